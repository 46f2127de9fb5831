/*
 * Gift payload; only giftName, giftImage and mbeanNum need values, while the rest have defaults.
 */
package com.weldalia.billiards.data.message.msg.model

class RongCustomGiftMessage(

    val id: Long = 0,

    /**
     * 礼物类型名称
     */
    val giftName: String,

    /**
     * 赠送礼物数量
     */
    val giftNum: Int = 1,

    /**
     * 礼物图片
     */
    val giftImage: String,

    /**
     * implPrice
     */
    val mbeanNum: Int,

    /**
     * 礼物文件
     */
    val giftFile: String? = null,

    ) : RongCustomMessage()
