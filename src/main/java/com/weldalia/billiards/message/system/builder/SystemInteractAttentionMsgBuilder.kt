/*
 * Fills a follow-notification row from a message whose content is SystemInteractMsg. The content
 * is parsed once, and the result drives the nickname, fixed text, time, avatar, mutual badge and
 * click targets. If the cast or the parse gives null, each field falls back to an empty string, a
 * hidden badge or id 0.
 */
package com.weldalia.billiards.message.system.builder

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.data.message.msg.SystemInteractMsg
import com.weldalia.billiards.message.system.SystemMsgViewModel
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.TimeUtil

import io.rong.imlib.model.Message

object SystemInteractAttentionMsgBuilder : AbstractSystemMsgBuilder() {
    /**
     * The type is the layout resource id, so the adapter can match viewType against it directly.
     */
    override val itemType: Int
        get() = layoutId
    override val layoutId: Int
        get() = R.layout.item_msg_system_interact_attention_list

    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        prevItem: Message?,
        viewModel: SystemMsgViewModel
    ) {
        val interactMsg = item.content as? SystemInteractMsg

        // Sent messages show sentTime, while received ones show receivedTime.
        val time = if (item.messageDirection == Message.MessageDirection.SEND) {
            item.sentTime
        } else {
            item.receivedTime
        }

        val userInfo = interactMsg?.parseMsg()
        // The mutual badge shows only when isMutual is exactly true; false or null hides it.
        helper.setText(R.id.tv_nickname, userInfo?.nickname ?: "")
            .setText(R.id.tv_text, "关注了你")
            .setText(R.id.tv_time, TimeUtil.getMsgDateTime(time))
            .setGone(R.id.tv_both_attention, userInfo?.isMutual != true)

        val avatar = userInfo?.avatar ?: ""
        GlideUtil.loadRadiusImage(
            context, avatar, helper.getView(R.id.iv_avatar), 16
        )

        // One listener is shared by the arrow, the avatar and the whole row, and each opens the
        // follower's homepage.
        val clickListener = View.OnClickListener {
            UserHomepageActivity.startActivity(context, userInfo?.customerId ?: 0)
        }
        helper.getView<ImageView>(R.id.iv_arrow).setOnClickListener(clickListener)
        helper.getView<ImageView>(R.id.iv_avatar).setOnClickListener(clickListener)
        helper.itemView.setOnClickListener(clickListener)
    }
}
