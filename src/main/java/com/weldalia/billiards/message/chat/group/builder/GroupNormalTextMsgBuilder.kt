/*
 * Binds one group text message into either a right-hand (sent) or left-hand (received) bubble
 * layout. Both layouts share the same view ids, so one convertItem serves both. Direction decides
 * the timestamp, the nickname source, whether failure and sending indicators can appear, and the
 * bubble's colour and corners. The avatar always comes from the message's own user info.
 */
package com.weldalia.billiards.message.chat.group.builder

import android.content.Context
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.TimeUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

object GroupNormalTextMsgBuilder : AbstractMsgBuilder() {

    override fun getItemType(): Int = layoutId

    override fun getLayoutId(): Int = R.layout.item_msg_group_text_right

    /**
     * This gives a second item type equal to the left layout id, so received texts can use their
     * own view type.
     */
    fun getLeftItemType(): Int = getLeftLayoutId()

    fun getLeftLayoutId(): Int = R.layout.item_msg_group_text_left

    override fun convertItem(context: Context,
                             helper: QuickViewHolder,
                             item: Message,
                             prevItem: Message?,
                             viewModel: MsgViewModel) {
        // Non-text content gives null here, which leaves the text, name and avatar empty.
        val msg = item.content as? TextMessage
        val userInfo = msg?.userInfo
        val isSend = item.messageDirection == Message.MessageDirection.SEND
        val time = if (isSend) item.sentTime else item.receivedTime
        helper
            .setText(R.id.tv_time, TimeUtil.getMsgDateTime(time))
            .setText(
                R.id.tv_nickname,
                if (isSend) AppDataManager.getInstance().accountInfo.customer?.nickName else userInfo?.name ?: ""
            )
            .setText(R.id.tv_text, msg?.content ?: "")
            .setVisible(R.id.iv_failure, isSend && item.sentStatus == Message.SentStatus.FAILED)
            .setVisible(R.id.pb_sending_progress, isSend && item.sentStatus == Message.SentStatus.SENDING)
        // The portrait URI comes from the message even for sent messages, not from the account.
        GlideUtil.loadUrlCircleImage(context,
            userInfo?.portraitUri?.toString() ?: "",
            helper.getView<ImageView>(R.id.iv_avatar))
        // All corners are 20dp except one 4dp corner, which is the second argument for sent
        // bubbles and the third for received ones. Sent bubbles are green and received ones white.
        helper.getView<BLTextView>(R.id.tv_text).background =
            DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(20F).toFloat(),
                    SizeUtils.dp2px(if (isSend) 4F else 20F).toFloat(),
                    SizeUtils.dp2px(if (isSend) 20F else 4F).toFloat(),
                    SizeUtils.dp2px(20F).toFloat())
                .setSolidColor(ColorUtils.string2Int(if (isSend) "#BFFE7D" else "#FFFFFF"))
                .build()
    }

}
