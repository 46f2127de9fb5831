/*
 * Binds a group join-application message into its own layout. The time comes from the message,
 * chosen by direction, while the applicant fields get fixed values independent of the content.
 */
package com.weldalia.billiards.message.chat.group.builder

import android.content.Context
import android.widget.TextView

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.weldalia.billiards.utils.TimeUtil

import io.rong.imlib.model.Message

/**
 * 群聊: 申请加入
 */
object GroupApplyJoinSharingOrderMsgBuilder : AbstractMsgBuilder() {

    /**
     * The view type reuses the layout resource ID, like the other builders.
     */
    override fun getItemType(): Int {
        return getLayoutId()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_msg_group_apply_join_share_order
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

        // Nothing from item.content is read, so every row of this type shows the same name, age
        // and level icon.
        helper.setText(R.id.tv_time, TimeUtil.getMsgDateTime(time))
            .setText(R.id.tv_nickname, "")
            .setText(R.id.tv_age, "1岁")
            .setImageResource(R.id.iv_ball_level_name, ResourceUtil.getUserBallLevelIcon(0))
        GlideUtil.loadRadiusUrlImage(context, "", helper.getView(R.id.iv_avatar),
            6, 6, 16, 6)

        helper.getView<TextView>(R.id.tv_refuse).setOnClickListener {

        }
        helper.getView<TextView>(R.id.tv_agree).setOnClickListener {

        }
    }
}
