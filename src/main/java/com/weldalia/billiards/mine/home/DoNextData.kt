/*
 * Loads one page of ten stores joined by the viewed user, passing the device's current coordinates
 * and the view model's page number.
 */
package com.weldalia.billiards.mine.home

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.utils.LocationUtil

internal class DoNextData(private val viewModel: UserHomepageViewModel) {
    suspend operator fun invoke(): Data<NearbyBallClubOrTrainerInfo> {
        val curPage = viewModel.mCurPage
        // If no location is known, both coordinates fall back to 0.0 instead of failing.
        val latitude = LocationUtil.mLocation?.latitude ?: 0.0
        val longitude = LocationUtil.mLocation?.longitude ?: 0.0
        return viewModel.mModel.queryTrainerJoinedStoreShopList(viewModel.mUserId, curPage, 10, latitude, longitude)
    }
}
