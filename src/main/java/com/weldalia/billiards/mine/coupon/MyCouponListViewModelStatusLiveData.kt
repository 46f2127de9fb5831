/*
 * Each call returns a new MutableLiveData of Int holding no value yet.
 */
package com.weldalia.billiards.mine.coupon

import androidx.lifecycle.MutableLiveData

internal object MyCouponListViewModelStatusLiveData : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
