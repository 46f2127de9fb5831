/*
 * Wraps an API reply in which only code 200 counts as success.
 */
package com.weldalia.common.network.entity

data class HttpApiResponse<T>(val code: Int = 0, val data: T, val msg: String? = "") {

    val isSuccess: Boolean
        get() = code == 200//当接口约定code为200的时候表示接口请求成功

    /**
     * Gives this function its own JVM name, since the property's getter already compiles to
     * isSuccess().
     */
    @JvmName("isSuccessCall")
    fun isSuccess() = isSuccess

    /**
     * A null msg becomes an empty string.
     */
    fun buildApiException(): HttpApiException {
        return HttpApiException(code, msg.orEmpty())
    }
}
