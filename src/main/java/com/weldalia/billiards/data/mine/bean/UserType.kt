/*
 * Carries a user's id, type code, optional avatar and nickname; type code 2 marks a store account.
 */
package com.weldalia.billiards.data.mine.bean

/**
 * 用户类型信息
 */
data class UserType(
    val id: String,
    val type: Int,
    val avatar: String?,
    val nickName: String?,
    val userId: String
) {
    /**
     * 是否店铺类型
     */
    val isStoreShop: Boolean get() {
        return type == 2
    }
}
