/*
 * Runs the chat screen's three network calls through ApiManager and reports each result to the
 * bound view. Each call runs on the io scheduler, delivers on the Android main thread, and is
 * added to one CompositeDisposable. bind must come before results can be shown, and unbind drops
 * the view and clears the composite. Every failure takes the same path: an HTTP error body is
 * parsed with Gson into ErrorResponse and its title is shown in a dialog, while any other error is
 * only printed.
 */
package com.fenlenix.ui.chat

import com.google.gson.Gson
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.ErrorResponse
import com.fenlenix.utils.into
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class ChatPresenter : ChatConstruct.Presenter {

    /**
     * This is null between unbind and the next bind. Every callback goes through view?, so results
     * that arrive after unbind are dropped; unbind also stops the requests still running.
     */
    private var view: ChatConstruct.View? = null
    /**
     * Each presenter gets its own ApiManager, and every request starts here.
     */
    private val manager: ApiManager = ApiManager()
    /**
     * Holds every live subscription so that unbind can stop them all together.
     */
    private val disable = CompositeDisposable()

    /**
     * The progress bar is shown on subscribe and hidden in doFinally, which runs after success,
     * error or disposal, so the bar does not stay up when unbind cancels the request.
     */
    override fun onChatPinchDetails(aPinchId: Int) {
        manager.getChatPinchDetails(aPinchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showProgressBar(true) }
                .doFinally {
                    view?.showProgressBar(false)
                }
                .subscribe({ list ->
                    view?.getChatPinchDetails(list)
                }) { e ->
                    try {
                        // Only an HttpException carries an error body here; any other error fails
                        // the cast, lands in the catch and shows no dialog.
                        val gson = Gson()
                        val response: ErrorResponse = gson.fromJson(
                                (e as HttpException).response()?.errorBody()?.charStream(),
                                ErrorResponse::class.java
                        )
                        view?.showErrorDialog(response.title)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }.into(disable)
    }

    /**
     * Nothing shows the bar on subscribe here; doFinally only hides it once the request ends.
     */
    override fun onSendPushNotifications(aUserId: Int, aBody: String, aPinchId: Int) {
        manager.sendPushNotifications(aUserId, aBody, aPinchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .doFinally {
                    view?.showProgressBar(false)
                }
                .subscribe({ upload ->
                    view?.onNotificationSuccess(upload)
                }) { e ->
                    try {
                        val gson = Gson()
                        val response: ErrorResponse = gson.fromJson(
                                (e as HttpException).response()?.errorBody()?.charStream(),
                                ErrorResponse::class.java
                        )
                        view?.showErrorDialog(response.title)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }.into(disable)
    }

    /**
     * This call changes no progress state; only the success result or an error title reaches the
     * view.
     */
    override fun onResetNotifications(isChat: String, isNewOrder: String, aUserId: Int) {
        manager.resetNotifications(isChat, isNewOrder, aUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .doFinally { }
                .subscribe({ upload ->
                    view?.onResetChatNotification(upload)
                }) { e ->
                    try {
                        val gson = Gson()
                        val response: ErrorResponse = gson.fromJson(
                                (e as HttpException).response()?.errorBody()?.charStream(),
                                ErrorResponse::class.java
                        )
                        view?.showErrorDialog(response.title)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }.into(disable)

    }


    /**
     * Results that arrive before the first bind find view null and are dropped.
     */
    override fun bind(view: ChatConstruct.View) {
        this.view = view
    }

    override fun unbind() {
        this.view = null
        // the screen is gone: its requests stop and the composite lets go of them
        disable.clear()
    }
}
