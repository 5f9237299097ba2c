package com.fenlenix.ui.splash

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat
import com.fenlenix.utils.PinchPrefs

/**
 * Decides where the splash goes: a stored session token means a logged-in user (home), none means
 * login. A refused permission closes the splash.
 */
class SplashPresenter : SplashConstruct.Presenter {

    private var view: SplashConstruct.View? = null

    /** The answer comes back to the activity's onRequestPermissionsResult. */
    override fun checkPermission(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            1
        )
    }

    /** Routes by the stored token; logout (PinchPrefs.initialize) clears it but keeps userID. */
    override val user: Unit
        get() {
            if (PinchPrefs.token.isEmpty()) view?.transitionToLogin() else view?.transitionToHome()
        }

    override fun successPermission() {
        user
    }

    override fun failPermission() {
        view?.finishScreen()
    }

    override fun bind(view: SplashConstruct.View) {
        this.view = view
    }

    override fun unbind() {
        view = null
    }
}
