/*
 * Fetches evaluation info for the given share order id via mModel.
 */
package com.weldalia.billiards.reservation.order

internal suspend fun ShareOrderListViewModel.queryP2pShareOrderEvaluateInfoData(shareOrderId: Long) = mModel.queryP2pShareOrderEvaluateInfo(shareOrderId)
