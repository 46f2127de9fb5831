/*
 * Drives the settings screen reached from the mine tab. The policy rows start the web page with
 * the right url, the version check decides whether the new-version marker and the about dialog
 * appear, and a blacklist tap while logged out leads to the code login. openSettings taps the mine
 * tab's menu and builds the settings activity from the intent that tap started, so each call gives
 * a fresh screen. A second test checks the upgrade rule of AppUpgradeInfo on its own.
 */
package com.weldalia.billiards.mine.settings

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.mine.bean.AppUpgradeInfo
import com.weldalia.billiards.mine.MainMineFragment
import com.weldalia.billiards.mine.auth.VerCodeLoginActivity
import com.weldalia.billiards.mine.settings.ScreenDriver.clickInLatestDialog
import com.weldalia.billiards.mine.settings.ScreenDriver.started
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @After
    fun closeScreens() = TestServer.closeScreens()

    /**
     * Without an argument, a new main screen on the mine tab is built first. The tap goes through
     * ScreenDriver.tap so that a debounce window left open cannot swallow it.
     */
    private fun openSettings(main: MainActivity = ScreenDriver.mineTab()): SettingsActivity {
        val mine = main.supportFragmentManager.fragments.first { it is MainMineFragment }
        ScreenDriver.tap(mine.requireView().findViewById(R.id.tv_menu))
        return Robolectric.buildActivity(SettingsActivity::class.java, started(SettingsActivity::class.java)).setup().get()
    }

    @Test
    fun settingsFromTheMineTabOpenThePoliciesAndOfferOnlyANewerVersion() {
        TestServer.login("13802000001")
        val main = ScreenDriver.mineTab()
        // the main screen's slide menu holds the same rows
        main.findViewById<View>(R.id.tv_user_protocol).performClick()
        assertTrue(started(WebPageActivity::class.java).getStringExtra("url")!!.endsWith("/agreement/protocol"))
        var settings = openSettings(main)
        settings.findViewById<View>(R.id.tv_privacy).performClick()
        assertTrue(started(WebPageActivity::class.java).getStringExtra("url")!!.endsWith("/agreement/policy"))
        settings.findViewById<View>(R.id.tv_user_protocol).performClick()
        assertTrue(started(WebPageActivity::class.java).getStringExtra("url")!!.endsWith("/agreement/protocol"))

        // the server's release is the installed one: no marker, "about" offers nothing
        var answered = false
        // answered stays false on a null result, so the wait ends only once a release came back.
        // The idle after it lets the screen apply the answer before the marker is read.
        AppDataManager.instance.checkAppVersion { answered = it != null }
        TestServer.waitFor { answered }
        ScreenDriver.idle(300)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.tv_app_new_version).visibility)
        val before = ShadowDialog.getLatestDialog()
        settings.findViewById<View>(R.id.tv_about).performClick()
        // The latest dialog is still the same object, which shows that the about tap opened
        // nothing.
        assertTrue(before === ShadowDialog.getLatestDialog())

        // an older install is offered the release's download
        val app = RuntimeEnvironment.getApplication()
        // Lowering the installed version name below the server's release, shown as V1.1.6 below,
        // makes an upgrade due. A new settings screen is then opened, and the test waits for the
        // marker.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.1.5"
        settings = openSettings()
        val marker = settings.findViewById<View>(R.id.tv_app_new_version)
        TestServer.waitFor { marker.visibility == View.VISIBLE }
        settings.findViewById<View>(R.id.tv_about).performClick()
        assertEquals("V1.1.6", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_app_version).text.toString())
        clickInLatestDialog(R.id.tv_update)
        // The update button starts an ACTION_VIEW intent for the apk url. It is read from the
        // application's started list, not from the settings screen's.
        val download = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals(TestServer.server.baseUrl() + "files/apk/billiards-1.1.6.apk", download.dataString)

        // the blacklist asks a logged-out user to log in
        AppDataManager.instance.logoff()
        // The account was logged off just before, so this row starts the verification-code login
        // instead of the list.
        settings.findViewById<View>(R.id.tv_black_user).performClick()
        started(VerCodeLoginActivity::class.java)
    }

    @Test
    fun anUpgradeNeedsAHigherVersionAndADownloadUrl() {
        // Each release carries the given version in both version fields and a download url unless
        // url is null. The asserts fix the boundary: 1.1.7 and 1.2 need an upgrade, but 1.1.6 and
        // 1.0.9 do not. 1.2 ranking above 1.1.7 shows that the parts are compared as numbers.
        // 2.0.0 with no url is refused.
        fun release(version: String, url: String? = "http://127.0.0.1/a.apk") = AppUpgradeInfo(0, version, version, "", url)
        assertTrue(release("1.1.7").isNeedUpgrade)
        assertTrue(release("1.2").isNeedUpgrade)
        assertFalse(release("1.1.6").isNeedUpgrade)
        assertFalse(release("1.0.9").isNeedUpgrade)
        assertFalse(release("2.0.0", url = null).isNeedUpgrade)
    }
}
