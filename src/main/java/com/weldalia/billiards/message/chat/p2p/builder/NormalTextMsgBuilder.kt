/*
 * Binds a plain text chat message into a row whose layout depends on the message direction. The
 * right layout id also serves as the item type, and the left pair is exposed separately.
 * convertItem reads the TextMessage and its JSON extra, works out a coin or bean amount, and picks
 * a nickname and avatar with fallbacks. It then fills the time, text, amount badge and failure
 * icon. Last, it styles the text bubble, whose corner radii and fill colour flip with direction.
 */
package com.weldalia.billiards.message.chat.p2p.builder

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.gson.reflect.TypeToken
import com.weldalia.billiards.R
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.group.builder.AbstractMsgBuilder
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.TimeUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import io.rong.imlib.model.Message
import io.rong.imlib.model.Message.MessageDirection
import io.rong.imlib.model.Message.SentStatus
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage

object NormalTextMsgBuilder : AbstractMsgBuilder() {
    override fun getLayoutId(): Int
        = R.layout.item_msg_group_text_right

    /**
     * The right-hand layout id is returned as the item type too, so the adapter tells this row
     * apart by its layout resource.
     */
    override fun getItemType(): Int
        = layoutId

    /**
     * The left variant follows the same rule: its item type equals its layout id, which gives
     * received messages their own view type.
     */
    val leftItemType: Int
        get() = leftLayoutId

    val leftLayoutId: Int
        get() = R.layout.item_msg_group_text_left

    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        prevItem: Message?,
        viewModel: MsgViewModel
    ) {
        val message = item.content as? TextMessage
        val userInfo: UserInfo? = message?.userInfo
        val isSend = item.messageDirection == MessageDirection.SEND
        // Sent messages are stamped with the send time and received ones with the receipt time.
        val time = if (isSend) item.sentTime else item.receivedTime
        // extra 示例 "{"consumeMcoin":1,"profitMbean":0.85}"
        val extra: String? = message?.extra
        // An absent or empty extra gives 0 at once. Otherwise a sent message shows consumeMcoin
        // and a received one profitMbean. With the sample extra, a sent row gets 1.0 and a
        // received row gets 0.85.
        val amount: Float = if (extra.orEmpty().isEmpty()) 0f else {
            try {
                val type = object : TypeToken<HashMap<String, Any?>>() {}.type
                val extraMap: HashMap<String, Any?> = GsonUtils.getGson().fromJson(extra ?: "", type)
                // Gson parses JSON numbers into a map as Double, so going through toString then
                // toFloat accepts "1" or "1.0" alike, and a profitMbean of 0.85 stays 0.85.
                val consumeMcoin = extraMap["consumeMcoin"]?.toString()
                    ?.toFloat() ?: 0f
                val profitMbean = extraMap["profitMbean"]?.toString()?.toFloat() ?: 0f
                if (isSend) consumeMcoin else profitMbean
            } catch (e: Exception) {
                // Malformed JSON, or a value that is not a number, lands here and the amount falls
                // back to 0, which later hides the badge.
                e.printStackTrace()
                0f
            }
        }

        // A sent row uses the own account nickname. A received row tries the view model's peer
        // detail first, then the message's user name, then an empty string.
        val nickname = if (isSend)
            AppDataManager.getInstance().accountInfo.customer?.nickName else
            viewModel.mUserDetail?.nickName ?: userInfo?.name ?: ""
        // The badge shows a minus for sent and a plus for received in front of the formatted
        // amount, and is gone whenever the amount is 0 or below. The failure icon shows only on a
        // sent message whose status is FAILED.
        helper.setText(
            R.id.tv_time,
            TimeUtil.getMsgDateTime(time)
        )
            .setText(
                R.id.tv_nickname,
                nickname
            )
            .setText(
                R.id.tv_text,
                message?.content ?: ""
            )
            .setText(
                R.id.tv_consume_earn_amount,
                "${if (isSend) "-" else "+"}${ReservationListViewModel.getSimplePrice(amount.toString())}"
            )
            .setVisible(
                R.id.iv_failure,
                isSend && item.sentStatus == SentStatus.FAILED
            )
            .setGone(
                R.id.tv_consume_earn_amount,
                amount <= 0f
            )
        // The start drawable is the coin icon for sent and the bean icon for received. A resource
        // id of 0 means no drawable, which matches the badge being hidden at amount 0.
        helper.getView<TextView>(R.id.tv_consume_earn_amount)
            .setCompoundDrawablesWithIntrinsicBounds(
                if (amount == 0f) 0 else if (isSend) R.drawable.ic_mine_coin_coin else R.drawable.ic_mine_coin_bean,
                0,
                0,
                0
            )

        // takeIf turns an empty portrait string into null, so when the message has no portrait a
        // sent message shows the own avatar and a received one the peer's profile avatar.
        val avatar = userInfo?.portraitUri?.toString().takeIf { it.orEmpty().isNotEmpty() }
            ?: if (isSend) AppDataManager.getInstance().accountInfo.customer?.avatar.orEmpty()
            else viewModel.mUserDetail?.avatar.orEmpty()
        GlideUtil.loadUrlCircleImage(
            context,
            avatar,
            helper.getView(R.id.iv_avatar)
        )

        // The bubble background is rebuilt on every bind. The middle two radii are 4dp and 20dp
        // for sent and swapped for received, so the sharp corner sits on opposite sides. The fill
        // is green for sent and white for received.
        helper.getView<BLTextView>(R.id.tv_text)
            .background = DrawableCreator.Builder()
            .setCornersRadius(
                SizeUtils.dp2px(20f).toFloat(),
                SizeUtils.dp2px(if (isSend) 4f else 20f).toFloat(),
                SizeUtils.dp2px(if (isSend) 20f else 4f).toFloat(),
                SizeUtils.dp2px(20f).toFloat()
            )
            .setSolidColor(ColorUtils.string2Int(if (isSend) "#BFFE7D" else "#FFFFFF"))
            .build()
    }
}
