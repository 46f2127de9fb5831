/*
 * Shows the settings screen for a one-to-one chat: the partner's avatar, nickname and level icon,
 * debounced back, homepage and report buttons, and a switch that blocks or unblocks the partner.
 * The companion startActivity packs sessionId, sessionType and an optional userDetail into the
 * intent. initData hands those extras to the view model's parseArg before reading mUserDetail and
 * mTargetId, so parseArg must run first. The switch listener calls blackUser or unBlackUser. When
 * the view model later reports that action through mOperationActionLiveData, the switch is rebuilt
 * from hasBlack.
 */
package com.weldalia.billiards.message.chat.p2p

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import com.blankj.utilcode.util.ClickUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.ReportActivity
import com.weldalia.billiards.data.mine.bean.UserDetail
import com.weldalia.billiards.databinding.ActivityMsgP2pMsgSettingsBinding
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.ResourceUtil

class P2pMsgSettingsActivity : BaseVMDBActivity<MsgViewModel, ActivityMsgP2pMsgSettingsBinding>() {

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_msg_p2p_msg_settings
    }

    override fun initView() {
        super.initView()
        arrayOf(
            mDataBinding.titleBar.ivBack,
            mDataBinding.tvHomePage,
            mDataBinding.tvReport
        ).run {
            forEach {
                // A 200 ms debounce drops repeated taps, so a double tap cannot open the homepage
                // or report screen twice.
                it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200) {
                    override fun onDebouncingClick(v: View) {
                        onClickedView(v)
                    }
                })
            }
        }
    }

    override fun initData() {
        super.initData()
        mDataBinding.titleBar.tvTitle.text = "更多操作"

        mViewModel.parseArg(intent?.extras)

        mViewModel.mOperationActionLiveData.observe(this) {
            // ACTION_BLACK_UNBLACK_USER comes as an operation code from the view model; when it
            // arrives the switch is rebuilt from the current hasBlack value.
            if (it.first == MsgViewModel.ACTION_BLACK_UNBLACK_USER) {
                // Detaching the listener first matters: initSwitchBlackUser sets isChecked, and
                // with the listener attached that would fire it and issue another block or unblock
                // request.
                mDataBinding.switchBlackTa.setOnCheckedChangeListener(null)
                initSwitchBlackUser()
            }
        }

        // Without a user detail, the avatar, nickname and level id fall back to blank values and
        // 0.
        val avatar = mViewModel.mUserDetail?.avatar ?: ""
        GlideUtil.loadUrlCircleImage(this, avatar, mDataBinding.ivAvatar)
        mDataBinding.tvNickname.text = mViewModel.mUserDetail?.nickName ?: ""
        ResourceUtil.getUserBallLevelIcon(mViewModel.mUserDetail?.billiardLevelId ?: 0).run {
            mDataBinding.ivBallLevel.setImageResource(this)
        }

        // On this first call no listener is attached yet, so setting the initial checked state
        // sends no request.
        initSwitchBlackUser()
    }

    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_home_page -> {
                // toLong requires mTargetId to be a decimal number string; otherwise it throws
                // NumberFormatException.
                UserHomepageActivity.startActivity(this, mViewModel.mTargetId.toLong())
            }

            R.id.tv_report -> ReportActivity.startActivity(
                this,
                mViewModel.mTargetId,
                1
            )

            else -> {}
        }
    }

    /**
     * Sets the checked state before attaching the listener, so the programmatic change is not
     * treated as a user toggle. The label is taken from the same hasBlack value.
     */
    private fun initSwitchBlackUser() {
        mDataBinding.switchBlackTa.isChecked = mViewModel.mUserDetail?.hasBlack == true
        mDataBinding.switchBlackTa.setOnCheckedChangeListener(mSwitchBlackTaListener)
        mDataBinding.tvLabelBlack.text =
            if (mViewModel.mUserDetail?.hasBlack == true) "取消拉黑" else "拉黑"
    }

    /**
     * Runs on user toggles only. It sends the request and switches the label at once, without
     * waiting for a result. The observer in initData then re-syncs both from hasBlack.
     */
    private val mSwitchBlackTaListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mViewModel.blackUser()
            } else {
                mViewModel.unBlackUser()
            }
            mDataBinding.tvLabelBlack.text = if (isChecked) "取消拉黑" else "拉黑"
        }

    companion object {

        @JvmStatic
        fun startActivity(context: Context, userId: String, userDetail: UserDetail? = null) {
            // When the user is not logged in, the login flow opens instead and this screen is not
            // started.
            if (!AppDataManager.instance.isLogined()) {
                AppDataManager.instance.launchLogin()
                return
            }

            val intent = Intent(context, P2pMsgSettingsActivity::class.java)
            intent.putExtra("sessionId", userId)
            intent.putExtra("sessionType", MsgViewModel.SESSION_TYPE_P2P)
            if (userDetail != null) {
                // The detail is optional; without it, parseArg gets only the id and session type.
                intent.putExtra("userDetail", userDetail)
            }
            // An Application context has no task of its own, so Android needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

    }
}
