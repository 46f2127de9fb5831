/*
 * Withdraws to the selected bank card with flag true, or card id 0 when none is selected.
 */
package com.weldalia.billiards.mine.money

suspend fun withdrawBalanceRequest(viewModel: RechargeWithdrawViewModel, withdrawAmount: String): Any? {
    return viewModel.mModel.withdraw(true, withdrawAmount, viewModel.mSelectedBankCardItem?.id ?: 0L)
}
