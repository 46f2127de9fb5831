/*
 * Fills a like-notification row. The SystemInteractMsg content is parsed once, and its fields set
 * the nickname, a text that depends on what was liked, the time, the avatar and an optional cover.
 * Tapping the avatar opens the liker's homepage, while tapping the row opens the detail screen for
 * the liked content. Missing data falls back to empty text or id 0.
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

object SystemInteractFavorMsgBuilder : AbstractSystemMsgBuilder() {
    /**
     * As in SystemInteractAttentionMsgBuilder, the layout id doubles as the view type.
     */
    override val itemType: Int
        get() = layoutId
    override val layoutId: Int
        get() = R.layout.item_msg_system_interact_favor_list

    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        prevItem: Message?,
        viewModel: SystemMsgViewModel
    ) {
        val interactMsg = item.content as? SystemInteractMsg

        val time = if (item.messageDirection == Message.MessageDirection.SEND) {
            item.sentTime
        } else {
            item.receivedTime
        }

        val userInfo = interactMsg?.parseMsg()
        // A type of 1 selects the "内容" wording; any other value, or no parsed info, selects "评论".
        // The cover view is hidden when resource is null.
        helper.setText(R.id.tv_nickname, userInfo?.nickname ?: "")
            .setText(R.id.tv_text, "赞了你的${if (userInfo?.type == 1) "内容" else "评论"}")
            .setText(R.id.tv_time, TimeUtil.getMsgDateTime(time))
            .setGone(R.id.iv_cover, userInfo?.resource == null)

        val avatar = userInfo?.avatar ?: ""
        GlideUtil.loadRadiusImage(
            context, avatar, helper.getView(R.id.iv_avatar), 16
        )

        // With no resource the cover is hidden.
        userInfo?.resource?.let { resource ->
            if (resource.isPhoto) {
                // Photos load their own URL with radius 4, below the avatar's 16.
                GlideUtil.loadRadiusImage(
                    context, resource.resourceUrl, helper.getView(R.id.iv_cover), 4
                )
            } else {
                // For a video, the image shown is the one CommonUtil.getVideoUrlCover derives from
                // the resource URL.
                GlideUtil.loadRadiusImage(
                    context, CommonUtil.getVideoUrlCover(resource.resourceUrl), helper.getView(R.id.iv_cover), 4
                )
            }
        }

        helper.getView<ImageView>(R.id.iv_avatar).setOnClickListener {
            UserHomepageActivity.startActivity(context, userInfo?.customerId ?: 0)
        }
        helper.itemView.setOnClickListener {
            NoteDetailInfoActivity.startActivity(context, userInfo?.contentId ?: 0L)
        }
    }
}
