/*
 * Defines the contract between the splash screen and its presenter. The view offers the three ways
 * to leave the splash, and the presenter handles permission checking and its outcomes.
 */
package com.fenlenix.ui.splash

import android.app.Activity
import com.fenlenix.ui.base.BaseConstruct

interface SplashConstruct {

    /**
     * SplashActivity implements these methods. Each one ends the splash, and the two transitions
     * do so after a 3000 ms delay.
     */
    interface View : BaseConstruct.View {
        fun  transitionToHome()
        fun  transitionToLogin()
        fun finishScreen()
    }

    interface Presenter : BaseConstruct.Presenter<View> {
        fun checkPermission(activity: Activity)
        val user: Unit
        fun successPermission()
        fun failPermission()
    }
}
