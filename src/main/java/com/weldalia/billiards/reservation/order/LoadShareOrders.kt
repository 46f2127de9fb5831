/*
 * Loads one page of share orders: either the nearby list filtered by gender, play way, pay way,
 * age and location, or the current account's orders in mCurPageOrderState, sorted by creator
 * before return.
 */
package com.weldalia.billiards.reservation.order

import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.utils.LocationUtil

suspend fun ShareOrderListViewModel.loadShareOrders(isNearbyList: Boolean): Data<ShareOrderInfo>? {
    val data = if (isNearbyList) {
        var minAge = 0
        var maxAge = 0
        // A selected range wins: "18" sets only maxAge 18, "50" only minAge 50, and "20～30" splits
        // on the full-width tilde into 20 and 30; a non-integer part makes toInt throw.
        mSelectedAgeRangeLiveData.value?.let {
            val ageRangeDict = it.dictValue
            when (it.dictValue) {
                "18" -> maxAge = 18
                "50" -> minAge = 50
                else -> {
                    val ageInfos = ageRangeDict?.split("～")
                    val size = ageInfos?.size ?: 0
                    if (size > 0) minAge = ageInfos?.get(0)?.toInt() ?: 0
                    if (size > 1) maxAge = ageInfos?.get(1)?.toInt() ?: 0
                }
            }
        } ?: let {
            // Without a selection the stored bounds apply, unless they are exactly 18 and 50,
            // which leaves both at 0.
            if (!(mMinAge == 18 && mMaxAge == 50)) {
                minAge = mMinAge
                maxAge = mMaxAge
            }
        }
        // Unselected filters go out as -1 for gender and 0 for the others.
        mModel.queryNearbyShareOrderList(
            mSelectedGenderLiveData.value?.dictValue?.toInt() ?: -1,
            mSelectedBallPlayWayLiveData.value?.dictValue?.toInt() ?: 0,
            mSelectedPayWayLiveData.value?.dictValue?.toInt() ?: 0,
            minAge, maxAge,
            LocationUtil.mLocation?.latitude ?: 0.0,
            LocationUtil.mLocation?.longitude ?: 0.0,
            mCurPage, mPageSize
        )
    }
    else
        mModel.queryMyShareOrderList(
            AppDataManager.instance.accountInfo.customer?.id ?: 0,
            mCurPageOrderState,
            mCurPage, mPageSize
        )
    ReservationListViewModel.sortCreator(data?.records)
    return data
}
