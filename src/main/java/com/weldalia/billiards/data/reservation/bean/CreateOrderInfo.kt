/*
 * Immutable order-creation result; qrCode and wxPayResult are nullable, so either may be absent.
 */
package com.weldalia.billiards.data.reservation.bean

import com.weldalia.billiards.wxapi.PayOrderInfo

data class CreateOrderInfo(
    val businessId:Long,
    val payMethod:Int,
    val qrCode:String?,
    val wxPayResult:PayOrderInfo?
)
