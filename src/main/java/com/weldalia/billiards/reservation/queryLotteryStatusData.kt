/*
 * Returns mModel.queryLotteryStatus's result as is, on the caller's dispatcher.
 */
package com.weldalia.billiards.reservation

import com.weldalia.billiards.data.reservation.bean.WheelLotteryGameStatus

suspend fun ReservationListViewModel.queryLotteryStatusData(): WheelLotteryGameStatus {
    return mModel.queryLotteryStatus()
}
