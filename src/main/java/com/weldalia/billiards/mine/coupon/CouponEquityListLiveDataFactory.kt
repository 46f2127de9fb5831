/*
 * Callable singleton whose every invoke builds a separate MutableLiveData for coupon type equity
 * lists, with no initial value.
 */
package com.weldalia.billiards.mine.coupon

import androidx.lifecycle.MutableLiveData

import com.weldalia.billiards.data.mine.bean.CouponTypeEquityInfo

object CouponEquityListLiveDataFactory: () -> MutableLiveData<List<CouponTypeEquityInfo>> {
    override operator fun invoke(): MutableLiveData<List<CouponTypeEquityInfo>> {
        return MutableLiveData()
    }
}
