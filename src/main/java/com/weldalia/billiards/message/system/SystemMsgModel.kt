/*
 * Fetches one page of wallet detail records. It sends the page number and page size as "current"
 * and "size", and returns the response data only on success. A failed response is thrown as the
 * API exception that the response itself builds.
 */
package com.weldalia.billiards.message.system

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.message.MessageApiService
import com.weldalia.billiards.data.message.bean.SystemWalletInfo

class SystemMsgModel : BaseModel() {
    suspend fun queryWalletDetailList(
        curPage: Int,
        pageSize: Int
    ): Data<SystemWalletInfo> {
        val params = HashMap<String, Any?>()
        params["current"] = curPage
        params["size"] = pageSize
        val response = MessageApiService.apiService.queryWalletDetailList(params)
        if (!response.isSuccess) {
            throw response.buildApiException()
        }
        return response.data
    }
}
