/*
 * Runs the OTP registration calls through ApiManager, each on the io scheduler, with results
 * delivered on the Android main thread. Every call shows the progress bar on subscribe and hides
 * it in doFinally. It then sends a success to its matching View callback, or sends an error title
 * to showErrorDialog. The view is set by bind and cleared by unbind, and all subscriptions gather
 * in one CompositeDisposable that unbind clears.
 */
package com.fenlenix.ui.registration.OTP

import com.google.gson.Gson
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.ErrorResponse
import com.fenlenix.network.model.RegistrationModel
import com.fenlenix.network.model.UpdateEmailPhoneModel
import com.fenlenix.utils.errorResponse
import com.fenlenix.utils.into

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

import retrofit2.HttpException

class OTPPresenter : OTPConstruct.Presenter {

    /**
     * Null until bind and after unbind. Every callback uses a safe call, so a result that arrives
     * with no view bound is dropped.
     */
    private var view: OTPConstruct.View? = null
    /**
     * One client serves all five requests.
     */
    private val manager = ApiManager()
    /**
     * Holds every live subscription so that unbind can cancel them together. clear, unlike
     * dispose, leaves it usable for later requests.
     */
    private val disable = CompositeDisposable()

    /**
     * The progress bar shows from subscription until doFinally, which runs after success, after
     * error, or when the subscription is disposed.
     */
    override fun onRegister(aModel: RegistrationModel) {
        manager.register(aModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showProgressBar(true) }
                .doFinally { view?.showProgressBar(false) }
                .subscribe({
                    view?.registerResponse(it)
                }, {
                    // The error body is read as ErrorResponse JSON and its title is shown. For a
                    // failure that is not an HttpException, the cast throws ClassCastException,
                    // and the catch handles it.
                    try {
                        val gson = Gson()
                        val loginResponse: ErrorResponse = gson.fromJson((it as HttpException).response()?.errorBody()?.charStream(), ErrorResponse::class.java)
                        view?.showErrorDialog(loginResponse.title)
                    } catch (e: Exception) {
                        // no readable error body: the failure's own message
                        view?.showErrorDialog(it.errorResponse().title)
                    }
                }).into(disable)
    }

    /**
     * id may be null and is passed to the upload call unchanged, together with the OTP and the
     * multipart file part.
     */
    override fun uploadImage(id: Int?, otp: String, file: MultipartBody.Part) {

        manager.registerImageUpload(id,otp,file).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showProgressBar(true) }
                .doFinally {  view?.showProgressBar(false) }
                .subscribe({
                    view?.updateImageResponse(it)
                }, {
                    // A non-HTTP error or a missing or unparsable body lands in the catch, which
                    // shows the failure's own message.
                    try {
                        val gson = Gson()
                        val loginResponse: ErrorResponse = gson.fromJson((it as HttpException).response()?.errorBody()?.charStream(), ErrorResponse::class.java)
                        view?.showErrorDialog(loginResponse.title)
                    } catch (e: Exception) {
                        // no readable error body: the failure's own message
                        view?.showErrorDialog(it.errorResponse().title)
                    }
                }).into(disable)
    }

    /**
     * A success reaches updateEmailPhoneResponse, whose parameter is the same ResponseImageUpload
     * type that the image upload returns.
     */
    override fun onUpdateEmailPhone(aModel: UpdateEmailPhoneModel) {

        manager.updateEmailPhone(aModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showProgressBar(true) }
                .doFinally { view?.showProgressBar(false) }
                .subscribe({
                    view?.updateEmailPhoneResponse(it)
                }, {
                    // As with the upload, non-HTTP errors and unreadable bodies show the failure's
                    // own message.
                    try {
                        val gson = Gson()
                        val loginResponse: ErrorResponse = gson.fromJson((it as HttpException).response()?.errorBody()?.charStream(), ErrorResponse::class.java)
                        view?.showErrorDialog(loginResponse.title)
                    } catch (e: Exception) {
                        // no readable error body: the failure's own message
                        view?.showErrorDialog(it.errorResponse().title)
                    }
                }).into(disable)
    }

    /**
     * Only the email address identifies whose OTP is sent again.
     */
    override fun onResendOTP(aEmail: String) {
        manager.resendOTP(aEmail).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showProgressBar(true) }
                .doFinally { view?.showProgressBar(false) }
                .subscribe({
                    view?.resendOTPResponse(it)
                }, {
                    // Same handling: a failed resend shows the server's title, or the failure's
                    // own message when the error body does not parse.
                    try {
                        val gson = Gson()
                        val loginResponse: ErrorResponse = gson.fromJson((it as HttpException).response()?.errorBody()?.charStream(), ErrorResponse::class.java)
                        view?.showErrorDialog(loginResponse.title)
                    } catch (e: Exception) {
                        // no readable error body: the failure's own message
                        view?.showErrorDialog(it.errorResponse().title)
                    }
                }).into(disable)

    }

    /**
     * Sends the activation key with the email. The response has the same ResponseResendOTPModel
     * type as a resend but goes to activateResponse.
     */
    override fun onActivate(aKey: String, aEmail: String) {

        manager.activate(aKey,aEmail).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showProgressBar(true) }
                .doFinally {  view?.showProgressBar(false) }
                .subscribe({
                    view?.activateResponse(it)
                }, {
                    // A new Gson is built for each failure. The parsing and fallback are identical
                    // in all five handlers.
                    try {
                        val gson = Gson()
                        val loginResponse: ErrorResponse = gson.fromJson((it as HttpException).response()?.errorBody()?.charStream(), ErrorResponse::class.java)
                        view?.showErrorDialog(loginResponse.title)
                    } catch (e: Exception) {
                        // no readable error body: the failure's own message
                        view?.showErrorDialog(it.errorResponse().title)
                    }
                }).into(disable)
    }

    /**
     * Must run before a request for its progress and result to be shown. Binding another view
     * replaces the old one without cancelling running requests, so their results reach the new
     * view.
     */
    override fun bind(view: OTPConstruct.View) {
        this.view = view
    }

    /**
     * Requests still in flight are disposed, and their results reach no view.
     */
    override fun unbind() {
        // The view is cleared before the disposables. As a result, the doFinally hooks that
        // disposal fires find no view and leave the progress bar alone.
        this.view = null
        disable.clear()
    }


}
