/*
 * Runs a one-to-one paid video call screen for both the caller and the callee. The static entry
 * points check login and camera and microphone permissions. For an outgoing call they also get
 * connection payment info first, then start the activity with a LaunchVChatParam extra. Once
 * running, the activity copies that extra into the view model, sets up the video engine, and
 * observes the view model's LiveData to switch from the calling fragment to the main call
 * fragment, to close, or to warn of a low coin balance. Closing cancels, refuses or hangs up
 * depending on whether the call is sharing yet, and onDestroy releases the engine, records the
 * call and hangs up a connection that is still running.
 */
package com.weldalia.billiards.message.video

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.TextureView
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.events.ConnectionPaymentInfoChangedEvent
import com.weldalia.billiards.data.local.LaunchVChatParam
import com.weldalia.billiards.databinding.ActivityVideoP2pVchatCallBinding
import com.weldalia.billiards.mine.money.RechargeCoinDialogFragment
import com.weldalia.billiards.ui.CenterAlignImageSpan
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.ui.dialog.SimpleDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class P2PVChatCallActivity : BaseVMDBActivity<P2PVChatCallViewModel, ActivityVideoP2pVchatCallBinding>() {
    companion object {

        @JvmStatic
        fun startOutGoingVideoCall(
            context: Context,
            targetUserId: String
        ) {
            // A logged-out user is sent to login with argument 2, and no call is started.
            if (!AppDataManager.getInstance()
                    .isLogined()
            ) {
                AppDataManager.getInstance().launchLogin(2)
                return
            }
            // A call to an empty target, or to the current user's own UID (compared as a string),
            // ends here with no feedback.
            if ("".equals(targetUserId) || targetUserId.equals(
                    AppDataManager.getInstance().getMySelfUID().toString() + ""
                )
            ) {
                return
            }
            // Payment is requested only after the permissions are granted; a null info from that
            // request means no activity is started.
            checkPermission(context) {
                // 先建立连线付费，拿到支付信息后再发起呼叫
                AppDataManager.getInstance().connectionPaymentRequest(targetUserId, 2) { info ->
                    info?.let { start(context, LaunchVChatParam(userId = targetUserId, isOutGoingCall = true, connectionPaymentInfo = it)) }
                }
            }
        }

        @JvmStatic
        fun startIncomingVideoCall(
            context: Context,
            launchVChatParam: LaunchVChatParam
        ) {
            // Incoming calls skip the login and payment checks and launch with the given parameter
            // once permissions are granted.
            checkPermission(context) { start(context, launchVChatParam) }
        }

        @JvmStatic
        private fun start(context: Context, launchVChatParam: LaunchVChatParam) {
            val intent = Intent(context, P2PVChatCallActivity::class.java)
            // The key "launchVChatParam" must match the one read in initView and onNewIntent.
            intent.putExtra("launchVChatParam", launchVChatParam)
            context.startActivity(intent)
        }

        @JvmStatic
        private fun checkPermission(context: Context, callback: () -> Unit) {
            // Permissions that are already granted go straight to the request, which calls back;
            // otherwise an explanation dialog is shown first.
            if (PermissionUtils.isGranted(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA
                )
            ) {
                requestCameraAudioPermission(callback)
            } else {
                popupPermissionDescDialog(context, callback)
            }
        }

        @JvmStatic
        private fun popupPermissionDescDialog(context: Context, callback: () -> Unit) {
            // The dialog needs a FragmentManager, so a context that is not an activity falls back
            // to the top activity.
            val activity: AppCompatActivity =
                if (context is AppCompatActivity) context else ActivityUtils.getTopActivity() as AppCompatActivity
            val dialog: CommonDialogConfirmFragment = CommonDialogConfirmFragment.newInstance(
                "瞄运动提示",
                "视频通话需要采集您的声音和画面,请您开启麦克风和摄像头权限服务"
            )
            dialog.setListener(object : CommonDialogConfirmFragment.OnClickListener {
                override fun onOk() {
                    // Confirming runs the system permission request; cancelling only dismisses the
                    // dialog, so the callback never runs.
                    requestCameraAudioPermission(callback)
                }

                override fun onCancel() {
                    dialog.dismiss()
                }
            })
            dialog.show(
                activity.supportFragmentManager,
                CommonDialogConfirmFragment::class.simpleName
            )
        }

        @JvmStatic
        private fun requestCameraAudioPermission(callback: () -> Unit) {
            PermissionUtils.permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .callback { isAllGranted: Boolean, _: List<String>, deniedForever: List<String>, _: List<String> ->
                    if (isAllGranted) {
                        callback()
                        return@callback
                    }
                    if (!deniedForever.isEmpty()) {
                        AppUtils.launchAppDetailsSettings()
                    }
                }.request()
        }
    }
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_video_p2p_vchat_call
    }

    override fun initView() {
        super.initView()
        // The transparent status bar and the keep-screen-on flag hold for the life of the call
        // screen.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // This extra is required: the cast throws if the activity is started without a
        // LaunchVChatParam, so start() is the path that launches it.
        mViewModel.mVideoCallLaunchParam =
            intent.getSerializableExtra("launchVChatParam") as LaunchVChatParam
        // The click is debounced so that rapid repeat taps do not trigger prepareClose several
        // times.
        mDataBinding.ivClose.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                prepareClose()
            }
        })
    }

    /**
     * Each fragment field is assigned only when its switch method runs; the main fragment stays
     * uninitialized until the sharing LiveData fires.
     */
    private lateinit var mVideoCallingFragment: P2PVChatCallingFragment
    private lateinit var mVideoCallFragment: P2PVChatCallMainFragment

    override fun initData() {
        super.initData()
        mViewModel.mCloseLiveData.observe(this) { close() }
        // 切换到主页面，通话开始计时
        mViewModel.mVideoSharingLiveData.observe(this) {
            switchToVideoCallMainFragment()
            mViewModel.init()
        }
        // M币余额已经不足,剩余1分钟
        mViewModel.mMConBalanceNotEnoughLiveData.observe(this) { popupMCoinBalanceNotEnoughDialog() }
        // 操作行为
        mViewModel.mOperationActionLiveData.observe(this) { param ->
            operationAction(
                param.first,
                param.second
            )
        }

        // 视频通话引擎初始，接收通话中对方的礼物
        mViewModel.initAgoraSDK()
        // Engine and listener setup come before the outgoing branch below, which uses mEngine and
        // joins the channel.
        mViewModel.registerListener(false)
        // 主叫方：设置本地视频预览并加入频道
        if (mViewModel.mVideoCallLaunchParam.isOutGoingCall) {
            // Only the caller attaches the local view and starts the preview here, before joining
            // the channel; an incoming call does neither in this method.
            setLocalUserVideo()
            mViewModel.mEngine?.startPreview()
            mViewModel.joinChannel()
        }
        //默认加载视频通话
        switchToVideoCallingFragment()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() in step with the newest launch; a missing or wrongly typed
        // extra is ignored.
        setIntent(intent)
        val launchVChatParam: LaunchVChatParam? =
            intent?.getSerializableExtra("launchVChatParam") as? LaunchVChatParam
        if (launchVChatParam == null) {
            return
        }
        if (launchVChatParam.userId == mViewModel.targetId) {
        }
    }

    override fun onDestroy() {
        // The engine is released first; only a positive mDuration leads to a call record, which is
        // inserted with an empty string argument.
        mViewModel.release()
        if (mViewModel.mDuration > 0) {
            // 通话记录入账
            mViewModel.insertVChatCallRecord("")
        }

        // 连线未结束时挂断
        if (!mViewModel.mVideoCallLaunchParam.connectionPaymentInfo.isStop()) {
            // The hangup is sent only while the payment info is not in its stopped state, so a
            // call that has already ended is not hung up again.
            mViewModel.hangupVCall()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        prepareClose()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvConnectionPaymentInfoChangedEvent(event: ConnectionPaymentInfoChangedEvent) {
        // Runs on the main thread and passes the event's payment data to the view model.
        mViewModel.processConnectionChange(event.data)
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * 关闭
     */
    private fun prepareClose() {
        // Before sharing, closing is a cancel by the caller or a refusal by the callee; once
        // sharing, the user must confirm a hangup.
        if (!mViewModel.mVideoCallLaunchParam.connectionPaymentInfo.isSharing()) {
            if (mViewModel.mVideoCallLaunchParam.isOutGoingCall) {
                mViewModel.cancelVCall()
            } else {
                mViewModel.refuseVCall()
            }
        } else {
            popupCloseConfirmDialog()
        }
    }

    private fun close() {
        // Reached through mCloseLiveData: the view model is released, then the activity finishes.
        mViewModel.release()
        finish()
    }

    private fun popupCloseConfirmDialog() {
        val dialog = CommonDialogConfirmFragment.newInstance(
            "是否结束视频通话",
            "", "取消", "结束"
        )
        dialog.setListener(object : CommonDialogConfirmFragment.OnClickListener {
            override fun onOk() {
                mViewModel.hangupVCall()
            }

            override fun onCancel() {
            }
        })

        // The dialog's view exists only after show() commits, so the OK button is recoloured 200
        // ms later; if the dialog is still null then, nothing changes.
        mDataBinding.ivClose.postDelayed({
            val shownDialog = dialog.dialog
            shownDialog?.findViewById<TextView>(R.id.tv_ok)?.let {
                it.setTextColor(ColorUtils.string2Int("#FF4040"))
            }
        }, 200)

        dialog.show(
            supportFragmentManager,
            CommonDialogConfirmFragment::class.simpleName
        )
    }

    /**
     * This field is non-null only while the low-balance dialog is shown; the dismiss listener
     * clears it, which also stops the countdown.
     */
    private var mCoinBalanceNotEnoughDialog: SimpleDialog? = null

    private fun popupMCoinBalanceNotEnoughDialog() {
        mCoinBalanceNotEnoughDialog =
            SimpleDialog(this, true, R.layout.dialog_video_balance_mcoin_not_enough)
        // 立即挂断
        mCoinBalanceNotEnoughDialog?.findViewById<TextView>(R.id.tv_hangup)?.run {
            setOnClickListener {
                mViewModel.hangupVCall()
                mCoinBalanceNotEnoughDialog?.dismiss()
            }
        }
        mCoinBalanceNotEnoughDialog?.findViewById<TextView>(R.id.tv_ok)?.run {
            setOnClickListener {
                // 去充值
                RechargeCoinDialogFragment.newInstance()
                    .show(
                        supportFragmentManager,
                        RechargeCoinDialogFragment::class.simpleName
                    )
                mCoinBalanceNotEnoughDialog?.dismiss()
            }
        }
        // If the dynamic data block is missing, the balance counts as 0.
        val mcMoney: Int =
            AppDataManager.getInstance().getAccountInfo().customerDynamicData?.mcoin ?: 0
        val content0 = "当前余额  " + mcMoney + "瞄币，已不足抵扣下一分钟\n通话时间，将在1分钟后自动挂断"
        val reSpannableString = SpannableString(content0)
        val d: Drawable =
            ResourceUtils.getDrawable(R.drawable.ic_mine_coin_coin)
        d.setBounds(0, 0, SizeUtils.dp2px(16f), SizeUtils.dp2px(16f))
        val imageSpan = CenterAlignImageSpan(d)
        // The indices follow the fixed prefix: the label fills positions 0 to 3, the coin icon
        // replaces the two spaces at 4 and 5, and the amount starts at 6. For mcMoney 120, the
        // bold span covers 6 to 9.
        reSpannableString.setSpan(imageSpan, 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        reSpannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            6,
            6 + mcMoney.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mCoinBalanceNotEnoughDialog?.findViewById<TextView>(R.id.tv_content)?.run {
            text = reSpannableString
        }
        mCoinBalanceNotEnoughDialog?.setOnDismissListener { mCoinBalanceNotEnoughDialog = null }
        mCoinBalanceNotEnoughDialog?.show()
        // The count starts at 59, so the label runs from 59s down to 1s and the call is hung up on
        // the next tick, about a minute after the dialog opens.
        refreshMCoinBalanceNotEnough(59)
    }

    private fun refreshMCoinBalanceNotEnough(seconds: Int) {
        // The run block executes only while the dialog field is non-null, so a dismissed dialog
        // ends the loop.
        mCoinBalanceNotEnoughDialog?.run {
            if (seconds <= 0) {
                mViewModel.hangupVCall()
                mCoinBalanceNotEnoughDialog?.dismiss()
                mCoinBalanceNotEnoughDialog = null
                return
            }
            findViewById<TextView>(R.id.tv_hangup)?.run {
                val content: String = "立即挂断(" + seconds + "s)"
                text = content
            }
            // Each tick posts the next one a second later with seconds minus one; ivClose serves
            // only as the view to post on.
            mDataBinding.ivClose.postDelayed(
                {
                    refreshMCoinBalanceNotEnough(seconds - 1)
                }, 1000
            )
        }
    }

    //设置本地视频视图
    private fun setLocalUserVideo() {
        val outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Clips the preview to the view's current size with corners rounded by 8 dp.
                outline.setRoundRect(0, 0, view.width, view.height, SizeUtils.dp2px(8f).toFloat())
            }
        }
        val localVideoSurfaceView: TextureView = TextureView(this)
        localVideoSurfaceView.outlineProvider = outlineProvider
        localVideoSurfaceView.clipToOutline = true
        // The container is cleared first, so repeated calls do not stack preview views.
        mDataBinding.localSmallCamera.removeAllViews()
        mDataBinding.localSmallCamera.addView(localVideoSurfaceView)
        mDataBinding.localSmallCamera.visibility = View.VISIBLE
        // Hands the new view to the view model with false as the first argument.
        mViewModel.setRemoteLocalVideoView(false, localVideoSurfaceView)
    }

    private fun switchToVideoCallingFragment() {
        mVideoCallingFragment = P2PVChatCallingFragment()
        // The first fragment is added with add; the main fragment later replaces it.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, mVideoCallingFragment)
            .commit()
    }

    // 切换到正在通话页
    private fun switchToVideoCallMainFragment() {
        mVideoCallFragment = P2PVChatCallMainFragment()
        // This uses replace plus addToBackStack, but onBackPressed is overridden, so Back goes
        // through prepareClose rather than popping this entry.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, mVideoCallFragment)
            .addToBackStack(P2PVChatCallMainFragment::class.simpleName)
            .commit()
    }

    private fun operationAction(action: Int, any: Any?) {
    }
}
