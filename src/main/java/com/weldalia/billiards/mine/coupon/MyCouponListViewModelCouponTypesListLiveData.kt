/*
 * Each call returns a new, empty MutableLiveData for a mutable list of coupon type equity entries.
 */
package com.weldalia.billiards.mine.coupon

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.mine.bean.CouponTypeEquityInfo

internal object MyCouponListViewModelCouponTypesListLiveData : () -> MutableLiveData<MutableList<CouponTypeEquityInfo>> {
    override fun invoke(): MutableLiveData<MutableList<CouponTypeEquityInfo>> {
        return MutableLiveData()
    }
}
