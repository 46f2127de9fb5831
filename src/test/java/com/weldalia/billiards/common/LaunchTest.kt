/*
 * Follows the first launch from the splash screen through its privacy dialog. Before each test,
 * preferences are cleared and the account is logged off, so the splash shows the dialog again.
 * Agreeing is traced to MainActivity and its four tabs. Refusing twice is traced to the process
 * exit, which a temporary security manager turns into an exception.
 */
package com.weldalia.billiards.common

import android.content.Intent
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.mine.auth.VerCodeLoginActivity
import com.weldalia.billiards.reservation.MainReservationFragment
import com.weldalia.billiards.sports.MainSportsFragment
import java.security.Permission
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Touching the lazy property starts the server and points the base URL at it before
            // any activity is built.
            TestServer.server
        }
    }

    @Before
    fun firstStart() {
        // Clearing preferences removes any stored consent, and logging off drops an account left
        // by an earlier test in the same sandbox.
        SPUtils.getInstance().clear()
        AppDataManager.instance.logoff()
    }

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()

    private fun clickInLatestDialog(id: Int) {
        // Only the most recent dialog is searched, so the id must be on the dialog still showing.
        // One second of idling runs delayed posts such as screen starts.
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun consentInThePrivacyDialogLeadsToTheFourMainTabs() {
        val splash = launch()
        clickInLatestDialog(R.id.tv_agree)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val main = screen.get()
        val tabs = listOf(R.id.tv_menu_home, R.id.tv_menu_discover, R.id.tv_menu_msg, R.id.tv_menu_mine)
        assertTrue(tabs.all { main.findViewById<View>(it).isShown })
        main.findViewById<View>(R.id.tv_menu_discover).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The reservation fragment stays in the manager but hidden, so only the discover tab's
        // fragment counts as visible.
        val shown = main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }
        assertEquals(listOf(MainSportsFragment::class.java), shown)
        assertTrue(main.supportFragmentManager.fragments.any { it is MainReservationFragment })
        // the message and mine tabs ask for a login first
        main.findViewById<View>(R.id.tv_menu_msg).performClick()
        assertEquals(VerCodeLoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // the tabs' answers still on their way find no screen to fill once the test is over
        screen.pause().stop().destroy()
    }

    private class ExitCalled : SecurityException()

    @Test
    fun aSecondRefusalEndsTheApp() {
        val splash = launch()
        clickInLatestDialog(R.id.tv_refuse)
        /**
         * A first refusal does not finish the splash.
         */
        assertTrue(!splash.isFinishing)
        // the app ends its process: catch the exit instead of ending the test run
        System.setSecurityManager(object : SecurityManager() {
            // Allowing every permission check keeps the manager's own installation and its later
            // removal from being refused.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw ExitCalled()
        })
        try {
            assertThrows(ExitCalled::class.java) { clickInLatestDialog(R.id.tv_refuse) }
        } finally {
            System.setSecurityManager(null)
        }
        /**
         * The second refusal finishes the splash as well as calling exit.
         */
        assertTrue(splash.isFinishing)
    }
}
