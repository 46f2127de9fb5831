/*
 * Binds a share-order group join request for the owner or an admin to review. The
 * ShareOrderApplyJoinMsg payload is parsed into applicant data that fills the name, age, level
 * icon and avatar, and the refuse and agree buttons hand the whole Message back to MsgViewModel.
 */
package com.weldalia.billiards.message.chat.group.builder

import android.content.Context
import android.widget.TextView

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.data.message.msg.group.ShareOrderApplyJoinMsg
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.weldalia.billiards.utils.TimeUtil

import io.rong.imlib.model.Message

/**
 * 群聊: 群主或管理员审核申请加入 - 同意或拒绝
 */
object GroupAgreeRefuseJoinSharingOrderMsgBuilder : AbstractMsgBuilder() {

    override fun getItemType(): Int {
        return getLayoutId()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_msg_group_argee_refuse_join_share_order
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

        // Null when the content is not a ShareOrderApplyJoinMsg; each field below then falls back
        // to an empty name, age 25 and level 0.
        val user = (item.content as? ShareOrderApplyJoinMsg)?.parseMsg()

        helper.setText(R.id.tv_time, TimeUtil.getMsgDateTime(time))
            .setText(R.id.tv_nickname, user?.userName ?: "")
            .setText(R.id.tv_age, "${user?.age ?: 25}岁")
            .setImageResource(R.id.iv_ball_level_name, ResourceUtil.getUserBallLevelIcon(user?.levelId ?: 0))
        GlideUtil.loadRadiusUrlImage(context, user?.portrait, helper.getView(R.id.iv_avatar),
            6, 6, 16, 6)

        // Refuse goes through the generic operationAction dispatch with its action constant, while
        // agree calls a dedicated method; both listeners are replaced on every bind, so they
        // always capture the current item.
        helper.getView<TextView>(R.id.tv_refuse).setOnClickListener {
            viewModel.operationAction(MsgViewModel.ACTION_REFUSE_APPLY_JOIN_SHARE_ORDER_GROUP, item)
        }
        helper.getView<TextView>(R.id.tv_agree).setOnClickListener {
            viewModel.agreeJoinShareOrderGroup(item)
        }
    }
}
