/*
 * Runs two Stripe URL lookups on ApiManager for a user id and reports each outcome to the bound
 * view. Each request subscribes on the io scheduler, delivers on the main thread, and shows
 * progress while it runs. On success it passes the result to updateURL or onAuthUrl. On failure it
 * tries to read an ErrorResponse from an HTTP error body and reports its title through
 * showErrorDialog.
 */
package com.fenlenix.ui.Stripe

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

class StripePresenter : StripeConstruct.Presenter {
    /**
     * This is null before bind and after unbind; every call goes through ?., so results arriving
     * without a view are ignored.
     */
    private var view: StripeConstruct.View? = null
    private val manager = ApiManager()
    /**
     * Subscriptions from both requests are handed to this container through into.
     */
    private val disable = CompositeDisposable()
    override fun onLoad(id: Int) {
        Log.d("coming or not???","helllo")
        // doFinally sits after observeOn, so hiding the progress runs on the main thread after
        // either the success or the error callback.
        val disposable = manager.getStripeURLById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe({
                view?.updateURL(it)
            }, {
                // Only HttpException bodies are parsed; any other error, or a body Gson reads as
                // null, throws and lands in the catch, which shows the failure's own message.
                try {
                    val gson = Gson()
                    val reader = (it as HttpException)
                        .response()?.errorBody()?.charStream()
                    val error = gson.fromJson(
                        reader,
                        ErrorResponse::class.java)
                    // The title may itself be null, and showErrorDialog accepts a nullable
                    // message.
                    view?.showErrorDialog(error.title)
                }catch (e : Exception){
                    // no readable error body: the failure's own message
                    view?.showErrorDialog(it.errorResponse().title)
                }
            })
        disposable.into(disable)
    }

    /**
     * This uses the same pipeline as onLoad, but calls getStripeURLFromHome and sends success to
     * onAuthUrl. The activity calls it only from its error handler, after onLoad has failed.
     */
    override fun getAuthUrl(aId: Int) {
        val disposable = manager.getStripeURLFromHome(aId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe({
                view?.onAuthUrl(it)
            }, {
                try {
                    val gson = Gson()
                    val reader = (it as HttpException)
                        .response()?.errorBody()?.charStream()
                    val error = gson.fromJson(
                        reader,
                        ErrorResponse::class.java)
                    view?.showErrorDialog(error.title)
                }catch (e : Exception){
                    // no readable error body: the failure's own message
                    view?.showErrorDialog(it.errorResponse().title)
                }
            })
        disposable.into(disable)
    }

    override fun bind(view: StripeConstruct.View) {
        this.view = view
    }

    override fun unbind() {
        this.view = null
    }

}
