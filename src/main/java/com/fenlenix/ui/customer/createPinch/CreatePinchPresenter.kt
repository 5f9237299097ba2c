package com.fenlenix.ui.customer.createPinch

import com.google.gson.Gson
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.ErrorResponse
import com.fenlenix.utils.errorResponse
import com.fenlenix.utils.into

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class CreatePinchPresenter : CreatePinchConstruct.Presenter {
    private var view: CreatePinchConstruct.View? = null
    private val manager = ApiManager()
    private val disable = CompositeDisposable()



    override fun onFetchServices() {
        val disposable = manager.getServiceList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe({
                view?.updateServiceList(it)
            }, {
                // Non-HTTP failures fail this cast and end up in the catch.
                try {
                    val errorResponse =
                        Gson().fromJson((it as HttpException).response()?.errorBody()?.charStream(), ErrorResponse::class.java)
                    view?.showErrorDialog(errorResponse.title)
                } catch (e: Exception) {
                    // no readable error body: the failure's own message
                    view?.showErrorDialog(it.errorResponse().title)
                }
            })
        disposable.into(disable)
    }


    override fun bind(view: CreatePinchConstruct.View) {
        this.view = view
    }

    /**
     * View calls use ?., so results that arrive after unbind are dropped; requests still running
     * are disposed.
     */
    override fun unbind() {
        this.view = null
        disable.clear()
    }
}
