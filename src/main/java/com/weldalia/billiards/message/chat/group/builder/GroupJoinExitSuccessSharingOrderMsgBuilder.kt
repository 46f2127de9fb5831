/*
 * Renders the group chat notice for a user joining or leaving a shared table order, using the same
 * layout for both cases. convertItem picks the sent or received timestamp by direction and reads
 * the user from whichever share-order message type the content is. It then binds the text, flag
 * icon, level icon, warning visibility and a rounded avatar. Any other content type leaves the
 * user null, so every field falls back to a default.
 */
package com.weldalia.billiards.message.chat.group.builder

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.data.message.msg.group.ShareOrderExitMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderJoinMsg
import com.weldalia.billiards.data.message.msg.model.ShareOrderUser
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.weldalia.billiards.utils.TimeUtil
import io.rong.imlib.model.Message

object GroupJoinExitSuccessSharingOrderMsgBuilder : AbstractMsgBuilder() {

    /**
     * The item type is the layout id, so each builder's view type can be told apart by its layout
     * resource.
     */
    override fun getItemType(): Int = layoutId

    override fun getLayoutId(): Int = R.layout.item_msg_group_join_exit_share_order

    override fun convertItem(context: Context,
                             helper: QuickViewHolder,
                             item: Message,
                             nextItem: Message?,
                             viewModel: MsgViewModel) {
        // Outgoing messages show when they were sent and incoming ones when they were received.
        val time = if (item.messageDirection == Message.MessageDirection.SEND) {
            item.sentTime
        } else {
            item.receivedTime
        }
        val content = item.content
        // Only the two share-order message types yield a user; any other content gives null and
        // the defaults below.
        val user: ShareOrderUser? = when (content) {
            is ShareOrderJoinMsg -> content.parseMsg()
            is ShareOrderExitMsg -> content.parseMsg()
            else -> null
        }
        // Missing data falls back to an empty name, age 25 and level 0. The description and flag
        // show the join variant only for ShareOrderJoinMsg, and iv_warn stays visible only for
        // ShareOrderExitMsg.
        helper
            .setText(R.id.tv_time, TimeUtil.getMsgDateTime(time))
            .setText(R.id.tv_desc, if (content is ShareOrderJoinMsg) "成功加入群聊" else "退出拼桌")
            .setText(R.id.tv_nickname, user?.userName ?: "")
            .setText(R.id.tv_age, "${user?.age ?: 25}岁")
            .setImageResource(R.id.iv_flag, if (content is ShareOrderJoinMsg) R.drawable.ic_msg_group_msg_join_success_flag else R.drawable.ic_msg_group_msg_exit_success_flag)
            .setImageResource(R.id.iv_ball_level_name, ResourceUtil.getUserBallLevelIcon(user?.levelId ?: 0))
            .setGone(R.id.iv_warn, content !is ShareOrderExitMsg)
        // An empty portrait string is passed when no user was parsed.
        GlideUtil.loadRadiusUrlImage(context,
            user?.portrait ?: "",
            helper.getView<ImageView>(R.id.iv_avatar),
            6,
            6,
            16,
            6)
    }

}
