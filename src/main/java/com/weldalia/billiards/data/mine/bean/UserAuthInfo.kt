/*
 * Holds a user's verification record and turns its nullable applyType and realType codes into
 * yes/no checks.
 */
package com.weldalia.billiards.data.mine.bean

data class UserAuthInfo(
    val clubGaodeId: String,
    val customerId: Int,
    val applyType: Int?, //申请类型【1：球房教练申请】
    val realType: Int?, //实名认定进度【2：审核中,3：已认定】
    val id: Int

) {
    /**
     * 是否店铺教练申请
     */
    fun isStoreShopTrainer(): Boolean {
        return applyType == 1
    }

    /**
     * 是认证状态
     */
    val isRealAuth: Boolean
        /**
         * JvmName renames this getter so it does not clash with the isRealAuth() function's JVM
         * signature.
         */
        @JvmName("isRealAuthProperty") get() = isRealAuth()

    fun isRealAuth(): Boolean {
        return realType == 3
    }
    /**
     * 是认证中
     */
    fun isRealAuthChecking(): Boolean {
        return realType == 2
    }
}
