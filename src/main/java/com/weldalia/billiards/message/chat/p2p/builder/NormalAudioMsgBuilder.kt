/*
 * Binds one voice message row for either direction. The right layout serves sent messages, and
 * leftLayoutId and leftItemType name the left one. It shows time, sender nickname, duration, the
 * coin cost or bean profit read from the message's JSON extra, send-failure and sending
 * indicators, the avatar, and a bubble shaped and coloured by direction. Playback state comes from
 * the view model's shared mClickedMessage, isPlayingAudioFile and mAudioPlayDuration. While a
 * message plays, its row shows the live duration and an animated wave image.
 */
package com.weldalia.billiards.message.chat.p2p.builder

import android.content.Context
import android.widget.ImageView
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
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.TimeUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage

object NormalAudioMsgBuilder : AbstractMsgBuilder() {

    val leftLayoutId: Int
        get() = R.layout.item_msg_audio_left

    override fun getLayoutId(): Int = R.layout.item_msg_audio_right

    override fun getItemType(): Int = layoutId

    val leftItemType: Int
        get() = leftLayoutId

    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        prevItem: Message?,
        viewModel: MsgViewModel
    ) {
        val audioMessage = item?.content as? HQVoiceMessage
        val userInfo = audioMessage?.userInfo
        val isFromSend = (item?.messageDirection == Message.MessageDirection.SEND)
        // Sent messages are stamped with their send time, received ones with their receive time.
        val sentReceivedTime = if (isFromSend) item.sentTime else item.receivedTime
        var consumeMcoinAmount = 0
        if (!audioMessage?.extra.isNullOrEmpty()) {
            val type = object : TypeToken<HashMap<String?, Any?>>() {}.type
            try {
                val extraMap: HashMap<String?, Any?> =
                    GsonUtils.getGson().fromJson(audioMessage?.extra ?: "", type)
                // Example: for extra {"consumeMcoin":5,"profitMbean":3}, a sent row shows -5 and a
                // received row shows +3, because received rows replace the cost with the profit.
                consumeMcoinAmount = extraMap.get("consumeMcoin")?.toString()?.toFloat()?.toInt() ?: 0
                val profitMbeanAmount = extraMap.get("profitMbean")?.toString()?.toFloat()?.toInt() ?: 0
                if(!isFromSend) consumeMcoinAmount = profitMbeanAmount
            } catch (e: Exception) {
                e.printStackTrace()
                // A parse failure resets the amount to 0, which hides the amount view further
                // down.
                consumeMcoinAmount = 0
            }
        }

        // Only the row whose uId matches the clicked message counts as playing, and only while
        // audio is playing. Every other row shows its stored duration.
        val isPlayingFile = (item?.uId == viewModel.mClickedMessage?.uId) && viewModel.isPlayingAudioFile
        helper.setText(
            R.id.tv_time,
            TimeUtil.getMsgDateTime(sentReceivedTime)
        ).setText(
            R.id.tv_nickname,
            if(isFromSend) AppDataManager.instance.accountInfo.customer?.nickName
            else viewModel.mUserDetail?.nickName ?: userInfo?.name ?: ""
        ).setText(
            R.id.tv_text, StringBuilder().run {
                if(isPlayingFile) {
                    append(viewModel.mAudioPlayDuration)
                } else {
                    append(audioMessage?.duration ?: "")
                }
                // A closing quote mark follows the seconds, so a duration of 7 shows as 7".
                append("\"").toString()
            }
        ).setText(
            R.id.tv_consume_earn_amount,
            "${if(isFromSend) "-" else "+"}${consumeMcoinAmount}"
        ).setVisible(
            R.id.iv_failure,
            isFromSend && (item?.sentStatus == Message.SentStatus.FAILED)
        ).setVisible(
            R.id.pb_sending_progress,
            isFromSend && (item?.sentStatus == Message.SentStatus.SENDING)
        ).setGone(
            R.id.tv_consume_earn_amount,
            if(consumeMcoinAmount > 0) false else true
        )

        (helper.getView<ImageView>(R.id.iv_audio_wave)).run {
            if(isPlayingFile) {
                GlideUtil.loadImage(context, R.drawable.ic_msg_audio_wave_playing, this)
            } else {
                setImageResource(R.drawable.ic_msg_audio_wave)
            }
        }

        (helper.getView<TextView>(R.id.tv_consume_earn_amount)).run {
            // A zero resource id removes the icon. Otherwise sent rows get the coin icon and
            // received rows the bean icon.
            setCompoundDrawablesWithIntrinsicBounds(
                if(consumeMcoinAmount == 0) 0
                else if(isFromSend) R.drawable.ic_mine_coin_coin
                else R.drawable.ic_mine_coin_bean,
                0,
                0,
                0
            )
        }

        // The portrait carried in the message wins; when it is missing or empty, a sent message
        // shows the user's own avatar and a received one the chat partner's.
        val avatar =
            if(userInfo?.portraitUri?.toString().isNullOrEmpty()) (if(isFromSend) AppDataManager.instance.accountInfo.customer?.avatar ?: "" else viewModel.mUserDetail?.avatar ?: "")
            else userInfo?.portraitUri?.toString() ?: ""
        // Empty avatar strings are passed to GlideUtil unchanged.
        GlideUtil.loadUrlCircleImage(
            context,
            avatar,
            helper.getView<ImageView>(R.id.iv_avatar)
        )

        helper.getView<BLTextView>(R.id.tv_text).run {
            // The second and third corner radii swap between 4dp and 20dp with direction, so the
            // bubble's sharp corner sits on the sender's side. Sent bubbles use a light green fill
            // and received ones white.
            background = DrawableCreator.Builder()
                .setCornersRadius(
                    SizeUtils.dp2px(20f).toFloat(),
                    SizeUtils.dp2px(if(isFromSend) 4f else 20f).toFloat(),
                    SizeUtils.dp2px(if(isFromSend) 20f else 4f).toFloat(),
                    SizeUtils.dp2px(20f).toFloat()
                )
                .setSolidColor(ColorUtils.string2Int(if(isFromSend) "#BFFE7D" else "#FFFFFF"))
                .build()
        }
    }

}
