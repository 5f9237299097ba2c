/*
 * Runs the sign-in and user-detail requests on the io scheduler and delivers each result to the
 * bound view on the Android main thread. The progress bar is shown when a request is subscribed
 * and hidden when it ends. A failure is read as an HttpException JSON body of type ErrorResponse,
 * and its title is shown. If that fails, errorResponse() is used instead. bind and unbind set and
 * clear the view that every callback targets.
 */
package com.fenlenix.ui.Login

import com.google.gson.Gson
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.ErrorResponse
import com.fenlenix.network.model.SigninModel
import com.fenlenix.utils.errorResponse
import com.fenlenix.utils.into

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class LoginPresenter : LoginConstruct.Presenter {

    /**
     * Null until bind and again after unbind. Every callback uses ?., so a result that arrives
     * while unbound is dropped.
     */
    private var view: LoginConstruct.View? = null

    private val manager = ApiManager()
    private val disable = CompositeDisposable()

    override fun onClickLogin(aModel: SigninModel) {
        val disposable = manager.signIn(aModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                view?.showProgressBar(true)
            }.doFinally {
                view?.showProgressBar(false)
            }
            .subscribe({ response ->
                view?.getToken(response)

            }, {
                // A failure that is not an HttpException fails the cast and drops into the catch.
                try {
                    val gson = Gson()
                    // A missing or unparsable error body throws here, and that also reaches the
                    // catch.
                    val errorResponse: ErrorResponse = gson.fromJson(
                        (it as HttpException).response()?.errorBody()?.charStream(),
                        ErrorResponse::class.java
                    )
                    view?.showErrorDialog(errorResponse.title)
                } catch (ex: java.lang.Exception) {
                    // no readable error body: the failure's own message
                    view?.showErrorDialog(it.errorResponse().title)
                }
            })
        // Each subscription is handed to disable through into.
        disposable.into(disable)
    }

    override fun onFetchUserDetails(aEmail: String) {
        val disposable = manager.getUserDetails(aEmail)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                view?.showProgressBar(true)
            }.doFinally {
                view?.showProgressBar(false)
            }
            .subscribe({ response ->
                view?.transitionToHome(response)
            }, {
                // Same error handling as onClickLogin: the parsed body title first, with
                // errorResponse() as the fallback.
                try {
                    val gson = Gson()
                    val errorResponse: ErrorResponse = gson.fromJson(
                        (it as HttpException).response()?.errorBody()?.charStream(),
                        ErrorResponse::class.java
                    )
                    view?.showErrorDialog(errorResponse.title)
                } catch (ex: java.lang.Exception) {
                    // no readable error body: the failure's own message
                    view?.showErrorDialog(it.errorResponse().title)
                }
            })
        disposable.into(disable)
    }

    /**
     * Must be called before onClickLogin or onFetchUserDetails, or their results reach no view.
     */
    override fun bind(view: LoginConstruct.View) {
        this.view = view
    }

    override fun unbind() {
        this.view = null
    }
}
