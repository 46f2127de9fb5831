/*
 * Checks account deletion end to end against the shared test server: it logs in with a
 * verification code, calls logoff from the settings view model, then replays a request with the
 * old token. The login counts as done only when the token differs from the one held before and the
 * customer's nickname has arrived, so a leftover session cannot pass for the new one.
 */
package com.weldalia.billiards.mine.settings

import com.weldalia.billiards.TestServer
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.mine.auth.LoginModel
import com.weldalia.billiards.mine.auth.LoginViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogoffTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @Test
    fun deletingTheAccountLogsOutAndTheServerForgetsTheToken() {
        val phone = "13800003333"
        val manager = AppDataManager.instance
        val before = manager.accountInfo.token
        runBlocking { LoginModel().sendVerifyCode(phone) }
        // The code is the last one in the server's outbox for that phone, so codes sent earlier to
        // the same number are passed over.
        LoginViewModel().apply { mPhoneNumber = phone }.loginByVerifyCode(TestServer.server.outbox(phone).last())
        TestServer.waitFor { manager.isLogined() && manager.accountInfo.token != before && manager.accountInfo.customer?.nickName != null }
        val token = manager.accountInfo.token!!

        SettingsViewModel().logoff()
        TestServer.waitFor { !manager.isLogined() }
        assertFalse(token == manager.accountInfo.token)
        // a request with the old token is refused
        manager.accountInfo.token = token
        // The old token was put back into the account just above, so this call carries it. A 401
        // shows that the server dropped the token, not only the app.
        val detail = runBlocking { MineApiService.apiService.queryMyselfAccountInfo() }
        assertEquals(401, detail.code)
    }
}
