package com.weldalia.billiards

import android.os.Looper
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.blankj.utilcode.util.ClickUtils
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.constants.Constants
import com.weldalia.billiards.mine.auth.LoginModel
import com.weldalia.billiards.mine.auth.LoginViewModel
import com.weldalia.billiards.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in server, started once per test sandbox on a free loopback port; the app's base URL
 * (the setting billiards.baseUrl, where the IM stand-in finds it too) and object-storage endpoint
 * point at it. Test classes touch it in @BeforeClass, before the application starts.
 */
object TestServer {
    /**
     * Lazy, so the server starts once per sandbox, on first touch. Port 0 lets the system pick a
     * free port. The URL goes to the property and to Constants before the app reads them.
     */
    val server: StandInServer by lazy {
        StandInServer.start(0).also {
            System.setProperty("billiards.baseUrl", it.baseUrl())
            Constants.BASE_URL = it.baseUrl()
            Constants.OSS_ENDPOINT = it.baseUrl()
        }
    }

    /** Where the location stand-in puts the device: a street in Hangzhou, near the seeded clubs. */
    const val HERE = "30.2741,120.1551,西湖文化广场"

    /** Runs the main looper until the condition holds (network calls finish on their own threads). */
    fun waitFor(timeoutMs: Long = 30_000, condition: () -> Boolean) {
        // The condition is tried before the deadline check, so one that already holds returns even
        // with a timeout of 0. Each round idles the main looper so callbacks posted from network
        // threads run.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Gives the network threads time between rounds instead of spinning the looper.
            Thread.sleep(20)
        }
    }

    /**
     * The app's debounced clicks share one switch that a delayed post turns back on; the looper reset between tests
     * may drop that post, so tests that click turn it on first.
     */
    fun enableClicks() {
        // Reads a private static field by reflection. If the library renames it, getDeclaredField
        // throws NoSuchFieldException.
        val again = ClickUtils.OnDebouncingClickListener::class.java.getDeclaredField("ENABLE_AGAIN")
        (again.apply { isAccessible = true }.get(null) as Runnable).run()
    }

    /**
     * Closes every screen still open (its window leaves the window manager), so what lands after a test lays out no
     * screen while the next one starts.
     */
    fun closeScreens() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        // Each stage's list is copied with toList, since finish() can move activities between
        // stages during the loop.
        for (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.STOPPED, Stage.CREATED)) {
            for (activity in monitor.getActivitiesInStage(stage).toList()) {
                activity.finish()
                // A screen that never made its decor view has nothing to detach. Only an attached
                // view is removed.
                val window = activity.window?.peekDecorView() ?: continue
                if (window.isAttachedToWindow) activity.windowManager.removeViewImmediate(window)
            }
        }
    }

    /** Logs in by SMS code as the login screen does (a new phone makes a new account); returns the account id. */
    fun login(phone: String): Long {
        val manager = AppDataManager.instance
        // Already logged in with this phone: the same account is reused without a new code.
        if (manager.isLogined() && manager.accountInfo.customer?.phone == phone) return manager.accountInfo.customer!!.id
        // The old token lets the wait below see this login finish, not a session left from another
        // phone.
        val before = manager.accountInfo.token
        runBlocking { LoginModel().sendVerifyCode(phone) }
        // The code is the last one the server sent to this phone, which is the one just requested.
        LoginViewModel().apply { mPhoneNumber = phone }.loginByVerifyCode(server.outbox(phone).last())
        waitFor { manager.isLogined() && manager.accountInfo.token != before && manager.accountInfo.customer?.phone == phone }
        return manager.accountInfo.customer!!.id
    }
}
