/*
 * Fetches a customer's pinch list and resets notification counters through ApiManager. Each
 * request runs on the io scheduler, and its result reaches the bound View on the main thread. bind
 * must be called before a request for its result or error to reach the screen, and after unbind
 * those callbacks find a null view and are dropped. Every subscription is added to one
 * CompositeDisposable. Failures from either call are turned into a title and status for
 * showErrorDialog by the same two-step parse.
 */
package com.fenlenix.ui.customer.customerMyPinch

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

class MyPinchPresenter : MyPinchConstruct.Presenter{

    private var view : MyPinchConstruct.View?= null
    private val manager = ApiManager()
    private val disable = CompositeDisposable()



    override fun onMyPinchListFetch(orderStatus: String, aUserId: Int) {
        manager.getCustomerMyPinches(orderStatus,aUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe( { response ->
                view?.onFetchMyPinches(response)
                // Logs only the number of records received, at error level.
                Log.e("Success", response.size.toString())
            },{ throwable ->
                // Parse the error body of the HTTP failure into an ErrorResponse
                try {
                    val gson = Gson()
                    val type = ErrorResponse::class.java
                    val errorResponse: ErrorResponse? =
                        gson.fromJson((throwable as HttpException).response()?.errorBody()?.charStream(), type)
                    view?.showErrorDialog(errorResponse!!.title, errorResponse!!.status)
                } catch (e: Exception) {
                    // no readable error body: the failure's own message
                    val error = throwable.errorResponse()
                    view?.showErrorDialog(error.title, error.status)
                }
            }).into(disable)
    }

    override fun onResetNotifications(isChat: String, isNewOrder: String, aUserId: Int) {
        // Unlike the list fetch, this call shows no progress indicator.
        manager.resetNotifications(isChat,isNewOrder,aUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .doFinally { }
            .subscribe( { response ->
                view?.onResetMyPinchesNotification(response)
            },{ throwable ->
                try {
                    val gson = Gson()
                    val type = ErrorResponse::class.java
                    val errorResponse: ErrorResponse? =
                        gson.fromJson((throwable as HttpException).response()?.errorBody()?.charStream(), type)
                    view?.showErrorDialog(errorResponse!!.title, errorResponse!!.status)
                } catch (e: Exception) {
                    // no readable error body: the failure's own message
                    val error = throwable.errorResponse()
                    view?.showErrorDialog(error.title, error.status)
                }
            }).into(disable)
    }

    override fun bind(view: MyPinchConstruct.View) {
        this.view = view
    }

    override fun unbind() {
        this.view = null
    }
}
