/*
 * Loads a user's property list, deletes properties and fetches two notification counts for a bound
 * view, all through one ApiManager. Each request runs on the IO scheduler, and its result or error
 * is delivered on the Android main thread to whatever view is bound at that moment. bind must come
 * before results are wanted, because every callback reaches the view through a safe call, so
 * anything arriving while no view is bound is dropped. Every subscription is passed with the
 * shared CompositeDisposable to into. On errors, the server's JSON body is read with Gson into an
 * ErrorResponse when one is available, and the failure's own errorResponse() is used otherwise.
 */
package com.fenlenix.ui.customer.myProperty

import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.ErrorResponse
import com.fenlenix.utils.errorResponse
import com.fenlenix.utils.into

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class myPropertyPresenter : myPropertyConstruct.Presenter {
    /**
     * Null before bind and after unbind, which is why every callback uses ?. rather than a plain
     * call.
     */
    private var view: myPropertyConstruct.View? = null
    /**
     * Collects the Disposable of every request started by this presenter, passed in through into.
     */
    private val disable: CompositeDisposable
    private val manager: ApiManager

    /**
     * Each presenter builds its own ApiManager and disposable container once, so all four requests
     * share them.
     */
    init {
        this.manager = ApiManager()
        this.disable = CompositeDisposable()

    }

    /**
     * The progress bar is shown on subscribe and hidden in doFinally, which runs after success,
     * after error and on disposal, so it is never left spinning by a failed call.
     */
    override fun onPropertyListFetch(aUserID: Int, aStatus: String) {
        val disposable = manager.getMyProperty(aUserID, aStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { this.view?.showProgressBar(true) }
            .doFinally { this.view?.showProgressBar(false) }
            .subscribe(
                { propertyResponse ->
                    this.view?.onFetchMyProperty(propertyResponse)
                    Log.e("Success", propertyResponse.size.toString())
                }, { throwable ->
                    try {
                        val gson = Gson()
                        val type = object : TypeToken<ErrorResponse>() {

                        }.type
                        var errorResponse: ErrorResponse
                        // A failure that is not an HttpException throws ClassCastException on this
                        // cast, and a body that cannot be parsed throws too; both land in the
                        // catch below, which falls back to errorResponse().
                        val error = (throwable as HttpException).response()?.errorBody()
                        errorResponse = gson.fromJson<ErrorResponse>(error?.charStream(), type)
                        this.view?.showErrorDialog(errorResponse.title, errorResponse.status)
                    } catch (e: Exception) {
                        // no readable error body: the failure's own message
                        throwable.errorResponse().let { this.view?.showErrorDialog(it.title, it.status) }
                    }

                })
        disposable.into(disable)
    }

    /**
     * Same threading and progress-bar handling as the list fetch, but the error branch is picked
     * with an is check instead of relying on an exception.
     */
    override fun onDeleteProperty(id: Int) {
        val disposable = manager.deleteProperty(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { this.view?.showProgressBar(true) }
            .doFinally { this.view?.showProgressBar(false) }
            .subscribe(
                { propertyResponse ->
                    this.view?.onDeleteProperty(propertyResponse)
                }, { throwable ->
                    Log.e("Failure", throwable.localizedMessage)
                    // Only an HttpException carries a server response body; other failures, such
                    // as a dropped connection, go to the else branch.
                    if (throwable is HttpException) {
                    val gson = Gson()
                    val type = object : TypeToken<ErrorResponse>() {

                    }.type
                    var errorResponse: ErrorResponse
                    val error = (throwable as HttpException).response()?.errorBody()
                    errorResponse = gson.fromJson<ErrorResponse>(error?.charStream(), type)
                    this.view?.showErrorDialog(errorResponse.title, errorResponse.status)
                    } else {
                        // no readable error body: the failure's own message
                        throwable.errorResponse().let { this.view?.showErrorDialog(it.title, it.status) }
                    }
                })
        disposable.into(disable)
    }

    /**
     * Shows no progress bar because both hooks are empty, and failures other than HttpException
     * end without any dialog.
     */
    override fun onNotificationCount(entityName: String, aStatus: Boolean, aUserId: Int) {
        val disposable = manager.getNotificationsCount(entityName, aStatus, aUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .doFinally { }
            .subscribe(
                { jsonString ->
                    Log.e("Value", jsonString.toString())
                    // The count reaches the view as the string form of whatever the manager
                    // emitted.
                    this.view?.updateNotificationCount(jsonString.toString())
                }, { throwable ->
                    if (throwable is HttpException) {
                    val gson = Gson()
                    val type = object : TypeToken<ErrorResponse>() {

                    }.type
                    var errorResponse: ErrorResponse
                    val error = (throwable as HttpException).response()?.errorBody()
                    errorResponse = gson.fromJson<ErrorResponse>(error?.charStream(), type)
                    this.view?.showErrorDialog(errorResponse.title, errorResponse.status)
                    }
                })
        disposable.into(disable)
    }

    /**
     * Sends the same request as onNotificationCount with the same arguments; only the view
     * callback that receives the count differs.
     */
    override fun getPinchNotificationCount(entityName: String, aStatus: Boolean, aUserId: Int) {
        val disposable = manager.getNotificationsCount(entityName, aStatus, aUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .doFinally { }
            .subscribe(
                { jsonString ->
                    Log.e("Value", jsonString.toString())
                    this.view?.updatePinchNotificationCount(jsonString.toString())
                }, { throwable ->
                    if (throwable is HttpException) {
                    val gson = Gson()
                    val type = object : TypeToken<ErrorResponse>() {

                    }.type
                    var errorResponse: ErrorResponse
                    val error = (throwable as HttpException).response()?.errorBody()
                    errorResponse = gson.fromJson<ErrorResponse>(error?.charStream(), type)
                    this.view?.showErrorDialog(errorResponse.title, errorResponse.status)
                    }
                })
        disposable.into(disable)
    }

    /**
     * Later responses go to this view until unbind is called.
     */
    override fun bind(view: myPropertyConstruct.View) {
        this.view = view
    }

    override fun unbind() {
        this.view = null
    }
}
