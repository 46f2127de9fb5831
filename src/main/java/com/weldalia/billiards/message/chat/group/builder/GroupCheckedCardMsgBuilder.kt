/*
 * Binds a share-order check-in card in a group chat, using a right-hand default layout and a
 * separate left-hand layout. The ShareOrderCheckedCardMsg payload supplies the club name, logo and
 * clock-in time, falling back to the share order held in MsgViewModel. For received cards only,
 * the group's startChat flag sets the card height and map rounding and decides whether the
 * countdown, guide and check-in controls show.
 */
package com.weldalia.billiards.message.chat.group.builder

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.weldalia.billiards.R
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.message.bean.Group
import com.weldalia.billiards.data.message.msg.group.ShareOrderCheckedCardMsg
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.reservation.order.ShareOrderCheckInDialogFragment
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.TimeUtil

import io.rong.imlib.model.Message

/**
 * 分享预订打卡到店
 */
object GroupCheckedCardMsgBuilder : AbstractMsgBuilder() {

    override fun getItemType(): Int {
        return getLayoutId()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_msg_group_checked_card_right
    }

    /**
     * Left variant, also using its layout ID as view type; nothing in this object picks which
     * variant a message gets.
     */
    fun getLeftItemType(): Int {
        return getLeftLayoutId()
    }

    fun getLeftLayoutId(): Int {
        return R.layout.item_msg_group_checked_card_left
    }

    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        nextItem: Message?,
        viewModel: MsgViewModel
    ) {
        val isSent = item.messageDirection == Message.MessageDirection.SEND
        val time = if (isSent) item.sentTime else item.receivedTime

        val userInfo = item.content?.userInfo

        val msg = (item.content as? ShareOrderCheckedCardMsg)?.parseMsg()

        // Own cards take the local account nickname, others the sender name; the description
        // compares the sender id with mySelfUID as strings to choose the first-person success text
        // or the call for others to come.
        helper.setText(R.id.tv_time, TimeUtil.getMsgDateTime(time))
            .setText(R.id.tv_nickname, if (isSent) {
                AppDataManager.getInstance().getAccountInfo()?.customer?.nickName
            } else {
                userInfo?.name ?: ""
            })
            .setText(R.id.tv_desc, if (userInfo?.userId == AppDataManager.getInstance().mySelfUID.toString()) {
                "我已到店打卡成功"
            } else {
                "我已到店打卡，请速速前来"
            })
            .setText(R.id.tv_checked_card_time, "打卡时间:${msg?.clockTime ?: ""}")

        // A snapshot read once per bind; later LiveData changes reach this row only when it is
        // rebound.
        val curShareOrder = viewModel.mCurShareOrderLiveData.value

        // Payload fields win; the share order's club data is used only when the message lacks
        // them.
        helper.setText(R.id.tv_ball_club_name, msg?.shopName ?:
        curShareOrder?.tableShareClubResp?.clubName ?: "")

        GlideUtil.loadUrlCircleImage(context, userInfo?.portraitUri.toString(), helper.getView(R.id.iv_avatar))
        GlideUtil.loadUrl(context, msg?.shopLogo ?: curShareOrder?.tableShareClubResp?.logoImageUrl,
            helper.getView(R.id.iv_ball_club_cover))

        // Only received cards are adjusted, and getViewOrNull lets a layout without these views
        // pass silently.
        if (isSent.not()) {
            // With no group loaded startChat is false, so the taller card with countdown and
            // actions appears.
            val curShareOrderGroupLiveData  = viewModel.mCurShareOrderGroupLiveData.value as Group?
            val startChat = curShareOrderGroupLiveData != null && curShareOrderGroupLiveData.startChat


            helper.getViewOrNull<TextView>(R.id.tv_bg)?.apply {
                val params = layoutParams
                // Height is dp_216 once chatting started and dp_292 while the extra controls are
                // visible.
                params?.height = context.resources.getDimensionPixelOffset(if (startChat) R.dimen.dp_216 else R.dimen.dp_292)
                layoutParams = params
            }

            helper.getViewOrNull<RoundedImageView>(R.id.iv_map)?.apply {
                // Only the bottom two corners are rounded, by 12dp, and only when startChat is
                // true.
                setCornerRadius(
                    0f,
                    0f,
                    SizeUtils.dp2px(if(startChat) 12f else 0f).toFloat(),
                    SizeUtils.dp2px(if(startChat) 12f else 0f).toFloat()
                )
            }

            helper.getViewOrNull<TextView>(R.id.tv_expired_countdown_timer)?.apply {
                // Set once per bind from startTimeCountDown, or 0 when missing; nothing here
                // updates it afterwards.
                text = CommonUtil.formatHoursMinutesSeconds(curShareOrder?.tableShareResp?.startTimeCountDown ?: 0L)
            }

            helper.getViewOrNull<TextView>(R.id.tv_label_expired_countdown_timer)?.apply {
                visibility = if (startChat) View.GONE else View.VISIBLE
            }
            helper.getViewOrNull<TextView>(R.id.tv_expired_countdown_timer)?.apply {
                visibility = if (startChat) View.GONE else View.VISIBLE
            }
            helper.getViewOrNull<TextView>(R.id.tv_guide_to_club)?.apply {
                visibility = if (startChat) View.GONE else View.VISIBLE
                setOnClickListener {
                    viewModel.operationAction(MsgViewModel.ACTION_GUILD_TO_BALL_CLUB, "")
                }
            }
            helper.getViewOrNull<TextView>(R.id.tv_go_check_in)?.apply {
                visibility = if (startChat) View.GONE else View.VISIBLE
                setOnClickListener {
                    // The share order is read again at click time; if it is null the click does
                    // nothing.
                    viewModel.mCurShareOrderLiveData.value?.let {
                        ShareOrderCheckInDialogFragment.newInstance(it).run {
                            // The binding Context must be an AppCompatActivity or this cast
                            // throws; the fragment tag is the class simple name.
                            show(
                                (context as AppCompatActivity).supportFragmentManager,
                                ShareOrderCheckInDialogFragment::class.java.simpleName
                            )
                        }
                    }
                }
            }
        }
    }
}
