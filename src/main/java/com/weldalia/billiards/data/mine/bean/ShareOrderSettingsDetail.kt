/*
 * Holds share-order settings as a Serializable data class whose fields mostly are mutable,
 * nullable and defaulted, with isFree derived from fareType.
 */
package com.weldalia.billiards.data.mine.bean

import java.io.Serializable

data class ShareOrderSettingsDetail(
    val id: Int = 0,
    var areaId: Int? = 0,
    var areaName: String? = "",
    var ballCollar: Int? = 0,
    var ballCollarName: String? = "",
    var cityId: Int? = 0,
    var cityName: String? = "",
    val customerId: Int = 0,
    var fareAmount: Int = 0,
    var fareType: Int? = 0,//1:免费分享
    var paymentMethod: Int? = 0,
    var paymentMethodName: String? = "",
    var provinceId: Int? = 0,
    var provinceName: String? = "",
    var autoReply: String? = null,
    var takeFlag: Int? = 1,
    var gameType: String? = "",
):Serializable{
    /**
     * 是否免费
     */
    val isFree: Boolean get() {
        // True only when fareType is exactly 1, so a null fareType, the default 0 or any other
        // code reads as not free.
        return fareType == 1
    }
}
