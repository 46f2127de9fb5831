/*
 * Fetches deposit info in the caller's own context and returns the data on success. Otherwise it
 * throws the response's API exception.
 */
package com.weldalia.billiards.buz

import com.weldalia.billiards.data.reservation.ReservationApiService
import com.weldalia.billiards.data.reservation.bean.DepositInfo

suspend fun queryDepositInfoData() : DepositInfo {
    val resp = ReservationApiService.apiService.queryDepositInfo()
    return if (resp.isSuccess) resp.data else throw resp.buildApiException()
}
