/*
 * Runs the confirm-pinch screen's server calls through an ApiManager and passes each result or
 * failure to a bound view. Each request subscribes on the io scheduler, delivers on the Android
 * main thread, and is added to a shared CompositeDisposable. Every request except the capture
 * event shows the view's progress bar while it runs. Failures first try to read an HttpException's
 * error body as ErrorResponse with Gson, and otherwise fall back to the errorResponse() extension.
 * Results reach the view only between bind and unbind, because every view call uses a safe call.
 */
package com.fenlenix.ui.customer.confirmPinch

import com.google.gson.Gson
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.CreatePinchModel
import com.fenlenix.network.model.ErrorResponse
import com.fenlenix.utils.errorResponse
import com.fenlenix.utils.into

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class ConfirmPinchPresenter : ConfirmPinchConstruct.Presenter {

    /**
     * Nullable so unbind can detach the view; while it is null, responses, errors and progress
     * toggles are dropped without notice.
     */
    private var view: ConfirmPinchConstruct.View? = null
    private val manager: ApiManager
    /**
     * Every subscription made here is added to this container through into().
     */
    private val disable= CompositeDisposable()

    init {
        // Each presenter builds its own ApiManager, so presenters share no client instance through
        // this field.
        manager = ApiManager()
    }

    override fun onFetchInitUpdate(
        id: Int
    ) {
        (manager.getInitUpdate(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // doOnSubscribe fires when the chain is subscribed, before the request returns, so
                // the bar appears as soon as the call starts.
                view?.showProgressBar(true)
            }

            .doFinally {
                // doFinally runs after success, after error, or on disposal, so the bar is hidden
                // in every case.
                view?.showProgressBar(false)


            }
            .subscribe({ response ->
                view?.getInitUpdate(response)
            }, { error ->
                try {
                    // Any error that is not an HttpException, or whose body cannot be read as
                    // ErrorResponse, throws here and lands in the catch, which shows its own message.
                    val gson = Gson()
                    val message: ErrorResponse =
                        gson.fromJson(
                            (error as HttpException).response()?.errorBody()?.charStream(),
                            ErrorResponse::class.java
                        )
                    // This handler is the only one that passes the server's detail as the third
                    // argument; the others repeat the title there.
                    view?.showErrorDialog(message.title, message.status, message.detail)

                } catch (exception: Exception) {
                    // no readable error body: the failure's own message
                    val failure = error.errorResponse()
                    // The fallback has no detail field, so the title fills both the title and
                    // message slots.
                    view?.showErrorDialog(failure.title, failure.status, failure.title)
                }


            })).into(disable)

    }


    /**
     * Loads lookup data for the screen and passes it unchanged to getExpediteLookups; it takes no
     * arguments.
     */
    override fun onFetchExpediteLookups() {
        (manager.getExpediteLookups()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view?.showProgressBar(true)
            }

            .doFinally {
                view?.showProgressBar(false)


            }
            .subscribe({ response ->
                view?.getExpediteLookups(response)
            }, { error ->
                try {
                    val gson = Gson()
                    val message: ErrorResponse =
                        gson.fromJson(
                            (error as HttpException).response()?.errorBody()?.charStream(),
                            ErrorResponse::class.java
                        )
                    // The third argument is the title again, so any detail text in the error body
                    // is not shown for this call.
                    view?.showErrorDialog(message.title, message.status, message.title)

                } catch (exception: Exception) {
                    // no readable error body: the failure's own message
                    val failure = error.errorResponse()
                    view?.showErrorDialog(failure.title, failure.status, failure.title)
                }


            })).into(disable)

    }

    /**
     * Submits the given model and passes the server's reply to onCreatePinchResponse; an error
     * goes to the same dialog as the other calls.
     */
    override fun onCreatePinchClicked(aModel: CreatePinchModel) {
        (manager.createPinch(aModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view?.showProgressBar(true)
            }

            .doFinally {
                view?.showProgressBar(false)


            }
            .subscribe({ response ->
                view?.onCreatePinchResponse(response)
            }, { error ->
                try {
                    val gson = Gson()
                    val message: ErrorResponse =
                        gson.fromJson(
                            (error as HttpException).response()?.errorBody()?.charStream(),
                            ErrorResponse::class.java
                        )
                    view?.showErrorDialog(message.title, message.status, message.title)

                } catch (exception: Exception) {
                    // no readable error body: the failure's own message
                    val failure = error.errorResponse()
                    view?.showErrorDialog(failure.title, failure.status, failure.title)
                }


            })).into(disable)
    }

    /**
     * The coupon, location and service ids are passed to the API in that order, and the reply goes
     * to onCouponResponse.
     */
    override fun onCouponCodeAPI(aCoupon: String, locationId: Int,serviceId: Int) {
        (manager.getCouponDetails(aCoupon,locationId,serviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view?.showProgressBar(true)
            }

            .doFinally {
                view?.showProgressBar(false)


            }
            .subscribe({ response ->
                view?.onCouponResponse(response)
            }, { error ->
                try {
                    val gson = Gson()
                    val message: ErrorResponse =
                        gson.fromJson(
                            (error as HttpException).response()?.errorBody()?.charStream(),
                            ErrorResponse::class.java
                        )
                    // Coupon failures use a separate two-argument dialog, so the view can treat
                    // them apart from general errors.
                    view?.showCouponErrorDialog(message.title, message.status)

                } catch (exception: Exception) {
                    // no readable error body: the failure's own message
                    val failure = error.errorResponse()
                    view?.showCouponErrorDialog(failure.title, failure.status)
                }


            })).into(disable)
    }


    /**
     * Declared without override, so it is not part of the Presenter interface and callers need
     * this concrete class.
     */
    fun onCapturePinchEvent(locationId: Int,serviceId: Int){
        (manager.getCapturePinchEvent(locationId,serviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // this event is captured silently, without a progress indicator
            .doOnSubscribe {
            }

            .doFinally {
            }
            .subscribe({ response ->
                view?.getCaptureEventResponse(response)
            }, { error ->
                try {
                    val gson = Gson()
                    val message: ErrorResponse =
                        gson.fromJson(
                            (error as HttpException).response()?.errorBody()?.charStream(),
                            ErrorResponse::class.java
                        )
                    // The progress bar is not shown here, yet a failed capture still opens an
                    // error dialog.
                    view?.showErrorDialog(message.title, message.status, message.title)

                } catch (exception: Exception) {
                    // no readable error body: the failure's own message
                    val failure = error.errorResponse()
                    view?.showErrorDialog(failure.title, failure.status, failure.title)
                }


            })).into(disable)
    }
    override fun bind(view: ConfirmPinchConstruct.View) {
        // Replaces any view bound before, so only the latest view receives later results.
        this.view=view

    }

    override fun unbind() {
        // Requests already running are not cancelled here; their results arrive while the view is
        // null and are dropped.
        view=null
    }
}
