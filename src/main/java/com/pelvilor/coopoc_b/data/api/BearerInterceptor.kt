/*
 * Adds headers to each OkHttp request it sees. It copies the request, sets a bearer token read
 * from PinchPrefs, a JSON content type and the device language, then sends the request down the
 * chain and returns the response unchanged.
 */
package com.pelvilor.coopoc_b.data.api

import android.content.Context

import com.fenlenix.utils.ContextHelper
import com.fenlenix.utils.PinchPrefs

import java.io.IOException
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class BearerInterceptor : Interceptor {
    var mContext: Context? = null
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer " + PinchPrefs.token)
            .header("Content-Type", "application/json")
        val deviceLocale = Locale.getDefault()
        // Only the language part is sent, for example "en" for an en_US locale.
        val languageCode = deviceLocale.language
        val finalRequest = request.header("Accept-Language", languageCode).build()

        val response =  chain.proceed(finalRequest)
        mContext = ContextHelper.applicationContext
        return response
    }
}
