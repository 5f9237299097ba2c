/*
 * Runs the pinch-completion, image-upload and cancel requests for a pinch detail screen and
 * reports each outcome to a bound view. Each request runs on an IO thread and is delivered on the
 * Android main thread, so view callbacks are UI-safe. On failure, the code tries to read an HTTP
 * error body as JSON and show its title. Otherwise it falls back to the title that errorResponse
 * builds from the failure. The view has to be bound before requests are made, and its
 * subscriptions are passed to one shared disposable through into.
 */
package com.fenlenix.ui.myPinch.pinchDetails

import com.google.gson.Gson
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.ErrorResponse
import com.fenlenix.network.model.ResponseMyPinchModel
import com.fenlenix.utils.errorResponse
import com.fenlenix.utils.into

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

import retrofit2.HttpException

class MyPinchDetailsPresenter : MyPinchDetailsConstruct.Presenter {

    /**
     * Set by bind and cleared by unbind; every callback reaches it through a safe call, so
     * outcomes arriving while unbound are simply dropped.
     */
    private var view: MyPinchDetailsConstruct.View? = null
    private val manager = ApiManager()
    /**
     * Collects the subscription of each request started by the three request methods.
     */
    private val disable = CompositeDisposable()


    /**
     * The progress bar is shown on subscribe and hidden in doFinally, which runs after success,
     * error or disposal, so it goes away however the request ends.
     */
    override fun onCompletePinchClicked(aModel: ResponseMyPinchModel) {
        manager.completePinch(aModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe({ s ->
                view?.onCompletePinchResponse(s)
            }, { e ->
                try {
                    val g = Gson()
                    // Errors that are not HttpException fail this cast and fall into the catch,
                    // which shows the failure's own message.
                    val response = (e as HttpException).response()
                    val reader = response?.errorBody()?.charStream()
                    // A missing or unparsable error body throws here and also lands in the catch.
                    val resError = g.fromJson(reader, ErrorResponse::class.java)
                    // An empty error body makes fromJson return null, so reading title throws and
                    // the catch fallback runs instead.
                    view?.showErrorDialog(resError.title)
                } catch (ex: Exception) {
                    // no readable error body: the failure's own message
                    view?.showErrorDialog(e.errorResponse().title)
                }
            }).into(disable)
    }

    /**
     * The id and part are passed unchanged to uploadImageData. Success goes to
     * onCompleteImageUpload, and the progress bar is only turned off here, when the upload ends.
     */
    override fun uploadImage(id: Int, file: MultipartBody.Part) {
        manager.uploadImageData(id,file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {  }
            .doFinally {
                view?.showProgressBar(false)
            }.subscribe({
                view?.onCompleteImageUpload(it)
            }, {
                try {
                    val g = Gson()
                    // Same parsing as in onCompletePinchClicked: a non-HTTP failure throws a
                    // ClassCastException here and is shown through the catch fallback.
                    val response = (it as HttpException).response()
                    val reader = response?.errorBody()?.charStream()
                    val resError = g.fromJson(reader, ErrorResponse::class.java)
                    view?.showErrorDialog(resError.title)
                } catch (ex: Exception) {
                    // no readable error body: the failure's own message
                    view?.showErrorDialog(it.errorResponse().title)
                }
            }).into(disable)
    }

    /**
     * Same chain as onCompletePinchClicked, with the server result handed to onCancelResponse.
     */
    override fun onCancelClicked(aModel: ResponseMyPinchModel) {
        manager.cancelSupplierPinch(aModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{view?.showProgressBar(true)}
            .doFinally {
                view?.showProgressBar(false)
            }
            .subscribe(
                {
                    view?.onCancelResponse(it)
                },
                {
                    try {
                        val g = Gson()
                        val response = (it as HttpException).response()
                        val reader = response?.errorBody()?.charStream()
                        val resError = g.fromJson(reader, ErrorResponse::class.java)
                        view?.showErrorDialog(resError.title)
                    } catch (ex: Exception) {
                        // no readable error body: the failure's own message
                        view?.showErrorDialog(it.errorResponse().title)
                    }
                }
            ).into(disable)
    }

    /**
     * Replaces any previously bound view; callbacks from requests still running will go to this
     * one.
     */
    override fun bind(view: MyPinchDetailsConstruct.View) {
        this.view = view
    }

    /**
     * Subscriptions keep running after this, but their results no longer reach any view.
     */
    override fun unbind() {
        this.view = null
    }
}
