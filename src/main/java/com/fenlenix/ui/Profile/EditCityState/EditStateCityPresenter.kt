package com.fenlenix.ui.Profile.EditCityState

import android.util.Log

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

/**
 * Runs ApiManager calls on io threads and delivers results on the main thread. view is nullable,
 * so callbacks after unbind are dropped.
 */
class EditStateCityPresenter: EditStateCityConstruct.Presenter {

    private var view: EditStateCityConstruct.View? = null
    private val manager =
        ApiManager()
    private val disable = CompositeDisposable()


    override fun onCityGroupFetch(aState: String) {
        val disposable = manager.getCityGroupName(aState)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe( {model ->
                view?.onFetchedCityGroup(model)
                Log.e("Success", model.size.toString())
                Log.e("data....", model.toString())
            },{
                // error handling
                try {
                    // read the error body of the HTTP failure
                    val gson = Gson()
                    // Non-HTTP errors throw ClassCastException here and land in the catch, which
                    // shows the failure's own message.
                    val response = (it as HttpException).response()
                    val reader = response?.errorBody()?.charStream()
                    val commonErrorModel: ErrorResponse = gson.fromJson(reader, ErrorResponse::class.java)
                    // A body without a title throws on !! and likewise lands in the catch.
                    view?.showErrorDialog(commonErrorModel.title!!)
                } catch (e: Exception) {
                    // no readable error body: the failure's own message
                    view?.showErrorDialog(it.errorResponse().title)
                }
            })
        disposable.into(disable)
    }

    override fun onUpdateRegister(aModel: ResponseUserDetailsModel) {
        // Sends the whole profile, including the cityGroups edited by the screen.
        val disposable = manager.updateRegister(aModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe( {model ->
                view?.updateRegisterResponse(model)
            },{
                // error handling
                try {
                    // read the error body of the HTTP failure
                    val gson = Gson()
                    val response = (it as HttpException).response()
                    val reader = response?.errorBody()?.charStream()
                    val commonErrorModel: ErrorResponse = gson.fromJson(reader, ErrorResponse::class.java)
                    view?.showErrorDialog(commonErrorModel.title!!)
                } catch (e: Exception) {
                    // no readable error body: the failure's own message
                    view?.showErrorDialog(it.errorResponse().title)
                }
            })
        disposable.into(disable)
    }

    override fun bind(view: EditStateCityConstruct.View) {
        this.view = view
    }

    override fun unbind() {
        // Later responses still run but reach no view.
        view = null
    }
}
