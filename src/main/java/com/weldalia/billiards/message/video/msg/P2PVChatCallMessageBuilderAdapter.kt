/*
 * Shows the messages of a one-to-one video call in a list, with gift messages drawn by
 * P2PVChatGiftMsgBuilder and every other message given the unsupported-tip layout. getItemViewType
 * picks the row type by parsing custom content, onCreateViewHolder inflates the layout for that
 * type, and onBindViewHolder fills only gift rows, passing in the shared call view model. The two
 * existMessage overloads search the current items by numeric id or by uid.
 */
package com.weldalia.billiards.message.video.msg

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.data.message.msg.RongCustomMsg
import com.weldalia.billiards.data.message.msg.model.RongCustomGiftMessage
import com.weldalia.billiards.message.chat.group.builder.CommonNoSupportTipMsgBuilder
import com.weldalia.billiards.message.video.P2PVChatCallViewModel
import com.weldalia.billiards.message.video.msg.builder.P2PVChatGiftMsgBuilder

import io.rong.imlib.model.Message

class P2PVChatCallMessageBuilderAdapter(private val mViewModel: P2PVChatCallViewModel) : BaseQuickAdapter<Message, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Message?) {
        item ?: return
        // Rows of the unsupported-tip type are left exactly as inflated, because no data is bound
        // to them here.
        when (holder.itemViewType) {
            P2PVChatGiftMsgBuilder.getItemType() -> {
                P2PVChatGiftMsgBuilder.convertItem(context, holder, item, null, mViewModel)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return when (viewType) {
            P2PVChatGiftMsgBuilder.getItemType() -> {
                QuickViewHolder(P2PVChatGiftMsgBuilder.getLayoutId(), parent)
            }
            else -> {
                QuickViewHolder(CommonNoSupportTipMsgBuilder.getLayoutId(), parent)
            }
        }
    }

    override fun getItemViewType(position: Int, list: List<Message>): Int {
        val item = list[position]
        when (item.content) {
            is RongCustomMsg -> {
                // The payload is parsed here to choose the type and parsed again by the builder
                // when binding. Any other parsed model, or content that is not a RongCustomMsg,
                // falls through to the tip type.
                when ((item.content as RongCustomMsg).parseMsg()) {
                    is RongCustomGiftMessage -> {
                        return P2PVChatGiftMsgBuilder.getItemType()
                    }
                }
            }
        }
        return CommonNoSupportTipMsgBuilder.getItemType()
    }

    /**
     * A linear scan that returns the first index whose messageId matches, or -1 if none does. For
     * example, items with ids [5, 9] and msgId 9 give 1.
     */
    fun existMessage(msgId: Int): Int {
        items.forEachIndexed { index, message ->
            if (message.messageId == msgId) {
                return index
            }
        }
        return -1
    }

    /**
     * The same scan by uid, but it returns the first matching message itself, or null.
     */
    fun existMessage(uid: String): Message? {
        items.forEach { message ->
            if (message.uId == uid) {
                return message
            }
        }
        return null
    }
}
