/*
 * Calls the logout endpoint and returns its data; any response whose isSuccess is false becomes a
 * thrown exception instead.
 */
package com.weldalia.billiards.buz

import com.weldalia.billiards.data.mine.MineApiService

/**
 * 异步方法：退出登录操作。
 *
 * 此方法用于处理用户的退出登录请求。它会发送一个请求到MineApiService，如果成功则返回响应数据，
 * 否则抛出由响应构建的异常。
 *
 * @return 响应数据，可能为null。
 */
internal suspend fun requestLogout(): Any? {
    // 发送退出登录请求
    val loginResponse = MineApiService.apiService.logout()
    // 如果请求不成功，则构造异常并抛出
    if (!loginResponse.isSuccess) {
        // The exception surfaces in the calling coroutine, for example through
        // logoutInBackground's withContext.
        throw loginResponse.buildApiException()
    }
    // 请求成功，返回响应数据
    return loginResponse.data
}
