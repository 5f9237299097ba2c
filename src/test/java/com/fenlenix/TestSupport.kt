package com.fenlenix

import android.os.Looper
import backend.Backend
import org.robolectric.Shadows.shadowOf

/** What the screen tests share: the server stand-in and waiting for the app's background calls. */
object TestSupport {
    /** Starts the server stand-in on the port the app's settings name, back at its seed data. */
    fun server() {
        Backend.start(Backend.PORT)
        Backend.reset()
    }

    /** Runs the main looper until [done] holds; network calls answer on other threads. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }
}
