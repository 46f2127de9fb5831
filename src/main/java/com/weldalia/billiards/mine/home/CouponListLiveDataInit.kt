/*
 * Each invoke returns a new, empty MutableLiveData for coupon data, so separate calls share no
 * instance.
 */
package com.weldalia.billiards.mine.home

import androidx.lifecycle.MutableLiveData

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.bean.CouponInfo

private object CouponListLiveDataInit : Function0<MutableLiveData<Data<CouponInfo>>> {
    override fun invoke() = MutableLiveData<Data<CouponInfo>>()
}
