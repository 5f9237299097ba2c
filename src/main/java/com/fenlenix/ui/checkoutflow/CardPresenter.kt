/*
 * Runs the two network calls of the card contract with RxJava. Each request is subscribed on the
 * IO scheduler and its outcome is delivered on the Android main thread. The bound view shows a
 * progress bar from subscription until the call ends, whether it succeeds or fails. Every callback
 * goes through the nullable view field, so bind must come before a request for its outcome to be
 * shown.
 */
package com.fenlenix.ui.checkoutflow

import com.google.gson.Gson
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.ErrorResponse
import com.fenlenix.network.model.ResponseUserDetailsModel
import com.fenlenix.utils.errorResponse
import com.fenlenix.utils.into

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class CardPresenter : CardConstruct.Presenter {
    /**
     * Null until bind and again after unbind; while it is null, results, errors and progress
     * changes are dropped.
     */
    private var view: CardConstruct.View? = null
    private val manager = ApiManager()
    /**
     * Each subscription is passed to `into` together with this CompositeDisposable.
     */
    private val disable = CompositeDisposable()

    /**
     * Sends the edited user details; the view gets the registration response on success.
     */
    override fun onUpdateRegister(aModel: ResponseUserDetailsModel) {
        manager
                .updateRegister(aModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showProgressBar(true) }
                .doFinally { view?.showProgressBar(false) }
                .subscribe({ model -> view?.updateRegisterResponse(model) },
                        { e -> val gson = Gson()
                            // The dialog shows the title of the JSON error body, read as an
                            // ErrorResponse. Failures without one (no connection) show their own message.
                            try {
                            // A failure that is not an HttpException makes this cast throw, which
                            // lands in the catch below.
                            val httpException=e as HttpException
                            val errorBody=httpException.response()?.errorBody()?.charStream()
                            // A body that Gson cannot parse as ErrorResponse also throws and falls
                            // back to the failure's message.
                            val responseErrorMsg = gson.fromJson(errorBody, ErrorResponse::class.java)
                            view?.showErrorDialog(responseErrorMsg.title) } catch (ex: Exception) {
                            // no readable error body: the failure's own message
                            view?.showErrorDialog(e.errorResponse().title) } })
                .into(disable)
    }

    /**
     * Loads the details for one id. The view receives the whole list from getUserDetailsById, and
     * errors are shown the same way as in onUpdateRegister.
     */
    override fun onFetchUserDetails(id: Int) {
        manager
                .getUserDetailsById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showProgressBar(true) }
                .doFinally { view?.showProgressBar(false) }
                .subscribe({ models -> view?.updateFields(models) },
                        { e -> val gson = Gson()
                            try {
                            val httpException=e as HttpException
                            val errorBody=httpException.response()?.errorBody()?.charStream()
                            val responseErrorMsg = gson.fromJson(errorBody, ErrorResponse::class.java)
                            view?.showErrorDialog(responseErrorMsg.title) } catch (ex: Exception) {
                            // no readable error body: the failure's own message
                            view?.showErrorDialog(e.errorResponse().title) } })
                .into(disable)
    }

    /**
     * Call this before onFetchUserDetails or onUpdateRegister so their results and progress reach
     * this view.
     */
    override fun bind(view: CardConstruct.View) {
        this.view = view
    }

    override fun unbind() {
        this.view = null
    }
}
