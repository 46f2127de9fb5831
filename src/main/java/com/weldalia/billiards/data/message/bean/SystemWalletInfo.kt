/*
 * Immutable record of one wallet entry; every field except category is required and cannot be
 * null.
 */
package com.weldalia.billiards.data.message.bean

data class SystemWalletInfo(
    val id: Long,
    val amount: Float,
    val balanceAsset: Float,
    val createTime: String,
    val customerId: Int,
    val debitType: String,
    val category: String?,
    val assetType: Int
)
