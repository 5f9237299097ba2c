/*
 * Runs ApiManager's password-change and user-detail requests on the io scheduler and delivers
 * their results on the main thread to the bound view. Each subscription goes into one
 * CompositeDisposable, which unbind clears. HTTP errors are parsed from their JSON body into
 * ErrorResponse with Gson. Other failures fall back to errorResponse().
 */
package com.fenlenix.ui.ChangePassword

import com.google.gson.Gson
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.ChangePasswordModel
import com.fenlenix.network.model.ErrorResponse
import com.fenlenix.utils.errorResponse
import com.fenlenix.utils.into
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class ChangePasswordPresenter : ChangePasswordConstruct.Presenter {
    /**
     * This is null until bind and again after unbind; every callback uses a safe call, so results
     * arriving while unbound are skipped.
     */
    private var view: ChangePasswordConstruct.View? = null;
    private val manager: ApiManager = ApiManager()
    /**
     * unbind uses clear rather than dispose, so the container still accepts new subscriptions if
     * the presenter is bound again.
     */
    private val disable = CompositeDisposable()

    override fun changePassword(aModel: ChangePasswordModel) {
        manager.changePassword(aModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressBar(true) }
            .doFinally { view?.showProgressBar(false) }
            .subscribe({
                view?.onPasswordChange(it)
            }, {
                // Parse the server's error body and show it; a failed parse shows the failure's
                // own message
                try {
                    val gson = Gson()
                    // A non-HTTP error fails this cast and lands in the catch, which shows the
                    // failure's own message.
                    val response = (it as HttpException).response()
                    val reader = response?.errorBody()?.charStream()
                    val errorResponse = gson.fromJson<ErrorResponse>(reader, ErrorResponse::class.java)
                    // This request shows the body's detail field, while onFetchUserDetails shows
                    // title.
                    view?.showErrorDialog(
                        errorResponse.detail,
                        errorResponse.status)
                } catch (e: Exception) {
                    // no readable error body: the failure's own message
                    val error = it.errorResponse()
                    view?.showErrorDialog(error.title, error.status)
                }
            }).into(disable)
    }

    override fun onFetchUserDetails(aUserId: Int) {

        // The hooks are empty, so this request shows no spinner.
        manager.getUserDetailsById(aUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .doFinally { }
            .subscribe({
                view?.updateUserDetails(it)
            }, {
                try {
                    val gson = Gson()
                    val response = (it as HttpException).response()
                    val reader = response?.errorBody()?.charStream()
                    val errorResponse = gson.fromJson<ErrorResponse>(reader, ErrorResponse::class.java)
                    view?.showErrorDialog(
                        errorResponse.title,
                        errorResponse.status)
                } catch (e: Exception) {
                    // no readable error body: the failure's own message
                    val error = it.errorResponse()
                    view?.showErrorDialog(error.title, error.status)
                }
            }).into(disable)
    }

    override fun bind(view: ChangePasswordConstruct.View) {
        this.view = view
    }

    override fun unbind() {
        // The view is nulled before clear(), so the doFinally hooks fired by disposal find no view
        // and skip showProgressBar(false).
        view = null
        disable.clear()
    }
}
