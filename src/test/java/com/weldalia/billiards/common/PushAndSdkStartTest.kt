/*
 * Covers what follows privacy consent with the push libraries. The GeTui intent service gets a
 * client id and a pass-through payload, and MainActivity records the first-setup flag. A tapped
 * offline notification is traced from the push listener through the splash and MainActivity into
 * the one-to-one chat. Each hop is built by hand from the intent the previous screen started, read
 * with ScreenDriver.started. Screens are closed after each test so their windows are gone before
 * the next test starts.
 */
package com.weldalia.billiards.common

import android.app.ActivityManager
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.igexin.sdk.message.GTTransmitMessage
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.InitSdkPushEventListener
import com.weldalia.billiards.buz.SDKInitializer
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import com.weldalia.billiards.mine.settings.ScreenDriver
import com.weldalia.billiards.service.GeTuiMsgService
import io.rong.push.PushType
import io.rong.push.notification.PushNotificationMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PushAndSdkStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @After
    fun closeScreens() = TestServer.closeScreens()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun afterConsentTheGeTuiHostReachesTheAppsServiceAndMainReadsTheInstallOnce() {
        // A cleared store and a logged-off account make the splash show the consent dialog, whose
        // agree button is clicked next.
        SPUtils.getInstance().clear()
        AppDataManager.instance.logoff()

        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_agree).performClick()
        // the GeTui host hands its client id and a pass-through message to the app's service
        val geTui = Robolectric.buildService(GeTuiMsgService::class.java).create().get()
        geTui.onReceiveClientId(app, "cid-20")
        geTui.onReceiveMessageData(app, GTTransmitMessage("""{"type":"notice"}""".toByteArray(), "task-1", "msg-1"))
        // The service's handling shows only in its log under the intentSer tag, which must echo
        // the payload's JSON exactly.
        assertTrue(ShadowLog.getLogsForTag("intentSer").any { it.msg == """receiver payload = {"type":"notice"}""" })

        ScreenDriver.idle()
        // Building MainActivity from the intent the splash started is the step after which
        // app_first_setup must read T.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        assertEquals("T", AppDataManager.instance.getSettings("app_first_setup"))
    }

    @Test
    fun aTapOnAnOfflineMessageGoesThroughTheSplashAndMainToTheChat() {
        // Consent is stored directly, so no dialog is involved, and initSDK is called by the test
        // itself.
        AppDataManager.instance.saveSettings("agree_privacy", "T")
        TestServer.login("13802000003")
        SDKInitializer.initSDK()
        val processes = shadowOf(app.getSystemService(ActivityManager::class.java))
        // With no running processes reported, the tap is expected to start the splash, which the
        // next lines read back.
        processes.setProcesses(emptyList())

        // the push plugin hands the tapped notification of a message from user 10001
        val tapped = PushNotificationMessage().apply {
            pushData = """{"targetId":"10001","conversationType":1,"content":"在吗","eventType":"chat","nickname":"小林"}"""
        }
        // The listener must return true for the tap; the pushData JSON carries the chat target
        // 10001 as a string.
        assertTrue(InitSdkPushEventListener().onNotificationMessageClicked(app, PushType.XIAOMI, tapped))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, ScreenDriver.started(SplashActivity::class.java)).setup()
        // Two seconds of idling let the splash start MainActivity.
        ScreenDriver.idle(2000)
        val toMain = ScreenDriver.started(MainActivity::class.java)
        // The app's own package is now reported as a running process before MainActivity is built.
        // In that state the test expects MainActivity to open P2pMsgActivity with sessionId equal
        // to the push's targetId.
        processes.setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply { processName = app.packageName }))
        Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        assertEquals("10001", ScreenDriver.started(P2pMsgActivity::class.java).getStringExtra("sessionId"))
        // The splash ends up finishing once it has handed off.
        assertTrue(splash.get().isFinishing)
    }
}
