package com.weldalia.billiards.message.chat.p2p.builder

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.buz.MsgParser
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.group.builder.AbstractMsgBuilder
import io.rong.imlib.model.Message

/**
 * 拼桌邀请：与同意邀请共用卡片，发起人可撤销，被邀请人可同意（先选支付方式）或拒绝。
 */
object P2pShareOrderInviteMsgBuilder : AbstractMsgBuilder() {

    override fun getItemType(): Int = getLayoutId()

    override fun getLayoutId(): Int = R.layout.item_msg_p2p_share_order_invite

    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        nextItem: Message?,
        viewModel: MsgViewModel
    ) {
        // The agree-invite card is filled first, and the texts and buttons below overwrite it for
        // the invite state. Swapping the order would leave the agree-card state showing.
        P2pShareOrderAgreeInviteMsgBuilder.convertItem(context, helper, item, nextItem, viewModel)
        val isCreateItem =
            MsgParser.parseMessageP2pOrder(item)?.singleTableShareCreateUserMessage?.userId == viewModel.myselfUID()
        helper.setText(R.id.tv_title, if (isCreateItem) "已发出拼桌邀请" else "邀请您一起拼桌")
            .setText(R.id.tv_status_desc, "")
            .setGone(R.id.tv_cancel_order, true)
            .setGone(R.id.tv_revoke_invite, !isCreateItem)
            .setGone(R.id.tv_agree, isCreateItem)
            .setGone(R.id.tv_refuse_invite, isCreateItem)
        // Listeners are set on every bind so a recycled row acts on the message it now shows.
        helper.getView<TextView>(R.id.tv_revoke_invite).setOnClickListener { viewModel.revokeP2pShareOrder(item) }
        helper.getView<TextView>(R.id.tv_refuse_invite).setOnClickListener { viewModel.refuseP2pInviteShareOrder(item) }
        helper.getView<TextView>(R.id.tv_agree).setOnClickListener {
            // Agreeing first opens payment channel selection instead of agreeing directly.
            viewModel.operationAction(MsgViewModel.ACTION_SELECT_PAY_CHANNEL, item)
        }
    }
}
