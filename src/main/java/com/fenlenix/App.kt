package com.fenlenix

import android.app.Application
import com.chibatching.kotpref.Kotpref
import com.fenlenix.utils.ContextHelper

/**
 * Sets up what the rest of the app reads before any screen starts: the application context and
 * the PinchPrefs store.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ContextHelper.applicationContext = this
        Kotpref.init(this)
    }
}
