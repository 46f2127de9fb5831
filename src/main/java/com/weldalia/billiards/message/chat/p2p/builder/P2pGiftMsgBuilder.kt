/*
 * Binds a private-chat gift message into one chat-list row, using one layout for gifts the user
 * sent and another for gifts received. Each item type is the layout id itself, so the adapter
 * picks a row through getItemType or getLeftItemType. convertItem unwraps the Rong message content
 * into a gift model and fills in the time, nickname, gift text, failure icon, gift picture and
 * avatar. Received gifts also show the earned amount, the gift count and a wallet label that opens
 * the profit screen.
 */
package com.weldalia.billiards.message.chat.p2p.builder

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.message.msg.RongCustomMsg
import com.weldalia.billiards.data.message.msg.model.RongCustomGiftMessage
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.group.builder.AbstractMsgBuilder
import com.weldalia.billiards.mine.money.MBeansProfitActivity
import com.weldalia.billiards.ui.GradientColorTextView
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.TimeUtil

import io.rong.imlib.model.Message

/**
 * 私聊礼物消息类
 */
object P2pGiftMsgBuilder : AbstractMsgBuilder() {
    override fun getItemType(): Int {
        return getLayoutId()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_msg_p2p_gift_right
    }

    fun getLeftItemType(): Int {
        return getLeftLayoutId()
    }

    fun getLeftLayoutId(): Int {
        return R.layout.item_msg_p2p_gift_left
    }

    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        prevItem: Message?,
        viewModel: MsgViewModel
    ) {
        // If either safe cast fails, giftMessage is null; the gift name then falls back to "" and
        // the counts to 1.
        val content = item.content as? RongCustomMsg
        val customMessage = content?.parseMsg()
        val giftMessage = customMessage as? RongCustomGiftMessage

        val extra = content?.userInfo
        val isSend = item.messageDirection == Message.MessageDirection.SEND
        // Own messages show when they were sent, and other people's messages show when they were
        // received.
        val time: Long = if (isSend) {
            item.sentTime
        } else {
            item.receivedTime
        }

        // Only the sent text carries the count, so a gift named "Rose" with giftNum 3 gives "送出
        // Rose×3". The received text leaves the count out because it appears in its own view.
        val text = if (isSend) {
            "送出 ${giftMessage?.giftName ?: ""}×${giftMessage?.giftNum ?: 1}"
        } else {
            "送出 ${giftMessage?.giftName ?: ""}"
        }

        val ssb = SpannableString(text)
        val oss = StyleSpan(Typeface.BOLD)

        if (isSend) {
            // The bold span starts at index 2, just after the two-character "送出". It covers the
            // space, the gift name and the count.
            ssb.setSpan(oss, 2, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        helper.setText(R.id.tv_time, TimeUtil.getMsgDateTime(time))
            .setText(
                R.id.tv_nickname,
                if (isSend) {
                    AppDataManager.getInstance().accountInfo.customer?.nickName
                } else {
                    // The peer's name comes from the loaded user detail first, then from the name
                    // in the message userInfo, then from "".
                    viewModel.mUserDetail?.nickName ?: extra?.name ?: ""
                }
            )
            .setText(R.id.tv_text, ssb)
            .setGone(R.id.iv_failure, !isSend || item.sentStatus != Message.SentStatus.FAILED)

        if (!isSend) {
            helper.setText(R.id.tv_consume_earn_amount, "${giftMessage?.mbeanNum ?: 1}")
                .setText(R.id.tv_gift_goods_number,"${giftMessage?.giftNum ?: 1}")


            helper.getView<GradientColorTextView>(R.id.tv_label_wallet).apply {

                // The label and the arrow icon share one debouncing listener, so both open the
                // profit screen and quick repeated taps are damped.
                val mOnDebouncingClickListener = object : ClickUtils.OnDebouncingClickListener() {
                    override fun onDebouncingClick(v: View) {
                        MBeansProfitActivity.startActivity(context)
                    }
                }

                helper.getView<ImageView>(R.id.tv_label_wallet_jump).apply {
                    setOnClickListener(mOnDebouncingClickListener)
                }

                setOnClickListener(mOnDebouncingClickListener)
                setGradientColor(ColorUtils.string2Int("#FF5340"), ColorUtils.string2Int("#FF4073"), true)
            }
        }


        GlideUtil.loadUrl(context, giftMessage?.giftImage, helper.getView(R.id.iv_gift_goods_pic))
        // The avatar prefers the portrait in the message userInfo, then the user detail avatar,
        // then "".
        GlideUtil.loadUrlCircleImage(context, extra?.portraitUri?.toString()?: viewModel.mUserDetail?.avatar ?: "", helper.getView(R.id.iv_avatar))
    }
}
