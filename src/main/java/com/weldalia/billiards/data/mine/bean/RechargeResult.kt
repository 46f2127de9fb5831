/*
 * Payment result where payId is always set and qrCode and weChatAppPayResult may be null.
 */
package com.weldalia.billiards.data.mine.bean

import com.weldalia.billiards.wxapi.PayOrderInfo

data class RechargeResult(
    val payId : Long,
    val qrCode : String?,
    val weChatAppPayResult : PayOrderInfo?,
)
