/*
 * Four calls reach MineApiService or MessageApiService and pass the response through unwrap.
 * queryAppConfigInfo and queryDepositInfo only hand on to fetchAppConfigInfo and
 * queryDepositInfoData, whose code decides their results. All of them suspend, so callers need a
 * coroutine.
 */
package com.weldalia.billiards.buz

import com.weldalia.billiards.data.message.MessageApiService
import com.weldalia.billiards.data.message.bean.User
import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.Customer
import com.weldalia.billiards.data.mine.bean.UploadFileSignInfo
import com.weldalia.billiards.utils.LocationUtil
import com.weldalia.common.network.entity.HttpApiResponse

/**
 * The calls AppDataManager makes through ApiClient.mainApi: each answers the response data, or
 * throws the response's HttpApiException.
 */
class MainApi {

    /**
     * isSuccess is tested first, so the data of a failed response is never returned.
     */
    private fun <T> HttpApiResponse<T>.unwrap(): T = if (isSuccess) data else throw buildApiException()

    suspend fun queryMyselfAccountInfo(): Customer = MineApiService.apiService.queryMyselfAccountInfo().unwrap()

    suspend fun queryAppConfigInfo(key: String) = fetchAppConfigInfo(key)

    suspend fun queryUploadFileSign(): UploadFileSignInfo = MineApiService.apiService.queryUploadFileSign().unwrap()

    suspend fun queryUser(userId: String): User = MessageApiService.apiService.queryUser(userId).unwrap()

    /**
     * When LocationUtil.mLocation is null, both map values are null and the request is still sent.
     */
    suspend fun updateMyLocation(): Any? = MineApiService.apiService.updateMyLocation(
        hashMapOf("latitude" to LocationUtil.mLocation?.latitude, "longitude" to LocationUtil.mLocation?.longitude)
    ).unwrap()

    suspend fun queryDepositInfo() = queryDepositInfoData()
}
