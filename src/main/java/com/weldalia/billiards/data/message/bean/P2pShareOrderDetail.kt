/*
 * Groups one order's user ids, integer status codes and its nested message beans into a single
 * immutable record.
 */
package com.weldalia.billiards.data.message.bean

/**
 * Four message beans and the operator id are non-null; the other ids, codes and stage messages may
 * be absent, so readers must null-check them.
 */
data class P2pShareOrderDetail(
    val id: Long,
    val createUserId: Long?,
    val operatorUserId: Long,
    val playerUserId: Long?,
    val tableStatus: Int?,
    val isEvaluate: Int?,
    val singleTableShareMessage: P2pShareOrderMessage,
    val singleTableShareClubMessage: P2pShareOrderClubMessage,
    val singleTableShareCreateUserMessage: P2pShareOrderCreateUserMessage,
    val singleTableShareBreachMessage: P2pShareOrderBreachMessage?,
    val singleTableShareCheckInReminderMessage: P2pShareOrderCheckInReminderMessage?,
    val singleTableShareCheckInSuccessMessage: P2pShareOrderCheckInSuccessMessage?,
    val singleTableShareEndMessage: P2pShareOrderEndMessage?,
    val singleTableShareIncomeMessage: P2pShareOrderIncomeMessage,
    val singleTableSharePayOrRefundDetailMessage: P2pShareOrderPayOrRefundDetailMessage?,
)
