/*
 * Sends a check-card request for the current order's torderId, with the current coordinates and
 * the customer id.
 */
package com.weldalia.billiards.reservation.order

import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.utils.LocationUtil

/**
 * No current order, no location or no customer sends 0 or 0.0 in that place.
 */
internal suspend fun ShareOrderListViewModel.shareOrderCheckCardData() = mModel.orderCheckCard(mCurOrder?.tableShareParticipantOrderResp?.torderId ?: 0, LocationUtil.mLocation?.latitude ?: 0.0, LocationUtil.mLocation?.longitude ?: 0.0, AppDataManager.getInstance().accountInfo.customer?.id ?: 0)
