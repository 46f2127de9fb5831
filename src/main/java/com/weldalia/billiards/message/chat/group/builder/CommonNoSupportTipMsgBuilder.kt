/*
 * Singleton builder for group chat messages the app cannot display: it binds only the message time
 * into the fixed no-support layout and reads nothing from the message content.
 */
package com.weldalia.billiards.message.chat.group.builder

import android.content.Context

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.utils.TimeUtil

import io.rong.imlib.model.Message

/**
 * 通知消息提示
 * 不支持该消息
 */
object CommonNoSupportTipMsgBuilder : AbstractMsgBuilder() {

    /**
     * The view type reuses the layout resource ID, so each builder maps to one type.
     */
    override fun getItemType(): Int {
        return getLayoutId()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_msg_group_no_support
    }

    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        nextItem: Message?,
        viewModel: MsgViewModel
    ) {
        // Outgoing messages show their send time, all others their receive time.
        val time = if (item.messageDirection == Message.MessageDirection.SEND) {
            item.sentTime
        } else {
            item.receivedTime
        }

        helper.setText(R.id.tv_time, TimeUtil.getMsgDateTime(time))

    }
}
