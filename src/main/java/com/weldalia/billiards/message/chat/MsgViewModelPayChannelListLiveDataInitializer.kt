/*
 * Returns a new, empty LiveData for recharge items on every invoke, so no two callers share one
 * instance.
 */
package com.weldalia.billiards.message.chat

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.mine.bean.RechargeItem

private object MsgViewModelPayChannelListLiveDataInitializer :
    () -> MutableLiveData<List<RechargeItem>> {
    override fun invoke(): MutableLiveData<List<RechargeItem>> {
        return MutableLiveData()
    }
}
