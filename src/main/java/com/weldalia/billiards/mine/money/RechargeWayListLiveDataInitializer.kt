/*
 * Produces a separate MutableLiveData for a RechargeItem list per invocation, so two calls never
 * hand back the same instance.
 */
package com.weldalia.billiards.mine.money

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.mine.bean.RechargeItem

internal object RechargeWayListLiveDataInitializer : Function0<MutableLiveData<List<RechargeItem>>> {
    override fun invoke(): MutableLiveData<List<RechargeItem>> = MutableLiveData()
}
