/*
 * Binds a check-in success card for a shared single-table order into a chat row, using separate
 * right and left layouts whose ids double as item types. convertItem parses the order detail from
 * the message and fills the time, check-in user, description, check-in time and club name. It
 * loads the avatar and club logo, then adjusts the background height and the map corners. The
 * countdown, guide and check-in controls are hidden on this card, though their click handlers are
 * still wired to the view model and to a check-in dialog.
 */
package com.weldalia.billiards.message.chat.p2p.builder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.weldalia.billiards.R
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.MsgParser
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.group.builder.AbstractMsgBuilder
import com.weldalia.billiards.reservation.order.P2pShareOrderCheckInDialogFragment
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.TimeUtil
import io.rong.imlib.model.Message
import io.rong.imlib.model.Message.MessageDirection

object P2pCheckedCardMsgBuilder : AbstractMsgBuilder() {
    override fun getLayoutId(): Int
        = R.layout.item_msg_group_checked_card_right

    override fun getItemType(): Int
        = layoutId

    /**
     * The left item type equals the left layout id, as with the right pair above.
     */
    val leftItemType: Int
        get() = leftLayoutId

    val leftLayoutId: Int
        get() = R.layout.item_msg_group_checked_card_left

    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        nextItem: Message?,
        viewModel: MsgViewModel
    ) {
        // A sent message uses its send time and a received one its receipt time.
        val time = if (item.messageDirection == MessageDirection.SEND)
            item.sentTime else item.receivedTime

        // Parsing may yield null, so every field below is read through safe calls and falls back
        // to an empty string.
        val detail = MsgParser.parseMessageP2pOrder(item)
        val userInfo = item.content?.userInfo
        // The description shows one fixed text when the sender's user id matches the own UID as a
        // string, and a different fixed text otherwise.
        helper.setText(
            R.id.tv_time,
            TimeUtil.getMsgDateTime(time)
        )
            .setText(
                R.id.tv_nickname,
                detail?.singleTableShareCheckInSuccessMessage?.clockUserNickName.orEmpty()
            )
            .setText(
                R.id.tv_desc,
                if (userInfo?.userId == AppDataManager.getInstance().mySelfUID.toString())
                    "我已到店打卡成功" else "我已到店打卡，请速速前来"
            )
            .setText(
                R.id.tv_checked_card_time,
                "打卡时间:" + detail?.singleTableShareCheckInSuccessMessage?.clockTime.orEmpty()
            )
            .setText(
                R.id.tv_ball_club_name,
                detail?.singleTableShareClubMessage?.clubName.orEmpty()
            )
        // Both images come from the parsed detail: the check-in user's avatar is loaded as a
        // circle and the club logo as it is.
        GlideUtil.loadUrlCircleImage(
            context,
            detail?.singleTableShareCheckInSuccessMessage?.clockUserAvatar.orEmpty(),
            helper.getView(R.id.iv_avatar)
        )
        GlideUtil.loadUrl(
            context,
            detail?.singleTableShareClubMessage?.logoImageUrl,
            helper.getView(R.id.iv_ball_club_cover)
        )

        // getViewOrNull is used from here on because these views may be missing from a layout.
        // When tv_bg exists, its height is set to dp_216, and reassigning the same params object
        // makes the view lay itself out again.
        helper.getViewOrNull<TextView>(R.id.tv_bg)?.apply {
            layoutParams = layoutParams?.apply {
                height = context.resources.getDimensionPixelOffset(R.dimen.dp_216)
            }
        }

        // Only the last two corner radii are 12dp; the first two stay square.
        helper.getViewOrNull<RoundedImageView>(R.id.iv_map)?.apply {
            setCornerRadius(
                0f,
                0f,
                SizeUtils.dp2px(12f).toFloat(),
                SizeUtils.dp2px(12f).toFloat()
            )
        }

        // These four controls are hidden on every bind, so a recycled view does not carry them
        // over onto this card.
        helper.getViewOrNull<TextView>(R.id.tv_label_expired_countdown_timer)
            ?.visibility = View.GONE
        helper.getViewOrNull<TextView>(R.id.tv_expired_countdown_timer)
            ?.visibility = View.GONE
        helper.getViewOrNull<TextView>(R.id.tv_guide_to_club)?.visibility =
            View.GONE
        helper.getViewOrNull<TextView>(R.id.tv_go_check_in)?.visibility = View.GONE

        helper.getViewOrNull<TextView>(R.id.tv_guide_to_club)
            ?.setOnClickListener {
                // The guide control passes the detail, or an empty string if parsing failed, to
                // operationAction with the guide action.
                viewModel.operationAction(
                    MsgViewModel.ACTION_GUILD_TO_BALL_CLUB,
                    detail ?: ""
                )
            }
        helper.getViewOrNull<TextView>(R.id.tv_go_check_in)
            ?.setOnClickListener {
                // The check-in control opens a dialog for the order id and the reminder's deposit
                // deduction, which defaults to 0. Nothing happens if detail is null.
                if (detail != null) {
                    val fragment = P2pShareOrderCheckInDialogFragment.newInstance(
                        detail.singleTableShareMessage.id,
                        detail.singleTableShareCheckInReminderMessage?.deductDeposit ?: 0f
                    )
                    // The context must be an AppCompatActivity, otherwise this cast throws on tap.
                    val fragmentActivity = context as AppCompatActivity
                    fragment.show(
                        fragmentActivity.supportFragmentManager,
                        P2pShareOrderCheckInDialogFragment::class.simpleName
                    )
                }
            }
    }
}
