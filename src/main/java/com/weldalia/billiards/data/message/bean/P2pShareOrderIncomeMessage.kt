/*
 * Holds the Float money amounts of an order's income message: creator deposit and fare, income,
 * and the platform service fee with its ratio.
 */
package com.weldalia.billiards.data.message.bean

data class P2pShareOrderIncomeMessage(
    /**
     * 创建方保证金
     */
    val createUserDeposit: Float,

    /**
     * 创建方费用
     */
    val createUserFareAmount: Float,

    /**
     * 收入
     */
    val income: Float,

    /**
     * 平台服务费
     */
    val platformServiceFee: Float,

    /**
     * 平台服务费比例
     */
    val platformServiceFeeRatio: Float
)
