/*
 * Sends mOrderId to the trainer variant with the last known coordinates, each 0.0 when no location
 * exists.
 */
package com.weldalia.billiards.reservation.order

import com.weldalia.billiards.utils.LocationUtil

suspend fun ShareOrderListViewModel.checkCardP2pTrainerOrder() {
    mModel.checkCardP2pTrainerOrder(
        mOrderId,
        LocationUtil.mLocation?.latitude ?: 0.0,
        LocationUtil.mLocation?.longitude ?: 0.0
    )
}
