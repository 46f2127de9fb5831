/*
 * Function object that returns a new, empty MutableLiveData<Int> on every call, with no value set.
 */
package com.weldalia.billiards.mine.profile

import androidx.lifecycle.MutableLiveData

internal object AccountInfoUnusedRedPacketNumberInfoInit : () -> MutableLiveData<Int>{
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
