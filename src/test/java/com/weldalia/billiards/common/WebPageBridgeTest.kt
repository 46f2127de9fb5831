package com.weldalia.billiards.common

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
        val me = TestServer.login("13802000004")
        WebPageActivity.startActivity(RuntimeEnvironment.getApplication(), "助教申请", "https://www.app.example/h5/trainer/apply")
        val web = Robolectric.buildActivity(WebPageActivity::class.java, started(WebPageActivity::class.java)).setup().get()
        // the page calls window.android.postMessage(JSON)
        val bridge = shadowOf(web.findViewById<WebView>(R.id.webview)).getJavascriptInterface("android") as WebViewViewModel.JsInterface
        fun post(event: String, data: String = "{}") {
            bridge.postMessage("""{"eventName":"$event","data":$data}""")
            ScreenDriver.idle()
        }

        post("toUserHomePage", """{"id":"$me"}""")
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
            assertEquals(tab, started(MainActivity::class.java).getIntExtra("tabIndex", -1))
        }
        // the match page's bridge takes the same events
        SportsViewModel().jsInterface.postMessage("""{"eventName":"toRedPacketList"}""")
        started(RedPacketListActivity::class.java)
        post("only_close")
        assertTrue(web.isFinishing)
        // edit a note opens the discover tab (its tab switch follows 100 ms later, for the main screen only)
        bridge.postMessage("""{"eventName":"editDynamic","data":{}}""")
        ScreenDriver.idle(50)
        assertEquals(1, started(MainActivity::class.java).getIntExtra("tabIndex", -1))
    }
}
