package com.fenlenix.utils

import android.content.Context

/**
 * The application's context, set by App.onCreate for code that has no Context of its own.
 */
object ContextHelper {
    var applicationContext: Context? = null
}
