/*
 * Renders the card shown after the current user creates or joins a shared table order. The message
 * content only decides the headline text. The play type, title, club, time range, icon and member
 * avatars come from the view model's current share order LiveData, read at bind time. Up to eight
 * avatar slots are filled by index from the participant list. Tapping the club name opens a club
 * dialog for that order.
 */
package com.weldalia.billiards.message.chat.group.builder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.data.message.msg.group.ShareOrderCreateMsg
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.reservation.SharingOrderOfBallClubDialogFragment
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.TimeUtil
import io.rong.imlib.model.Message

object GroupMyJoinSuccessSharingOrderMsgBuilder : AbstractMsgBuilder() {

    override fun getItemType(): Int = layoutId

    override fun getLayoutId(): Int = R.layout.item_msg_group_my_join_success_share_order

    override fun convertItem(context: Context,
                             helper: QuickViewHolder,
                             item: Message,
                             nextItem: Message?,
                             viewModel: MsgViewModel) {
        val time = if (item.messageDirection == Message.MessageDirection.SEND) {
            item.sentTime
        } else {
            item.receivedTime
        }
        // This reads the shared LiveData, not the message, so every card of this type shows
        // whichever order is current when it is bound.
        val info = viewModel.mCurShareOrderLiveData.value
        helper
            .setText(R.id.tv_time, TimeUtil.getMsgDateTime(time))
            .setText(R.id.tv_play_way, info?.tableShareResp?.gameTypeName ?: "")
            .setText(R.id.tv_text, if (item.content is ShareOrderCreateMsg) "发布拼桌成功！高手很快就来🎱" else "加入拼桌成功 准备清台！🔥")
            .setText(R.id.tv_share_order_title, info?.tableShareResp?.title ?: "")
            .setText(R.id.tv_ball_club_name, info?.tableShareClubResp?.clubName ?: "")
            .setText(R.id.tv_order_ball_time, info?.tableShareResp?.startTimeRange ?: "")
        // There are eight fixed slots, a creator slot followed by seven member slots. Participants
        // beyond the eighth are not shown.
        val views = listOf<ImageView>(
            helper.getView<ImageView>(R.id.iv_creator_avatar),
            helper.getView<ImageView>(R.id.iv_member1_avatar),
            helper.getView<ImageView>(R.id.iv_member2_avatar),
            helper.getView<ImageView>(R.id.iv_member3_avatar),
            helper.getView<ImageView>(R.id.iv_member4_avatar),
            helper.getView<ImageView>(R.id.iv_member5_avatar),
            helper.getView<ImageView>(R.id.iv_member6_avatar),
            helper.getView<ImageView>(R.id.iv_member7_avatar),
        )
        // This is called before the participant list is read, so any change it makes to the order
        // is what the slots below show.
        info?.creatorFirst()
        val participants = info?.tableShareParticipantRespList
        // Each slot index maps to the same list index. With three participants, slots 0–2 are
        // visible and slots 3–7 become INVISIBLE, which keeps their layout space. Empty slots
        // still get a load with an empty URL.
        views.forEachIndexed { index, view ->
            val participant = participants?.getOrNull(index)
            view.visibility = if (participant != null) View.VISIBLE else View.INVISIBLE
            GlideUtil.loadRadiusImage(context, participant?.avatar ?: "", view, 14)
        }
        // The icon is read again from the LiveData rather than from info, so it matches info only
        // if the value has not changed in between.
        val icon = viewModel.mCurShareOrderLiveData.value?.tableShareResp?.gameTypeIcon ?: ""
        GlideUtil.loadUrl(context, icon, helper.getView<ImageView>(R.id.iv_play_way_flag))
        helper.getView<TextView>(R.id.tv_ball_club_name).setOnClickListener {
            // The dialog opens only when the order has club data. The listener captures info from
            // this bind, so a later bind replaces it.
            info?.tableShareClubResp?.let { SharingOrderOfBallClubDialogFragment.newInstance(it) }
                ?.show(
                    (context as AppCompatActivity).supportFragmentManager,
                    SharingOrderOfBallClubDialogFragment::class.simpleName,
                )
        }
    }

}
