package com.weldalia.billiards

import android.os.Looper
import com.weldalia.billiards.data.constants.Constants
import com.weldalia.billiards.server.StandInServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in server, started once per test sandbox on a free loopback port; the app's base URL
 * points at it. Test classes touch it in @BeforeClass, before the application starts.
 */
object TestServer {
    val server: StandInServer by lazy {
        StandInServer.start(0).also { Constants.BASE_URL = it.baseUrl() }
    }

    /** Runs the main looper until the condition holds (network calls finish on their own threads). */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}
