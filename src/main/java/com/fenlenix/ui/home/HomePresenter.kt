/*
 * Acts as the presenter for a home screen: each request method starts an RxJava call through
 * ApiManager, runs it on the IO scheduler and sends the result or error to whichever view is bound
 * when the result arrives. bind must come before any request for results to be seen; unbind clears
 * the view, so later callbacks become no-ops through the safe calls. Most methods turn an error
 * into a dialog through the same two-step routine: parse the HTTP error body, otherwise fall back
 * to errorResponse. Every subscription is handed to the shared CompositeDisposable through into
 * once it has started.
 */
package com.fenlenix.ui.home

import android.util.Log

import com.google.gson.Gson
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.ErrorResponse
import com.fenlenix.network.model.ResponseNewPinchModel
import com.fenlenix.utils.errorResponse
import com.fenlenix.utils.into

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.HttpException

class HomePresenter : HomeConstruct.Presenter {
    /**
     * Null until bind and again after unbind; every callback below reads it with ?. at the moment
     * it fires, so results that arrive with no view attached are dropped instead of crashing.
     */
    private var view: HomeConstruct.View? = null
    /**
     * One ApiManager per presenter; every request in this class goes through it.
     */
    private val manager = ApiManager()
    /**
     * Collects the subscriptions started here, each added with into at the end of its method.
     */
    private val disable = CompositeDisposable()

    /**
     * A second bind replaces the first view, so requests still in flight report to the new one.
     */
    override fun bind(view : HomeConstruct.View){
        this.view = view
    }

    /**
     * Clearing the reference does not cancel running requests; their callbacks still run but find
     * no view.
     */
    override fun unbind(){
        this.view = null
    }

    override fun onNewPinchListFetch(aSupplierId : Int,aTimeZone : String) {
        // The request runs on the IO scheduler and is observed on the main thread, so the success,
        // error and doFinally calls on the view happen on the UI thread.
        val newPinch = manager.getNewPinches(aSupplierId,aTimeZone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs when subscribe is called below, on the caller's thread, before the request
                // is under way.
                view?.showProgressBar(true)
            }
            .doFinally {
                // doFinally fires after success, after error and on disposal, so the bar is hidden
                // in every outcome.
                view?.showProgressBar(false)
            }
            .subscribe({
                view?.onFetchNewPinches(it)
                // The payload is a collection; its size is only written to the log, and the view
                // gets the whole list.
                Log.e("Success",""+it.size)},
                {
                    // An HttpException whose error body parses as ErrorResponse JSON shows it. Any
                    // other throwable fails the cast, and an unreadable body fails the parse. Both
                    // end in the catch, which shows the failure's own message.
                    try {
                        val errorConverter: Gson = Gson()
                        val resp: HttpException = it as HttpException
                        val error: ResponseBody? = resp.response()?.errorBody()
                        // errBody is a character stream over the error body, or null when the HTTP
                        // response or its body is absent.
                        val errBody = (if (resp.response() != null && error != null) resp.response()?.errorBody()?.charStream() else null)
                        val errorBody: ErrorResponse = errorConverter.fromJson(errBody, ErrorResponse::class.java)
                        view?.showErrorDialog(errorBody.title,errorBody.status,errorBody.detail)
                    } catch (e: Exception) {
                        // no readable error body: the failure's own message
                        val failure = it.errorResponse()
                        // The failure's title fills both the title and the detail slots of the
                        // dialog, with its status in between.
                        view?.showErrorDialog(failure.title, failure.status, failure.title)
                    }
                })


        // The request already started when subscribe ran above; this only registers the
        // subscription with disable.
        newPinch.into(disable)

    }

    override fun onPinchItClicked(aModel : ResponseNewPinchModel) {
        // Same chain shape as the list fetch, with the chosen model sent to assignPinch and the
        // server's answer passed to onPinchIT.
        val assignPinch = manager.assignPinch(aModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view?.showProgressBar(true)
            }
            .doFinally {
                view?.showProgressBar(false)
            }
            .subscribe({
                view?.onPinchIT(it)
            },
                {
                    // Same parsing as in onNewPinchListFetch: an HttpException with a JSON error
                    // body shows its title, status and detail, and anything else falls to the
                    // catch.
                    try {
                        val errorConverter: Gson = Gson()
                        val resp: HttpException = it as HttpException
                        val error: ResponseBody? = resp.response()?.errorBody()
                        val errBody = (if (resp.response() != null && error != null) resp.response()?.errorBody()?.charStream() else null)
                        val errorBody: ErrorResponse = errorConverter.fromJson(errBody, ErrorResponse::class.java)
                        view?.showErrorDialog(errorBody.title,errorBody.status,errorBody.detail)

                    } catch (e: Exception) {
                        // no readable error body: the failure's own message
                        val failure = it.errorResponse()
                        view?.showErrorDialog(failure.title, failure.status, failure.title)
                    }
                })


        assignPinch.into(disable)

    }

    override fun getAuthUrl(aId : Int) {
        // Fetches a URL for the given id and hands it to onAuthUrl, with the progress bar shown
        // for the length of the call.
        val urlAuth = manager.getStripeURLFromHome(aId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view?.showProgressBar(true)
            }
            .doFinally {
                view?.showProgressBar(false)
            }
            .subscribe({
                view?.onAuthUrl(it)
            },
                {
                    try {
                        val errorConverter: Gson = Gson()
                        val resp: HttpException = it as HttpException
                        val error: ResponseBody? = resp.response()?.errorBody()
                        val errBody = (if (resp.response() != null && error != null) resp.response()?.errorBody()?.charStream() else null)
                        val errorBody: ErrorResponse = errorConverter.fromJson(errBody, ErrorResponse::class.java)
                        view?.showErrorDialog(errorBody.title,errorBody.status,errorBody.detail)

                    } catch (e: Exception) {
                        // no readable error body: the failure's own message
                        val failure = it.errorResponse()
                        view?.showErrorDialog(failure.title, failure.status, failure.title)
                    }
                })


        urlAuth.into(disable)

    }

    override fun checkStripeStatus(aId: Int, aTimeZone: String) {
        // Runs silently: the empty doOnSubscribe and doFinally blocks leave the progress bar
        // untouched.
        val status = manager.checkPayoutEnabled(aId,aTimeZone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .doFinally {

            }
            .subscribe({
                view?.onStripeStatusResponse(it)
            },
                {
                    try {
                        val errorConverter: Gson = Gson()
                        val resp: HttpException = it as HttpException
                        val error: ResponseBody? = resp.response()?.errorBody()
                        val errBody = (if (resp.response() != null && error != null) resp.response()?.errorBody()?.charStream() else null)
                        val errorBody: ErrorResponse = errorConverter.fromJson(errBody, ErrorResponse::class.java)
                        // A parsed error body shows only its title, through the separate dialog;
                        // the fallback below uses the generic error dialog with title, status and
                        // title.
                        view?.showStripeErrorDialog(errorBody.title)

                    } catch (e: Exception) {
                        // no readable error body: the failure's own message
                        val failure = it.errorResponse()
                        view?.showErrorDialog(failure.title, failure.status, failure.title)
                    }
                })

        status.into(disable)
    }

    override fun onNotificationCount(
        entityName: String,
        aStatus: Boolean,
        aUserId: Int
    ) {
        // Also silent; the returned value is passed to the view as its toString text, and logged
        // first.
        val count = manager.getNotificationsCount(entityName,aStatus,aUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .doFinally {

            }
            .subscribe({
                Log.e("Value",""+it)
                view?.updateNotificationCount(it.toString())
            },
                {
                    try {
                        val errorConverter: Gson = Gson()
                        val resp: HttpException = it as HttpException
                        val error: ResponseBody? = resp.response()?.errorBody()
                        val errBody = (if (resp.response() != null && error != null) resp.response()?.errorBody()?.charStream() else null)
                        val errorBody: ErrorResponse = errorConverter.fromJson(errBody, ErrorResponse::class.java)
                        view?.showErrorDialog(errorBody.title,errorBody.status,errorBody.detail)
                    } catch (e: Exception) {
                        // A failure here without a parseable body only reads the message and
                        // discards it, so no dialog appears for a failed count.
                        e.message
                    }
                })

        count.into(disable)
    }

    override fun getPinchNotificationCount(
        entityName: String,
        aStatus: Boolean,
        aUserId: Int
    ) {
        // Same request and arguments as onNotificationCount; only the view callback differs, so
        // both counts come from one endpoint.
        val count = manager.getNotificationsCount(entityName,aStatus,aUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .doFinally {

            }
            .subscribe({
                Log.e("Value",""+it)
                view?.updatePinchNotificationCount(it.toString())
            },
                {
                    try {
                        val errorConverter: Gson = Gson()
                        val resp: HttpException = it as HttpException
                        val error: ResponseBody? = resp.response()?.errorBody()
                        val errBody = (if (resp.response() != null && error != null) resp.response()?.errorBody()?.charStream() else null)
                        val errorBody: ErrorResponse = errorConverter.fromJson(errBody, ErrorResponse::class.java)
                        view?.showErrorDialog(errorBody.title,errorBody.status,errorBody.detail)
                    } catch (e: Exception) {
                        // As in onNotificationCount, failures without a parseable body end here
                        // with nothing shown.
                        e.message
                    }
                })

        count.into(disable)
    }

    override fun onResetNotifications(isChat: String,isNewOrder : String,aUserId: Int) {
        // isChat and isNewOrder reach the reset call unchanged as strings; the response goes to
        // onResetNotification with no progress shown.
        val resetNotificationCount = manager.resetNotifications(isChat,isNewOrder,aUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {

            }
            .doFinally {

            }
            .subscribe({
                view?.onResetNotification(it)
            },
                {
                    try {
                        val errorConverter: Gson = Gson()
                        val resp: HttpException = it as HttpException
                        val error: ResponseBody? = resp.response()?.errorBody()
                        val errBody = (if (resp.response() != null && error != null) resp.response()?.errorBody()?.charStream() else null)
                        val errorBody: ErrorResponse = errorConverter.fromJson(errBody, ErrorResponse::class.java)
                        view?.showErrorDialog(errorBody.title,errorBody.status,errorBody.detail)

                    } catch (e: Exception) {
                        // no readable error body: the failure's own message
                        val failure = it.errorResponse()
                        view?.showErrorDialog(failure.title, failure.status, failure.title)
                    }
                })
        resetNotificationCount.into(disable)
    }

    override fun onSendPushNotifications(aUserId: Int, aBody: String, aPinchId: Int) {
        val pushNotification = manager.sendPushNotifications(aUserId,aBody,aPinchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {

            }
            .doFinally {
                // doOnSubscribe shows nothing for this call, yet this hides the progress bar when
                // it ends, whatever the outcome.
                view?.showProgressBar(false)
            }
            .subscribe({
                view?.onNotificationSuccess(it)
            },
                {
                    try {
                        val errorConverter: Gson = Gson()
                        val resp: HttpException = it as HttpException
                        val error: ResponseBody? = resp.response()?.errorBody()
                        val errBody = (if (resp.response() != null && error != null) resp.response()?.errorBody()?.charStream() else null)
                        val errorBody: ErrorResponse = errorConverter.fromJson(errBody, ErrorResponse::class.java)
                        view?.showErrorDialog(errorBody.title,errorBody.status,errorBody.detail)

                    } catch (e: Exception) {
                        // no readable error body: the failure's own message
                        val failure = it.errorResponse()
                        view?.showErrorDialog(failure.title, failure.status, failure.title)
                    }
                })
        // Registered like the others; errors follow the same body-parse-then-fallback path used in
        // most methods above.
        pushNotification.into(disable)
    }
}
