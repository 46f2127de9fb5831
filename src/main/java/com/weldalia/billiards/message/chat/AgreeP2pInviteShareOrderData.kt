/*
 * Passes the order's share message id, the pay type and the creator deposit to agreeP2pOrder.
 */
package com.weldalia.billiards.message.chat

import com.weldalia.billiards.data.message.bean.P2pShareOrderDetail

internal suspend fun MsgViewModel.agreeP2pInviteShareOrderData(order: P2pShareOrderDetail, payType: Int) =
    mModel.agreeP2pOrder(order.singleTableShareMessage.id, payType, order.singleTableShareIncomeMessage.createUserDeposit)
