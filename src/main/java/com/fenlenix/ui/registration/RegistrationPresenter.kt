/*
 * Checks an email against the server's user count and sends the outcome to whichever view is
 * bound. bind stores the view and unbind clears it. Every callback reaches the view through a
 * nullable reference, so results that arrive after unbind are dropped. The request runs on the IO
 * scheduler and its callbacks run on the main thread. The progress bar is shown on subscribe and
 * hidden in doFinally, after either success or error.
 */
package com.fenlenix.ui.registration

import android.util.Log

import com.google.gson.Gson
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.ErrorResponse
import com.fenlenix.utils.errorResponse
import com.fenlenix.utils.into

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class RegistrationPresenter : RegistrationConstruct.Presenter {

    private var view: RegistrationConstruct.View? = null
    private val manager = ApiManager()
    private val disable = CompositeDisposable()

    override fun onValidateEmail(aEmail: String) {
        val disposable =
            manager.getUserCount(aEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showProgressBar(true) }
                .doFinally { view?.showProgressBar(false) }
                .subscribe(
                    {
                        Log.e("Value", it.toString())
                        view?.updateUserEmail(it.toString())
                    },
                    {
                        // An HTTP error's body is parsed as JSON into ErrorResponse, and its title
                        // is shown.
                        try {
                            // Non-HTTP errors fail the cast and unreadable bodies fail parsing;
                            // both land in the catch and show the failure's own message.
                            val error: ErrorResponse =
                                Gson().fromJson(
                                    (it as HttpException).response()?.errorBody()?.charStream(),
                                    ErrorResponse::class.java
                                )
                            view?.showErrorDialog(error.title)
                        } catch (e: Exception) {
                            // no readable error body: the failure's own message
                            view?.showErrorDialog(it.errorResponse().title)
                        }
                    }
                )
        // Keeps the subscription in the shared CompositeDisposable through the into helper.
        disposable into disable
    }

    override fun bind(view: RegistrationConstruct.View) {
        this.view = view
    }

    override fun unbind() {
        this.view = null
    }

}
