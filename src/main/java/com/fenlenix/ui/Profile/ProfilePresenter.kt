/*
 * Fetches the service list for the profile screen and passes it to the bound view, showing the
 * progress bar from subscribe until the call ends. The request runs on the io scheduler and
 * results arrive on the main thread. The subscription is passed to into with the shared
 * CompositeDisposable, and callbacks after unbind reach a null view and do nothing.
 */
package com.fenlenix.ui.Profile

import com.google.gson.Gson
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.ErrorResponse
import com.fenlenix.utils.into

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ProfilePresenter : ProfileConstruct.Presenter {

    private var view: ProfileConstruct.View? = null
    private val manager = ApiManager()
    private val disable = CompositeDisposable()

    override fun onFetchServices() {
        val disposable: Disposable = manager.getServiceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showProgressBar(true) }
                .doFinally { view?.showProgressBar(false) }
                .subscribe(
                        { it -> view?.updateServiceList(it) },
                        {
                            // Only an HttpException with a readable body shows a dialog; any other
                            // failure, or an empty body, is caught here and ends with nothing
                            // shown beyond hiding the progress bar.
                            try {
                                val gson = Gson()
                                val response: ErrorResponse = gson.fromJson((it as retrofit2.HttpException).response()?.errorBody()?.charStream(), ErrorResponse::class.java)
                                view?.showErrorDialog(response.title)
                            } catch (e: Exception) {
                            }
                        }
                )

        into(disposable, disable)
    }


    override fun bind(view: ProfileConstruct.View) {
        this.view = view
    }

    override fun unbind() {
        this.view = null
    }
}
