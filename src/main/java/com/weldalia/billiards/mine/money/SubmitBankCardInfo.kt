/*
 * Submits bank card details on the IO dispatcher, then posts a RefreshBankCardEvent and runs the
 * callback, both only after the submit returns without throwing.
 */
package com.weldalia.billiards.mine.money

import com.weldalia.billiards.data.events.RefreshBankCardEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

suspend fun submitBankCardInfo(
    viewModel: RechargeWithdrawViewModel,
    callback: () -> Unit,
    name: String,
    idNo: String,
    idValidDateStart: String,
    idValidDateEnd: String,
    bankNo: String,
    bankProvince: String,
    convertPhoneNumber: String,
    bankCity: String
) {
    withContext(Dispatchers.IO) {
        // The card number loses outer whitespace and inner spaces, so "6222 0200" becomes
        // "62220200"; a missing province or city sends an empty code.
        viewModel.mModel.submitBankCardInfo(
            name, idNo, idValidDateStart, idValidDateEnd,
            bankNo.trim().replace(" ", ""), bankProvince, viewModel.mProvince?.code ?: "", convertPhoneNumber,
            bankCity, viewModel.mCity?.code ?: ""
        )
    }
    EventBus.getDefault().post(RefreshBankCardEvent())
    callback()
}
