/*
 * Loads dictionary entries for key table_share_pay_type through mModel.
 */
package com.weldalia.billiards.reservation.order

internal suspend fun ShareOrderListViewModel.queryBallPayWayInfoListData() = mModel.queryDictInfo("table_share_pay_type")
