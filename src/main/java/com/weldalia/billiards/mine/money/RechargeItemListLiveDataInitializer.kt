/*
 * Returns a distinct MutableLiveData for a RechargeItem list on every call, starting out without
 * any value.
 */
package com.weldalia.billiards.mine.money

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.mine.bean.RechargeItem

internal object RechargeItemListLiveDataInitializer : Function0<MutableLiveData<List<RechargeItem>>> {
    override fun invoke(): MutableLiveData<List<RechargeItem>> = MutableLiveData()
}
