/*
 * Fetches city groups for a state through ApiManager on an IO thread and delivers the outcome to
 * the bound view on the main thread. bind must come before onCityGroupFetch. Each callback goes
 * through the nullable view, so results that arrive after unbind are dropped. The progress
 * indicator opens on subscribe and closes in doFinally, after either success or failure.
 */
package com.fenlenix.ui.registration.cityState

import android.util.Log

import com.google.gson.Gson
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.ErrorResponse
import com.fenlenix.utils.errorResponse
import com.fenlenix.utils.into

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.Reader

import retrofit2.HttpException

class StateCityPresenter : StateCityConstruct.Presenter {

    private val manager = ApiManager()
    /**
     * Gathers each fetch's subscription through into.
     */
    private val disable = CompositeDisposable()
    private var view : StateCityConstruct.View? = null

    override fun onCityGroupFetch(aState: String) {
        val disposable = manager.getCityGroupName(aState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showProgressBar(true) }
                .doFinally { view?.showProgressBar(false) }
                .subscribe({
                    view?.onFetchedCityGroup(it)
                    Log.e("Success", it.size.toString())
                    Log.e("data....", it.toString())
                }, {
                    try {
                        val gson = Gson()
                        // Any throwable other than HttpException fails this cast and lands in the
                        // catch, which shows the failure's own message.
                        val reader: Reader? = (it as HttpException).response()?.errorBody()?.charStream()
                        // If the body is not ErrorResponse JSON, Gson throws or yields a null
                        // error, and reading title then fails; either way control goes to the
                        // catch.
                        val error = gson.fromJson(reader, ErrorResponse::class.java)
                        view?.showErrorDialog(error.title)
                    } catch (ex: Exception) {
                        // no readable error body: the failure's own message
                        view?.showErrorDialog(it.errorResponse().title)
                    }
                })

        disposable.into(disable)
    }

    override fun bind(view: StateCityConstruct.View) {
        this.view = view
    }

    override fun unbind() {
        this.view = null
    }

}
