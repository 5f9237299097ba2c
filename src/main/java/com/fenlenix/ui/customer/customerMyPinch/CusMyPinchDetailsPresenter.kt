/*
 * Runs the pinch-details actions as asynchronous server calls and sends their outcome back to the
 * bound View. Each action method gets a request from ApiManager, runs it on the IO scheduler and
 * delivers the result on the Android main thread. The progress bar is shown for the length of the
 * request, and a success goes to one View callback. Every failure goes through the same two-step
 * parse into an error dialog. Each subscription is passed to into together with the shared
 * CompositeDisposable, and the callbacks read no state except the View set by bind.
 */
package com.fenlenix.ui.customer.customerMyPinch

import android.util.Log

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

class CusMyPinchDetailsPresenter: CusMyPinchDetailsConstruct.Presenter {
    /**
     * Null until bind and after unbind; every callback uses a safe call, so results that arrive
     * while no View is bound are dropped.
     */
    private var view: CusMyPinchDetailsConstruct.View? = null
    private val manager = ApiManager()
    /**
     * Shared container that is handed to into with each subscription made here.
     */
    private val disable = CompositeDisposable()


    /**
     * Uploads one multipart image part for the given id; on success the View receives the parsed
     * ResponseImageUpload.
     */
    override fun uploadImage(id:Int,file: MultipartBody.Part) {
        val requestSingle = manager
            .uploadImageData(id, file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view?.showProgressBar(true)
            }.doFinally {
                view?.showProgressBar(false)
            }
            .subscribe({
                view?.onCompleteImageUpload(it)
            }, {
                // The server's error body is tried first. The cast succeeds only for HTTP error
                // responses, and the body's JSON is then parsed into ErrorResponse for its title
                // and status. A failure with no HTTP response, such as a timeout, is not an
                // HttpException, so the cast throws and control moves to the catch.
                try{
                    val body = (it as HttpException).response()?.errorBody()?.charStream()
                    val errorResponse: ErrorResponse = Gson().fromJson(body, ErrorResponse::class.java)
                    view?.showErrorDialog(errorResponse.title, errorResponse.status)
                } catch(e: Exception){
                    // no readable error body: the failure's own message
                    val error = it.errorResponse()
                    view?.showErrorDialog(error.title, error.status)
                }
            })
        // Registers this subscription through into with the shared container.
        into(requestSingle, disable)
    }

    /**
     * Sends the model to completePinch; its success type is ResponsePinchITModel, while the
     * approve, dispute, resolve and cancel actions return ResponseMyPinchModel.
     */
    override fun onCompletePinchClicked(aModel: ResponseMyPinchModel) {
        val disposable = manager.completePinch(aModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe({
                view?.onCompletePinchResponse(it)
            },{
                try{
                    val body = (it as HttpException).response()?.errorBody()?.charStream()
                    val errorResponse: ErrorResponse = Gson().fromJson(body, ErrorResponse::class.java)
                    view?.showErrorDialog(errorResponse.title, errorResponse.status)
                } catch(e: Exception){
                    // no readable error body: the failure's own message
                    val error = it.errorResponse()
                    view?.showErrorDialog(error.title, error.status)
                }

            })
        into(disposable, disable)
    }
    /**
     * Same request shape as the other actions, calling resolveDispute; failures are also logged
     * under the tag Failure before the dialog is shown.
     */
    override fun onResolveDisputeClicked(aModel: ResponseMyPinchModel) {
        val disposable = manager.resolveDispute(aModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe({
                view?.onResolveDisputeResponse(it)
            },{
                Log.e("Failure",it.localizedMessage)
                try{
                    val body = (it as HttpException).response()?.errorBody()?.charStream()
                    val errorResponse: ErrorResponse = Gson().fromJson(body, ErrorResponse::class.java)
                    view?.showErrorDialog(errorResponse.title, errorResponse.status)
                } catch(e: Exception){
                    // no readable error body: the failure's own message
                    val error = it.errorResponse()
                    view?.showErrorDialog(error.title, error.status)
                }
            })
        into(disposable, disable)
    }

    /**
     * Approve request; unlike dispute, resolve and cancel, its error path writes no log line.
     */
    override fun onApproveClicked(aModel: ResponseMyPinchModel) {
        val disposable = manager.approvePinch(aModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe({
                view?.onApproveResponse(it)
            },{
                // Any exception from the cast or the parsing is caught here, and the failure's
                // own message is shown instead.
                try{
                    val body = (it as HttpException).response()?.errorBody()?.charStream()
                    val errorResponse: ErrorResponse = Gson().fromJson(body, ErrorResponse::class.java)
                    view?.showErrorDialog(errorResponse.title, errorResponse.status)
                }
                catch(e: Exception){
                    // no readable error body: the failure's own message
                    val error = it.errorResponse()
                    view?.showErrorDialog(error.title, error.status)
                }

            })
        into(disposable, disable)
    }

    /**
     * Dispute request; success goes to onDisputeResponse, and a failure is logged and then shown.
     */
    override fun onDisputeClicked(aModel: ResponseMyPinchModel) {
        val disposable = manager.disputePinch(aModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe({
                view?.onDisputeResponse(it)
            },{
                Log.e("Failure",it.localizedMessage)
                try{
                    val body = (it as HttpException).response()?.errorBody()?.charStream()
                    val errorResponse: ErrorResponse = Gson().fromJson(body, ErrorResponse::class.java)
                    view?.showErrorDialog(errorResponse.title, errorResponse.status)
                } catch(e: Exception){
                    // no readable error body: the failure's own message
                    val error = it.errorResponse()
                    view?.showErrorDialog(error.title, error.status)
                }
            })
        into(disposable, disable)
    }

    /**
     * Cancel request; success goes to onCancelResponse, and failures are handled the same way as
     * for dispute.
     */
    override fun onCancelClicked(aModel: ResponseMyPinchModel) {
        val disposable = manager.cancelPinch(aModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe({
                view?.onCancelResponse(it)
            },{
                Log.e("Failure",it.localizedMessage)
                try{
                    val body = (it as HttpException).response()?.errorBody()?.charStream()
                    val errorResponse: ErrorResponse = Gson().fromJson(body, ErrorResponse::class.java)
                    view?.showErrorDialog(errorResponse.title, errorResponse.status)
                } catch(e: Exception){
                    // no readable error body: the failure's own message
                    val error = it.errorResponse()
                    view?.showErrorDialog(error.title, error.status)
                }
            })
        into(disposable, disable)
    }

    /**
     * Replaces any View bound before; bind it before starting actions whose results should reach
     * the screen.
     */
    override fun bind(view: CusMyPinchDetailsConstruct.View) {
        this.view = view
    }

    /**
     * Only clears the View reference; requests already running still finish, but their callbacks
     * find no View to call.
     */
    override fun unbind() {
        this.view = null
    }
}
