/*
 * Turns the view model's selected filters, the current location and paging state into one
 * mModel.queryNearbyBallFriendList call; without a selected ball year, the age range picks years
 * from mBallYearListLiveData.
 */
package com.weldalia.billiards.reservation

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.BallFriendInfo
import com.weldalia.billiards.utils.LocationUtil

internal suspend fun NearbyBallFriendListViewModel.queryNearbyBallFriendsData():
        Data<BallFriendInfo> {
    val selectedPlayWay = mSelectedBallPlayWayLiveData.value?.dictValue?.toInt() ?: 0
    // A missing or non-positive play way sends null rather than an empty list.
    val playWay: MutableList<Int>? = if (selectedPlayWay > 0) arrayListOf(selectedPlayWay) else null
    val years: MutableList<Int> = arrayListOf()
    if (mSelectedBallYearLiveData.value != null) {
        val ballYear = mSelectedBallYearLiveData.value?.dictValue?.toInt() ?: 0
        if (ballYear > 0) years.add(ballYear)
    } else {
        if (mMinAge != 1.0f || mMaxAge != 5) {
            // 未选择球龄时按年龄范围筛选
            val minAge = mMinAge.toInt()
            val maxAge = mMaxAge
            if (minAge > 0 || (maxAge <= 5 && maxAge != 0)) {
                // Each i in the range matches the entry whose dictValue is i + 1, so mMinAge 2.0
                // and mMaxAge 3 add the entries "3" and "4".
                for (i in minAge..maxAge) {
                    mBallYearListLiveData.value?.forEach {
                        if (it.dictValue == "${(i + 1)}") years.add(it.dictValue!!.toInt())
                    }
                }
            }
        }
    }
    // An unselected gender becomes -1, an unselected fee mode 0, and a missing location 0.0
    // coordinates.
    return mModel.queryNearbyBallFriendList(
        playWay,
        mSelectedGenderLiveData.value?.dictValue?.toInt() ?: -1,
        years,
        mSelectedBallFeeModeLiveData.value?.dictValue?.toInt() ?: 0,
        LocationUtil.mLocation?.latitude ?: 0.0,
        LocationUtil.mLocation?.longitude ?: 0.0,
        mCurPage, mPageSize
    )
}
