/*
 * Drives the SMS-code login against the shared test server. The phone screen's login tap must
 * start the code-input screen, and that screen is then built from the captured intent. A wrong
 * code must come back as a toast carrying the server's message. The last code in that phone's
 * server outbox must then leave the app's data manager logged in, with a customer nickname and a
 * non-empty token.
 */
package com.weldalia.billiards.mine.auth

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.buz.AppDataManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading the server before any test makes its initialization run once for the whole
            // class.
            TestServer.server
        }
    }

    @After
    fun closeScreens() = TestServer.closeScreens()

    @Test
    fun smsCodeLogsInAndTheAccountDetailArrivesAWrongCodeIsRefused() {
        val phone = "13800001111"
        TestServer.enableClicks()
        val login = Robolectric.buildActivity(VerCodeLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_phone_number).setText(phone)
        login.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        login.findViewById<View>(R.id.tv_login).performClick()
        var next: Intent? = null
        // nextStartedActivity hands each started intent over only once, so the loop keeps the last
        // one it read and stops when that one names the code-input screen.
        TestServer.waitFor {
            next = shadowOf(login).nextStartedActivity
            next?.component?.className == VerCodeInputActivity::class.java.name
        }
        val input = Robolectric.buildActivity(VerCodeInputActivity::class.java, next).setup().get()

        // a wrong code comes back with the server's message
        input.mViewModel.loginByVerifyCode("0000")
        TestServer.waitFor { ShadowToast.getLatestToast() != null }
        val toast = ShadowToast.getLatestToast()
        // The text comes from ShadowToast first, then from a custom toast view that is a TextView
        // or holds one under android.R.id.message.
        val text = ShadowToast.getTextOfLatestToast() ?: (toast.view as? TextView)?.text
            ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text
        assertEquals("wrong verification code", text.toString())

        // the code from the phone's outbox logs in
        input.mViewModel.loginByVerifyCode(TestServer.server.outbox(phone).last())
        val manager = AppDataManager.instance
        TestServer.waitFor { manager.isLogined() && manager.accountInfo.customer?.nickName != null }
        assertFalse(manager.accountInfo.token.isNullOrEmpty())
    }
}
