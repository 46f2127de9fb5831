/*
 * Renders the signed-in user's profile page and routes taps on its entries to other screens or web
 * pages. The page covers the avatar and personal tags, album, published notes, wallet balances,
 * order and red-packet counters, and trainer status. refreshData fires queries on
 * AccountInfoViewModel and AppDataManager. The LiveData observers registered in initData and the
 * EventBus subscribers then call fillData or refreshStayInBallClub to redraw. fillData reads
 * everything from AppDataManager's cached customer and the current LiveData values, so it can run
 * at any time and simply returns when no customer is cached. Publishing a note goes through
 * permission dialogs, then the system photo picker on API 33+ or PhotoUtil below it, and ends in
 * PublishNoteActivity.
 */
package com.weldalia.billiards.mine

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.PhotoShowActivity
import com.weldalia.billiards.common.ScanQrcodeActivity
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.community.NoteDetailInfoActivity
import com.weldalia.billiards.community.PublishNoteActivity
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.billiards.data.constants.Constants
import com.weldalia.billiards.data.events.ConversationEvent
import com.weldalia.billiards.data.events.ConversationEventType
import com.weldalia.billiards.data.events.LoginSuccessEvent
import com.weldalia.billiards.data.events.PublishNoteEvent
import com.weldalia.billiards.data.events.RefreshAccountAlbumEvent
import com.weldalia.billiards.data.events.RefreshAccountInfoEvent
import com.weldalia.billiards.data.events.RefreshStayInBallClubEvent
import com.weldalia.billiards.data.mine.bean.AlbumInfo
import com.weldalia.billiards.databinding.FragmentMainMineBinding
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import com.weldalia.billiards.mine.coupon.CouponOrderListActivity
import com.weldalia.billiards.mine.coupon.MyCouponListActivity
import com.weldalia.billiards.mine.coupon.SaleCouponRecordListActivity
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.mine.money.MBeansProfitActivity
import com.weldalia.billiards.mine.money.MyProfitActivity
import com.weldalia.billiards.mine.money.RechargeCoinActivity
import com.weldalia.billiards.mine.money.RechargeWithdrawActivity
import com.weldalia.billiards.mine.profile.AccountInfoActivity
import com.weldalia.billiards.mine.profile.AccountInfoViewModel
import com.weldalia.billiards.mine.redpacket.RedPacketListActivity
import com.weldalia.billiards.mine.settings.SettingsActivity
import com.weldalia.billiards.mine.settings.StayInBallClubSettingsActivity
import com.weldalia.billiards.sports.SportsCourseListActivity
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.DialogUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.LocationUtil
import com.weldalia.billiards.utils.PhotoUtil
import com.weldalia.billiards.utils.ResourceUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * The generic arguments fix the types of mViewModel and mDataBinding, which every method below
 * uses to read data and reach views.
 */
class MainMineFragment : BaseVMDBFragment<AccountInfoViewModel, FragmentMainMineBinding>() {

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_main_mine
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        // Runs before anything else so both adapters exist by the time fillData casts and fills
        // them.
        initRvList()

        // Every view in this array gets the same debounced listener that forwards to
        // onClickedView; a view id that is not listed here never reaches its branch there.
        val clickedViews = arrayOf(
            mDataBinding.ivAvatar,
            mDataBinding.ivEdit,
            mDataBinding.ivMyHomepage,
            mDataBinding.tvCopyId,
            mDataBinding.ivBgWonderfulVideoEmptyAdd,
            mDataBinding.ivWonderfulVideoAdd,
            mDataBinding.tvOfficeService,
            mDataBinding.tvMyWalletList,
            mDataBinding.vCoinRecharge,
            mDataBinding.vBalanceSee,
            mDataBinding.vBeanWithdraw,
            mDataBinding.tvCouponOrderAll,
            mDataBinding.tvOrderWaitingUse,
            mDataBinding.tvRedPacket,
            mDataBinding.tvScanCode,
            mDataBinding.tvMyMatchList,
            mDataBinding.tvMatchWaitingStart,
            mDataBinding.tvMatchMatching,
            mDataBinding.tvMatchEnd,
            mDataBinding.tvMatchRefund,
            mDataBinding.ivTrainerAuthGo,
            mDataBinding.tvCouponSettings,
            mDataBinding.tvSaleCouponRecordList,
            mDataBinding.tvProfit,
            mDataBinding.tvBallCourse,
            mDataBinding.tvSafetyCenter,
            mDataBinding.tvTrainerInvite,
            mDataBinding.tvStoreShopInvite,
            mDataBinding.tvTrainerInviteRecord,
            mDataBinding.tvTrainerStayBallClubName,
            mDataBinding.tvLabelAuthSuccess,
            mDataBinding.ivInviteFriend,
            mDataBinding.ivInviteBizMall,
            mDataBinding.tvMenu,
        )
        clickedViews.forEach {
            // The 200 ms debounce keeps a quick double tap from opening the same screen twice.
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200) {
                override fun onDebouncingClick(v: View) {
                    onClickedView(v)
                }
            })
        }
        // Checked means the balance is masked; the icon flips to match and only the balance area
        // is redrawn, not the whole page.
        mDataBinding.tgbShowHideBalance.setOnCheckedChangeListener { _, isChecked ->
            mDataBinding.tgbShowHideBalance.setBackgroundResource(
                if (isChecked) R.drawable.ic_mine_hide_balance else R.drawable.ic_mine_show_balance
            )
            refreshBalance()
        }
    }

    override fun initData() {
        super.initData()
        // Each observer ignores the emitted value and redraws the full page, because fillData
        // reads every LiveData value itself.
        mViewModel.mRefreshAlbumDataLiveData.observe(this) {
            fillData()
        }

        mViewModel.mRefreshMemberScoreLiveData.observe(this) {
            fillData()
        }

        mViewModel.mNotesListLiveData.observe(this) {
            fillData()
        }

        mViewModel.mOrderNumberInfo.observe(this) {
            fillData()
        }

        mViewModel.mUnusedRedPacketNumberInfo.observe(this) {
            fillData()
        }

        // Stay-in-club data only affects the trainer label area, so it gets its own narrower
        // redraw instead of fillData.
        mViewModel.mCommonStayBallClubInfoLiveData.observe(this) {
            refreshStayInBallClub()
        }

        // Caches the conversation id that the office-service entry falls back to when no
        // ConversationEvent subscriber is registered.
        mViewModel.queryOfficeServiceConversationId()

        // Observers are attached before the queries start so no response is missed; the fillData
        // call then draws whatever is already cached so the page is not blank while requests run.
        refreshData()
        fillData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible again after being hidden triggers a fresh round of queries; being
        // hidden does nothing.
        if (!hidden) {
            refreshData()
        }
    }

    /**
     * Appends the location string to the base URL, then fills the format placeholders, with the
     * account token taking the second one; a missing token is replaced rather than passed as null.
     */
    private fun webUrl(context: Context, urlOri: String, title: String) {
        val url = String.format(
            "$urlOri${LocationUtil.getLocationString()}",
            "",
            AppDataManager.getInstance().accountInfo.token ?: ""
        )
        WebPageActivity.startActivity(context, title, url)
    }

    /**
     * The status fragment is spliced in right before token=, so "status=2&" yields a query of
     * status=2&token=<token> and "" yields just token=<token>; returns quietly when the fragment
     * is detached.
     */
    private fun orderListUrl(status: String, title: String) {
        val context = context ?: return
        val url = "https://app.example/mini/#/subPages/cmp/my/orderList?${status}token=%1\$s"
        WebPageActivity.startActivity(
            context,
            title,
            String.format(url, AppDataManager.getInstance().accountInfo.token ?: "")
        )
    }

    /**
     * Dispatches by view id; context is captured once and null-checked in some branches, while the
     * others call requireContext, which throws if the fragment is detached.
     */
    private fun onClickedView(v: View?) {
        val context = context
        when (v?.id) {
            R.id.tv_menu -> {
                SettingsActivity.startActivity(requireContext())
            }
            R.id.tv_office_service -> {
                // If anything has subscribed to ConversationEvent, opening the office-service chat
                // is handed to that subscriber as an open event; otherwise P2pMsgActivity is
                // started directly.
                if (EventBus.getDefault().hasSubscriberForEvent(ConversationEvent::class.java)) {
                    EventBus.getDefault()
                        .post(ConversationEvent(MsgViewModel.ACTION_OPEN_OFFICE_SERVICE_CONVERSATION.toString(), ConversationEventType.CONVERSATION_OPEN))
                } else {
                    // Nothing happens when the conversation id has not yet arrived from
                    // queryOfficeServiceConversationId.
                    if (!mViewModel.mOfficeServiceConversationId.isNullOrEmpty()) {
                        P2pMsgActivity.startActivity(
                            requireContext(),
                            mViewModel.mOfficeServiceConversationId ?: ""
                        )
                    }
                }
            }
            R.id.iv_my_homepage -> {
                if (context != null) {
                    UserHomepageActivity.startActivity(
                        context,
                        AppDataManager.getInstance().mySelfUID
                    )
                }
            }
            R.id.iv_avatar,
            R.id.iv_edit -> {
                if (context != null) {
                    AccountInfoActivity.startActivity(context)
                }
            }
            R.id.tv_copy_id -> {
                val clipboard =
                    MainApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the user's UID as plain text labelled ID to the system clipboard.
                val clip = ClipData.newPlainText("ID", "${AppDataManager.getInstance().mySelfUID}")
                clipboard.setPrimaryClip(clip)

                ToastUtils.showShort("ID已复制")

                InviteAuthActivity.startActivity(requireContext(), true)
            }
            R.id.iv_bg_wonderful_video_empty_add,
            R.id.iv_wonderful_video_add -> {
                if (context != null) {
                    // Types 1 and 2 go through the album permission flow, with 1 picking images
                    // and 2 picking videos; any other type takes the camera route.
                    DialogUtil.popupPublishNoteTypeDialog(context, { type: Int ->
                        if (type == 1 || type == 2) {
                            showPermissionDescDialog(type)
                        } else { //拍照
                            showCameraPermissionDescDialog()
                        }
                    })
                }
            }
            R.id.tv_balance_recharge -> {
                if (context != null) {
                    RechargeWithdrawActivity.startActivity(context)
                }
            }
            R.id.v_coin_recharge -> {
                RechargeCoinActivity.startActivity(requireContext())
            }
            R.id.tv_my_wallet_list,
            R.id.v_balance_see -> { //余额明细
                RechargeWithdrawActivity.startActivity(requireContext())
            }
            R.id.v_bean_withdraw -> {
                MBeansProfitActivity.startActivity(requireContext())
            }
            R.id.tv_coupon_order_all -> {
                CouponOrderListActivity.startActivity(requireContext())
            }
            R.id.tv_order_waiting_use -> {
                CouponOrderListActivity.startActivity(requireContext(), 1)
            }
            R.id.tv_red_packet -> {
                RedPacketListActivity.startActivity(requireContext())
            }
            R.id.tv_scan_code -> {
                prepareQRCode()
            }
            R.id.tv_my_match_list -> {
                // Each match entry opens the same web order list with a different status filter,
                // and the entry's label is used as the page title.
                orderListUrl("", "全部")
            }
            R.id.tv_match_waiting_start -> { //待开始
                orderListUrl("status=1&", "待开始")
            }
            R.id.tv_match_matching -> { //比赛中
                orderListUrl("status=2&", "比赛中")
            }
            R.id.tv_match_end -> { //已结束
                orderListUrl("status=3&", "已结束")
            }
            R.id.tv_match_refund -> { //退款/已取消
                orderListUrl("status=4&", "退款/已取消")
            }
            R.id.iv_trainer_auth_go -> { //申请为助教
                if (context != null) {
                    webUrl(context, Constants.TRAINER_APPLY_URL, "助教申请")
                }
            }
            R.id.tv_coupon_settings -> {
                if (context != null) {
                    // The coupon settings, profit and sale-record entries are gated the same way:
                    // a cached customer whose isTrainer is false is sent to the trainer
                    // application page with a toast; when no customer is cached, the check is
                    // skipped and the target screen opens.
                    var accountInfo = AppDataManager.getInstance().accountInfo.customer
                    if (accountInfo != null && !accountInfo.isTrainer) {
                        webUrl(context, Constants.TRAINER_APPLY_URL, "助教申请")
                        ToastUtils.showShort("请先申请成为助教")
                        return
                    }
                    MyCouponListActivity.startActivity(requireContext())
                }
            }
            R.id.tv_profit -> { //分销收益
                var accountInfo = AppDataManager.getInstance().accountInfo.customer
                if (accountInfo != null && !accountInfo.isTrainer) {
                    webUrl(requireContext(), Constants.TRAINER_APPLY_URL, "助教申请")
                    ToastUtils.showShort("请先申请成为助教")
                    return
                }
                MyProfitActivity.startActivity(requireContext())
            }
            R.id.tv_safety_center -> { //安全中心
            }
            R.id.tv_sale_coupon_record_list -> {
                var accountInfo = AppDataManager.getInstance().accountInfo.customer
                if (accountInfo != null && !accountInfo.isTrainer) {
                    webUrl(requireContext(), Constants.TRAINER_APPLY_URL, "助教申请")
                    ToastUtils.showShort("请先申请成为助教")
                    return
                }
                SaleCouponRecordListActivity.startActivity(requireContext())
            }
            R.id.tv_ball_course -> {
                SportsCourseListActivity.startActivity(requireContext())
            }
            R.id.tv_trainer_invite -> {
                if (getContext() != null) {
                    InviteAuthActivity.startActivity(requireContext(), true)
                }
            }
            R.id.tv_trainer_invite_record -> {
                if (context != null) {
                    InvitedPlayerRecordListActivity.startActivity(context)
                }
            }
            R.id.tv_label_auth_success,
            R.id.tv_trainer_stay_ball_club_name -> {
                // Only the auth label is gated on trainer status; tapping the club name opens the
                // settings directly.
                if (v?.id != R.id.tv_trainer_stay_ball_club_name) {
                    var accountInfo = AppDataManager.getInstance().accountInfo.customer
                    if (accountInfo != null && !accountInfo.isTrainer) {
                        return
                    }
                }
                // Passes the current stay-in-club value, which is still null if
                // queryTrainerStayBallClubInfo has not answered yet.
                StayInBallClubSettingsActivity.startActivity(
                    requireContext(),
                    mViewModel.mCommonStayBallClubInfoLiveData.value
                )
            }
            R.id.iv_invite_friend -> { //邀请注册助教
                // Both invite entries append onlyShare=1 to their base URL and open it with an
                // empty title.
                webUrl(requireContext(), Constants.TRAINER_APPLY_URL + "&onlyShare=1", "")
            }
            R.id.iv_invite_biz_mall,
            R.id.tv_store_shop_invite -> { //邀请注册商家、邀请店铺加入
                webUrl(requireContext(), Constants.STORE_SHOP_APPLY_JOIN_URL + "&onlyShare=1", "")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvLoginedEvent(event: LoginSuccessEvent) {
        // Login reloads everything, since refreshData skipped all account queries while logged
        // out.
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshAccountInfoEvent(event: RefreshAccountInfoEvent) {
        // Redraws from the cached account only; no request is made here.
        fillData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshAccountAlbumEvent(event: RefreshAccountAlbumEvent) {
        // The album reload is skipped while logged out, matching the guard in refreshData.
        if (!AppDataManager.getInstance().isLogined) {
            return
        }
        mViewModel.queryMyAlbumList(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshNoteEvent(event: PublishNoteEvent) {
        // This handler and the next share the name onRcvRefreshNoteEvent; EventBus routes by
        // parameter type, so PublishNoteEvent and RefreshStayInBallClubEvent each reach their own
        // method.
        mViewModel.queryMySelfWonderFullyList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshNoteEvent(event: RefreshStayInBallClubEvent) {
        mViewModel.queryTrainerStayBallClubInfo()
    }

    private fun refreshData() {
        // The version check runs before the login guard, so logged-out users still get the
        // new-version badge.
        checkAppVersion()
        if (!AppDataManager.getInstance().isLogined) {
            return
        }
        // Each query reports back through a LiveData observed in initData, so completion order
        // does not matter; every arrival triggers a full redraw.
        AppDataManager.getInstance().queryMyselfAccountInfo()
        mViewModel.queryMyAlbumList(true)
        mViewModel.queryMyScore()
        mViewModel.queryMySelfWonderFullyList()
        mViewModel.queryMyOrderNumber()
        mViewModel.queryMyUnusedRedPacketNumber()
        mViewModel.queryTrainerStayBallClubInfo()
    }

    private fun fillData() {
        // With no cached customer nothing on the page is touched, and whatever was drawn before
        // stays on screen.
        val info = AppDataManager.getInstance().accountInfo.customer ?: return

        // createDay from the cached customer fills the day count in the companionship banner.
        mDataBinding.tvKeepDays.text = "示例应用已经陪伴你运动了${info.createDay}天"
        GlideUtil.loadUrlCircleImage(context, info.avatar ?: "", mDataBinding.ivAvatar)
        mDataBinding.tvNickname.text = info.nickName
        mDataBinding.tvUserId.text = "ID:${info.id}"
        // A missing billiardLevelId is passed as 0 to the level-icon lookup.
        mDataBinding.ivBallLevelName.setImageResource(
            ResourceUtil.getUserBallLevelIcon(
                info.billiardLevelId ?: 0
            )
        )

        refreshMyselfTags()

        // Zero or one album item counts as empty: 0 or 1 items give the 152dp empty-wall artwork,
        // 2 or more give the 48dp icon beside the list.
        val emptyAlbum = (mViewModel.mRefreshAlbumDataLiveData.value?.size ?: 0) <= 1
        mDataBinding.ivAlbumWall.layoutParams =
            mDataBinding.ivAlbumWall.layoutParams.also {
                it.width = SizeUtils.dp2px(if (emptyAlbum) 152f else 48f)
            }
        mDataBinding.ivAlbumWall.setImageResource(if (emptyAlbum) R.drawable.ic_mine_photo_wall_empty else R.drawable.ic_mine_photo_wall)

        (mDataBinding.albumRvList.adapter as BaseQuickAdapter<AlbumInfo, QuickViewHolder>).submitList(
            mViewModel.mRefreshAlbumDataLiveData.value ?: mutableListOf()
        )

        val spannable = SpannableString("发布精彩瞬间，获得  积分奖励")
        // Indices 9 and 10 are the two spaces in the text, so the coin icon replaces them and sits
        // between the two phrases.
        spannable.setSpan(
            ImageSpan(requireContext(), R.drawable.ic_common_coin_gold),
            9, // 设置开始位置(包括开始位置)
            11,  // 设置结束位置(不包括结束位置)
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDataBinding.tvLabelGetCoinTip.text = spannable

        // Notes are shown only when at least one record exists, and the list is resubmitted only
        // then, so an empty result leaves the old items in the now hidden list.
        val showNotes = !mViewModel.mNotesListLiveData.value?.records.isNullOrEmpty()
        if (showNotes) {
            (mDataBinding.wonderfullyRvList.adapter as BaseQuickAdapter<NoteInfo, QuickViewHolder>).submitList(
                mViewModel.mNotesListLiveData.value?.records
            )
        }
        mDataBinding.wonderfullyRvList.visibility = if (showNotes) View.VISIBLE else View.GONE
        // The footer appears for 1 to 3 records and stays hidden for more or for none.
        mDataBinding.tvWonderfullyNoMore.visibility =
            if (showNotes && (mViewModel.mNotesListLiveData.value?.records?.size ?: 0) <= 3) View.VISIBLE else View.GONE
        mDataBinding.ivBgWonderfulVideoEmpty.visibility =
            if (showNotes) View.GONE else View.VISIBLE
        mDataBinding.ivBgWonderfulVideoEmptyAdd.visibility =
            if (showNotes) View.GONE else View.VISIBLE

        // Four is subtracted from the total for the +N badge: a total of 10 shows "+6", while
        // totals of 4 or less give zero or a negative value and hide the badge.
        val noteTotal = (mViewModel.mNotesListLiveData.value?.total ?: 0) - 4
        mDataBinding.tvWonderfullyNumber.text = "+${noteTotal}"
        mDataBinding.tvWonderfullyNumber.visibility =
            if (showNotes && noteTotal > 0) View.VISIBLE else View.GONE

        refreshBalance()

        //待使用订单数量
        mDataBinding.tvSaleCouponUnusedNumber.text =
            if ((mViewModel.mOrderNumberInfo.value ?: 0) > 99) "99+" else "${(mViewModel.mOrderNumberInfo.value ?: 0)}"
        // Both counters cap their text at 99 (150 shows "99+") and hide the badge when the value
        // is zero or has not arrived.
        mDataBinding.tvSaleCouponUnusedNumber.visibility = if ((mViewModel.mOrderNumberInfo.value?:0) > 0) View.VISIBLE else View.GONE

        //待使用红包数量
        mDataBinding.tvUnusedRedPacketNumber.text =
            if ((mViewModel.mUnusedRedPacketNumberInfo.value ?: 0) > 99) "99+" else "${(mViewModel.mUnusedRedPacketNumberInfo.value ?: 0)}"
        mDataBinding.tvUnusedRedPacketNumber.visibility = if ((mViewModel.mUnusedRedPacketNumberInfo.value?:0) > 0) View.VISIBLE else View.GONE

        //助教
        val customer = AppDataManager.getInstance().accountInfo.customer
        // Here trainer status comes from customerType, while the click handlers above read the
        // isTrainer flag.
        var isTrainer = customer != null && customer.customerType == 1  //1=助教
        mDataBinding.tvBgTrainerInfo.text = if (isTrainer) "助教工作台" else "认证助教"
        mDataBinding.ivTrainerAuthGo.visibility = if (isTrainer) View.GONE else View.VISIBLE
        mDataBinding.tvTrainerAuthStatus.visibility = if (isTrainer) View.VISIBLE else View.GONE
        mDataBinding.ivTrainerLevelName.visibility = if (isTrainer) View.VISIBLE else View.GONE
        // The trainer level icon is set even when it is hidden for non-trainers.
        mDataBinding.ivTrainerLevelName.setImageResource(ResourceUtil.getTrainerBallLevelIcon(info.coachTypeNo))
    }

    private fun refreshMyselfTags() {
        val info = AppDataManager.getInstance().accountInfo.customer ?: return
        // The label text comes from gameTypeDictLabel and the flag image URL from
        // gameTypeCssClass, but both visibilities follow gameType.
        mDataBinding.tvOriginalBallPlayWay.text = info.gameTypeDictLabel ?: ""
        GlideUtil.loadUrl(context, info.gameTypeCssClass, mDataBinding.ivOriginalBallPlayWayFlag)
        mDataBinding.tvOriginalBallPlayWay.visibility =
            if (info.gameType.isNullOrEmpty()) View.GONE else View.VISIBLE
        mDataBinding.ivOriginalBallPlayWayFlag.visibility =
            if (info.gameType.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Height is appended as-is, and weight is truncated by toInt and separated by a space only
        // when height came first. For example, 175 and 68.5 give "175cm 68kg", weight alone gives
        // "68kg", and neither hides the tag and its flag.
        val builderHeightWeight = StringBuilder()
        info.height?.let {
            builderHeightWeight.append("${it}cm")
        }
        info.weight?.let {
            builderHeightWeight.append("${if (builderHeightWeight.isNotEmpty()) " " else ""}${it.toInt()}kg")
        }
        mDataBinding.tvHeightWeight.text =
            builderHeightWeight
        mDataBinding.tvHeightWeight.visibility =
            if (builderHeightWeight.isEmpty()) View.GONE else View.VISIBLE
        mDataBinding.ivHeightWeightFlag.visibility =
            if (builderHeightWeight.isEmpty()) View.GONE else View.VISIBLE
        mDataBinding.tvCareer.text = info.occupation ?: ""
        // An occupation made only of spaces hides the tag just like a null one.
        mDataBinding.tvCareer.visibility =
            if (info.occupation.isNullOrEmpty() || info.occupation.trim()
                    .isEmpty()
            ) View.GONE else View.VISIBLE
        mDataBinding.ivCareerFlag.visibility =
            if (info.occupation.isNullOrEmpty() || info.occupation.trim()
                    .isEmpty()
            ) View.GONE else View.VISIBLE
        // Age is the difference between the first four characters of the birthday and of
        // TimeUtils.getNowString, both parsed as years, so month and day are ignored; those
        // characters must be digits or toInt throws.
        if (!info.birthday.isNullOrEmpty()) {
            if (info.birthday.length > 4) {
                val bYear =
                    info.birthday.substring(0, 4)
                val birthdayYear: Int = bYear.toInt()
                val cYear =
                    TimeUtils.getNowString()
                        .substring(0, 4)
                val currentYear: Int = cYear.toInt()
                mDataBinding.tvAge.text =
                    (currentYear - birthdayYear).toString() + "岁"
            }
        }
        mDataBinding.tvAge.visibility =
            if (info.birthday.isNullOrEmpty()) View.GONE else View.VISIBLE
        mDataBinding.ivAgeFlag.visibility =
            if (info.birthday.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun refreshBalance() {
        // Missing dynamicData or missing values inside it render as 0 for coins, balance and
        // beans.
        val accountInfo = AppDataManager.getInstance().accountInfo.customer ?: return
        mDataBinding.tvCoin.text = CommonUtil.formatThousand(
            (accountInfo.dynamicData?.mcoin ?: 0).toLong(), ".##"
        )
        // When the toggle is checked the balance is masked.
        val isBalanceHidden = mDataBinding.tgbShowHideBalance.isChecked
        // The masked form is a fixed string, so its length does not change with the amount.
        val balance =
            if (isBalanceHidden) "*****" else "¥" + CommonUtil.formatThousand(
                accountInfo.dynamicData?.amount ?: 0f, ".##"
            )
        val spannableBalance = SpannableString(balance)
        // For the visible balance, the leading currency sign at index 0 is drawn at 65% size and
        // the whole string bold; the masked text gets no spans.
        if (!isBalanceHidden) {
            spannableBalance.setSpan(RelativeSizeSpan(0.65f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableBalance.setSpan(StyleSpan(Typeface.BOLD), 0, spannableBalance.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mDataBinding.tvBalance.text = spannableBalance
        mDataBinding.tvBean.text = CommonUtil.formatThousand(
            (accountInfo.dynamicData?.mbean ?: 0).toLong(), ".##"
        )
    }

    private fun refreshStayInBallClub() {
        val info = AppDataManager.getInstance().accountInfo.customer
        val stayInBallClub = mViewModel.mCommonStayBallClubInfoLiveData.value
        val isTrainer = info != null && info.customerType == 1  //1=助教
        // Being in store requires a trainer and clubTimeFlag exactly true; null club info counts
        // as not in store.
        val inStayInBallClub = isTrainer && stayInBallClub?.clubTimeFlag == true

        // The label has four cases. A trainer in store gets the in-store text with a dot drawable,
        // and a non-trainer gets the commission promo. A trainer with a club id who is not in
        // store gets empty text, and a trainer without a club gets the setup prompt.
        mDataBinding.tvLabelAuthSuccess.text = when {
            inStayInBallClub -> "在店中"
            !isTrainer -> "认证成功享分佣收益"
            !stayInBallClub?.clubGaodeId.isNullOrEmpty() -> ""
            else -> "设置常驻门店与在店时间"
        }
        mDataBinding.tvLabelAuthSuccess.setTextColor(
            ColorUtils.string2Int(
                if (isTrainer) {
                    // Teal for a trainer in store, near-black for other trainers, grey for
                    // non-trainers.
                    if (stayInBallClub?.clubTimeFlag == true) "#01CCA3" else "#1E1F23"
                } else {
                    "#ff83878b"
                }
            )
        )
        mDataBinding.tvLabelAuthSuccess.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (inStayInBallClub) R.drawable.shape_msg_p2p_trainer_status_in_ball_club_flag else 0,
            0,
            0,
            0
        )
        // The 2dp padding only applies when the in-store dot is drawn; otherwise it is reset to 0.
        mDataBinding.tvLabelAuthSuccess.compoundDrawablePadding =
            SizeUtils.dp2px(if (inStayInBallClub) 2f else 0f)
        // Only an explicit false clubTimeFlag hides the label for trainers; a null flag or missing
        // club info keeps it visible with the text chosen above.
        mDataBinding.tvLabelAuthSuccess.visibility =
            if (isTrainer && stayInBallClub?.clubTimeFlag == false) View.GONE else View.VISIBLE

        mDataBinding.ivIcon.setImageResource(
            if (isTrainer) {
                // A trainer without a club gets an arrow and one with a club gets the club flag;
                // resource 0 clears the image for non-trainers.
                if (stayInBallClub?.clubGaodeId.isNullOrEmpty()) R.drawable.ic_common_arrow_right_black3 else R.drawable.ic_reservation_share_order_ball_club_flag
            } else {
                0
            }
        )
        mDataBinding.ivIcon.visibility = if (isTrainer) View.VISIBLE else View.GONE
        // The earn-beans hint is shown only to trainers who have not set a club.
        mDataBinding.ivEarnBeans.visibility =
            if (isTrainer && stayInBallClub?.clubGaodeId.isNullOrEmpty()) View.VISIBLE else View.GONE

        // The club name and its settings icon appear together, only for a trainer whose club id is
        // set.
        mDataBinding.tvTrainerStayBallClubName.text =
            if (isTrainer && !stayInBallClub?.clubGaodeId.isNullOrEmpty()) stayInBallClub?.clubName
                ?: "" else ""
        mDataBinding.tvTrainerStayBallClubName.visibility =
            if (isTrainer && !stayInBallClub?.clubGaodeId.isNullOrEmpty()) View.VISIBLE else View.GONE
        mDataBinding.ivTrainerStayBallClubSettings.visibility =
            if (isTrainer && !stayInBallClub?.clubGaodeId.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun checkAppVersion() {
        AppDataManager.getInstance().checkAppVersion { versionInfo ->
            if (versionInfo == null) {
                // A null version result leaves the badge as it was.
                return@checkAppVersion
            }
            mDataBinding.tvAppNewVersion.visibility =
                if (versionInfo.isNeedUpgrade) View.VISIBLE else View.GONE
        }
    }

    private fun showPermissionDescDialog(type: Int) {
        // If access is already granted, the explanation dialog is skipped; otherwise OK continues
        // into selectPhoto, which makes the actual request, and cancel drops the flow.
        if (CommonUtil.isRWAndAlbumOrVideoPermission(type == 1/*是否是相册*/)) {
            selectPhoto(type == 1)
            return
        }
        val dialogFragment = CommonDialogConfirmFragment.newInstance(
            "示例应用提示",
            "是否允许应用获取您的相册，便于为您展示要上传的${if (type == 1) "照片" else "视频"}"
        )
        dialogFragment.setListener(object : CommonDialogConfirmFragment.OnClickListener {
            override fun onOk() {
                selectPhoto(type == 1)
            }

            override fun onCancel() {
            }
        })
        dialogFragment.show(childFragmentManager, CommonDialogConfirmFragment::class.simpleName)
    }

    private fun showCameraPermissionDescDialog() {
        // Storage and camera are checked together; when any is missing the dialog explains first,
        // and OK calls takeCameraPhoto without requesting anything here.
        if (PermissionUtils.isGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        ) {
            takeCameraPhoto()
            return
        }
        val dialogFragment = CommonDialogConfirmFragment.newInstance(
            "示例应用提示",
            "是否允许应用获取您的相机，便于为您拍摄要上传的图片"
        )
        dialogFragment.setListener(object : CommonDialogConfirmFragment.OnClickListener {
            override fun onOk() {
                takeCameraPhoto()
            }

            override fun onCancel() {
            }
        })
        dialogFragment.show(childFragmentManager, CommonDialogConfirmFragment::class.simpleName)
    }

    private fun prepareQRCode() {
        val perms = CommonUtil.getPermissions(arrayOf(Manifest.permission.CAMERA), false)
        // With camera permission already held, the scanner starts at once; otherwise the
        // explanation dialog leads to requestCameraPermission on OK.
        if (PermissionUtils.isGranted(*perms)) {
            ScanQrcodeActivity.startActivity(this@MainMineFragment)
            return
        }
        val dialogFragment = CommonDialogConfirmFragment.newInstance(
            "示例应用提示",
            "是否允许应用获取您的相机，便于扫码"
        )
        dialogFragment.setListener(object : CommonDialogConfirmFragment.OnClickListener {
            override fun onOk() {
                requestCameraPermission()
            }

            override fun onCancel() {
            }
        })
        dialogFragment.show(childFragmentManager, CommonDialogConfirmFragment::class.simpleName)
    }

    private fun requestCameraPermission() {
        // A grant opens the scanner, a permanent denial opens the app's system settings, and an
        // ordinary denial does nothing, so the user can tap again.
        PermissionUtils.permission(Manifest.permission.CAMERA)
            .callback { isAllGranted, _, deniedForever, _ ->
                if (isAllGranted) {
                    ScanQrcodeActivity.startActivity(this@MainMineFragment)
                    return@callback
                }
                if (deniedForever.isNotEmpty()) {
                    AppUtils.launchAppDetailsSettings()
                }
            }
            .request()
    }

    private fun takeCameraPhoto() {
        PhotoUtil.takeCamera(
            requireContext(), -1, -1,
            object : PhotoUtil.OnPicChooseListener {
                override fun onResult(path: String?) {
                    // A null or empty path from PhotoUtil is ignored; otherwise the single photo
                    // is wrapped in a list and published with the same true flag the image paths
                    // use.
                    if (path.isNullOrEmpty()) {
                        return
                    }
                    val notePhotos = ArrayList<String>().also {
                        it.add(path)
                    }
                    PublishNoteActivity.startActivity(requireContext(), true, notePhotos)
                }

                override fun onCancel() {
                }
            }
        )
    }

    private fun selectPhoto(isAlbum: Boolean) {
        // On API 33 and above the system photo picker is used, guarded by media permissions; below
        // that the PhotoUtil pickers run without these checks.
        if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.TIRAMISU) {
            // On exactly API 33 the READ_MEDIA_IMAGES state decides, even when a video is wanted;
            // above 33 READ_MEDIA_VISUAL_USER_SELECTED decides instead.
            val isImagesDeniedForever =
                DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            val permissionDenied = DeviceUtils.getSDKVersionCode() != Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                ) == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            // Denied with no rationale after an earlier request is treated as permanently refused,
            // so the user is sent to settings instead of requesting again.
            if (mHasRequestedMediaPermission && (isImagesDeniedForever || permissionDenied)) {
                AppUtils.launchAppDetailsSettings()
                ToastUtils.showShort("请授予应用文件读写权限")
                return
            }
            // Stored on the ViewModel because the permission callback receives only the grant map
            // and must know which picker to open afterwards.
            mViewModel.mIsAlbum = isAlbum
            if (CommonUtil.isRWAndAlbumOrVideoPermission(isAlbum)) {
                if (isAlbum) systemPickImages() else systemPickVideo()
                return
            }
            // Set before launching, so the next attempt can tell a refusal after a request from a
            // first-time state.
            mHasRequestedMediaPermission = true
            mPermissionLauncher.launch(
                CommonUtil.getRWAndAlbumOrVideoPermission(isAlbum)
            )
            // Returns here so the legacy PhotoUtil branch below never runs on API 33+.
            return
        }
        if (isAlbum) {
            // The count of 8 matches the cap that mMultiPickMedia applies on the newer path.
            PhotoUtil.choosePhotoMediaList(requireContext(), 8,
                -1,
                -1,
                object : PhotoUtil.OnMediaListChooseListener {
                    override fun onMediaResult(media: List<LocalMedia>?) {}

                    override fun onResult(path: List<String>?) {
                        PublishNoteActivity.startActivity(
                            requireContext(),
                            true,
                            path as? ArrayList<String>?
                        )
                    }

                    override fun onCancel() {}
                })
            return
        }
        PhotoUtil.chooseVideoMediaList(
            requireContext(),
            object : PhotoUtil.OnMediaListChooseListener {
                override fun onMediaResult(media: List<LocalMedia>?) {
                    // Collects realPath of each non-null LocalMedia and publishes it with the
                    // false flag used for videos.
                    val uriList = ArrayList<String>()
                    media?.forEachIndexed { index, any ->
                        any?.let { uriList.add(it.realPath) }
                    }
                    PublishNoteActivity.startActivity(requireContext(), false, uriList)
                }

                override fun onResult(path: List<String>?) {}

                override fun onCancel() {}
            })
    }

    // Set once the media permission has been requested from this screen. No rationale also means "never asked".
    private var mHasRequestedMediaPermission = false

    /**
     * Registered as a property initializer, so registration happens during construction, as the
     * Activity Result API requires before the fragment is created. The grant map is ignored; the
     * pickers re-check the permission with isFormPermission set to true.
     */
    private val mPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        when {
            mViewModel.mIsAlbum -> {
                systemPickImages(true)
            }
            else -> {
                systemPickVideo(true)
            }
        }
    }

    private val mMultiPickMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
            val photoUrlList = ArrayList<String>()
            // A selection of 10 shows the toast and keeps the first 8, converted to file paths;
            // closing the picker gives an empty list and nothing is published.
            if (uris.size > 8) {
                ToastUtils.showShort("只取前8张")
            }
            uris.forEach { uri ->
                if (photoUrlList.size < 8) {
                    photoUrlList.add(PhotoUtil.getRealPathFromUri(uri))
                }
            }
            if (photoUrlList.isNotEmpty()) {
                PublishNoteActivity.startActivity(requireContext(), true, photoUrlList)
            }
        }

    private fun systemPickImages(isFormPermission: Boolean = false) {
        // True only when coming back from the permission request; a denial without rationale then
        // stops silently instead of opening the picker, while direct calls skip the check.
        if (isFormPermission) {
            val isImagesDeniedForever =
                DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            val permissionDenied = DeviceUtils.getSDKVersionCode() != Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                ) == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            if (isImagesDeniedForever || permissionDenied) {
                return
            }
        }
        // Launch the photo picker and let the user choose only images.
        mMultiPickMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    private fun systemPickVideo(isFormPermission: Boolean = false) {
        if (isFormPermission) {
            // Mirrors systemPickImages, but on exactly API 33 it checks READ_MEDIA_VIDEO and it
            // opens the single-video picker.
            val isVideoDeniedForever =
                DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_VIDEO
                ) == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            val permissionDenied = DeviceUtils.getSDKVersionCode() != Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                ) == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            if (isVideoDeniedForever || permissionDenied) {
                return
            }
        }
        // Launch the photo picker and let the user choose only videos.
        mSingleVideoPickMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)
        )
    }

    private val mSingleVideoPickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the photo picker.
            uri ?: return@registerForActivityResult
            // The single video path goes in a one-item list with the false flag that marks a video
            // note.
            val videoFile = PhotoUtil.getRealPathFromUri(uri)
            val notePhotos = ArrayList<String>().also { it.add(videoFile) }
            PublishNoteActivity.startActivity(requireContext(), false, notePhotos)
        }

    private fun initRvList() {
        // Both lists scroll horizontally; their item types must match the casts in fillData.
        mDataBinding.albumRvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = object : BaseQuickAdapter<AlbumInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.rv_item_account_info_album, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AlbumInfo?) {
                // The album item's image URL goes straight to GlideUtil, including when it is
                // null.
                GlideUtil.loadUrl(holder.itemView.context, item?.image, holder.getView(R.id.iv_album))
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // placeholder item that leads to the account info page
            if (item.id == 6666666L) {
                context?.let {
                    AccountInfoActivity.startActivity(it)
                }
                return@setOnItemClickListener
            }
            // A real photo opens PhotoShowActivity with the tapped image and the adapter position.
            val photoUrlList = ArrayList<Pair<String, String>>()
            photoUrlList.add(Pair(item.image ?: "", ""))
            context?.let {
                PhotoShowActivity.startActivity(
                    it, AppDataManager.getInstance().mySelfUID, photoUrlList, position
                )
            }
        }
        mDataBinding.albumRvList.adapter = adapter

        mDataBinding.wonderfullyRvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val wonderFullyAdapter = object : BaseQuickAdapter<NoteInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.rv_item_account_info_wonderfully, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NoteInfo?) {
                // The card cover comes from the first resource of the note, and a missing like
                // count shows as 0.
                val imgPath = item?.resources?.getOrNull(0)?.resourceUrl ?: ""
                GlideUtil.loadUrl(holder.itemView.context, imgPath, holder.getView(R.id.iv_avatar))
                holder.setText(R.id.tv_des, item?.textContent ?: "")
                holder.setText(R.id.tv_like_num, item?.likeCount?.toString() ?: "0")
            }
        }
        wonderFullyAdapter.setOnItemClickListener { _, _, position ->
            val item = wonderFullyAdapter.getItem(position) ?: return@setOnItemClickListener
            context?.let {
                NoteDetailInfoActivity.startActivity(it, item)
            }
        }
        mDataBinding.wonderfullyRvList.adapter = wonderFullyAdapter
    }
}
