package com.weldalia.billiards.data.reservation.bean

import java.io.Serializable

//团参与者订单详情
data class ShareOrderParticipantOrderDetail(
    val tableShareId: Long, //拼单表id
    val customerId: Long, //用户ID
    var clockStatus: Int =0, //开台状态：【0.未开台 1.待开台 2.开台中 3.已开台 4.开台异常】
    val clockTime: String?, //最近开台时间
    val isCreateUser: Int =0, //是否为 1.开场者 0.否
    val refundDeposit: Float?, //退款订金
    val reviewTime: String?, //支付时间
    val kickedOutTime:String?, //踢出时间
    val cancelTime:String?, //取消时间
    val maxParticipantCount: Int, //最大参与人数
    val payMethod:Int?, //支付方式 0.微信 1.余额
    val cancelDescription: String?, //取消原因描述
    val endTime: String?, //结束时间
    val payTime: String?, //支付时间
    var torderId: Long?, //订单id
    val status: Int?, //关联拼单状态：【0.未开启 1.组队中 2.待开台 3.已开台 4.进行中 5.待清算 6已清算】
):Serializable
