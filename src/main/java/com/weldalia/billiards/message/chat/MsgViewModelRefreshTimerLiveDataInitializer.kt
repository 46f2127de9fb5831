/*
 * Each invoke returns a new, empty integer LiveData with no initial value set.
 */
package com.weldalia.billiards.message.chat

import androidx.lifecycle.MutableLiveData

private object MsgViewModelRefreshTimerLiveDataInitializer : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
