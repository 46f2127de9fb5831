/*
 * Looks up a user's type by id on the IO dispatcher and passes it to the callback. A failed
 * response throws instead, so the callback is not called.
 */
package com.weldalia.billiards.buz

import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.UserType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadP2pBallClubUser(userId: String, callback: ((UserType) -> Unit)?) {
    val data = withContext(Dispatchers.IO) {
        val params: HashMap<String, Any?> = HashMap()
        params["userId"] = userId
        val resp = MineApiService.apiService.queryUserType(params)
        if (resp.isSuccess) resp.data else throw resp.buildApiException()
    }
    callback?.invoke(data)
}
