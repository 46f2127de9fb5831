/*
 * Renders a chat row for a one-to-one shared order evaluation message. The row shows the message
 * time and an evaluate button that has a debounced click listener.
 */
package com.weldalia.billiards.message.chat.p2p.builder

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.buz.MsgParser
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.group.builder.AbstractMsgBuilder
import com.weldalia.billiards.utils.TimeUtil
import io.rong.imlib.model.Message

/**
 * 订单评价分享消息
 */
object P2pShareOrderEvaluateMsgBuilder : AbstractMsgBuilder() {
    /**
     * The layout resource id doubles as the view type, so rows of this kind are identified by
     * their layout.
     */
    override fun getItemType(): Int {
        return layoutId
    }

    override fun getLayoutId(): Int {
        return R.layout.item_msg_p2p_share_order_evaluate
    }

    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        nextItem: Message?,
        viewModel: MsgViewModel
    ) {
        // Outgoing messages show their sent time. All other directions show their received time.
        val time = if (item.messageDirection == Message.MessageDirection.SEND) {
            item.getSentTime()
        } else {
            item.getReceivedTime()
        }

        MsgParser.parseMessageP2pOrder(item)

        // The holder's setters return the holder, so after both texts are set the same button view
        // is fetched to attach the listener. Repeat taps within 500 ms are ignored.
        helper.setText(R.id.tv_time, TimeUtil.getMsgDateTime(time))
            .setText(R.id.tv_evaluate_or_review, "去评价")
            .getView<TextView>(R.id.tv_evaluate_or_review).setOnClickListener(object : ClickUtils.OnDebouncingClickListener(500){
                override fun onDebouncingClick(v: View?) {

                }
            })
    }
}
