/*
 * Shows a group chat's messages by giving each Message a view type, building a holder from the
 * matching builder's layout, and handing binding to that same builder. For each position,
 * getItemViewType picks the type from the content class, and for some classes also from the
 * direction or sender. onCreateViewHolder turns that int into a layout, and onBindViewHolder
 * switches on holder.itemViewType to call convertItem. The three when blocks must stay in step: a
 * type known to only one of the two switches gets the no-support layout or binder, so layout and
 * binder no longer match.
 */
package com.weldalia.billiards.message.chat.group

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.message.msg.CommonTipMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderApplyJoinMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderCheckedCardMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderCreateMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderDismissGroupMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderExitMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderJoinMsg
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.group.builder.CommonNoSupportTipMsgBuilder
import com.weldalia.billiards.message.chat.group.builder.CommonTipMsgBuilder
import com.weldalia.billiards.message.chat.group.builder.GroupAgreeRefuseJoinSharingOrderMsgBuilder
import com.weldalia.billiards.message.chat.group.builder.GroupCheckedCardMsgBuilder
import com.weldalia.billiards.message.chat.group.builder.GroupJoinExitSuccessSharingOrderMsgBuilder
import com.weldalia.billiards.message.chat.group.builder.GroupMyJoinSuccessSharingOrderMsgBuilder
import com.weldalia.billiards.message.chat.group.builder.GroupNormalTextMsgBuilder
import com.weldalia.billiards.message.chat.group.builder.GroupPhotoMsgBuilder
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

/**
 * The viewModel is passed unchanged to every builder's convertItem and is the adapter's only
 * state.
 */
class GroupMessageBuilderAdapter(private val viewModel: MsgViewModel) : BaseQuickAdapter<Message, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // Branches are tested in order, so if two builders ever returned the same int, the first
        // listed layout would win; the getLeft variants give the layouts for received messages.
        return when (viewType) {
            CommonTipMsgBuilder.itemType -> QuickViewHolder(CommonTipMsgBuilder.layoutId, parent)
            GroupNormalTextMsgBuilder.itemType -> QuickViewHolder(GroupNormalTextMsgBuilder.layoutId, parent)
            GroupNormalTextMsgBuilder.getLeftItemType() -> QuickViewHolder(GroupNormalTextMsgBuilder.getLeftLayoutId(), parent)
            GroupPhotoMsgBuilder.itemType -> QuickViewHolder(GroupPhotoMsgBuilder.layoutId, parent)
            GroupPhotoMsgBuilder.getLeftItemType() -> QuickViewHolder(GroupPhotoMsgBuilder.getLeftLayoutId(), parent)
            GroupAgreeRefuseJoinSharingOrderMsgBuilder.itemType -> QuickViewHolder(GroupAgreeRefuseJoinSharingOrderMsgBuilder.layoutId, parent)
            GroupMyJoinSuccessSharingOrderMsgBuilder.itemType -> QuickViewHolder(GroupMyJoinSuccessSharingOrderMsgBuilder.layoutId, parent)
            GroupCheckedCardMsgBuilder.itemType -> QuickViewHolder(GroupCheckedCardMsgBuilder.layoutId, parent)
            GroupCheckedCardMsgBuilder.getLeftItemType() -> QuickViewHolder(GroupCheckedCardMsgBuilder.getLeftLayoutId(), parent)
            GroupJoinExitSuccessSharingOrderMsgBuilder.itemType -> QuickViewHolder(GroupJoinExitSuccessSharingOrderMsgBuilder.layoutId, parent)
            else -> QuickViewHolder(CommonNoSupportTipMsgBuilder.layoutId, parent)
        }
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Message?) {
        // A null item returns early, so the holder is left unbound.
        item ?: return
        // Dispatch uses the type the holder was created with rather than re-reading the content,
        // so the binder always matches the inflated layout; sent and received variants reach the
        // same convertItem with identical arguments, and the fourth argument is always null here.
        when (holder.itemViewType) {
            CommonTipMsgBuilder.itemType -> {
                CommonTipMsgBuilder.convertItem(context, holder, item, null, viewModel)
            }

            GroupNormalTextMsgBuilder.itemType, GroupNormalTextMsgBuilder.getLeftItemType() -> {
                GroupNormalTextMsgBuilder.convertItem(context, holder, item, null, viewModel)
            }

            GroupPhotoMsgBuilder.itemType, GroupPhotoMsgBuilder.getLeftItemType() -> {
                GroupPhotoMsgBuilder.convertItem(context, holder, item, null, viewModel)
            }

            GroupAgreeRefuseJoinSharingOrderMsgBuilder.itemType -> {
                GroupAgreeRefuseJoinSharingOrderMsgBuilder.convertItem(context, holder, item, null, viewModel)
            }

            GroupMyJoinSuccessSharingOrderMsgBuilder.itemType -> {
                GroupMyJoinSuccessSharingOrderMsgBuilder.convertItem(context, holder, item, null, viewModel)
            }

            GroupCheckedCardMsgBuilder.itemType, GroupCheckedCardMsgBuilder.getLeftItemType() -> {
                GroupCheckedCardMsgBuilder.convertItem(context, holder, item, null, viewModel)
            }

            GroupJoinExitSuccessSharingOrderMsgBuilder.itemType -> {
                GroupJoinExitSuccessSharingOrderMsgBuilder.convertItem(context, holder, item, null, viewModel)
            }

            else -> {
                CommonNoSupportTipMsgBuilder.convertItem(context, holder, item, null, viewModel)
            }
        }
    }

    override fun getItemViewType(position: Int, list: List<Message>): Int {
        val item = list[position]
        // Only SEND counts as sent; any other direction selects the left-hand type.
        val isSend = item.messageDirection == Message.MessageDirection.SEND
        // CommonTipMsg and ShareOrderDismissGroupMsg share the tip type; content matching no
        // branch gets the base adapter's type, which falls to the no-support else branches unless
        // it coincides with a builder's type.
        return when (val content = item.content) {
            is CommonTipMsg, is ShareOrderDismissGroupMsg -> CommonTipMsgBuilder.itemType
            is TextMessage -> {
                // A TextMessage with direction SEND gets GroupNormalTextMsgBuilder.itemType; the
                // same text received gets getLeftItemType.
                if (isSend) GroupNormalTextMsgBuilder.itemType
                else GroupNormalTextMsgBuilder.getLeftItemType()
            }

            is ImageMessage -> {
                if (isSend) GroupPhotoMsgBuilder.itemType
                else GroupPhotoMsgBuilder.getLeftItemType()
            }

            is ShareOrderApplyJoinMsg -> {
                GroupAgreeRefuseJoinSharingOrderMsgBuilder.itemType
            }

            is ShareOrderCreateMsg -> {
                // A created share order uses the same type as the user's own join, whatever the
                // direction.
                GroupMyJoinSuccessSharingOrderMsgBuilder.itemType
            }

            is ShareOrderJoinMsg -> {
                // If parseMsg returns null, uid is null, and Kotlin's == is then true only when
                // mySelfUID is also null, so the message is treated as the user's own only in that
                // case.
                val uid = content.parseMsg()?.userId
                val isMine = uid == AppDataManager.instance.mySelfUID
                if (isMine) GroupMyJoinSuccessSharingOrderMsgBuilder.itemType
                else GroupJoinExitSuccessSharingOrderMsgBuilder.itemType
            }

            is ShareOrderCheckedCardMsg -> {
                if (isSend) GroupCheckedCardMsgBuilder.itemType
                else GroupCheckedCardMsgBuilder.getLeftItemType()
            }

            is ShareOrderExitMsg -> {
                // An exit uses the same type as another user's join, so both are bound by one
                // builder.
                GroupJoinExitSuccessSharingOrderMsgBuilder.itemType
            }

            else -> super.getItemViewType(position, list)
        }
    }
}
