/*
 * Runs the edit-profile screen's network calls and sends each result to the bound view. Every call
 * takes the same path. The request runs on the io scheduler, and callbacks come back on the
 * Android main thread. Success or failure then reaches the view through nullable calls. Errors
 * from HTTP calls are read as an ErrorResponse body where possible, and each subscription is
 * passed to into together with the presenter's one CompositeDisposable. bind must come first for
 * results to be shown, and results that arrive after unbind are dropped.
 */
package com.fenlenix.ui.Profile

import com.google.gson.Gson
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.ErrorResponse
import com.fenlenix.network.model.ResponseUserDetailsModel
import com.fenlenix.utils.errorResponse
import com.fenlenix.utils.into

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

import retrofit2.HttpException

class EditProfilePresenter
    : EditProfileConstruct.Presenter {

    // Null until bind and again after unbind; every callback reaches it with ?., so a result that
    // arrives while it is null does nothing.
    private var view: EditProfileConstruct.View? = null
    private val manager = ApiManager()
    private val disable = CompositeDisposable()


    // Fetches one user's details and fills the form through updateAllFields; the progress bar
    // shows on subscribe and hides on success or error alike, because doFinally runs after either.
    override fun onLoad(id: Int) {
        val disposable: Disposable = manager.getUserDetailsById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe(
                { it -> view?.updateAllFields(it) },
                {
                    // Parse the server's error body and show its title
                    try {
                        val gson = Gson()
                        // Only an HttpException has a server body to parse. Any other error fails
                        // the cast and is caught below, which shows the failure's own message.
                        val response: ErrorResponse = gson.fromJson(
                            (it as HttpException).response()?.errorBody()?.charStream(),
                            ErrorResponse::class.java
                        )
                        // An empty body makes Gson return null, and assigning that to the non-null
                        // ErrorResponse throws, so that case also ends in the catch below.
                        view?.showErrorDialog(response.title)
                    } catch (e: Exception) {
                        // no readable error body: the failure's own message
                        view?.showErrorDialog(it.errorResponse().title)
                    }
                })
        into(disposable, disable)
    }

    // Loads the service list for the edit screen; unlike the other calls it shows no progress bar
    // at start, though doFinally still hides it when the call ends.
    override fun getServices() {
        val disposable: Disposable = manager.getServiceList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .doFinally { view?.showProgressBar(false) }
            .subscribe(
                { it -> view?.updateServiceList(it) },
                {
                    // Same error path as onLoad: the body's title for an HttpException with a
                    // readable ErrorResponse body, otherwise the catch shows the failure's own
                    // message.
                    try {
                        val gson = Gson()
                        val response: ErrorResponse = gson.fromJson(
                            (it as HttpException).response()?.errorBody()?.charStream(),
                            ErrorResponse::class.java
                        )
                        view?.showErrorDialog(response.title)
                    } catch (e: Exception) {
                        // no readable error body: the failure's own message
                        view?.showErrorDialog(it.errorResponse().title)
                    }
                })
        into(disposable, disable)
    }

    // Sends the whole edited model and hands the server's reply to updateRegisterResponse.
    override fun onUpdateRegister(aModel: ResponseUserDetailsModel) {
        val disposable: Disposable = manager.updateRegister(aModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe(
                { it -> view?.updateRegisterResponse(it) },
                {
                    try {
                        val gson = Gson()
                        val response: ErrorResponse = gson.fromJson(
                            (it as HttpException).response()?.errorBody()?.charStream(),
                            ErrorResponse::class.java
                        )
                        view?.showErrorDialog(response.title)
                    } catch (e: Exception) {
                        // no readable error body: the failure's own message
                        view?.showErrorDialog(it.errorResponse().title)
                    }
                })
        into(disposable, disable)
    }

    // Uploads one multipart image for the given user id; failures here skip body parsing and show
    // localizedMessage directly, which may be null.
    override fun onProfileImageUpload(id: Int, file: MultipartBody.Part) {
        val disposable = manager.profileImageUpload(id, file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe(
                { it -> view?.onCompleteImageUpload(it) },
                { view?.showErrorDialog(it.localizedMessage) })
        into(disposable, disable)
    }

    override fun bind(view: EditProfileConstruct.View) {
        this.view = view
    }

    override fun unbind() {
        view = null
    }
}
