/*
 * Requests a coin recharge order for the selected pay way and coin item.
 */
package com.weldalia.billiards.mine.money

import com.weldalia.billiards.data.reservation.bean.CreateOrderInfo

suspend fun rechargeCoinRequest(viewModel: RechargeWithdrawViewModel): CreateOrderInfo {
    // With no item selected, both amounts go out as "0" and the coin count as 0; gain 100 plus
    // gift 20 sends 120.
    return viewModel.mModel.rechargeCoin(
        viewModel.mSelectedPayWay,
        (viewModel.mSelectedRechargeCoinItem?.rechargeAmount ?: 0).toString(),
        (viewModel.mSelectedRechargeCoinItem?.gainMcoin ?: 0) + (viewModel.mSelectedRechargeCoinItem?.giftMcoin ?: 0),
        (viewModel.mSelectedRechargeCoinItem?.rechargeAmount ?: 0).toString()
    )
}
