/*
 * Shows a logged-in user's invite screen: invite count, reward total, a QR code of the invite
 * link, sharing to WeChat, an application web page and an office-service chat. Data comes from
 * AccountInfoViewModel: queryInvitedDetail runs on every resume, and the mInviteAuthLiveData
 * observer calls fillData to redraw the views. The launch extra and the account's customer fields
 * decide whether the application prompt is hidden. Returning from the application page refreshes
 * the account through a shared request code.
 */
package com.weldalia.billiards.mine

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.ShareManager
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.constants.Constants
import com.weldalia.billiards.data.events.ConversationEvent
import com.weldalia.billiards.data.events.ConversationEventType
import com.weldalia.billiards.databinding.ActivityMineInviteAuthBinding
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import com.weldalia.billiards.mine.profile.AccountInfoViewModel
import com.weldalia.billiards.utils.LocationUtil
import com.weldalia.billiards.utils.PhotoUtil
import org.greenrobot.eventbus.EventBus

class InviteAuthActivity : BaseVMDBActivity<AccountInfoViewModel, ActivityMineInviteAuthBinding>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, isInvitedPlayer: Boolean) {
            // Logged-out callers are sent to login, and this screen is not opened.
            if (!AppDataManager.getInstance().isLogined) {
                AppDataManager.getInstance().launchLogin()
                return
            }
            val intent = Intent(context, InviteAuthActivity::class.java)
            intent.putExtra("isInvitePlayer", isInvitedPlayer)
            // An Application context has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }


    override fun getLayoutResourceId() = R.layout.activity_mine_invite_auth

    override fun initView() {
        super.initView()
        // All seven views use the same debounced listener, so rapid repeat taps act once;
        // onClickedView then dispatches by view id.
        arrayOf(
            mDataBinding.ivBack,
            mDataBinding.tvOfficeService,
            mDataBinding.tvLabelInvitePlayer,
            mDataBinding.tvInvitePlayerNumber,
            mDataBinding.tvShareWeixinFriend,
            mDataBinding.tvShareWeixinFriends,
            mDataBinding.tvGoAuth,
        ).forEach {
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View?) {
                    onClickedView(v)
                }
            })
        }

        // Each time a query result is posted, the whole screen is rendered again.
        mViewModel.mInviteAuthLiveData.observe(this) { fillData() }
    }


    override fun initData() {
        super.initData()
        isInvitePlayer()
        // This first render runs before any query returns, so counts show 0 and the reward shows
        // ¥0 until data arrives.
        fillData()
        mViewModel.queryOfficeServiceConversationId()
    }

    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()
            R.id.tv_invite_player_number, R.id.tv_label_invite_player -> {
                InvitedPlayerRecordListActivity.startActivity(this)
            }

            R.id.tv_office_service -> {
                // If anything subscribes to ConversationEvent, opening the chat is handed to it.
                // Otherwise the cached id is used, and if that id has not loaded yet, the tap only
                // asks for it again, so the user must tap once more.
                if (EventBus.getDefault().hasSubscriberForEvent(ConversationEvent::class.java)) {
                    val event =
                        ConversationEvent(MsgViewModel.ACTION_OPEN_OFFICE_SERVICE_CONVERSATION.toString(), ConversationEventType.CONVERSATION_OPEN)
                    EventBus.getDefault().post(event)
                } else {
                    val officeId = mViewModel.mOfficeServiceConversationId
                    if (!officeId.isNullOrEmpty()) {
                        P2pMsgActivity.startActivity(this, officeId)
                    } else {
                        mViewModel.queryOfficeServiceConversationId()
                    }
                }
            }

            R.id.tv_share_weixin_friend, R.id.tv_share_weixin_friends -> {
                // Sharing needs the invite link, so a tap before the detail has loaded only starts
                // the query.
                if (mViewModel.mInviteAuthLiveData.value == null) {
                    mViewModel.queryInvitedDetail()
                } else {
                    ShareManager.getInstance().shareLinkToWeiXin(
                        "邀请助教赚佣金",
                        "邀请对方成为助教坐享高额收益",
                        "https://cdn.example/logo/logo2.png",
                        mViewModel.mInviteAuthLiveData.value?.jumpLink ?: "",
                        view?.id == R.id.tv_share_weixin_friends,
                    )
                }
            }

            R.id.tv_go_auth -> {
                // The request code lets onActivityResult refresh the account after applying
                WebPageActivity.startActivity(
                    this,
                    "助教申请",
                    String.format(Constants.TRAINER_APPLY_URL, "", AppDataManager.getInstance().accountInfo.token ?: "") + LocationUtil.getLocationString(),
                    686868
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.queryInvitedDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is ignored, so any return from the application page refreshes the account.
        if (requestCode == 686868) {
            AppDataManager.getInstance().queryMyselfAccountInfo()
        }
    }

    private fun fillData() {
        val isInvitePlayer = isInvitePlayer()
        val accountInfo = AppDataManager.getInstance().accountInfo
        // Cases: in invite mode with customerType 1, or outside invite mode with starFlag 1, the
        // prompt views are hidden. In every other case they keep their layout visibility. This
        // method never makes them visible again.
        if (!isInvitePlayer || accountInfo.customer?.customerType != 1) {
            if (!isInvitePlayer) {
                val starFlag = accountInfo.customer?.starFlag
                if (starFlag == 1) {
                    mDataBinding.tvNoAuth.visibility = View.GONE
                    mDataBinding.tvGoAuth.visibility = View.GONE
                    mDataBinding.tvBgBottom.visibility = View.GONE
                }
            }
        } else {
            mDataBinding.tvNoAuth.visibility = View.GONE
            mDataBinding.tvGoAuth.visibility = View.GONE
            mDataBinding.tvBgBottom.visibility = View.GONE
        }

        mDataBinding.tvInvitePlayerNumber.text = (mViewModel.mInviteAuthLiveData.value?.invitedCount ?: 0).toString()
        val yuan = "¥"
        // For example, rewardCount 25 gives "¥25" with only the ¥ drawn at 65% size.
        val string = SpannableString(yuan + (mViewModel.mInviteAuthLiveData.value?.rewardCount ?: 0))
        string.setSpan(RelativeSizeSpan(0.65f), 0, yuan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDataBinding.tvTotalRewardAmount.text = string

        // The QR image is redrawn only for a non-empty link at 162dp square. Otherwise the
        // previous bitmap stays.
        mViewModel.mInviteAuthLiveData.value?.jumpLink.let {
            if (!it.isNullOrEmpty()) {
                val bitmap = PhotoUtil.generateQRCodePhoto(
                    mViewModel.mInviteAuthLiveData.value?.jumpLink ?: "",
                    SizeUtils.dp2px(162F),
                    SizeUtils.dp2px(162F)
                )
                mDataBinding.ivQrcode.setImageBitmap(bitmap)
            }
        }

    }

    private fun isInvitePlayer(): Boolean {
        // A launch without the extra counts as invite mode, because the default is true.
        return intent.getBooleanExtra("isInvitePlayer", true)
    }
}
