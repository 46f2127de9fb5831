/*
 * Produces an empty LiveData for pairs of an integer code and an optional, nullable payload.
 */
package com.weldalia.billiards.message.chat

import androidx.lifecycle.MutableLiveData

internal object MsgViewModelOperationActionLiveDataInitializer :
    () -> MutableLiveData<Pair<Int, Any?>> {
    override fun invoke(): MutableLiveData<Pair<Int, Any?>> {
        return MutableLiveData()
    }
}
