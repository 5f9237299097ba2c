package com.fenlenix.ui.myPinch

import com.google.gson.Gson
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.ErrorResponse
import com.fenlenix.utils.errorResponse
import com.fenlenix.utils.into

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

/**
 * Runs the supplier's my-pinch calls on the io scheduler and answers on the main thread; results
 * that arrive after unbind are dropped.
 */
class MyPinchPresenter : MyPinchConstruct.Presenter {

    private var view: MyPinchConstruct.View? = null
    private val manager = ApiManager()
    private val disable = CompositeDisposable()

    override fun onMyPinchListFetch(aOrderStatus: String, aSupplierId: Int) {
        manager.getMyPinches(aOrderStatus, aSupplierId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe({ view?.onFetchMyPinches(it) }, { showError(it) }).into(disable)
    }

    override fun onResetNotifications(isChat: String, isNewOrder: String, aUserId: Int) {
        manager.resetNotifications(isChat, isNewOrder, aUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.onResetNotification(it) }, { showError(it) }).into(disable)
    }

    /**
     * An HttpException whose body reads as an ErrorResponse reaches the view as it is; any other
     * failure as its own message.
     */
    private fun showError(throwable: Throwable) {
        try {
            val errorResponse = Gson().fromJson((throwable as HttpException).response()?.errorBody()?.charStream(), ErrorResponse::class.java)
            view?.showErrorDialog(errorResponse.title, errorResponse.status)
        } catch (e: Exception) {
            // no readable error body: the failure's own message
            val error = throwable.errorResponse()
            view?.showErrorDialog(error.title, error.status)
        }
    }

    override fun bind(view: MyPinchConstruct.View) {
        this.view = view
    }

    override fun unbind() {
        this.view = null
    }
}
