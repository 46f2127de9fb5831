/*
 * Checks on the IO dispatcher whether the user holds any coupon, and with none, stores today under
 * the trainer coupon setting and flags the UI to show it.
 */
package com.weldalia.billiards.reservation

import com.weldalia.billiards.buz.AppDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReservationListViewModel.queryMyCouponList(today: String) {
    val data = withContext(Dispatchers.IO) {
        mModel.queryMyCouponList(1, 1, 1)
    }

    // A null response counts as empty too.
    if (data?.records.isNullOrEmpty()) {
        //没有优惠券时记录当天设置并显示教练优惠券设置
        AppDataManager.getInstance().saveSettings("trainer_coupon_settings", today, true)
        mShowTrainerCouponSettingLiveData.value = true
    }
}
