/*
 * Supplies a fresh MutableLiveData for a BankCard list on each invocation, holding no value until
 * set.
 */
package com.weldalia.billiards.mine.money

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.mine.bean.BankCard

internal object BankCardListLiveDataInitializer : Function0<MutableLiveData<List<BankCard>>> {
    override fun invoke(): MutableLiveData<List<BankCard>> = MutableLiveData()
}
