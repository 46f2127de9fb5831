/*
 * Callable singleton whose every invoke returns a new MutableLiveData for Data of CouponInfo,
 * starting without a value.
 */
package com.weldalia.billiards.mine.coupon

import androidx.lifecycle.MutableLiveData

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.bean.CouponInfo

object CouponListListLiveDataFactory: () -> MutableLiveData<Data<CouponInfo>> {
    override operator fun invoke(): MutableLiveData<Data<CouponInfo>> {
        return MutableLiveData()
    }
}
