/*
 * Wraps the two server calls of the red packet screen. A successful response is unwrapped to its
 * data; otherwise the exception built by the response is thrown to the calling coroutine.
 */
package com.weldalia.billiards.mine.redpacket

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.RedPacketInfo
import com.weldalia.billiards.data.reservation.ReservationApiService
import com.weldalia.billiards.data.reservation.bean.WheelLotteryGameStatus

class RedPacketListModel : BaseModel() {

    suspend fun queryMySelfRedPacketList(status: Int, curPage: Int, pageSize: Int): Data<RedPacketInfo> {
        // The page number goes under "current", the page size under "size", and the status under
        // "isUse".
        val maps = HashMap<String, Any>()
        maps["current"] = curPage
        maps["size"] = pageSize
        maps["isUse"] = status
        val response = MineApiService.apiService.queryMySelfRedPacketList(maps)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    suspend fun queryLotteryStatus(): WheelLotteryGameStatus {
        val response = ReservationApiService.apiService.queryLotteryStatus()
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }
}
