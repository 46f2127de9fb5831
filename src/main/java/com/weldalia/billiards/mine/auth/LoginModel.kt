/*
 * Wraps two account API calls, sending a verification code and then logging in with that code.
 * Both methods throw the exception built by buildApiException for any unsuccessful response, so
 * callers only ever get back successful results.
 */
package com.weldalia.billiards.mine.auth

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.AccountInfo
import com.weldalia.common.network.entity.HttpApiResponse

class LoginModel: BaseModel() {

    suspend fun sendVerifyCode(phoneNumber: String): Any? {
        val rsp = MineApiService.apiService.sendVerifyCode(phoneNumber)
        if (rsp.isSuccess()) {
            return rsp.data
        } else {
            throw rsp.buildApiException()
        }
    }

    suspend fun loginByVerifyCode(phoneNumber: String, code: String, channel: String): HttpApiResponse<AccountInfo> {
        // The request body is a map with the keys phone, code and clientSource. On success the
        // whole response is returned, not only its data.
        val map = hashMapOf<String, Any?>()
        map["phone"] = phoneNumber
        map["code"] = code
        map["clientSource"] = channel
        val rsp = MineApiService.apiService.loginByVerifyCode(map)
        if (rsp.isSuccess()) {
            return rsp
        } else {
            throw rsp.buildApiException()
        }
    }

}
