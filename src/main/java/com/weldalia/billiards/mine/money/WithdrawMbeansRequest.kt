/*
 * Withdraws to the selected bank card with flag false, or card id 0 when none is selected.
 */
package com.weldalia.billiards.mine.money

suspend fun withdrawMbeansRequest(viewModel: RechargeWithdrawViewModel, amount: String): Any? {
    return viewModel.mModel.withdraw(false, amount, viewModel.mSelectedBankCardItem?.id ?: 0L)
}
