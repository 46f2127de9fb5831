/*
 * Callable singleton whose every invoke returns a new MutableLiveData for Data of
 * CouponAndOrderInfo, starting without a value.
 */
package com.weldalia.billiards.mine.coupon

import androidx.lifecycle.MutableLiveData

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.bean.CouponAndOrderInfo

object CouponOrderListLiveDataFactory: () -> MutableLiveData<Data<CouponAndOrderInfo>> {
    override operator fun invoke(): MutableLiveData<Data<CouponAndOrderInfo>> {
        return MutableLiveData()
    }
}
