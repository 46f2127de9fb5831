/*
 * Abstract source of the channel, base URL and optional auth token; by default no URL needs login.
 */
package com.weldalia.common.network.service

abstract class MainBizService {

    abstract fun getChannel(): String
    abstract fun getBaseUrl(): String
    abstract fun getAuthToken(): String?

    //请求是否需要登录授权
    open fun isNeedLoginAuth(requestUrl: String?): Boolean = false//默认校验授权返回false
}
