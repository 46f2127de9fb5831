package com.weldalia.billiards.mine.money

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.buz.AppDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends until withdrawData returns on the IO dispatcher, so the balance refresh, toast and
 * callback only happen after the request completes.
 */
suspend fun RechargeWithdrawViewModel.withdrawMbeans(amount: String, callback: () -> Unit) {
    withContext(Dispatchers.IO) {
        withdrawData(amount)
    }
    // Refresh the account balance a moment after the withdrawal request
    ThreadUtils.getMainHandler().postDelayed({
        AppDataManager.getInstance().queryMyselfAccountInfo()
    }, 1000)
    // The toast and callback run immediately, without waiting for the delayed balance refresh.
    ToastUtils.showShort("提现申请提交成功")
    callback()
}
