package com.fenlenix.ui.ForgotPassword

import com.google.gson.Gson
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.ErrorResponse
import com.fenlenix.network.model.ResetPasswordFinalModel
import com.fenlenix.network.model.ResponseResetPasswordFinalModel
import com.fenlenix.utils.errorResponse
import com.fenlenix.utils.into
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * The view is nullable, so results that arrive after unbind are dropped rather than sent to a
 * stale screen.
 */
class ResetPasswordPresenter : ResetPasswordConstruct.Presenter {

    private val manager = ApiManager()
    private var view: ResetPasswordConstruct.View? = null
    private val disable = CompositeDisposable()

    override fun resetPasswordFinal(aModel: ResetPasswordFinalModel) {
        val disposable =
            manager.resetPasswordFinal(aModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showProgressBar(true)
                }
                .doFinally {
                    view?.showProgressBar(false)
                }
                .subscribe({ it: ResponseResetPasswordFinalModel ->
                    view?.onResetPassword(it)
                }, {
                    // Parse the server's error body and show its title
                    try {
                        val gson = Gson()
                        // The server's title shows for an HttpException whose error body parses
                        // as ErrorResponse. A failed cast or parse is caught here, and the
                        // failure's own message shows.
                        val errorBody = (it as HttpException).response()?.errorBody()?.charStream()
                        val errorResponse = gson.fromJson(errorBody, ErrorResponse::class.java)
                        view?.showErrorDialog(errorResponse.title)
                    } catch (ignore: Exception) {
                        // no readable error body: the failure's own message
                        view?.showErrorDialog(it.errorResponse().title)
                    }
                })
        // Added to the composite so all requests can be disposed together.
        disposable
            .into(disable)
    }

    override fun bind(view: ResetPasswordConstruct.View) {
        this.view = view
    }

    override fun unbind() {
        view = null
        disable.clear()
    }

}
