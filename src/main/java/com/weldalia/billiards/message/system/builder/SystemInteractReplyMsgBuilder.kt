/*
 * Fills a reply-notification row much like the like builder, and adds the reply text from
 * commentContent. The wording, cover and click targets all come from the parsed SystemInteractMsg.
 * The avatar opens the replier's homepage and the row opens the detail screen for contentId, which
 * is 0 when nothing was parsed.
 */
package com.weldalia.billiards.message.system.builder

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.community.NoteDetailInfoActivity
import com.weldalia.billiards.data.message.msg.SystemInteractMsg
import com.weldalia.billiards.message.system.SystemMsgViewModel
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.TimeUtil

import io.rong.imlib.model.Message

object SystemInteractReplyMsgBuilder : AbstractSystemMsgBuilder() {
    override val itemType: Int
        get() = layoutId
    override val layoutId: Int
        get() = R.layout.item_msg_system_interact_reply_list

    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        prevItem: Message?,
        viewModel: SystemMsgViewModel
    ) {
        val interactMsg = item.content as? SystemInteractMsg

        // Direction picks the timestamp: sentTime for SEND, receivedTime otherwise.
        val time = if (item.messageDirection == Message.MessageDirection.SEND) {
            item.sentTime
        } else {
            item.receivedTime
        }

        val userInfo = interactMsg?.parseMsg()
        // A parentId of 0 selects the "内容" wording and any other value selects "评论". When userInfo
        // is null, null differs from 0L, so "评论" is shown.
        helper.setText(R.id.tv_nickname, userInfo?.nickname ?: "")
            .setText(R.id.tv_text, "回复了你的${if (userInfo?.parentId == 0L) "内容" else "评论"}")
            .setText(R.id.tv_time, TimeUtil.getMsgDateTime(time))
            .setText(R.id.tv_original_text, userInfo?.commentContent ?: "")
            .setGone(R.id.iv_cover, userInfo?.resource == null)

        // Avatar corners use radius 16, and the cover below uses 4.
        val avatar = userInfo?.avatar ?: ""
        GlideUtil.loadRadiusImage(
            context, avatar, helper.getView(R.id.iv_avatar), 16
        )

        // With no resource the cover is hidden, as in the like builder.
        userInfo?.resource?.let { resource ->
            if (resource.isPhoto) {
                GlideUtil.loadRadiusImage(
                    context, resource.resourceUrl, helper.getView(R.id.iv_cover), 4
                )
            } else {
                // Video resources show the image CommonUtil.getVideoUrlCover derives from the URL,
                // while photos show their URL itself.
                GlideUtil.loadRadiusImage(
                    context, CommonUtil.getVideoUrlCover(resource.resourceUrl), helper.getView(R.id.iv_cover), 4
                )
            }
        }

        helper.getView<ImageView>(R.id.iv_avatar).setOnClickListener {
            UserHomepageActivity.startActivity(context, userInfo?.customerId ?: 0)
        }
        // Listeners are set on every bind, so a recycled holder opens this item's contentId and
        // not an earlier one's.
        helper.itemView.setOnClickListener {
            NoteDetailInfoActivity.startActivity(context, userInfo?.contentId ?: 0L)
        }
    }
}
