/*
 * Runs the address screen's three remote lookups and hands their results to the bound view. These
 * are service lines for a full address through ApiManager, city suggestions for typed text through
 * GoogleApiManager, and coordinates for a chosen place id. Each request runs on the io scheduler
 * and delivers on the Android main thread, so view callbacks happen on the UI thread. bind must
 * come before a fetch for results to reach a screen. Every subscription is handed to into together
 * with the shared disable container.
 */
package com.fenlenix.ui.customer.addProperty

import com.fenlenix.network.ApiManager
import com.fenlenix.network.GoogleApiManager
import com.fenlenix.network.model.ErrorResponse
import com.fenlenix.utils.errorResponse
import com.fenlenix.utils.into

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers


class PickAddressPresenter : PickAddressConstruct.Presenter {


    /**
     * Null before bind and after unbind; every callback goes through a safe call, so a result
     * arriving with no bound view is dropped.
     */
    private var view: PickAddressConstruct.View? = null

    private val manager = ApiManager()
    private val googleAPImanager = GoogleApiManager()

    /**
     * Shared by all three fetch methods, which pass their subscriptions into it.
     */
    private val disable = CompositeDisposable()


    /**
     * The five address parts go to supplierServiceLocations in this order. The progress bar is
     * raised on subscribe and lowered in doFinally, which runs after success, error or disposal,
     * so the bar does not stay visible in any of those cases.
     */
    override fun onFetchServiceLines(aAddressLine1: String, aAddressLine2: String, aCity: String, aState: String, aZip: String) {
        val disposable = manager.supplierServiceLocations(
                aAddressLine1,
                aAddressLine2,
                aCity,
                aState,
                aZip)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showProgressBar(true)
                }
                .doFinally {
                    view?.showProgressBar(false)
                }
                .subscribe(
                        { data ->
                            view?.getServiceLineDetails(data)
                        },
                        { throwable ->
                            // The HTTP error body is read as JSON into ErrorResponse, or the
                            // failure's own message stands in for it, and only its title reaches
                            // the view.
                            val errorResponse: ErrorResponse = throwable.errorResponse()

                            view?.showErrorDialog(errorResponse.title)
                        }

                )
        into(disposable, disable)
    }

    /**
     * Unlike the other two fetches, this one leaves its subscribe and finally hooks empty, so
     * suggestions load without toggling the progress bar. Failures pass localizedMessage, which
     * may be null, matching the view's nullable parameter.
     */
    override fun onCityListFetch(aAddressLine1: String) {
        val disposable = googleAPImanager
                .getCityList(aAddressLine1,
                        "country:US",
                        "YOUR_GOOGLE_API_KEY")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                }
                .doFinally {
                }
                .subscribe(
                        { data ->
                            view?.getCityList(data)
                        },
                        { throwable ->
                            view?.showErrorDialog(throwable.localizedMessage)
                        }
                )
        into(disposable, disable)
    }


    /**
     * Resolves a place id, such as one picked from the city suggestions, into coordinates
     * delivered to getLatLngFrom, with the same progress-bar handling as the service-line fetch.
     */
    override fun onLatLngFetch(placeId: String) {

        val disposable = googleAPImanager.getLatLngFromCity(
                placeId,
                "YOUR_GOOGLE_API_KEY"
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showProgressBar(true)
                }
                .doFinally {
                    view?.showProgressBar(false)
                }
                .subscribe(
                        { data ->
                            view?.getLatLngFrom(data)

                        },
                        { throwable ->
                            view?.showErrorDialog(throwable.localizedMessage)

                        }
                )
        into(disposable, disable)
    }

    override fun bind(view: PickAddressConstruct.View) {
        this.view = view
    }

    /**
     * Clears only the view reference; requests already in flight still finish, but their callbacks
     * no longer reach a screen.
     */
    override fun unbind() {
        view = null
    }
}
