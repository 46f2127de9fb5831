/*
 * Binds a gift message row in the video call list and uses its layout resource id as the row's
 * view type.
 */
package com.weldalia.billiards.message.video.msg.builder

import android.content.Context

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.data.message.msg.RongCustomMsg
import com.weldalia.billiards.data.message.msg.model.RongCustomGiftMessage
import com.weldalia.billiards.message.video.P2PVChatCallViewModel
import com.weldalia.billiards.utils.GlideUtil

import io.rong.imlib.model.Message

object P2PVChatGiftMsgBuilder : AbstractP2PVChatMsgBuilder() {

    /**
     * The view type is the layout id, so the adapter matches on the same integer it inflates.
     */
    override fun getItemType(): Int {
        return getLayoutId()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_video_msg_p2p_gift_list
    }

    override fun convertItem(context: Context, helper: QuickViewHolder, item: Message, prevItem: Message?, viewModel: P2PVChatCallViewModel) {
        // Because these are safe casts, a message that is not a gift still binds: the name is
        // empty, the count shows "1" and the gift image is null.
        val custom = item.content as? RongCustomMsg
        val usr = custom?.userInfo
        val giftMsg = custom?.parseMsg() as? RongCustomGiftMessage
        helper.setText(R.id.tv_gift_goods_name, giftMsg?.giftName ?: "")
            .setText(R.id.tv_gift_goods_number, "${giftMsg?.giftNum ?: 1}")
        // The avatar falls back from the sender's portrait URI, to the other customer's avatar in
        // the call launch parameters, to an empty string.
        val avatar = usr?.portraitUri?.toString()
            ?: viewModel.mVideoCallLaunchParam.connectionPaymentInfo.otherCustomerAvatar
            ?: ""
        GlideUtil.loadUrlCircleImage(context, avatar, helper.getView(R.id.iv_avatar))
        GlideUtil.loadUrl(context, giftMsg?.giftImage, helper.getView(R.id.iv_gift_goods_pic))
    }
}
