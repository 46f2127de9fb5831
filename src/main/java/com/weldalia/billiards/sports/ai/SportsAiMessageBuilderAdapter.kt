/*
 * Drives the AI trainer chat list: each Rong IM Message is sorted into a view type, the type picks
 * the layout to inflate, and binding is handed to the matching builder object along with the
 * trainer view model. The base adapter calls getItemViewType first and then passes its result to
 * onCreateViewHolder and onBindViewHolder. That makes getItemViewType, the layout switch and the
 * bind switch three places that must stay in step when a message kind is added.
 */
package com.weldalia.billiards.sports.ai

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.data.message.msg.CommonTipMsg
import com.weldalia.billiards.message.chat.group.builder.CommonNoSupportTipMsgBuilder
import com.weldalia.billiards.sports.ai.builder.SportsAiTrainDefaultTipMsgBuilder
import com.weldalia.billiards.sports.ai.builder.SportsAiTrainNormalTextMsgBuilder
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

class SportsAiMessageBuilderAdapter(
    private var mViewModel: SportsAiTrainerViewModel,
) : BaseQuickAdapter<Message, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        // Any type without a builder match, including the base adapter's fallback value, gets the
        // no-support tip layout.
        return when {
            viewType == SportsAiTrainDefaultTipMsgBuilder.itemType -> QuickViewHolder(
                SportsAiTrainDefaultTipMsgBuilder.layoutId, parent
            )
            viewType == SportsAiTrainNormalTextMsgBuilder.itemType -> QuickViewHolder(
                SportsAiTrainNormalTextMsgBuilder.layoutId, parent
            )
            viewType == SportsAiTrainNormalTextMsgBuilder.leftItemType -> QuickViewHolder(
                SportsAiTrainNormalTextMsgBuilder.leftLayoutId, parent
            )
            else -> QuickViewHolder(
                CommonNoSupportTipMsgBuilder.getLayoutId(), parent
            )
        }
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder, position: Int, item: Message?
    ) {
        // A null item is skipped silently, leaving whatever the recycled holder last showed.
        item ?: return
        // No branch here for the no-support layout, so it is inflated but never bound by this
        // adapter.
        when {
            holder.itemViewType == SportsAiTrainDefaultTipMsgBuilder.itemType -> {
                SportsAiTrainDefaultTipMsgBuilder.convertItem(context, holder, item, null, mViewModel)
            }

            // Sent and received text share one binder; only the inflated layout differs.
            holder.itemViewType == SportsAiTrainNormalTextMsgBuilder.itemType ||
                holder.itemViewType == SportsAiTrainNormalTextMsgBuilder.leftItemType -> {
                SportsAiTrainNormalTextMsgBuilder.convertItem(context, holder, item, null, mViewModel)
            }
        }
    }

    override fun getItemViewType(
        position: Int, list: List<Message>
    ): Int {
        val item = list[position]
        // SEND marks a message from the local user, which picks the right-side text layout;
        // anything else gets the left layout.
        val isSelf = item.messageDirection == Message.MessageDirection.SEND
        when {
            // Tip messages reach the trainer's default tip view only when their type equals 60000;
            // other CommonTipMsg types fall through.
            item.content is CommonTipMsg && (item.content as CommonTipMsg).type == 60000 -> {
                return SportsAiTrainDefaultTipMsgBuilder.itemType
            }

            item.content is TextMessage -> {
                return if (isSelf) {
                    SportsAiTrainNormalTextMsgBuilder.itemType
                } else {
                    SportsAiTrainNormalTextMsgBuilder.leftItemType
                }
            }
        }
        // If the content matches no case, the base adapter's default type is used.
        return super.getItemViewType(position, list)
    }
}
