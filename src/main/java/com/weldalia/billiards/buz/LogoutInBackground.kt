/*
 * Sends the logout request on the IO dispatcher and drops its data; failures reach the caller as
 * exceptions.
 */
package com.weldalia.billiards.buz

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在后台处理登出操作的挂起函数。
 *
 * 本函数切换到IO线程上执行requestLogout()。
 */
internal suspend fun logoutInBackground() {
    // 切换到IO线程来执行登出请求。
    withContext(Dispatchers.IO) {
        requestLogout()
    }
}
