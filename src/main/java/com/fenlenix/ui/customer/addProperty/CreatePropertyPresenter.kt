/*
 * Runs the add and edit property screen's network requests through ApiManager and hands each
 * result, or an error title, to the bound view. Every request subscribes on the IO scheduler,
 * delivers on the Android main thread, and has its progress bar turned off in doFinally. A failure
 * is first read as an HTTP error body parsed into ErrorResponse, and otherwise falls back to the
 * throwable's own errorResponse(). The view is held only between bind and unbind, and each
 * subscription goes to into together with one shared CompositeDisposable.
 */
package com.fenlenix.ui.customer.addProperty

import com.google.gson.Gson
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.ErrorResponse
import com.fenlenix.network.model.ResponseInitUpdateModel
import com.fenlenix.network.model.ResponseServiceLinesModel
import com.fenlenix.utils.errorResponse
import com.fenlenix.utils.into

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

import retrofit2.HttpException

class CreatePropertyPresenter : CreatePropertyConstruct.Presenter {

    /**
     * Nullable so that a result arriving after unbind is dropped by the safe calls instead of
     * reaching a view that is gone.
     */
    private var view: CreatePropertyConstruct.View? = null
    private val manager = ApiManager()
    /**
     * One container shared by all five requests, each handed to it through into.
     */
    private val disable = CompositeDisposable()

    override fun onFetchPropertyTypes() {
        // doFinally runs on success, on error and on disposal, so the progress bar shown in
        // doOnSubscribe is hidden in each case.
        manager.getPropertyTypes().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe({ aResponse -> view?.getPropertyTypes(aResponse) }, { aThrowable ->
                try {
                    val gson = Gson()
                    // Only an `HttpException` has an error body to read. Any other throwable fails
                    // this cast and goes to the catch below.
                    val errorResponse = gson.fromJson(
                        (aThrowable as HttpException).response()?.errorBody()?.charStream(),
                        ErrorResponse::class.java
                    )
                    // Any exception while reading or parsing the body is also caught below.
                    view?.showErrorDialog(errorResponse.title)
                } catch (ex: Exception) {
                    // no readable error body: the failure's own message
                    view?.showErrorDialog(aThrowable.errorResponse().title)
                }
            }).into(disable)
    }

    override fun onCreateProperty(aModel: ResponseServiceLinesModel) {
        // Same pipeline as the property-type fetch; the created property goes to
        // onCreatePropertyResponse.
        manager.createProperty(aModel).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe({ aResponse ->
                view?.onCreatePropertyResponse(aResponse)
            }, { aThrowable ->
                try {
                    val gson = Gson()
                    // An empty error body makes Gson return null here, so reading title throws and
                    // the catch shows the fallback title instead; a timeout with no HTTP response
                    // takes the same fallback through the failed cast.
                    val errorResponse = gson.fromJson(
                        (aThrowable as HttpException).response()?.errorBody()?.charStream(),
                        ErrorResponse::class.java
                    )
                    view?.showErrorDialog(errorResponse.title)
                } catch (ex: Exception) {
                    // no readable error body: the failure's own message
                    view?.showErrorDialog(aThrowable.errorResponse().title)
                }
            }).into(disable)
    }

    override fun onCreatePropertyImageUpload(id: Int, file : MultipartBody.Part) {
        // The id and the multipart part are passed unchanged to locationsImageUpload, and the
        // response goes to onCompleteImageUpload.
        manager.locationsImageUpload(id,file).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe({ aResponse ->
                view?.onCompleteImageUpload(aResponse)
            }, { aThrowable ->
                try {
                    val gson = Gson()
                    val errorResponse = gson.fromJson(
                        (aThrowable as HttpException).response()?.errorBody()?.charStream(),
                        ErrorResponse::class.java
                    )
                    view?.showErrorDialog(errorResponse.title)
                } catch (ex: Exception) {
                    // no readable error body: the failure's own message
                    view?.showErrorDialog(aThrowable.errorResponse().title)
                }
            }).into(disable)

    }



    override fun onFetchInitUpdate(id: Int) {
        // The empty doOnSubscribe leaves the progress bar as it was, but doFinally still hides it,
        // so a bar turned on by another request in flight is switched off when this fetch ends.
        manager.getInitUpdate(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .doFinally { view?.showProgressBar(false) }
            .subscribe({ aResponse -> view?.getInitUpdate(aResponse) }, { aThrowable ->
                try {
                    val gson = Gson()
                    val errorResponse = gson.fromJson(
                        (aThrowable as HttpException).response()?.errorBody()?.charStream(),
                        ErrorResponse::class.java
                    )
                    view?.showErrorDialog(errorResponse.title)
                } catch (ex: Exception) {
                    // no readable error body: the failure's own message
                    view?.showErrorDialog(aThrowable.errorResponse().title)
                }
            }).into(disable)
    }

    override fun onUpdateProperty(aModel: ResponseInitUpdateModel) {
        // An update reports through the same onCreatePropertyResponse as a create, so the view
        // handles both results with one callback.
        manager.updateProperty(aModel).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe({ aResponse ->
                view?.onCreatePropertyResponse(aResponse)
            }, { aThrowable ->
                try {
                    val gson = Gson()
                    val errorResponse = gson.fromJson(
                        (aThrowable as HttpException).response()?.errorBody()?.charStream(),
                        ErrorResponse::class.java
                    )
                    view?.showErrorDialog(errorResponse.title)
                } catch (ex: Exception) {
                    // no readable error body: the failure's own message
                    view?.showErrorDialog(aThrowable.errorResponse().title)
                }
            }).into(disable)

    }

    /**
     * Only results that arrive while a view is bound are delivered; earlier ones are lost.
     */
    override fun bind(view: CreatePropertyConstruct.View) {
        this.view = view
    }

    /**
     * Only the reference is cleared: requests in flight keep running, and their results are
     * dropped by the null view.
     */
    override fun unbind() {
        view = null
    }
}
