/*
 * Cancels a peer-to-peer share order, sending only its share message id to the model.
 */
package com.weldalia.billiards.message.chat

import com.weldalia.billiards.data.message.bean.P2pShareOrderDetail

internal suspend fun MsgViewModel.cancelP2pShareOrderData(order: P2pShareOrderDetail) = mModel.cancelP2pOrder(order.singleTableShareMessage.id)
