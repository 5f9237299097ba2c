/*
 * Sends one request to a local HTTP server through an OkHttp client carrying BearerInterceptor,
 * then checks the headers that arrived: "Bearer " followed by the PinchPrefs token, and the
 * default locale's language.
 */
package com.fenlenix

import com.fenlenix.utils.PinchPrefs
import com.pelvilor.coopoc_b.data.api.BearerInterceptor
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BearerInterceptorTest {
    @Test
    fun everyRequestCarriesTheStoredTokenAndTheLanguage() {
        val seen = HashMap<String, String?>()
        // Port 0 lets the system pick a free port, which is read back below from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The headers are recorded before the reply is sent, so they are in place when execute
        // returns.
        server.createContext("/") { exchange ->
            seen["auth"] = exchange.requestHeaders.getFirst("Authorization")
            seen["lang"] = exchange.requestHeaders.getFirst("Accept-Language")
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        try {
            PinchPrefs.token = "t-123"
            val client = OkHttpClient.Builder().addInterceptor(BearerInterceptor()).build()
            client.newCall(Request.Builder().url("http://127.0.0.1:${server.address.port}/api").build()).execute().close()
            assertEquals("Bearer t-123", seen["auth"])
            assertEquals(Locale.getDefault().language, seen["lang"])
        } finally {
            server.stop(0)
        }
    }
}
