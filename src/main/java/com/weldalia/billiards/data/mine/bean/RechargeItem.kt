/*
 * All three String fields default to null, so any can be left out.
 */
package com.weldalia.billiards.data.mine.bean

data class RechargeItem(
    val dictCode: String? = null,
    val dictLabel: String? = null,
    val dictValue: String? = null
)
