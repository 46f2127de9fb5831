/*
 * Fetches the current user's account info on the IO dispatcher, then saves it, triggers auto-login
 * when isLogin is set, and passes it to the callback.
 */
package com.weldalia.billiards.buz

import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.Customer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMyselfAccountInfo(manager: AppDataManager, isLogin: Boolean,
                                  callback: ((Customer?) -> Unit)?) {
    withContext(Dispatchers.IO) {
        val resp = MineApiService.apiService.queryMyselfAccountInfo()
        if (resp.isSuccess) resp.data else throw resp.buildApiException()
    }.also {
        // This block runs back in the caller's context after withContext returns, so it is reached
        // only by successful responses.
        manager.saveAccountInfo(it, true)
        if (isLogin) RongIMManager.instance.rongAutoLogin()
        callback?.invoke(it)
    }
}
