package com.weldalia.billiards.data.mine.bean

import java.io.Serializable

// 红包
data class RedPacketInfo(
    val channelType: Int,                   //渠道类型
    val createTime: String,       //创建时间
    val days: Int,                          //有效期
    val endTime: String,            //结束时间
    //红包金额
    val redCouponAmount: Float,
    val redCouponCustomerId: Long,
    //红包ID
    val redCouponId: Long,
    val redCouponName: String,     //红包名称
    val rule: String,    //规则
    val startAmount: Float?,              //启用金额
    val startTime: String,        //开始时间
    val useTime: String?,             //使用时间
    val reason: String?,
    var isExpand: Boolean = false,          //是否展开 默认false不展开
    var isChecked: Boolean = false          //默认不选中
) : Serializable
