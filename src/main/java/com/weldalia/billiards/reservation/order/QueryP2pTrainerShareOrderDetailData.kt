/*
 * Fetches trainer detail for order mOrderId with current coordinates, sending 0.0 when no location
 * is known.
 */
package com.weldalia.billiards.reservation.order

import com.weldalia.billiards.utils.LocationUtil

internal suspend fun ShareOrderListViewModel.queryP2pTrainerShareOrderDetailData() = mModel.queryP2pTrainerShareOrderDetail(mOrderId, LocationUtil.mLocation?.latitude ?: 0.0, LocationUtil.mLocation?.longitude ?: 0.0)
