/*
 * Wraps settings-screen network calls as suspend functions; each one calls an API service, returns
 * the response's data when isSuccess() is true, and otherwise throws the exception from
 * buildApiException(). Dictionary lookups go through ReservationApiService and the rest through
 * MineApiService. These methods keep no state of their own, so callers run them in a coroutine and
 * catch the thrown exception.
 */
package com.weldalia.billiards.mine.settings

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.AreaInfo
import com.weldalia.billiards.data.mine.bean.ShareOrderSettingsDetail
import com.weldalia.billiards.data.reservation.ReservationApiService
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.common.network.entity.HttpApiResponse

class SettingsModel : BaseModel() {

    suspend fun queryMyselfShareOrderSettingsDetail(): ShareOrderSettingsDetail {
        val response = MineApiService.apiService.queryMyselfShareOrderSettingsDetail()
        return if (response.isSuccess()) {
            response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * The map is forwarded unchanged, so callers choose every key sent.
     */
    suspend fun saveShareOrderSettings(paramsMap: HashMap<String, Any>): Any {
        val response = MineApiService.apiService.saveShareOrderSettings(paramsMap)
        return if (response.isSuccess()) {
            response.data
        } else {
            throw response.buildApiException()
        }
    }

    suspend fun queryDictInfo(type: String): List<DictInfo> {
        val response = ReservationApiService.apiService.queryDictInfo(type)
        return if (response.isSuccess()) {
            response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * The code key is added only when code is non-empty: queryAreaList(1) sends just type=1, while
     * queryAreaList(1, "A") sends both keys. The result is nullable, so a successful response may
     * still yield null.
     */
    suspend fun queryAreaList(type: Int, code: String = ""): List<AreaInfo>? {
        val hashMap = hashMapOf<String, Any>()
        hashMap["type"] = type
        if (code.isNotEmpty()) {
            hashMap["code"] = code
        }
        val response = MineApiService.apiService.queryAreaList(hashMap)
        return if (response.isSuccess()) {
            response.data
        } else {
            throw response.buildApiException()
        }
    }

    suspend fun logoff(): Any {
        val response = MineApiService.apiService.logoff()
        return if (response.isSuccess()) {
            response.data
        } else {
            throw response.buildApiException()
        }
    }


}
