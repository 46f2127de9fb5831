/*
 * Singleton builder for group chat tip notices: it picks the send or receive time by direction,
 * reads the text from a CommonTipMsg payload, and binds both into the common tip layout.
 */
package com.weldalia.billiards.message.chat.group.builder

import android.content.Context

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.data.message.msg.CommonTipMsg
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.utils.TimeUtil

import io.rong.imlib.model.Message

/**
 * 通知消息提示
 */
object CommonTipMsgBuilder : AbstractMsgBuilder() {

    override fun getItemType(): Int {
        return getLayoutId()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_msg_group_common_tip
    }

    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        nextItem: Message?,
        viewModel: MsgViewModel
    ) {
        val time = if (item.messageDirection == Message.MessageDirection.SEND) {
            item.sentTime
        } else {
            item.receivedTime
        }

        // Any other content type yields an empty string, so tv_text is cleared instead of keeping
        // a recycled row's text.
        val content = if (item.content is CommonTipMsg) (item.content as CommonTipMsg).content else ""

        // Both setText calls run on every bind, so each reused row gets both fields replaced.
        helper.setText(R.id.tv_time, TimeUtil.getMsgDateTime(time))
            .setText(R.id.tv_text, content)
    }
}
