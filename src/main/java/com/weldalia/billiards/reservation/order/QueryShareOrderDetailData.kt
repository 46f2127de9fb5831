/*
 * Fetches the current shared order's details, sending its id and the last known latitude and
 * longitude to the model.
 */
package com.weldalia.billiards.reservation.order

import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.utils.LocationUtil

suspend fun ShareOrderListViewModel.queryShareOrderDetailData(): ShareOrderInfo {
    // A missing order, id or location is sent as zero.
    val orderId = mCurOrder?.tableShareResp?.id?:0L
    val lat = LocationUtil.mLocation?.latitude?:0.0
    val lng = LocationUtil.mLocation?.longitude?:0.0
    return mModel.queryShareOrderDetail(orderId,lat,lng)
}
