/*
 * Builds a new MutableLiveData of Int per call; it starts without any value.
 */
package com.weldalia.billiards.reservation.store

import androidx.lifecycle.MutableLiveData

internal object RefreshOrderListLiveDataInitializer : Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
