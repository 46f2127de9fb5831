/*
 * Accepts a peer-to-peer share-order invitation on the IO dispatcher. If the call returns data and
 * the pay type is nonzero, payment starts. Pay type 1 with a pay result goes to WxManager. Any
 * other case opens a payment web page for a returned QR code.
 */
package com.weldalia.billiards.message.chat

import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.events.RefreshHomeMyShareOrderEvent
import com.weldalia.billiards.data.message.bean.P2pShareOrderDetail
import com.weldalia.billiards.wxapi.WxManager

import io.rong.imlib.model.Message

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

internal suspend fun MsgViewModel.agreeP2pInviteShareOrder(payType: Int, message: Message, order: P2pShareOrderDetail) {
    val info = withContext(Dispatchers.IO) { agreeP2pInviteShareOrderData(order, payType) }
    info?.let {
        if (payType != 0) {
            val wxPayResult = info.wxPayResult
            if (payType == 1 && wxPayResult != null) {
                WxManager.getInstance().doPay(wxPayResult)
            } else {
                info.qrCode?.let { WebPageActivity.startActivity(MainApplication.getInstance(), "支付", it) }
            }
        }
    }
    // This is posted even when the call returns null, so the home share-order list refreshes
    // either way.
    EventBus.getDefault().post(RefreshHomeMyShareOrderEvent())
    // Only pay type 0 removes the invitation message.
    if(payType==0) deleteMsg(message)
}
