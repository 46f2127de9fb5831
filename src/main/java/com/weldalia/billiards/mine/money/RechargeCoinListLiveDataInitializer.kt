/*
 * Creates a new MutableLiveData for a RechargeCoinItem list on every call; its value stays null
 * until something sets it.
 */
package com.weldalia.billiards.mine.money

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.mine.bean.RechargeCoinItem

internal object RechargeCoinListLiveDataInitializer : Function0<MutableLiveData<List<RechargeCoinItem>>> {
    override fun invoke(): MutableLiveData<List<RechargeCoinItem>> = MutableLiveData()
}
