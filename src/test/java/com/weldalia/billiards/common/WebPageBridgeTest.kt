/*
 * Drives the JavaScript bridge that WebPageActivity registers on its WebView under the name
 * android. Each posted JSON message carries an eventName and optional data. The test checks which
 * screen each event starts and with which extras. A second test follows the share event to
 * ShareDialogFragment and its copy-link button. After each event the main looper is idled, so
 * delayed posts run before the started intent is read.
 */
package com.weldalia.billiards.common

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.webkit.WebView
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.mine.redpacket.RedPacketListActivity
import com.weldalia.billiards.mine.settings.ScreenDriver
import com.weldalia.billiards.mine.settings.ScreenDriver.started
import com.weldalia.billiards.sports.SportsViewModel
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

@RunWith(RobolectricTestRunner::class)
class WebPageBridgeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @After
    fun closeScreens() = TestServer.closeScreens()

    @Test
    fun thePagesBridgeEventsOpenWhatTheyName() {
        // The logged-in account's own id is reused as the homepage target so the userId extra can
        // be compared exactly.
        val me = TestServer.login("13802000004")
        WebPageActivity.startActivity(RuntimeEnvironment.getApplication(), "助教申请", "https://www.app.example/h5/trainer/apply")
        val web = Robolectric.buildActivity(WebPageActivity::class.java, started(WebPageActivity::class.java)).setup().get()
        // the page calls window.android.postMessage(JSON)
        val bridge = shadowOf(web.findViewById<WebView>(R.id.webview)).getJavascriptInterface("android") as WebViewViewModel.JsInterface
        fun post(event: String, data: String = "{}") {
            // data is spliced in unquoted, so it must already be valid JSON; the default gives
            // events that need no data an empty object.
            bridge.postMessage("""{"eventName":"$event","data":$data}""")
            ScreenDriver.idle()
        }

        post("toUserHomePage", """{"id":"$me"}""")
        // The extra is read with default 0, so a missing userId fails the comparison.
        assertEquals(me, started(UserHomepageActivity::class.java).getLongExtra("userId", 0))
        post("toRedPacketList")
        started(RedPacketListActivity::class.java)
        post("openWebControll", """{"mainKey":"https://www.app.example/h5/invite"}""")
        assertEquals("https://www.app.example/h5/invite", started(WebPageActivity::class.java).getStringExtra("url"))
        post("alipay", """{"mainKey":"https://pay.example/qr/1"}""")
        assertEquals("支付宝", started(WebPageActivity::class.java).getStringExtra("title"))
        // close goes home, start a share order to the message tab
        for ((event, tab) in listOf("close" to 0, "toStartBall" to 2)) {
            post(event)
            // tabIndex is read with default -1, so a missing extra fails instead of passing for
            // tab 0.
            assertEquals(tab, started(MainActivity::class.java).getIntExtra("tabIndex", -1))
        }
        // the match page's bridge takes the same events
        SportsViewModel().jsInterface.postMessage("""{"eventName":"toRedPacketList"}""")
        started(RedPacketListActivity::class.java)
        post("only_close")
        // only_close finishes the web page itself instead of starting another screen.
        assertTrue(web.isFinishing)
        // edit a note opens the discover tab (its tab switch follows 100 ms later, for the main screen only)
        bridge.postMessage("""{"eventName":"editDynamic","data":{}}""")
        ScreenDriver.idle(50)
        assertEquals(1, started(MainActivity::class.java).getIntExtra("tabIndex", -1))
    }

    @Test
    fun thePagesShareOpensTheShareSheetForThePagesLink() {
        // Clicks are switched on first because the copy-link button uses the debounced click,
        // whose shared switch an earlier test may have left off.
        TestServer.enableClicks()
        WebPageActivity.startActivity(RuntimeEnvironment.getApplication(), "邀请有礼", "https://www.app.example/h5/invite")
        val web = Robolectric.buildActivity(WebPageActivity::class.java, started(WebPageActivity::class.java)).setup().get()
        val bridge = shadowOf(web.findViewById<WebView>(R.id.webview)).getJavascriptInterface("android") as WebViewViewModel.JsInterface
        bridge.postMessage("""{"eventName":"share","data":{"title":"邀请有礼","linkUrl":"https://www.app.example/h5/invite?from=1"}}""")
        ScreenDriver.idle()
        val sheet = (web.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as ShareDialogFragment).requireView()
        // A web page's share sheet hides the report entry.
        assertFalse(sheet.findViewById<View>(R.id.tv_report).isShown)
        sheet.findViewById<View>(R.id.tv_copy_link).performClick()
        // past the click debounce, which later tests' clicks share
        ScreenDriver.idle(1100)
        val clipboard = web.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard holds the share data's linkUrl, with its query, not the page's own URL.
        assertEquals("https://www.app.example/h5/invite?from=1", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
