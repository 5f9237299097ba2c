/*
 * Sends the forgot-password request through ApiManager on an IO thread and delivers the results on
 * the main thread to whichever view is bound. Progress is shown on subscribe and hidden in
 * doFinally, so the HUD closes after both success and error. Each subscription goes into a
 * CompositeDisposable that unbind clears, and because the view is nullable, any callback that
 * arrives after unbind is dropped.
 */
package com.fenlenix.ui.ForgotPassword

import com.google.gson.Gson
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.ErrorResponse
import com.fenlenix.network.model.ForgotPasswordInitModel
import com.fenlenix.utils.errorResponse
import com.fenlenix.utils.into
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.Reader
import retrofit2.HttpException

class ForgotPasswordPresenter : ForgotPasswordConstruct.Presenter {
    private val manager = ApiManager()
    private var view: ForgotPasswordConstruct.View? = null
    /**
     * Holds every request still in flight, so clearing it disposes all of them at once.
     */
    private val disable = CompositeDisposable()


    /**
     * Each call starts an independent request, so repeated taps add more subscriptions instead of
     * replacing the earlier one.
     */
    override fun resetPassword(aModel: ForgotPasswordInitModel) {
        manager.resetPasswordInit(aModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view?.showProgressBar(true)
            }.doFinally {
                view?.showProgressBar(false)
            }
            .subscribe({
                view?.onReset(it)
            }, {
                // An HttpException with a JSON error body shows its title; any other throwable
                // fails the cast and lands in the catch, which shows the failure's own message.
                try {
                    val gson = Gson()
                    val response = (it as HttpException).response()
                    val reader: Reader? = response?.errorBody()?.charStream()
                    val errorResponse: ErrorResponse = gson.fromJson(
                        reader,
                        ErrorResponse::class.java
                    )
                    view?.showErrorDialog(errorResponse.title)
                } catch (e: Exception) {
                    // no readable error body: the failure's own message
                    view?.showErrorDialog(it.errorResponse().title)
                }
            })
            .into(disable)
    }

    override fun bind(view: ForgotPasswordConstruct.View) {
        this.view = view
    }

    /**
     * Called from the activity's onDestroy; afterwards there is no view and no live subscription,
     * and bind must be called again before any result can be shown.
     */
    override fun unbind() {
        view = null
        disable.clear()
    }
}
