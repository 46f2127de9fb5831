package com.weldalia.billiards.main.wheellottery

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.reservation.ReservationApiService
import com.weldalia.billiards.data.reservation.bean.WheelLotteryGamePrizeGoodsPoolInfo
import com.weldalia.billiards.data.reservation.bean.WheelLotteryGamePrizeInfo
import com.weldalia.billiards.data.reservation.bean.WheelLotteryGameStatus

/**
 * Each call throws the exception built from the response when the request fails, so callers get
 * either the data or an exception.
 */
class WheelLotteryGameModel : BaseModel() {

    suspend fun queryWheelLotteryPrizeGoodsPoolInfo(): WheelLotteryGamePrizeGoodsPoolInfo? {
        val resp = ReservationApiService.apiService.queryWheelLotteryPrizeGoodsPoolInfo()
        if (!resp.isSuccess) {
            throw resp.buildApiException()
        }
        // A successful response can still carry null data, so callers must handle a null result.
        return resp.data
    }

    /**
     * type is passed to the service unchanged; its values are not checked here.
     */
    suspend fun queryWheelLotteryPrizeInfo(type: Int): WheelLotteryGamePrizeInfo? {
        val resp = ReservationApiService.apiService.queryWheelLotteryPrizeInfo(type)
        if (!resp.isSuccess) {
            throw resp.buildApiException()
        }
        return resp.data
    }

    /**
     * The result is untyped; callers rely on the absence of an exception rather than on the
     * returned value.
     */
    suspend fun giveUpWheelLottery(): Any? {
        val resp = ReservationApiService.apiService.giveUpWheelLottery()
        if (!resp.isSuccess) {
            throw resp.buildApiException()
        }
        return resp.data
    }

    suspend fun queryLotteryStatus(): WheelLotteryGameStatus? {
        val resp = ReservationApiService.apiService.queryLotteryStatus()
        if (!resp.isSuccess) {
            throw resp.buildApiException()
        }
        return resp.data
    }
}
