/*
 * Callable singleton that returns a new, empty MutableLiveData of string lists on each call.
 */
package com.weldalia.billiards.mine.coupon

import androidx.lifecycle.MutableLiveData

object CouponCoverListLiveDataFactory: () -> MutableLiveData<ArrayList<String>> {
    override operator fun invoke(): MutableLiveData<ArrayList<String>> {
        return MutableLiveData()
    }
}
