/*
 * Fetches the wheel lottery game status from the reservation API and turns a non-success response
 * into the exception it builds and throws, so callers receive only data.
 */
package com.weldalia.billiards.main

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.reservation.ReservationApiService
import com.weldalia.billiards.data.reservation.bean.WheelLotteryGameStatus

class MainModel : BaseModel() {

    /**
     * 查询大转盘当前游戏状态 (IO线程)
     */
    suspend fun queryLotteryStatus(): WheelLotteryGameStatus {
        val response = ReservationApiService.apiService.queryLotteryStatus()
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }
}
