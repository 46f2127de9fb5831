/*
 * Passes the position to mModel.queryLivingList and returns its possibly null list unchanged.
 */
package com.weldalia.billiards.reservation

import com.weldalia.billiards.data.reservation.bean.LivingBanner

suspend fun ReservationListViewModel.queryLivingListData(position: Int): ArrayList<LivingBanner>? {
    return mModel.queryLivingList(position)
}
