/*
 * Fetches the pay channel list through mModel, passing no parameters.
 */
package com.weldalia.billiards.reservation.order

internal suspend fun ShareOrderListViewModel.queryPayChannelListData() = mModel.queryPayChannelList()
