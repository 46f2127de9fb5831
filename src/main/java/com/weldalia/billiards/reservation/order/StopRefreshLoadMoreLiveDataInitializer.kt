/*
 * Each invocation returns a new MutableLiveData<Int> that has no value yet.
 */
package com.weldalia.billiards.reservation.order

import androidx.lifecycle.MutableLiveData

internal object StopRefreshLoadMoreLiveDataInitializer : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData()
}
