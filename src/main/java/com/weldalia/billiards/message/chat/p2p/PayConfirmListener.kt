package com.weldalia.billiards.message.chat.p2p

import android.app.Dialog
import android.view.View
import io.rong.imlib.model.Message
import kotlin.jvm.internal.Ref

/**
 * 支付方式弹窗的确认：按点击时选中的支付方式同意拼桌邀请
 */
class PayConfirmListener(
    private val dialog: Dialog,
    private val activity: P2pMsgActivity,
    private val message: Message,
    private val payType: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // payType is read at click time, so the payment option picked after the dialog opened is
        // the one sent.
        activity.mViewModel.agreeP2pInviteShareOrder(message, payType.element)
        dialog.dismiss()
    }
}
