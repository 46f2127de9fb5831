/*
 * Runs a one-to-one chat screen: it loads the conversation named by the "sessionId" extra into
 * P2pMsgViewModel and shows its messages in a RecyclerView, where pull-to-refresh prepends older
 * pages. It offers text, voice, quick-word, camera, gift, video-call and video-note input, plus a
 * collapsible panel with the partner's coupons and album. Clicks and EventBus events call
 * view-model methods, and the view model answers through LiveData, mostly as integer action codes
 * that operationAction dispatches. initView must run before initData, because it creates mAdapter
 * and the initData observers use it.
 */
package com.weldalia.billiards.message.chat.p2p

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.luck.picture.lib.entity.LocalMedia
import com.weldalia.billiards.R
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.GlobalAudioManager
import com.weldalia.billiards.buz.MsgParser
import com.weldalia.billiards.buz.RongIMManager
import com.weldalia.billiards.common.PhotoShowActivity
import com.weldalia.billiards.community.PublishNoteActivity
import com.weldalia.billiards.data.events.CheckedCardEvent
import com.weldalia.billiards.data.events.IMLoginEvent
import com.weldalia.billiards.data.events.IMMsgEvent
import com.weldalia.billiards.data.events.RefreshQuickWordsEvent
import com.weldalia.billiards.data.events.RelationshipChangedEvent
import com.weldalia.billiards.data.events.UploadVideoNoteEvent
import com.weldalia.billiards.data.message.bean.P2pShareOrderDetail
import com.weldalia.billiards.data.message.bean.QuickWords
import com.weldalia.billiards.data.message.bean.video.ConnectionPaymentInfo
import com.weldalia.billiards.data.message.msg.RongCustomMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderApplyJoinMsg
import com.weldalia.billiards.data.mine.bean.AlbumInfo
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.data.mine.bean.UserDetail
import com.weldalia.billiards.data.reservation.bean.ShareOrderParticipantUser
import com.weldalia.billiards.databinding.ActivityMsgP2pMsgBinding
import com.weldalia.billiards.message.chat.CommonQuickWordsEditActivity
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.gift.GiftDialogFragment
import com.weldalia.billiards.message.video.P2PVChatCallActivity
import com.weldalia.billiards.mine.coupon.BuyCouponDialogFragment
import com.weldalia.billiards.mine.coupon.CouponDetailActivity
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.mine.money.MBeansProfitActivity
import com.weldalia.billiards.mine.money.RechargeCoinDialogFragment
import com.weldalia.billiards.mine.money.RechargeWithdrawActivity
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.reservation.StartSharingOrderExDialogFragment
import com.weldalia.billiards.reservation.order.P2pShareOrderEvaluateDialogFragment
import com.weldalia.billiards.reservation.order.ShareOrderCheckInDialogFragment
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import com.weldalia.billiards.ui.CenterAlignImageSpan
import com.weldalia.billiards.ui.GradientColorTextView
import com.weldalia.billiards.ui.RecordAudioButton
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.ui.dialog.SimpleDialog
import com.weldalia.billiards.utils.CheckParamUtil
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.PhotoUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.youth.banner.adapter.BannerAdapter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class P2pMsgActivity : BaseVMDBActivity<P2pMsgViewModel, ActivityMsgP2pMsgBinding>() {
    /**
     * Assigned only in initRvList; any read before that throws
     * UninitializedPropertyAccessException. This includes the history observer, the keyboard
     * listener and operationAction.
     */
    private lateinit var mAdapter: P2pMessageBuilderAdapter

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_msg_p2p_msg
    }

    /**
     * The order matters only for mAdapter: initRvList creates it. The automatic refresh started in
     * initSmartRefresher fires 100 ms later, after the adapter exists.
     */
    override fun initView() {
        super.initView()
        initTrainerExpandCouponInfoView()
        initInputText()
        initSmartRefresher()
        initRvList()
        // Each view listed here is routed through onClickedView behind a 200 ms debounce, so a
        // double tap opens one dialog or activity, not two.
        val clickView = arrayOf(
            mDataBinding.ivBack,
            mDataBinding.ivAvatar,
            mDataBinding.ivMore,
            mDataBinding.clTrainerCouponInfo.ivFloatAvatar,
            mDataBinding.tvTrainerStayBallClubName,
            mDataBinding.ivAudioInputSwitch,
            mDataBinding.ivCommonWordsSwitch,
            mDataBinding.ivGift,
            mDataBinding.ivVideoCall,
            mDataBinding.ivSendCameraPhoto,
            mDataBinding.ivGoPk,
            mDataBinding.tvQuickWordsAdd
        )
        clickView.forEach {
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200L) {
                override fun onDebouncingClick(v: View) {
                    onClickedView(v)
                }
            })
        }

        // Checking the toggle flips its arrow icon and shows the coupon panel. Unchecking hides
        // the panel. ACTION_AUDIO_HIDE_TOP_INFO collapses the panel by unchecking this toggle,
        // which runs this same listener.
        mDataBinding.tgbExpandCouponList.setOnCheckedChangeListener { compoundButton, isChecked ->
            mDataBinding.tgbExpandCouponList.setButtonDrawable(if (isChecked) R.drawable.ic_common_arrow_up_black_white else R.drawable.ic_common_arrow_down_black_white)
            expandColTrainerCouponInfoView(isChecked)
        }

        // The recorder reports the finished file path and its duration. Both are passed straight
        // to the view model, which sends the voice message.
        mDataBinding.tvPressAudioSwitch.setOnFinishedRecordListener(object : RecordAudioButton.OnFinishedRecordListener {
            override fun onFinishedRecord(audioFilePath: String, time: Int) {
                mViewModel.sendAudioMessage(audioFilePath, time)
            }
        })
    }

    override fun initData() {
        super.initData()
        // parseArg must run first: mTargetId, mUserDetail and isBallClubPrivate, which everything
        // below reads, come from the intent extras.
        mViewModel.parseArg(intent?.extras)
        // Publishes which private conversation is open on the shared IM manager. onNewIntent
        // updates it again when the session changes.
        RongIMManager.getInstance().mCurPrivateConversationID = mViewModel.mTargetId

        mViewModel.registerListener(false)

        // A page replaces the whole list when the adapter is still empty or the view model reports
        // the first page. Otherwise it is an older page from pull-to-refresh and is inserted at
        // index 0, above what is shown. For example, 20 rows on screen and a page of 10 give rows
        // 0–9 new and 10–29 old.
        mViewModel.mHistoryMsgListLiveData.observe(this) { list ->
            if (mAdapter.items.isNullOrEmpty() || mViewModel.isFirstPage) {
                mAdapter.submitList(list)
                this.scrollToBottom(true)
            } else {
                list?.let {
                    mAdapter.addAll(0, it)
                }
            }

            // A page with fewer than 10 messages may get a tip row above the oldest item, built
            // from the current first row. With a 7-message page, the tip goes in at index 0 if
            // appendDefaultTipMessage returns one.
            if (mAdapter.items.isNotEmpty() && list.size < 10) {
                mViewModel.appendDefaultTipMessage(mAdapter.items[0])?.let {
                    mAdapter.add(0, it)
                }
            }
            // The spinner stops only after the adapter has been updated, so the prepended rows are
            // already in place when it closes.
            this.finishRefreshAndLoadMore()

            // Hands the adapter's live item list back to the view model, so both sides refer to
            // the same list after every page.
            mViewModel.mHistoryMessageList = mAdapter.items
        }

        mViewModel.mRefreshTimerLiveData.observe(this) {
            // Fired by the view model's timer. It rebinds every row so that time-dependent content
            // is redrawn.
            mAdapter.notifyDataSetChanged()
        }

        mViewModel.mCouponListLiveData.observe(this) {
            // The coupon list and the album list both feed the same panel, so either one arriving
            // redraws the whole panel.
            this.refreshTrainerExpandCouponInfoView()
        }

        mViewModel.mUserAlbumListLiveData.observe(this) {
            this.refreshTrainerExpandCouponInfoView()
        }

        // The horizontal quick-word strip and its switch button hide together when the list is
        // empty. The edit panel is refreshed only while it is visible, because the switch handlers
        // fill it with an empty list while it is hidden.
        mViewModel.mQuickWordsListLiveData.observe(this) { list ->
            (mDataBinding.quickWordsRvList.adapter as BaseQuickAdapter<QuickWords, QuickViewHolder>).submitList(list)
            mDataBinding.quickWordsRvList.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            mDataBinding.ivCommonWordsSwitch.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE

            if (mDataBinding.clQuickWordsEdit.visibility == View.VISIBLE) {
                (mDataBinding.quickWordsRvEditList.adapter as BaseQuickAdapter<QuickWords, QuickViewHolder>).submitList(list)
            }
        }

        mViewModel.mOperationActionLiveData.observe(this) {
            // The pair holds an action code and a loosely typed parameter; operationAction casts
            // the parameter according to the code.
            this.operationAction(it.first, it.second)
        }

        // The first history page is not requested here. The automatic refresh started in
        // initSmartRefresher fetches it, and the empty-adapter branch of the observer replaces the
        // list.
        mViewModel.initData()
        mViewModel.queryQuickWordsList()
        // fillData draws the header from whatever mUserDetail parseArg produced. ACTION_FILL_DATA
        // and ACTION_REFRESH_USER_DETAIL call it again when fuller details arrive.
        this.fillData()
    }

    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_avatar, R.id.iv_float_avatar -> {
                // The profile needs a numeric user id: mTargetId.toLong() below would throw on a
                // non-numeric id. Ball-club private chats have no user profile, so they also stop
                // here.
                if (!CheckParamUtil.isAllNumber(mViewModel.mTargetId) || mViewModel.isBallClubPrivate) {
                    return
                }
                UserHomepageActivity.startActivity(this, mViewModel.mTargetId.toLong())
            }

            R.id.tv_trainer_stay_ball_club_name -> {
                mViewModel.mUserDetail?.clubTimeResp?.let {
                    // Opens only when the partner has club time info. A missing club id is passed
                    // as an empty string.
                    StoreShopDetailInfoActivity.startActivity(this, it.clubGaodeId ?: "")
                }
            }

            R.id.iv_video_call -> {
                // The callback gets null when no payment info came back, and then nothing happens.
                // A free call starts the outgoing video call at once; a paid one first shows the
                // price in popupVChatCallConfirmDialog.
                mViewModel.queryVChatPaymentInfo {
                    if (it == null) {
                        return@queryVChatPaymentInfo
                    }
                    if (it.isFree) {
                        P2PVChatCallActivity.startOutGoingVideoCall(this, mViewModel.mTargetId)
                    } else {
                        this.popupVChatCallConfirmDialog(it)
                    }
                }
            }

            R.id.iv_send_camera_photo -> {
                this.showCameraPermissionDescDialog()
            }

            R.id.tv_go_check_in -> {
                // Needs the share order currently held by mCurShareOrderLiveData; with no value
                // the tap does nothing.
                mViewModel.mCurShareOrderLiveData.value?.let {
                    val goCheckInDialog = ShareOrderCheckInDialogFragment.newInstance(it)
                    goCheckInDialog.show(supportFragmentManager, ShareOrderCheckInDialogFragment::class.java.simpleName)
                }
            }

            R.id.iv_go_pk -> {
                mViewModel.mUserDetail?.let {
                    // The isTrainer flag of the partner is passed along so the dialog can build a
                    // trainer or a player order from the same user detail.
                    val startFightDialog = StartSharingOrderExDialogFragment.newInstance(it, it.isTrainer)
                    startFightDialog.show(supportFragmentManager, StartSharingOrderExDialogFragment::class.java.simpleName)
                }
            }

            R.id.iv_more -> {
                // mUserDetail may still be null here; the settings screen receives it as is.
                P2pMsgSettingsActivity.startActivity(this, mViewModel.mTargetId, mViewModel.mUserDetail)
            }

            R.id.iv_audio_input_switch -> {
                // isVisible means the press-to-talk button is showing, so the tap switches back to
                // the keyboard. Entering voice mode without RECORD_AUDIO only asks for the
                // permission and leaves the input mode unchanged; after granting, the user taps
                // again.
                val isVisible = mDataBinding.tvPressAudioSwitch.visibility == View.VISIBLE
                if (!isVisible && !PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    this.popupRecordAudioPermissionDialog()
                } else {
                    mDataBinding.ivAudioInputSwitch.setImageResource(
                        if (isVisible) R.drawable.ic_msg_p2p_msg_audio_switch else R.drawable.ic_msg_p2p_msg_input_switch
                    )
                    mDataBinding.tvPressAudioSwitch.visibility = if (isVisible) View.GONE else View.VISIBLE

                    mDataBinding.etText.clearFocus()
                    // INVISIBLE rather than GONE keeps the text field's space in the layout while
                    // the press-to-talk button covers it.
                    mDataBinding.etText.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
                    mDataBinding.ivCommonWordsSwitch.setImageResource(R.drawable.ic_msg_p2p_msg_common_words)
                    (mDataBinding.quickWordsRvEditList.adapter as BaseQuickAdapter<QuickWords, QuickViewHolder>).submitList(emptyList())
                    mDataBinding.clQuickWordsEdit.visibility = View.GONE
                }
            }

            R.id.iv_common_words_switch -> {
                // The edit panel's list is filled from the LiveData on opening and emptied on
                // closing. This is why the quick-words observer updates it only while it is
                // visible.
                val isVisible = mDataBinding.clQuickWordsEdit.visibility == View.VISIBLE
                mDataBinding.ivCommonWordsSwitch.setImageResource(
                    if (isVisible) R.drawable.ic_msg_p2p_msg_common_words else R.drawable.ic_msg_p2p_msg_common_words_close
                )
                (mDataBinding.quickWordsRvEditList.adapter as BaseQuickAdapter<QuickWords, QuickViewHolder>).submitList(
                    if (isVisible) emptyList() else mViewModel.mQuickWordsListLiveData.value ?: emptyList()
                )
                mDataBinding.clQuickWordsEdit.visibility = if (isVisible) View.GONE else View.VISIBLE
            }

            R.id.tv_quick_words_add -> {
                CommonQuickWordsEditActivity.startActivity(this)
            }

            R.id.iv_gift -> {
                // The gift dialog builds the custom message itself; the activity only forwards it
                // to the view model for sending.
                val dialog = GiftDialogFragment.newInstance(mViewModel.mTargetId)
                dialog.setListener(object : GiftDialogFragment.OnListener {
                    override fun onSendGiftMsg(giftMsg: RongCustomMsg) {
                        mViewModel.sendCustomMessage(giftMsg)
                    }
                })
                dialog.show(supportFragmentManager, GiftDialogFragment::class.java.simpleName)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent is needed because fillData reads the "username" and "avatar"
        // extras from intent.
        this.setIntent(intent)

        // getStringExtra returns null when "sessionId" is missing. A missing id, or the one already
        // shown, keeps the current conversation and its state.
        val sessionId = intent?.getStringExtra("sessionId")
        if (sessionId.isNullOrEmpty() || sessionId == mViewModel.mTargetId) {
            return
        }
        // For a different session, everything initData set up is redone except the observers and
        // the listener registration. The history query asks for the first page so the observer
        // replaces the old conversation's rows.
        mViewModel.parseArg(intent?.extras)
        RongIMManager.getInstance().mCurPrivateConversationID = mViewModel.mTargetId
        mViewModel.initData()

        this.fillData()
        mViewModel.queryHistoryMsgList(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvIMLoginEvent(event: IMLoginEvent) {
        // Reloads only when nothing is shown yet, so a conversation that already has rows is not
        // fetched again on a later login event.
        if (mAdapter.items.isEmpty()) {
            mViewModel.queryHistoryMsgList(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvIMMsgEvent(event: IMMsgEvent) {
        // IM events from elsewhere in the app go through the same dispatcher as the view model's
        // own actions, so one code means the same thing from either source.
        this.operationAction(event.action, event.param)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvCheckedCardEvent(event: CheckedCardEvent) {
        // Only reacts to events for the open conversation: it refreshes the share-order state and
        // sends the check-in message.
        if (TextUtils.equals(event.id, mViewModel.mTargetId)) {
            mViewModel.queryCurGroupSharingOrderDetail()
            mViewModel.sendCheckedCardMessage()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvUploadVideoNoteEvent(event: UploadVideoNoteEvent) {
        this.showPermissionDescDialogForWonderfully()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRelationShipChangedEvent(event: RelationshipChangedEvent) {
        // Only the cached blacklist flag of the open partner is updated, and only when the event
        // carries a value; a null isBlack leaves it as it was.
        if (TextUtils.equals(event.targetId, mViewModel.mTargetId)) {
            event.isBlack?.let {
                mViewModel.mUserDetail?.hasBlack = it
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshQuickWordsEvent(event: RefreshQuickWordsEvent) {
        mViewModel.queryQuickWordsList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // After this request code, the user's own account info is reloaded, for example the
            // balance shown in the pay-channel dialog.
            686868 -> {
                AppDataManager.getInstance().queryMyselfAccountInfo()
            }

            136 -> {
                // The returned quick word is matched to the shown list by id and its text is
                // patched in place. Both adapters are then told about index i, because they are
                // fed the same list in the same order.
                val quickWords = data?.getSerializableExtra("quickWords") as? QuickWords

                if (quickWords != null) {
                    mViewModel.mQuickWordsListLiveData.value?.let {
                        for (i in 0 until it.size) {
                            val words = it[i]
                            if (words.id == quickWords.id) {
                                words.message = quickWords.message
                                (mDataBinding.quickWordsRvList.adapter as BaseQuickAdapter<QuickWords, QuickViewHolder>).notifyItemChanged(i)
                                (mDataBinding.quickWordsRvEditList.adapter as BaseQuickAdapter<QuickWords, QuickViewHolder>).notifyItemChanged(i)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The view model is released before the shared audio controller, so audio still playing in
        // this chat is stopped as the screen goes away.
        mViewModel.release()
        GlobalAudioManager.mAudioControlManager.release()
        super.onDestroy()
    }

    private fun fillData() {
        mDataBinding.tvNickname.text = mViewModel.mUserDetail?.nickName ?: ""
        GlideUtil.loadUrl(this, mViewModel.mUserDetail?.avatar ?: "", mDataBinding.ivAvatar)
        // The coupon toggle only appears for trainers; nothing here hides it again for
        // non-trainers.
        if (mViewModel.mUserDetail?.isTrainer == true) {
            mDataBinding.tgbExpandCouponList.visibility = View.VISIBLE
        }

        // For ball-club private chats, the name and avatar come from the "username" and "avatar"
        // extras first, then from the IM manager's cached user. The settings button is hidden for
        // these chats.
        if (mViewModel.isBallClubPrivate) {
            val user = RongIMManager.getInstance().existUser(mViewModel.mTargetId)
            mDataBinding.tvNickname.text = intent?.getStringExtra("username") ?: user?.name ?: ""
            GlideUtil.loadUrl(this, intent?.getStringExtra("avatar") ?: user?.portraitUri.toString(), mDataBinding.ivAvatar)
            mDataBinding.ivMore.visibility = View.GONE
        }

        this.refreshTrainerBallClubStatus()
    }

    private fun refreshTrainerBallClubStatus() {
        // The club name and its label are shown only when the club has a non-empty id, since the
        // name's click handler needs that id to open the store page.
        val hasClubGaodId = !mViewModel.mUserDetail?.clubTimeResp?.clubGaodeId.isNullOrEmpty()
        mDataBinding.tvTrainerStayBallClubName.text = mViewModel.mUserDetail?.clubTimeResp?.clubName ?: ""
        mDataBinding.tvTrainerStayBallClubFlag.visibility = if (mViewModel.mUserDetail?.clubTimeResp?.clubTimeFlag == true) View.VISIBLE else View.GONE
        mDataBinding.tvTrainerStayBallClubNameFlag.visibility = if (hasClubGaodId) View.VISIBLE else View.GONE
        mDataBinding.tvTrainerStayBallClubName.visibility = if (hasClubGaodId) View.VISIBLE else View.GONE
    }

    private fun expandColTrainerCouponInfoView(isExpand: Boolean) {
        // Only the panel's visibility changes; its content is drawn by
        // refreshTrainerExpandCouponInfoView.
        mDataBinding.clTrainerCouponInfo.root.visibility = if (isExpand) View.VISIBLE else View.GONE
    }

    private fun refreshTrainerExpandCouponInfoView() {
        // Missing coupon data counts as empty, which hides both the banner and its page indicator.
        val couponList = mViewModel.mCouponListLiveData.value?.records ?: emptyList()
        mDataBinding.clTrainerCouponInfo.bannerTrainerCouponList.setDatas(couponList)
        mDataBinding.clTrainerCouponInfo.bannerTrainerCouponList.visibility = if (couponList.isEmpty()) View.GONE else View.VISIBLE
        mDataBinding.clTrainerCouponInfo.bannerTrainerCouponIndicator.visibility = if (couponList.isEmpty()) View.GONE else View.VISIBLE

        GlideUtil.loadUrlCircleImage(this, mViewModel.mUserDetail?.avatar ?: "", mDataBinding.clTrainerCouponInfo.ivFloatAvatar)
        mDataBinding.clTrainerCouponInfo.tvNickname.text = mViewModel.mUserDetail?.nickName ?: ""
        mDataBinding.clTrainerCouponInfo.ivTrainerLevel.setImageResource(ResourceUtil.getTrainerBallLevelIcon(mViewModel.mUserDetail?.coachTypeNo))
        mDataBinding.clTrainerCouponInfo.tvRealnameFlag.visibility = if (mViewModel.mUserDetail?.isRealAuth == true) View.VISIBLE else View.GONE
        
        val tags = StringBuilder()
        // The age uses the first four characters of birthday as the birth year, and the first four
        // of TimeUtils.getNowString() as the current year. Birthdays of four characters or fewer
        // add no age; a parsed year of 0 shows 25.
        if (!mViewModel.mUserDetail?.birthday.isNullOrEmpty()) {
            val length = mViewModel.mUserDetail?.birthday?.length ?: 0
            if (length > 4) {
                val age = mViewModel.mUserDetail?.birthday?.substring(0, 4)?.toInt() ?: 0
                val curYear = TimeUtils.getNowString().substring(0, 4).toInt()
                tags.append("${if (age == 0) 25 else curYear - age}岁/")
            }
        }
        // The tag line joins age, city and playing years with "/". Each part is skipped when its
        // value is null, so a partner with only a city shows just "<city>/".
        mViewModel.mUserDetail?.customerTableSetting?.cityName?.let {
            tags.append("$it/")
        }
        mViewModel.mUserDetail?.customerTableSetting?.ballCollarName?.let {
            tags.append("球龄$it")
        }
        mDataBinding.clTrainerCouponInfo.tvCityAge.text = tags

        val layoutParams = mDataBinding.clTrainerCouponInfo.bgVUserInfo.layoutParams
        // The background grows from 84 dp to 150 dp when there are album pictures, making room for
        // the album strip shown below.
        layoutParams.height = SizeUtils.dp2px(if (mViewModel.mUserAlbumListLiveData.value.isNullOrEmpty()) 84f else 150f)
        mDataBinding.clTrainerCouponInfo.bgVUserInfo.layoutParams = layoutParams
        (mDataBinding.clTrainerCouponInfo.albumRvList.adapter as BaseQuickAdapter<AlbumInfo, QuickViewHolder>).submitList(mViewModel.mUserAlbumListLiveData.value ?: emptyList())

        mDataBinding.clTrainerCouponInfo.albumRvList.visibility = if (mViewModel.mUserAlbumListLiveData.value.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Every data refresh makes the panel visible, whatever state the toggle is in.
        mDataBinding.clTrainerCouponInfo.root.visibility = View.VISIBLE
    }

    private fun operationAction(action: Int, param: Any?) {
        when(action) {
            MsgViewModel.ACTION_ADD_MSG -> {
                // New messages are appended at the end and the list is scrolled to them without
                // delay.
                mAdapter.add(param as Message)
                mAdapter.notifyItemChanged(mAdapter.itemCount - 1)
                this.scrollToBottom()
            }

            MsgViewModel.ACTION_REPLACE_MSG -> {
                val msg = param as? Message ?: return
                // The message's current send status is stored in the IM client with no callback.
                // The row is then swapped by messageId if it is shown, and every row is rebound.
                RongIMClient.getInstance().setMessageSentStatus(msg, null)
                mAdapter.existMessage(msg.messageId).takeIf { it >= 0 }?.let {
                    mAdapter.set(it, msg)
                }
                mAdapter.notifyDataSetChanged()
            }

            MsgViewModel.ACTION_DELETE_MSG -> {
                // Removal is by the Message object itself. ACTION_DELETE_MSG_BY_ID is the path
                // that looks rows up by id.
                mAdapter.remove(param as Message)
            }

            MsgViewModel.ACTION_REFUSE_APPLY_JOIN_SHARE_ORDER_GROUP -> {
                this.popupRefuseApplyJoinShareOrderGroupConfirmDialog(param as Message)
            }

            MsgViewModel.ACTION_GUILD_TO_BALL_CLUB -> {
                val payload = param as? P2pShareOrderDetail ?: return
                // Opens the map choice dialog for the club named in the share order, with that
                // club's coordinates and name.
                CommonUtil.popupMapOptionDialog(this, payload.singleTableShareClubMessage.latitude, payload.singleTableShareClubMessage.longitude, payload.singleTableShareClubMessage.clubName)
            }

            MsgViewModel.ACTION_FILL_DATA -> {
                this.fillData()
            }

            MsgViewModel.ACTION_CLEAR_SEND_TEXT -> {
                mDataBinding.etText.setText("")
            }

            MsgViewModel.ACTION_DELETE_MSG_BY_ID -> {
                val ids = param as? IntArray ?: return
                // Each id is looked up again after the earlier removals, so the index used is
                // always current. Ids with no shown row are skipped.
                ids.forEach { messageId ->
                    mAdapter.existMessage(messageId).takeIf { it >= 0 }?.let {
                        mAdapter.removeAt(it)
                    }
                }
            }

            MsgViewModel.ACTION_SELECT_PAY_CHANNEL -> {
                val param = param as? Message ?: return
                this.popupPayChannelDialog(param)
            }

            MsgViewModel.ACTION_EVALUATE -> {
                val message = param as? Message ?: return
                // The evaluation dialog gets the share order's ids and a participant built from
                // the chat partner's cached details. Missing values default to 0, "" or false, and
                // mTargetId.toLong() expects a numeric id.
                val shareOrder = MsgParser.parseMessageP2pOrder(message)
                P2pShareOrderEvaluateDialogFragment.newInstance(
                    shareOrder?.singleTableShareMessage?.id ?: 0L,
                    shareOrder?.singleTableShareCreateUserMessage?.userId ?: 0L,
                    ShareOrderParticipantUser(
                        shareOrder?.id ?: 0L,
                        mViewModel.mTargetId.toLong(),
                        (mViewModel.mUserDetail?.billiardLevelId ?: "").toString(),
                        mViewModel.mUserDetail?.billiardLevelName ?: "",
                        0L,
                        false,
                        MsgViewModel.getAge(mViewModel.mUserDetail?.birthday ?: ""),
                        mViewModel.mUserDetail?.avatar ?: "",
                        mViewModel.mUserDetail?.gender ?: 0,
                        0,
                        mViewModel.mUserDetail?.nickName ?: "",
                        0,
                        shareOrder?.singleTableShareMessage?.id ?: 0L,
                        mViewModel.mUserDetail?.occupation ?: "",
                    )
                ).show(supportFragmentManager, "P2pShareOrderEvaluateDialogFragment")
            }

            MsgViewModel.ACTION_UPLOAD_VIDEO -> {
                this.showPermissionDescDialogForWonderfully()
            }

            // All three codes refresh the message row. Only ACTION_AUDIO_TIMER_START counts as playing.
            MsgViewModel.ACTION_AUDIO_ANIMATION_STOP, MsgViewModel.ACTION_AUDIO_TIMER_START, MsgViewModel.ACTION_AUDIO_TIMER_STOP -> {
                val param = param as? Message ?: return
                // The flag says whether playback is starting. playOrStopAudioAnimation rebinds the
                // message's row so the adapter can draw the matching state.
                this.playOrStopAudioAnimation(param, action == MsgViewModel.ACTION_AUDIO_TIMER_START)
            }

            MsgViewModel.ACTION_MSG_FAILURE_BY_BLOCK -> {
                // This code carries a message id string, not a Message. The shown message is
                // marked FAILED, the status is stored in the IM client, and its row is redrawn. An
                // id with no shown row is ignored.
                val msgId = param as? String ?: return
                val message = mAdapter.existMessage(msgId) ?: return
                message.sentStatus = Message.SentStatus.FAILED
                RongIMClient.getInstance().setMessageSentStatus(message, null)
                val index = mAdapter.existMessage(message.messageId)
                if (index >= 0) {
                    mAdapter.notifyItemChanged(index)
                }
            }

            MsgViewModel.ACTION_MSG_FAILURE -> {
                val param = param as? Message ?: return
                mAdapter.existMessage(param.messageId).takeIf { it >= 0 }?.let {
                    mAdapter.notifyItemChanged(it)
                }
            }

            MsgViewModel.ACTION_AUDIO_HIDE_TOP_INFO -> {
                // Collapses the coupon panel only if it is open, by unchecking the toggle whose
                // listener hides it.
                mDataBinding.clTrainerCouponInfo.root.takeIf { it.visibility == View.VISIBLE }?.let {
                    mDataBinding.tgbExpandCouponList.isChecked = false
                }
            }

            MsgViewModel.ACTION_SHOW_EARN_MBEANS_DIALOG -> {
                val mbeans = param as? Float ?: return
                this.popupEarnMbeansDialog(mbeans)
            }

            MsgViewModel.ACTION_REFRESH_USER_DETAIL -> {
                // New user details also reload coupons and album, which redraw the panel through
                // their observers, while fillData redraws the header.
                mViewModel.queryTrainerCouponList()
                mViewModel.queryUserAlbumList()
                this.fillData()
            }

            MsgViewModel.ACTION_SHOW_RECHARGE_COIN_DIALOG -> {
                RechargeCoinDialogFragment.newInstance().show(supportFragmentManager, RechargeCoinDialogFragment::class.java.simpleName)
            }
        }
    }

    private fun playOrStopAudioAnimation(message: Message, isPlay: Boolean) {
        val index = mAdapter.existMessage(message.messageId)
        // The row is rebound only when the message is found and is not the first row.
        if (index > 0) {
            mAdapter.notifyItemChanged(index)
        }
    }

    private fun scrollToBottom(isFirst: Boolean = false) {
        // On the first load the work waits 300 ms; later calls run on the next message-queue pass.
        // An empty list does nothing.
        mDataBinding.rvList.postDelayed({
            if (mAdapter.itemCount - 1 < 0) {
                return@postDelayed
            }
            val content = mAdapter.items[mAdapter.itemCount - 1].content
            // A long list, or a share-order card last with more than 3 rows, gets a new layout
            // manager that stacks from the end. This pins the newest message to the bottom instead
            // of scrolling to it. Example: 5 rows ending in a share order get stackFromEnd, while
            // 5 plain rows just scroll to position 4.
            val isP2pShareOrder = MsgViewModel.isP2pShareOrderMessage(content) && mAdapter.itemCount > 3
            if (isP2pShareOrder || mAdapter.itemCount > 8) {
                val layoutManager = LinearLayoutManager(this)
                layoutManager.stackFromEnd = true
                mDataBinding.rvList.layoutManager = layoutManager
            } else {
                mDataBinding.rvList.scrollToPosition(mAdapter.itemCount - 1)
            }
        }, if (isFirst) 300 else 0)
    }

    private fun popupRefuseApplyJoinShareOrderGroupConfirmDialog(message: Message) {
        val msgContent = message.content as? ShareOrderApplyJoinMsg
        // Only join-application messages that parse to applicant info get the dialog; anything
        // else returns without showing it.
        val applyUserInfo = msgContent?.parseMsg() ?: return
        val dialog = SimpleDialog(
            this,
            true, R.layout.dialog_kickout_member_confirm, null
        )
        dialog.findViewById<TextView>(R.id.tv_title).text = "确定要拒绝TA的拼桌申请吗？"
        GlideUtil.loadRadiusUrlImage(this, applyUserInfo.portrait ?: "", dialog.findViewById(R.id.iv_avatar), 7, 7, 18, 7)
        dialog.findViewById<TextView>(R.id.tv_nickname).text = applyUserInfo.userName ?: ""
        dialog.findViewById<ImageView>(R.id.tv_ball_level_name)
            .setImageResource(
                ResourceUtil.getUserBallLevelIcon(applyUserInfo.levelId ?: 0)
            )
        // A missing age is shown as 25.
        dialog.findViewById<TextView>(R.id.tv_age).text = (applyUserInfo.age ?: 25).toString() + "岁"
        dialog.findViewById<TextView>(R.id.tv_cancel).text = "取消"
        dialog.findViewById<TextView>(R.id.tv_ok).text = "拒绝"
        // The refusal is sent only after the dialog is dismissed with the reject button; cancel
        // just closes it.
        dialog.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            dialog.dismiss()
            mViewModel.refuseJoinShareOrderGroup(message)
        }
        dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun popupPayChannelDialog(message: Message) {
        val dialog = SimpleDialog(
            this,
            true, R.layout.dialog_msg_p2p_msg_pay_channel, null,
            Gravity.BOTTOM
        )
        val accountInfo = AppDataManager.getInstance().accountInfo.customer
        // The balance shown comes from the cached account info, 0 when it is missing. The recharge
        // result code handled in onActivityResult reloads that info.
        val amount = accountInfo?.dynamicData?.amount ?: 0f
        SpanUtils.with(dialog.findViewById<TextView>(R.id.tv_balance))
            .append("可用余额:").append("¥")
            .setFontSize(MainApplication.getInstance().resources.getDimensionPixelSize(R.dimen.dp_11)).setBold()
            .append(amount.toString()).setBold()
            .create()

        // shared with the confirm listener, which reads the selection when clicked
        val payType = Ref.IntRef()
        // payType starts at 0, so the balance channel is selected unless the user taps another
        // one. Codes: 0 balance, 1 WeChat, 2 Alipay.
        val tvBalance = dialog.findViewById<TextView>(R.id.tv_pay_balance)
        val tvWeiXin = dialog.findViewById<TextView>(R.id.tv_pay_weixin)
        val tvAli = dialog.findViewById<TextView>(R.id.tv_pay_alipay)
        val payChannelListener = View.OnClickListener {
            when (it.id) {
                R.id.tv_pay_balance -> {
                    payType.element = 0
                }

                R.id.tv_pay_weixin -> {
                    payType.element = 1
                }

                R.id.tv_pay_alipay -> {
                    payType.element = 2
                }
            }
            // All three rows are redrawn on every tap, so exactly one shows the checked icon: the
            // one matching payType.
            tvBalance.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_mine_recharge_balance, 0, if (payType.element == 0) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked, 0
            )
            tvWeiXin.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_mine_recharge_weixin, 0, if (payType.element == 1) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked, 0
            )
            tvAli.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_mine_recharge_alipay, 0, if (payType.element == 2) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked, 0
            )
        }
        // WeChat and Alipay rows hide when the view model has no such channel; the divider line
        // follows Alipay's visibility.
        tvWeiXin.visibility = if (mViewModel.existPayChannel(1) == null) View.GONE else View.VISIBLE
        tvAli.visibility = if (mViewModel.existPayChannel(2) == null) View.GONE else View.VISIBLE
        dialog.findViewById<View>(R.id.v_pay_line2).visibility = if (tvAli.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        tvBalance.setOnClickListener(payChannelListener)
        tvWeiXin.setOnClickListener(payChannelListener)
        tvAli.setOnClickListener(payChannelListener)
        dialog.findViewById<TextView>(R.id.tv_balance_recharge).setOnClickListener {
            RechargeWithdrawActivity.startActivity(this)
            dialog.dismiss()
        }
        // The confirm listener reads payType.element when clicked, so it sees the latest selection
        // rather than the value at dialog creation.
        dialog.findViewById<TextView>(R.id.tv_ok).setOnClickListener(PayConfirmListener(dialog, this, message, payType))
        dialog.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener {
                dialog.dismiss()
            }
        dialog.show()
    }

    private fun popupVChatCallConfirmDialog(paymentInfo: ConnectionPaymentInfo) {
        val vChatCallDialog = SimpleDialog(this, true, R.layout.dialog_msg_p2p_vchat_call_confirm)
        vChatCallDialog.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            vChatCallDialog.dismiss()
        }
        vChatCallDialog.findViewById<ImageView>(R.id.iv_ok)?.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                P2PVChatCallActivity.startOutGoingVideoCall(this@P2pMsgActivity, mViewModel.mTargetId)
                vChatCallDialog.dismiss()
            }
        })
        // Coins count as the price when mcoin is above 0. Otherwise the mbean value is shown as
        // what the callee earns, and no closing question is added.
        val isCoin = (paymentInfo.mcoin ?: 0) > 0
        val amount = if (isCoin) paymentInfo.mcoin else paymentInfo.mbean
        val tip = if (isCoin) "对方接通后需支付" else "对方接通后可获得"
        val unit = if (isCoin) " 瞄币/分钟" else " 瞄豆/分钟收益"
        val tail = if (isCoin) "是否发起视频通话？" else ""
        // The two spaces after tip are placeholders: the icon span covers them. With an
        // 8-character tip and amount 10, the icon spans 8–10 and the bold, dark amount spans
        // 10–12.
        val spanString = SpannableString("$tip  $amount$unit\n" + tail)
        val d = ResourceUtils.getDrawable(if (isCoin) R.drawable.ic_mine_coin_coin else R.drawable.ic_mine_coin_bean)
        // The coin or bean icon is drawn at 14 dp square so it sits in line with the text.
        d.setBounds(0, 0, SizeUtils.dp2px(14f), SizeUtils.dp2px(14f))
        spanString.setSpan(CenterAlignImageSpan(d), tip.length, tip.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(StyleSpan(Typeface.BOLD), (tip + "  ").length, (tip + "  $amount").length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(ForegroundColorSpan(ColorUtils.string2Int("#1E1F23")), (tip + "  ").length, (tip + "  $amount").length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        vChatCallDialog.findViewById<TextView>(R.id.tv_content)?.text = spanString
        vChatCallDialog.show()
    }

    private fun popupEarnMbeansDialog(mbeans: Float) {
        val d = SimpleDialog(this, true, R.layout.dialog_msg_p2p_reward_mbeans)
        // Mbeans are converted at 100 to one yuan before formatting; 250 mbeans gives 2.5 before
        // getConvertPrice formats it.
        val amount = ReservationListViewModel.getConvertPrice((mbeans / 100).toString())
        d.findViewById<GradientColorTextView>(R.id.tv_earn_amount).apply {
            setGradientColor(ColorUtils.string2Int("#FF5340"), ColorUtils.string2Int("#FF4073"), true)
            text = "${amount}元"
        }
        d.findViewById<TextView>(R.id.tv_earn_mbeans).text = "${ReservationListViewModel.getSimplePrice(mbeans.toString())}瞄豆=${amount}元"
        d.findViewById<TextView>(R.id.tv_jump_mbeans).setOnClickListener {
            MBeansProfitActivity.startActivity(this)
        }
        d.findViewById<ImageView>(R.id.iv_ok).setOnClickListener {
            d.dismiss()
        }
        d.show()

        // The "earn_mbeans_dialog" setting is stored as "T" once the dialog has been shown.
        AppDataManager.getInstance().saveSettings("earn_mbeans_dialog", "T", true)
    }


    private fun showCameraPermissionDescDialog() {
        // With the camera permission already held, the photo is taken at once. Otherwise an
        // explanation dialog comes first: OK goes on to takeCameraPhoto and cancel does nothing.
        val permission = CommonUtil.getPermissions(arrayOf(Manifest.permission.CAMERA), false)
        if (PermissionUtils.isGranted(*permission)) {
            takeCameraPhoto()
        } else {
            val dialog = CommonDialogConfirmFragment.newInstance(
                "瞄运动提示",
                "是否允许应用获取您的相机，便于为您拍摄要上传的图片"
            )
            dialog.setListener(object : CommonDialogConfirmFragment.OnClickListener {
                override fun onOk() {
                    takeCameraPhoto()
                }

                override fun onCancel() {

                }
            })
            dialog.show(this@P2pMsgActivity.supportFragmentManager, CommonDialogConfirmFragment::class.java.simpleName)
        }
    }

    private fun takeCameraPhoto() {
        PhotoUtil.takeCamera(this@P2pMsgActivity, -1, -1, object : PhotoUtil.OnPicChooseListener {
            override fun onResult(path: String?) {
                // A cancelled or empty result sends nothing; only a non-empty path becomes a photo
                // message.
                if (!path.isNullOrEmpty()) {
                    mViewModel.sendPhoto(path)
                }
            }

            override fun onCancel() {

            }
        })
    }

    override fun registerEventBus(): Boolean {
        // Returning true registers this activity with EventBus, which the @Subscribe handlers
        // above depend on.
        return true
    }

    private fun popupRecordAudioPermissionDialog() {
        // Called from the voice switch only when RECORD_AUDIO is missing, so the explanation
        // dialog is what normally shows. OK leads to the system request.
        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            requestLocationPermission()
        } else {
            val dialog = CommonDialogConfirmFragment.newInstance(
                "瞄运动提示",
                "是否允许应用获取您的麦克风录音权限，便于为您录制要发送的语音"
            )
            dialog.setListener(object : CommonDialogConfirmFragment.OnClickListener {
                override fun onOk() {
                    requestLocationPermission()
                }

                override fun onCancel() {

                }
            })
            dialog.show(this@P2pMsgActivity.supportFragmentManager, CommonDialogConfirmFragment::class.java.simpleName)
        }
    }

    private fun requestLocationPermission() {
        // Requests RECORD_AUDIO. If it is refused for good, the app settings page opens, since the
        // system will not ask again. Nothing switches to voice mode here.
        PermissionUtils.permission(Manifest.permission.RECORD_AUDIO).callback { isAllGranted: Boolean, granted: List<String?>?, deniedForever: List<String>, denied: List<String?>? ->
            if (!isAllGranted && deniedForever.isNotEmpty()) {
                AppUtils.launchAppDetailsSettings()
            }
        }
            .request()
    }

    private fun initTrainerExpandCouponInfoView() {
        val couponListAdapter = object : BannerAdapter<CouponInfo, QuickViewHolder>(null) {
            override fun onCreateHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_msg_p2p_msg_trainer_coupon_list, parent)
            }

            override fun onBindView(holder: QuickViewHolder, data: CouponInfo, position: Int, size: Int) {
                // The original price is prefixed with "¥" and struck through only when it is above
                // 0; a missing price yields "¥" with no strike.
                val originalPriceSpan = SpannableString(ReservationListViewModel.getSimplePrice("¥" + (data.originalPrice ?: "")))
                if ((data.originalPrice ?: 0.0) > 0.0) {
                    originalPriceSpan.setSpan(StrikethroughSpan(), 0, originalPriceSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Commas in the equity text become slashes, so "A,B" shows as "A/B".
                holder.setText(R.id.tv_name, data.couponName)
                    .setText(R.id.tv_tags, data.equity.replace(",", "/"))
                    .setText(R.id.tv_price, ReservationListViewModel.getSimplePrice(data.salesPrice.toString()))
                    .setText(R.id.tv_original_price, originalPriceSpan)
                holder.getView<GradientColorTextView>(R.id.tv_price).setGradientColor(ColorUtils.string2Int("#FF5340"), ColorUtils.string2Int("#FF4073"), true)
                // Only the first of the comma-separated coupon image URLs is used as the cover.
                GlideUtil.loadRadiusImage(
                    this@P2pMsgActivity, data.couponImage?.split(",")?.getOrNull(0),
                    holder.getView(R.id.iv_cover), 6
                )
                holder.getView<ImageView>(R.id.iv_buy)
                    .setOnClickListener {
                        val dialog = BuyCouponDialogFragment.newInstance(data.id.toString(), false, data, mViewModel.mUserDetail)
                        dialog.show(supportFragmentManager, BuyCouponDialogFragment::class.java.simpleName)
                    }
                holder.itemView.setOnClickListener {
                    // The detail screen gets the partner's id when it is known, and falls back to
                    // the coupon's own customer id.
                    CouponDetailActivity.startActivity(this@P2pMsgActivity, data.id, (mViewModel.mUserDetail?.id ?: data.customerId).toString(), false, mViewModel.mUserDetail)
                }
            }
        }
        // The lifecycle observer lets the banner follow this activity's lifecycle. The banner's
        // click listener only logs the position; item clicks are handled in onBindView.
        mDataBinding.clTrainerCouponInfo.bannerTrainerCouponList
            .addBannerLifecycleObserver(this)
            .setIndicator(mDataBinding.clTrainerCouponInfo.bannerTrainerCouponIndicator, false)
            .setOnBannerListener { data, position -> LogUtils.d("position：$position") }
        mDataBinding.clTrainerCouponInfo.bannerTrainerCouponList.setAdapter(couponListAdapter)

        mDataBinding.clTrainerCouponInfo.albumRvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val albumAdapter = CouponAlbumAdapter()
        // Every album image is passed with an empty second value, and the tapped position is
        // passed so the viewer opens on that picture.
        albumAdapter.setOnItemClickListener { adapter, view, position ->
            val userPic = arrayListOf<Pair<String, String>>()
            mViewModel.mUserAlbumListLiveData.value?.forEach {
                userPic.add(Pair(it.image ?: "", ""))
            }
            PhotoShowActivity.startActivity(this, AppDataManager.getInstance().mySelfUID, userPic, position)
        }
        mDataBinding.clTrainerCouponInfo.albumRvList.adapter = albumAdapter
    }

    private fun initInputText() {
        mDataBinding.etText.addTextChangedListener(EtTextWatcher())
        mDataBinding.etText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only editor action 4 sends the text; other actions return false and keep their
                // default handling. The field is cleared later, when the view model sends
                // ACTION_CLEAR_SEND_TEXT.
                if (actionId == 4) {
                    mViewModel.sendText(mDataBinding.etText.text.toString())
                    return true
                }
                return false
            }
        })

        // With keyboardEnable the bar adjusts the layout for the soft keyboard, and
        // mKeyboardListener scrolls to the newest message when it opens.
        ImmersionBar.with(this).keyboardEnable(true).setOnKeyboardListener(mKeyboardListener).statusBarDarkFont(true).init()

        val touchListener = View.OnTouchListener { v, event ->
            KeyboardUtils.hideSoftInput(this@P2pMsgActivity)
            mDataBinding.etText.clearFocus()
            // Returning false leaves the touch unconsumed, so the list still scrolls after the
            // keyboard is hidden.
            return@OnTouchListener false
        }

        mDataBinding.etText.maxLines = 3
        mDataBinding.rvList.setOnTouchListener(touchListener)
    }

    private fun initSmartRefresher() {
        mDataBinding.sfl.setOnRefreshListener {
            // Pulling down loads the next older page (false); the observer prepends it because the
            // adapter is then non-empty.
            mViewModel.queryHistoryMsgList(false)
        }
        mDataBinding.sfl.setEnableLoadMore(false)
        // Starts the first history fetch 100 ms after setup. This is what fills the list on entry.
        mDataBinding.sfl.autoRefresh(100)
    }

    /**
     * Only the keyboard opening scrolls; closing it leaves the position as it is. An empty list is
     * skipped to avoid scrolling to -1.
     */
    private val mKeyboardListener = OnKeyboardListener { isPopup, keyboardHeight ->
        if (isPopup) {
            if (mAdapter.itemCount > 0) {
                mDataBinding.rvList.scrollToPosition(mAdapter.itemCount - 1)
            }
        }
    }

    private fun initRvList() {
        mDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvList.addItemDecoration(MsgListItemDecoration())
        mAdapter = P2pMessageBuilderAdapter(mViewModel)
        mAdapter.addOnItemChildClickListener(R.id.tv_text) { adapter, view, position ->
            val message = adapter.getItem(position) ?: return@addOnItemChildClickListener
            mViewModel.processMessage(message)
        }
        mAdapter.addOnItemChildClickListener(R.id.iv_avatar) { adapter, view, position ->
            val message = adapter.getItem(position) ?: return@addOnItemChildClickListener
            // Only the partner's avatar on received messages opens a profile, and only for a
            // numeric target id.
            if (message.messageDirection == Message.MessageDirection.RECEIVE && CheckParamUtil.isAllNumber(mViewModel.mTargetId)) {
                UserHomepageActivity.startActivity(this, mViewModel.mTargetId.toLong())
            }
        }
        // Tapping the failure mark resends that message; the debounce keeps a double tap from
        // sending it twice.
        mAdapter.addOnDebouncedChildClick(R.id.iv_failure) { adapter, view, position ->
            val message = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            mViewModel.reSend(message)
        }
        mDataBinding.rvList.adapter = mAdapter

        mDataBinding.quickWordsRvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val listAdapter = QuickWordsAdapter()
        // A tap on a quick word in the strip sends its text at once.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val quickWords = adapter.getItem(position) ?: return@setOnItemClickListener
            mViewModel.sendText(quickWords.message)
        }
        mDataBinding.quickWordsRvList.adapter = listAdapter

        mDataBinding.quickWordsRvEditList.layoutManager = LinearLayoutManager(this)
        val editAdapter = QuickWordsEditAdapter()
        editAdapter.setOnItemClickListener { adapter, view, position ->
            val quickWords = adapter.getItem(position) ?: return@setOnItemClickListener
            mViewModel.sendText(quickWords.message)
        }
        // The editor receives the quick word to change; an edited word coming back under request
        // code 136 is patched into the list by onActivityResult.
        editAdapter.addOnDebouncedChildClick(R.id.tv_edit) { adapter, view, position ->
            val quickWords = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            CommonQuickWordsEditActivity.startActivity(this, quickWords)
        }
        editAdapter.addOnDebouncedChildClick(R.id.tv_send) { adapter, view, position ->
            val quickWords = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            mViewModel.sendText(quickWords.message)
        }
        editAdapter.addOnDebouncedChildClick(R.id.tv_delete) { adapter, view, position ->
            val quickWords = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            // The position is captured at click time and handed to the callback together with the
            // edit adapter.
            mViewModel.deleteQuickWords(quickWords, DeleteQuickWordsCallback(editAdapter, position, this))
        }
        mDataBinding.quickWordsRvEditList.adapter = editAdapter
    }

    private fun finishRefreshAndLoadMore() {
        // Load-more is disabled, so only the refresh indicator needs to be finished.
        mDataBinding.sfl.finishRefresh()
    }

    companion object {
        fun startActivity(context: Context, sessionId: String, userDetail: UserDetail? = null, extraMap: HashMap<String, String>? = null, sessionType: Int = MsgViewModel.SESSION_TYPE_P2P) {
            // A logged-out user is sent to login instead, and no chat is opened.
            if (!AppDataManager.getInstance().isLogined) {
                AppDataManager.getInstance().launchLogin()
                return
            }
            val intent = Intent(context, P2pMsgActivity::class.java)
            intent.putExtra("sessionId", sessionId)
            intent.putExtra("sessionType", sessionType)
            userDetail?.let {
                intent.putExtra("userDetail", it)
            }
            // Every pair is added as a string extra, which is how the "username" and "avatar" keys
            // read by fillData can be supplied.
            extraMap?.let {
                for ((k, v) in it) {
                    intent.putExtra(k, v)
                }
            }
            // An Application context has no task to start from, so the new-task flag is needed
            // there.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private fun showPermissionDescDialogForWonderfully() {
        // With media access already granted the video choice opens directly. Otherwise the
        // explanation dialog's OK calls selectVideoMedia, which on newer systems asks for the
        // permissions itself.
        val hasPermission = CommonUtil.isRWAndAlbumOrVideoPermission(false)
        if (hasPermission) {
            this.selectVideoMedia()
        } else {
            val dialog = CommonDialogConfirmFragment.newInstance(
                "瞄运动提示",
                "是否允许应用获取您的相册，便于为您展示要上传的视频"
            )
            dialog.setListener(object : CommonDialogConfirmFragment.OnClickListener {
                override fun onOk() {
                    this@P2pMsgActivity.selectVideoMedia()
                }

                override fun onCancel() {}
            })
            dialog.show(this@P2pMsgActivity.supportFragmentManager, CommonDialogConfirmFragment::class.java.simpleName)
        }
    }

    private fun selectVideoMedia() {
        // API 33+: system picker after the media permissions; below: the app's own media chooser
        if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.TIRAMISU) {
            // Denied with no rationale means either never asked or denied for good.
            // mHasRequestedMediaPermission tells the two apart. API 33 checks READ_MEDIA_VIDEO,
            // later versions check READ_MEDIA_VISUAL_USER_SELECTED.
            val isVideoDeniedForever = DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this@P2pMsgActivity, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(this@P2pMsgActivity, Manifest.permission.READ_MEDIA_VIDEO)
            val isPartialMediaDeniedForever = DeviceUtils.getSDKVersionCode() != Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this@P2pMsgActivity, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(this@P2pMsgActivity, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)

            // After an earlier request a new one would be answered silently, so the settings page and
            // a toast take its place and nothing is picked.
            if (mHasRequestedMediaPermission && (isVideoDeniedForever || isPartialMediaDeniedForever)) {
                AppUtils.launchAppDetailsSettings()
                ToastUtils.showShort("请授予应用文件读写权限")
                return
            }

            if (CommonUtil.isRWAndAlbumOrVideoPermission(false)) {
                this@P2pMsgActivity.systemPickVideo(false)
            } else {
                val readWritePermissions = CommonUtil.getRWAndAlbumOrVideoPermission(false)
                // The flag is set before launching, so a later call can read a denial without
                // rationale as final.
                mHasRequestedMediaPermission = true
                mWonderfullyPermissionLauncher.launch(readWritePermissions)
            }

        } else {
            PhotoUtil.chooseVideoMediaList(this@P2pMsgActivity, object : PhotoUtil.OnMediaListChooseListener {
                override fun onMediaResult(mediaList: List<LocalMedia>?) {
                    val paths = arrayListOf<String>()
                    // Items with no real path are skipped. The publish screen opens with what
                    // remains, even when that is empty.
                    mediaList?.forEach {
                        paths.add(it?.realPath ?: return@forEach)
                    }
                    PublishNoteActivity.startActivity(this@P2pMsgActivity, false, paths)
                }

                override fun onCancel() {
                }

                override fun onResult(path: List<String>?) {
                }

            })
        }
    }

    private fun systemPickVideo(isFormPermission: Boolean) {
        if (isFormPermission) {
            // Runs only after a permission result. If the relevant permission is now denied with
            // no rationale, nothing is picked; otherwise the picker opens, also after a partial
            // grant.
            val isVideoDeniedForever = DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this@P2pMsgActivity, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(this@P2pMsgActivity, Manifest.permission.READ_MEDIA_VIDEO)
            val isPartialMediaDeniedForever = DeviceUtils.getSDKVersionCode() != Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this@P2pMsgActivity, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(this@P2pMsgActivity, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)

            if (isVideoDeniedForever || isPartialMediaDeniedForever) {
                return
            }
        }
        // The system photo picker is limited to videos and returns one URI to
        // mSingleVideoPickMedia.
        mSingleVideoPickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))
    }

    // Set once the media permission has been requested from this screen. No rationale also means "never asked".
    private var mHasRequestedMediaPermission = false

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. The result map is ignored, and systemPickVideo(true)
     * checks the state again itself.
     */
    private val mWonderfullyPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        this@P2pMsgActivity.systemPickVideo(true)
    }

    private val mSingleVideoPickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { photoUri: Uri? ->
        if (photoUri != null) {
            val mediaList = arrayListOf<String>()
            mediaList.add(PhotoUtil.getRealPathFromUri(photoUri))
            PublishNoteActivity.startActivity(this@P2pMsgActivity, false, mediaList)
        }

    }
}
