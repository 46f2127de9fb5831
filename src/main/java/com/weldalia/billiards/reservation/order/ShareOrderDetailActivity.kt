/*
 * Shows one shared-table (拼桌) order: the club photos and details, the creator's profile, PK record
 * and reviews, the order's group chat, and a bottom bar for joining. The order arrives as a
 * Serializable intent extra and is stored in the view model. Several LiveData streams in
 * ShareOrderDetailViewModel then fill the screen, and most of their observers call fillData, which
 * rebuilds the whole view from whatever values are present at the time. refreshJoinStatus decides
 * from the current user's role and the order state whether the join button, the countdown label or
 * the chat entry is shown, and it may start a coroutine countdown that onDestroy cancels. A
 * matching RefreshShareOrderGroupEvent on the event bus makes the view model re-query the order
 * and its group chats.
 */
package com.weldalia.billiards.reservation.order

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.ShareManager
import com.weldalia.billiards.common.PhotoShowActivity
import com.weldalia.billiards.common.ReportActivity
import com.weldalia.billiards.common.ShareDialogFragment
import com.weldalia.billiards.data.constants.Constants
import com.weldalia.billiards.data.events.RefreshShareOrderGroupEvent
import com.weldalia.billiards.data.message.bean.Group
import com.weldalia.billiards.data.mine.bean.AlbumInfo
import com.weldalia.billiards.data.mine.bean.UserPKEvaluateRecord
import com.weldalia.billiards.data.mine.bean.UserPKRecord
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.databinding.ActivityReservationShareOrderDetailBinding
import com.weldalia.billiards.message.chat.group.GroupMsgActivity
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.mine.home.UserHomepageViewModel
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.reservation.SharingOrderJoinDialogFragment
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.countDownCoroutine
import com.weldalia.billiards.utils.GlideUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShareOrderDetailActivity : BaseVMDBActivity<ShareOrderDetailViewModel, ActivityReservationShareOrderDetailBinding>() {

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_reservation_share_order_detail
    }

    /**
     * Sets up the collapsing title bar and all list adapters first, so the LiveData observers
     * registered in initData always find adapters they can cast and fill.
     */
    override fun initView() {
        super.initView()
        initPKTitleBar()
        initRvList()

        // 事件处理
        val viewList = arrayOf(mDataBinding.ivBack, mDataBinding.ivShare, mDataBinding.collContent.ivAvatar, mDataBinding.ivTopAvatar, mDataBinding.collContent.tvAttention, mDataBinding.collContent.tvBallClubName, mDataBinding.collContent.tvLocationToClub,
            mDataBinding.tvPk, mDataBinding.tvPlayerEvaluate, mDataBinding.tvBgAction, mDataBinding.tvAction, mDataBinding.tvGoChat)
        // Every listed view goes through a debouncing listener, so rapid repeat taps are dropped
        // before they reach onClickedView, which dispatches on the view id.
        viewList.forEach {
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View?) {
                    onClickedView(v)
                }
            })
        }
    }

    /**
     * The observers are registered before the intent's order is stored. The stored value is
     * therefore delivered to the order observer once the activity is started, and
     * mViewModel.initData runs only after mShareOrderLiveData already holds that order.
     */
    override fun initData() {
        super.initData()

        // 订单详情数据
        mViewModel.mShareOrderLiveData.observe(this) {
            // fillData re-reads every LiveData, while refreshJoinStatus depends only on the order.
            // The join bar and countdown are recomputed only when the order itself changes.
            fillData()
            refreshJoinStatus()
        }
        // 群聊成员数据
        mViewModel.mStoreShopGroupChatLiveData.observe(this) {
            // Wraps the single emitted group in a one-element list, because the group-chat adapter
            // works on lists.
            val dataList = arrayListOf(it)
            // The unchecked cast relies on initRvList having installed a BaseQuickAdapter<Group,
            // *> on this list.
            val adapter = mDataBinding.collContent.storeShopGroupChatRvList.adapter as BaseQuickAdapter<Group, *>
            adapter.submitList(dataList)
            mDataBinding.collContent.storeShopGroupChatRvList.isVisible = dataList.isNotEmpty()
        }

        // 用户详情数据
        mViewModel.mUserDetailLiveData.observe(this) {
            fillData()
            // When user detail arrives, the PK tab is selected, and switchPKTitle sets the
            // empty-state hint from the PK adapter's items at that moment.
            switchPKTitle(true)
        }

        // 用户相册数据
        mViewModel.mUserAlbumListLiveData.observe(this) {
            // Reads the LiveData value instead of the observer argument, and a null value becomes
            // an empty list, which hides both the album list and its title.
            val dataList = mViewModel.mUserAlbumListLiveData.value ?: arrayListOf()
            val adapter = mDataBinding.collContent.taAlbumRvList.adapter as BaseQuickAdapter<AlbumInfo, *>
            adapter.submitList(dataList)
            mDataBinding.collContent.taAlbumRvList.isVisible = dataList.isNotEmpty()
            mDataBinding.collContent.ivTaAlbumFlag.isVisible = dataList.isNotEmpty() // 相册标题
        }
        // 用户PK战绩数据
        mViewModel.mUserPKRecordListLiveData.observe(this) {
            // The PK records and the reviews are both rendered inside fillData, so either list
            // arriving re-renders the whole screen with whatever other data is already loaded.
            fillData()
        }
        // 用户评价数据
        mViewModel.mUserPKEvaluateRecordListLiveData.observe(this) {
            fillData()
        }

        // 拼桌订单
        val shareOrder = intent?.getSerializableExtra("shareOrder") as? ShareOrderInfo?
        mViewModel.mShareOrderLiveData.value = shareOrder
        mViewModel.initData()
    }

    /**
     * Runs on the main thread because it triggers view-model queries whose results update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshShareOrderEvent(event: RefreshShareOrderGroupEvent) {
        val groupId = event.groupId
        // The event's group id is compared as a string with the order id, and a missing order id
        // becomes "0". Only a matching event refreshes the order detail and the group chat list.
        if (TextUtils.equals(groupId, (mViewModel.mShareOrderLiveData.value?.tableShareResp?.id ?: 0L).toString())) {
            mViewModel.queryShareOrderDetail()
            mViewModel.queryGroupChatList()
        }
    }

    /**
     * Routes each debounced click by view id. Actions that need the order do nothing while
     * mShareOrderLiveData is still null.
     */
    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish() // 返回
            R.id.iv_share -> popupShareDialog() // 分享
            // Both the top-bar avatar and the content avatar open the homepage for
            // mViewModel.userId.
            R.id.iv_top_avatar, R.id.iv_avatar -> UserHomepageActivity.startActivity(this, mViewModel.userId)
            R.id.tv_ball_club_name -> {
                val shareOrder = mViewModel.mShareOrderLiveData.value
                if (shareOrder != null) {
                    // A missing club id is passed on as an empty string.
                    StoreShopDetailInfoActivity.startActivity(this, shareOrder.tableShareClubResp?.clubId ?: "")
                }
            }
            R.id.tv_location_to_club -> {
                val shareOrder = mViewModel.mShareOrderLiveData.value
                if (shareOrder != null) {
                    CommonUtil.popupMapOptionDialog(this, shareOrder)
                }
            }
            R.id.tv_attention -> mViewModel.attentionOrCancelAttention() // 关注
            R.id.tv_pk -> switchPKTitle(true)
            R.id.tv_player_evaluate -> switchPKTitle(false)
            // The background button and the label on top of it open the same join dialog, which
            // receives the whole current order.
            R.id.tv_bg_action, R.id.tv_action -> {
                val shareOrder = mViewModel.mShareOrderLiveData.value
                if (shareOrder != null) {
                    val fragment = SharingOrderJoinDialogFragment.newInstance(shareOrder)
                    fragment.show(supportFragmentManager, SharingOrderJoinDialogFragment::class.simpleName)
                }
            }
            // Opens the group chat keyed by the order id as a string, or "0" when there is no
            // order yet.
            R.id.tv_go_chat -> GroupMsgActivity.startActivity(this, (mViewModel.mShareOrderLiveData.value?.tableShareResp?.id ?: 0L).toString())
        }
    }


    /**
     * 填充数据
     */
    private fun fillData() {
        // Every field falls back to a default when the order or the user detail is missing, so
        // this can run at any time and in any order relative to the observers. Defaults include an
        // empty banner, a 1-hour duration and age 25.
        val shareOrder = mViewModel.mShareOrderLiveData.value

        // 拼桌订单详情
        val mutableList = shareOrder?.tableShareClubResp?.imageUrlList ?: arrayListOf()
        mDataBinding.collContent.banner.setDatas(mutableList)
        // The counter starts at "1/n" and is updated by the banner's onPageSelected. It is hidden
        // when there are 0 or 1 images.
        mDataBinding.collContent.tvBannerPage.text = "1/${mutableList.size}"
        mDataBinding.collContent.tvBannerPage.isVisible = mutableList.size > 1
        mDataBinding.collContent.tvOrderTitle.text = shareOrder?.tableShareResp?.title ?: ""
        mDataBinding.collContent.tvPlayWay.text = shareOrder?.tableShareResp?.gameTypeName ?: ""
        GlideUtil.loadUrl(this, shareOrder?.tableShareResp?.gameTypeIcon ?: "", mDataBinding.collContent.ivPlayWayFlag)
        mDataBinding.collContent.tvStartTime.text = shareOrder?.tableShareResp?.startTimeRange ?: ""
        mDataBinding.collContent.tvDuration.text = "${shareOrder?.tableShareResp?.playingDuration ?: 1}小时"
        mDataBinding.collContent.tvShareOrderPayWay.text = shareOrder?.tableShareResp?.paymentMethodName ?: ""
        // 球房信息
        mDataBinding.collContent.tvBallClubName.text = shareOrder?.tableShareClubResp?.clubName ?: ""
        val distance = "${"距离你 "}${ReservationListViewModel.getDistance(shareOrder?.tableShareClubResp?.distance ?: 0.0)}"
        val textSpan = SpannableString(distance)
        // Bolding starts at index 3, the space after the three-character prefix "距离你", so the
        // whole distance value is bold. For example, in "距离你 1.2km" everything from index 3 onward
        // is bold.
        textSpan.setSpan(StyleSpan(Typeface.BOLD), 3, textSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDataBinding.collContent.tvLocationAddress.text = textSpan
        // 博主信息
        GlideUtil.loadUrlCircleImage(this, shareOrder?.tableShareCreateUserResp?.avatar ?: "", mDataBinding.collContent.ivAvatar)
        GlideUtil.loadUrlCircleImage(this, shareOrder?.tableShareCreateUserResp?.avatar ?: "", mDataBinding.ivTopAvatar)
        mDataBinding.collContent.tvNickname.text = shareOrder?.tableShareCreateUserResp?.nickName ?: ""
        mDataBinding.tvTopNickname.text = shareOrder?.tableShareCreateUserResp?.nickName ?: ""
        val builder = StringBuilder("${shareOrder?.tableShareCreateUserResp?.age ?: 25}岁")
        if (shareOrder != null) {
            val creator = shareOrder.tableShareCreateUserResp
            if (creator != null) {
                if (!creator.cityName.isNullOrEmpty()) {
                    builder.append("/" + creator.cityName)
                }
            }
        }
        mDataBinding.collContent.tvAgeCity.text = builder
        // The follow button is hidden only when the order's creator id equals the logged-in user's
        // id.
        mDataBinding.collContent.tvAttention.isVisible = shareOrder?.tableShareCreateUserResp?.customerId != AppDataManager.getInstance().mySelfUID
        mDataBinding.collContent.tvAttention.text = if (mViewModel.mUserDetailLiveData.value?.hasInterest == true) "已关注" else "关注Ta"

        val resp = mViewModel.mUserDetailLiveData.value?.singleTableResp
        // winLoss picks both the streak wording (连胜 or 连败) and the gradient colours of the streak
        // badge below.
        val winLoss = resp?.winLoss ?: 0 // 1：胜利  0：失败

        // pk 战绩
        SpanUtils.with(mDataBinding.collContent.tvPkResult)
            .append(resp?.winLossNum?.toString() ?: "0").setFontSize(resources.getDimensionPixelSize(R.dimen.dp_13))
            .append(" ")
            .append(if (winLoss == 1) "连胜" else "连败")
            .create()
        // Only the two corners on the right get an 8dp radius. The gradient runs at angle 0
        // between two colours chosen by winLoss.
        mDataBinding.collContent.tvPkResult.background = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(0f).toFloat(), SizeUtils.dp2px(8f).toFloat(), SizeUtils.dp2px(8f).toFloat(), SizeUtils.dp2px(0f).toFloat())
            .setGradientAngle(0)
            .setGradientColor(
                ColorUtils.string2Int(if (winLoss == 1) "#3EB3FF" else "#FF4A4A"),
                ColorUtils.string2Int(if (winLoss == 1) "#0000E3B5" else "#00FF4AD2")
            ).build()
        // The streak badge shows only when user detail exists and the streak count is positive.
        mDataBinding.collContent.tvPkResult.isVisible = resp != null && resp.winLossNum > 0
        SpanUtils.with(mDataBinding.collContent.tvPkTimes)
            .append(resp?.shareTableNum?.toString() ?: "0").setFontSize(resources.getDimensionPixelSize(R.dimen.dp_18)).setForegroundColor(resources.getColor(R.color.main_color))
            .append("次拼桌")
            .create()
        mDataBinding.collContent.tvPkTimes.isVisible = resp != null && resp.shareTableNum > 0

        // Builds the win-rate text, for example "66.7%胜率". The colour span ends at length - 3, so
        // it covers only the number and not "%胜率".
        val value = UserHomepageViewModel.getFormatStr((resp?.winRate ?: 0).toDouble())
        val rateStr = "${value}%胜率"
        val textSpan2 = SpannableString(rateStr)
        val color = ColorUtils.string2Int("#1E1F23") // 字符部分颜色
        textSpan2.setSpan(ForegroundColorSpan(color), 0, textSpan2.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The part before the decimal point is drawn 1.8x larger. For "66.7%胜率" the dot is at
        // index 2, so "66" is enlarged. For "50%胜率" there is no dot, so the whole value "50"
        // (length 2) is enlarged.
        val index = rateStr.indexOf(".")
        if (index != -1) {
            textSpan2.setSpan(RelativeSizeSpan(1.8f), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            textSpan2.setSpan(RelativeSizeSpan(1.8f), 0, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mDataBinding.collContent.tvPkRate.text = textSpan2
        // This image is the inverse of tvPkTimes: it shows when there is no user detail or the
        // share count is 0.
        mDataBinding.collContent.ivGaming0Times.isVisible = !(resp != null && resp.shareTableNum > 0)

        // pk 列表
        val adapter = mDataBinding.pkRvList.adapter as BaseQuickAdapter<UserPKRecord, *>
        // Both lists are submitted on every fillData call. A null page or null records list
        // becomes an empty list.
        val pkList = mViewModel.mUserPKRecordListLiveData.value?.records ?: arrayListOf()
        adapter.submitList(pkList)
        // 评价列表
        val adapter2 = mDataBinding.evaluateRvList.adapter as BaseQuickAdapter<UserPKEvaluateRecord, *>
        val evaluateList = mViewModel.mUserPKEvaluateRecordListLiveData.value?.records ?: arrayListOf()
        adapter2.submitList(evaluateList)
    }

    /**
     * Holds the active enrolment countdown. It is cancelled in onDestroy before super.onDestroy,
     * and also when refreshJoinStatus finds that the user is already involved in the order.
     */
    private var mCountdownJob: Job? = null
    override fun onDestroy() {
        mCountdownJob?.cancel()
        mCountdownJob = null
        super.onDestroy()
    }

    /**
     * 刷新加入拼桌状态
     */
    private fun refreshJoinStatus() {
        // 1：我是创建人
        val isCreator = mViewModel.mShareOrderLiveData.value?.tableShareCreateUserResp?.customerId == AppDataManager.getInstance().mySelfUID
        // 2：我已抢单成功
        val isDealer = mViewModel.mShareOrderLiveData.value?.loginUserTableOrderStatus == 2
        // 3：我是参与者之一
        val isParticipantUser = mViewModel.mShareOrderLiveData.value?.existShareOrderParticipantUser(AppDataManager.getInstance().mySelfUID) != null
        // 4：订单是否处于状态 1
        val isMatchSuccess = mViewModel.mShareOrderLiveData.value?.tableShareResp?.isState(1) == true
        // 5：开始倒计时是否大于 0
        val isOveredTime = (mViewModel.mShareOrderLiveData.value?.tableShareResp?.startTimeCountDown ?: 0L) > 0

        // bottom bar
        mDataBinding.tvBgAction.isVisible = !((isCreator || isDealer || isParticipantUser) && mViewModel.mShareOrderLiveData.value?.tableShareResp?.isActiveOrder() == true)
        // The join button pair is hidden only when the user is the creator, has grabbed the order
        // (loginUserTableOrderStatus 2) or is a participant, and the order is also active. An
        // inactive order keeps the button visible even to these users.
        mDataBinding.tvAction.isVisible = !((isCreator || isDealer || isParticipantUser) && mViewModel.mShareOrderLiveData.value?.tableShareResp?.isActiveOrder() == true)
        // The countdown label is reserved for outsiders, and only while the order is in state 1
        // with a positive start countdown.
        mDataBinding.tvShareOrderExpired.isVisible = !(isCreator || isDealer || isParticipantUser) && isMatchSuccess && isOveredTime
        mDataBinding.ivShareOrderExpired.isVisible = !(isCreator || isDealer || isParticipantUser) && isMatchSuccess && isOveredTime
        // The go-to-chat bar checks only for participants and grabbers, not for the creator, and
        // needs an active order.
        mDataBinding.clGoChat.isVisible = (isParticipantUser || isDealer) && mViewModel.mShareOrderLiveData.value?.tableShareResp?.isActiveOrder() == true

        // 启动约球倒计时
        val isJoinEnable = isMatchSuccess && isOveredTime && !isCreator && !isDealer && !isParticipantUser
        // An involved user never needs the enrolment countdown, so any running countdown job is
        // stopped here.
        if (isCreator || isDealer || isParticipantUser) {
            mCountdownJob?.cancel()
            mCountdownJob = null
        }
        // Example: an outsider viewing a state-1 order with startTimeCountDown 3600 starts a
        // one-hour countdown. The Long is truncated with toInt.
        if (isJoinEnable) {
            startTimer(mViewModel.mShareOrderLiveData.value?.tableShareResp?.startTimeCountDown?.toInt() ?: 0)
        }
        // 加入按钮样式
        setJoinBtnStyle(isMatchSuccess && isOveredTime)
    }

    /**
     * Toggles between the PK list and the review list. Exactly one list is visible, and the shared
     * empty hint follows the adapter of the selected tab.
     */
    private fun switchPKTitle(isPKFocus: Boolean) {
        setPKTitleStyle(mDataBinding.tvPk, isPKFocus)
        setPKTitleStyle(mDataBinding.tvPlayerEvaluate, !isPKFocus)
        mDataBinding.pkRvList.isVisible = isPKFocus
        mDataBinding.evaluateRvList.isVisible = !isPKFocus

        val adapter = if (isPKFocus) mDataBinding.pkRvList.adapter as BaseQuickAdapter<*,*> else mDataBinding.evaluateRvList.adapter as BaseQuickAdapter<*,*>
        val list = adapter.items
        // The empty state is checked against adapter items at call time. It is not re-evaluated
        // when fillData later submits new lists.
        mDataBinding.tvPkEvaluateEmpty.isVisible = list == null || list.isEmpty()
        mDataBinding.tvPkEvaluateEmpty.text = if (isPKFocus) "也许下一局就是高能名场面～" else "大家都在埋头打球，还没来得及评价~"
        mDataBinding.tvPkEvaluateEmpty.setCompoundDrawablesRelativeWithIntrinsicBounds(0, if (isPKFocus) R.drawable.ic_mine_user_homepage_pk_empty else R.drawable.ic_mine_user_homepage_evaluate_empty, 0, 0)
    }

    /**
     * The selected tab gets an opaque fill, fake-bold text and the darker text colour. The other
     * tab gets a transparent fill.
     */
    private fun setPKTitleStyle(titleTv: BLTextView, isFocus: Boolean) {
        titleTv.background = DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(100f).toFloat())
            .setSolidColor(ColorUtils.string2Int(if (isFocus) "#FFFFFF" else "#00FFFFFF"))
            .build()
        titleTv.paint.isFakeBoldText = isFocus
        titleTv.setTextColor(ColorUtils.string2Int(if (isFocus) "#1E1F23" else "#A0A7AD"))
    }

    /**
     * Enabled state, background, trailing arrow and text of both join views follow one flag, so
     * the two views always appear in the same state.
     */
    private fun setJoinBtnStyle(isEnable: Boolean) {
        mDataBinding.tvBgAction.isEnabled = isEnable
        mDataBinding.tvBgAction.background = DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(100f).toFloat())
            .setSolidColor(if (isEnable) ColorUtils.string2Int("#1E1F23") else ColorUtils.string2Int("#E5E5E5"))
            .build()
        mDataBinding.tvAction.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (isEnable) R.drawable.ic_common_vercode_enable_next else 0, 0)
        mDataBinding.tvAction.isEnabled = isEnable
        mDataBinding.tvAction.text = if (isEnable) "加入拼桌" else "拼桌已结束"
        mDataBinding.tvAction.setTextColor(if (isEnable) ColorUtils.string2Int("#FFFFFF") else ColorUtils.string2Int("#83878B"))
    }


    /**
     * The countdown runs in lifecycleScope. onStart shows the label with the full starting value,
     * and onTick updates it. When onFinish receives true, the label is hidden and the join button
     * is styled as ended.
     */
    private fun startTimer(second: Int) {
        mCountdownJob = countDownCoroutine(
            second,
            lifecycleScope,
            onTick = { refreshCountdownTimer(it) },
            onStart = { refreshCountdownTimer(second); setExpiredVisibility(true) },
            onFinish = { if (it) {setExpiredVisibility(false); setJoinBtnStyle(false)} }
        )
    }

    /**
     * Formats the remaining seconds through CommonUtil.formatHoursMinutesSeconds and puts the
     * result after the "报名倒计时" prefix.
     */
    private fun refreshCountdownTimer(seconds: Int) {
        val str = CommonUtil.formatHoursMinutesSeconds(seconds.toLong())
        mDataBinding.tvShareOrderExpired.text = "报名倒计时 $str"
    }

    /**
     * The text and its icon are always shown or hidden together.
     */
    private fun setExpiredVisibility(visibility: Boolean) {
        mDataBinding.tvShareOrderExpired.isVisible = visibility
        mDataBinding.ivShareOrderExpired.isVisible = visibility
    }

    /**
     * 显示分享弹框 type(1、2 微信分享 5 投诉)
     * */
    private fun popupShareDialog() {
        // A user who is not logged in is sent to login, and the share sheet does not open.
        if (!AppDataManager.getInstance().isLogined) {
            AppDataManager.getInstance().launchLogin()
            return
        }

        // The sheet reports the chosen option through the listener. The two share options differ
        // only in the isMoments flag, and the report option opens ReportActivity with the order id
        // and type 5.
        val fragment = ShareDialogFragment.newInstance(ShareDialogFragment.FROM_SHARE_ORDER)
        fragment.setEventListener(object : ShareDialogFragment.OnEventListener {
            override fun onSelect(type: Int) {
                when(type) {
                    ShareDialogFragment.OPTION_FRIEND, ShareDialogFragment.OPTION_FRIENDS -> {
                        ShareManager.getInstance().shareLinkToWeiXin(
                            title = "${mViewModel.mShareOrderLiveData.value?.tableShareCreateUserResp?.nickName ?: ""}邀请你来和TA拼桌约球",
                            text = "来自附近500m的拼桌邀请！速来抢杆，和神秘球友开战！~",
                            iconUrl = CommonUtil.getResizePhoto(mViewModel.mShareOrderLiveData.value?.tableShareCreateUserResp?.avatar ?: "") ?: "https://files.example/logo/logo2.png",
                            linkUrl = String.format(Constants.SHARE_SHARE_ORDER, (mViewModel.mShareOrderLiveData.value?.tableShareResp?.id ?: 0L).toString(), (mViewModel.mShareOrderLiveData.value?.tableShareClubResp?.clubId ?: "").toString()),
                            isMoments = type == ShareDialogFragment.OPTION_FRIENDS
                        )
                    }
                    ShareDialogFragment.OPTION_REPORT -> ReportActivity.startActivity(this@ShareOrderDetailActivity, "${mViewModel.mShareOrderLiveData.value?.tableShareResp?.id ?: 0}", 5)
                }
            }
        })
        fragment.show(supportFragmentManager, "ShareDialogFragment")
    }

    /**
     * 初始化列表
     */
    private fun initRvList() {
        // 拼桌轮播图
        val adapter = object : BannerImageAdapter<String?>(null) {
            // Each banner image opens the full club image list in PhotoShowActivity at the tapped
            // position. Each image is paired with an empty second string.
            override fun onBindView(holder: BannerImageHolder, data: String?, position: Int, size: Int) {
                GlideUtil.loadUrlWithCrop(this@ShareOrderDetailActivity, data, holder.imageView)
                holder.imageView.setOnClickListener {
                    val mutableList = mutableListOf<Pair<String, String>>()
                    mViewModel.mShareOrderLiveData.value?.tableShareClubResp?.imageUrlList?.forEach {
                        mutableList.add(Pair(it, ""))
                    }
                    PhotoShowActivity.startActivity(this@ShareOrderDetailActivity, AppDataManager.getInstance().mySelfUID, mutableList, position)
                }
            }
        }
        // The lifecycle observer lets the banner follow this activity's lifecycle. The page
        // listener keeps the "current/total" counter in step, using realCount as the total.
        mDataBinding.collContent.banner.addBannerLifecycleObserver(this)
            .setOnBannerListener { data, position -> LogUtils.d("position：$position") }
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }
                override fun onPageSelected(position: Int) {
                    mDataBinding.collContent.tvBannerPage.text = "${(position + 1)}/${mDataBinding.collContent.banner.realCount}"
                }
                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        mDataBinding.collContent.banner.adapter = adapter


        // 群组chat
        mDataBinding.collContent.storeShopGroupChatRvList.layoutManager = LinearLayoutManager(this)
        // Binds each group row from the group itself and from the current order. The order
        // supplies the participant count, the join availability and up to eight participant
        // avatars.
        val groupChatAdapter = object : BaseQuickAdapter<Group, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_reservation_share_order_group_chat_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Group?) {
                val inChat = item?.existMember(AppDataManager.getInstance().mySelfUID.toString()) != null
                // Joining is offered only while the order is in state 1 and its start countdown is
                // still positive. This is the same test refreshJoinStatus uses for outsiders.
                val tableStatus = (mViewModel.mShareOrderLiveData.value?.tableShareResp?.isState(1) == true) && (mViewModel.mShareOrderLiveData.value?.tableShareResp?.startTimeCountDown ?: 0L) > 0

                holder.setText(R.id.tv_name, item?.groupName ?: "")
                    .setText(R.id.tv_member_number,"共${item?.userList?.size ?: 0}人")
                    .setText(R.id.tv_add_group, if (inChat) "去群聊" else "加入")
                    .setText(R.id.tv_share_order_member_number, "${mViewModel.mShareOrderLiveData.value?.tableShareResp?.joinParticipantCount ?: 0}/${mViewModel.mShareOrderLiveData.value?.tableShareResp?.maxParticipantCount ?: 8}人正在拼")
                    .setGone(R.id.tv_add_group, inChat || !tableStatus)
                    .setGone(R.id.iv_msg_flag, inChat)

                GlideUtil.loadUrlCircleImage(context, item?.existCreator()?.portrait ?: "", holder.getView(R.id.iv_creator_avatar))
                // Shows the first member's portrait when there is one, otherwise a default avatar
                // drawable.
                item?.firstMember()?.let {
                    GlideUtil.loadUrlCircleImage(context, it.portrait ?: "", holder.getView(R.id.iv_member_avatar))
                } ?: holder.setImageResource(R.id.iv_member_avatar, R.drawable.ic_msg_conversation_member_avatar_default)

                val imageViewList = listOf(holder.getView<ImageView>(R.id.iv_member1_avatar), holder.getView<ImageView>(R.id.iv_member2_avatar),
                    holder.getView<ImageView>(R.id.iv_member3_avatar), holder.getView<ImageView>(R.id.iv_member4_avatar),
                    holder.getView<ImageView>(R.id.iv_member5_avatar), holder.getView<ImageView>(R.id.iv_member6_avatar),
                    holder.getView<ImageView>(R.id.iv_member7_avatar), holder.getView<ImageView>(R.id.iv_member8_avatar))
                // Fills exactly eight fixed avatar slots from the order's participant list. Slots
                // without a participant are hidden, and participants after the eighth are not
                // shown.
                for (index in 0..7) {
                    val imageView = imageViewList[index]
                    val orNull = mViewModel.mShareOrderLiveData.value?.tableShareParticipantRespList?.getOrNull(index)
                    imageView.isVisible = orNull != null
                    orNull?.let { GlideUtil.loadUrlCircleImage(context, it.avatar ?: "", imageView) }
                }

                val tvAddGroup = holder.getView<TextView>(R.id.tv_add_group)
                // The button opens the chat when the user is already a member; otherwise it asks
                // the view model to join the group. It is hidden in the member case by setGone
                // above.
                tvAddGroup.setOnClickListener {
                    if (inChat) {
                        // 进入群聊
                        GroupMsgActivity.startActivity(this@ShareOrderDetailActivity, item?.groupId ?: "")
                    } else {
                        // 加入群聊
                        mViewModel.joinShareOrderGroup(item)
                    }
                }

                val tvNumbers = holder.getView<TextView>(R.id.tv_share_order_member_number)
                // Tapping the participant count re-queries the order detail. The order observer
                // then re-renders the screen and the join status.
                tvNumbers.setOnClickListener {
                    // 刷新拼桌详情列表
                    mViewModel.queryShareOrderDetail()
                }
            }
        }
        groupChatAdapter.setOnItemClickListener { adapter, view, position ->
            val tableStatus = mViewModel.mShareOrderLiveData.value?.tableShareResp?.isActiveOrder()
            // A null result, when no order is loaded, also passes this check. Only an order known
            // to be inactive blocks the tap, and the tap only navigates for existing members.
            if (tableStatus != false) { // 订单已失效时不进入群聊
                val item = adapter.getItem(position) ?: return@setOnItemClickListener
                val inChat = item.existMember(AppDataManager.getInstance().mySelfUID.toString()) != null
                if (inChat) {
                    GroupMsgActivity.startActivity(this, item.groupId)
                }
            }
        }
        mDataBinding.collContent.storeShopGroupChatRvList.adapter = groupChatAdapter


        // 用户相册列表
        mDataBinding.collContent.taAlbumRvList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Album thumbnails are drawn in a horizontal strip with a 7dp corner radius on the rounded
        // image view.
        val albumAdapter = object : BaseQuickAdapter<AlbumInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_reservation_share_order_album_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AlbumInfo?) {
                val imageView = holder.getView<RoundedImageView>(R.id.iv_image)
                imageView.cornerRadius = SizeUtils.dp2px(7f).toFloat()
                GlideUtil.loadUrl(context, item?.image ?: "", imageView)
            }
        }
        // Passes the whole album, not just the tapped image, to PhotoShowActivity, with the tapped
        // position as the start index. Null image URLs become empty strings.
        albumAdapter.setOnItemClickListener { adapter, view, position ->
            val mutableList = mutableListOf<Pair<String, String>>()
            mViewModel.mUserAlbumListLiveData.value?.forEach {
                mutableList.add(Pair(it.image ?: "", ""))
            }
            PhotoShowActivity.startActivity(this, AppDataManager.getInstance().mySelfUID, mutableList, position)
        }
        mDataBinding.collContent.taAlbumRvList.adapter = albumAdapter


        // Only load-more is turned off on the refresh layout.
        mDataBinding.srl.setEnableLoadMore(false)

        // PK列表
        mDataBinding.pkRvList.layoutManager = GridLayoutManager(this, 5)
        val pkAdapter = object : BaseQuickAdapter<UserPKRecord, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                // View type 0 (a loss) selects the "no list" layout, and any other value selects
                // the full layout. This matches getItemViewType, which maps a missing record to 0.
                return QuickViewHolder(if (viewType == 0) R.layout.item_mine_player_user_pk_no_list else R.layout.item_mine_player_user_pk_list, parent)
            }

            override fun getItemViewType(position: Int, list: List<UserPKRecord>): Int {
                return getItem(position)?.winLoss ?: 0 // 1：赢    0：输
            }

            // Loss records (winLoss 0) show only the date, with "·" turned into a line break.
            // Other records also show the score difference and a result word. For example, scores
            // 5 and 5 give "+0" and "平", and 7 against 5 gives "+2" and "赢".
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: UserPKRecord?) {
                // 1表示胜利，0表示失败
                val winLoss = item?.winLoss
                if (winLoss == 0) {
                    holder.setText(R.id.tv_vercode, CommonUtil.formatMonthDayTime(item?.sharingTableDate ?: 0).replace("·", "\n"))
                }
                else {
                    val meScore = item?.getMeTablePlayer()?.score ?: 0
                    val otherScore = item?.getOtherTablePlayer()?.score ?: 0
                    holder.setText(R.id.tv_vercode, CommonUtil.formatMonthDayTime(item?.sharingTableDate ?: 0).replace("·", "\n"))
                        .setText(R.id.tv_score_result, "${if (meScore >= otherScore) "+" else "-"}${meScore - otherScore}")
                        .setText(R.id.tv_winloss_status, when {
                            meScore > otherScore -> "赢"
                            meScore < otherScore -> "输"
                            else -> "平"
                        })
                    // The result colour follows the record's winLoss flag, not the score
                    // comparison used for the word.
                    holder.getView<TextView>(R.id.tv_winloss_status).setTextColor(ColorUtils.string2Int(if (winLoss == 1) "#F84444" else "#00E3B5"))
                }
            }
        }
        pkAdapter.setOnItemClickListener { adapter, view, position ->
        }
        mDataBinding.pkRvList.adapter = pkAdapter


        // 评价列表
        mDataBinding.evaluateRvList.layoutManager = LinearLayoutManager(this)
        // Gives each laid-out review row a 16dp inset on the left and right. Views without an
        // adapter position get no inset.
        mDataBinding.evaluateRvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                if (position != RecyclerView.NO_POSITION) {
                    outRect.left = SizeUtils.dp2px(16f)
                    outRect.right = SizeUtils.dp2px(16f)
                }
            }
        })
        val evaluateAdapter = object : BaseQuickAdapter<UserPKEvaluateRecord, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_mine_player_user_evaluate_list, parent)
            }

            // Binds avatar, nickname, relative time, star text, rating and content. A missing or
            // non-numeric evaluateTime is treated as 0, and a missing star level as 0.
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: UserPKEvaluateRecord?) {
                GlideUtil.loadUrlCircleImage(context, item?.avatar ?: "", holder.getView(R.id.iv_avatar))
                holder.setText(R.id.tv_nickname, item?.nickName ?: "")
                    .setText(R.id.tv_time_ago, CommonUtil.formatTimeAgo(item?.evaluateTime?.toLongOrNull() ?: 0) ?: "")
                    .setText(R.id.tv_star_describe, CommonUtil.getStarDescribe(item?.starLevel ?: 0))
                    .setText(R.id.tv_content, item?.content ?: "")
                holder.getView<RatingBar>(R.id.satb_rating).rating = item?.starLevel?.toFloat() ?: 0f

                // The content view is hidden when the review has no text.
                holder.getView<TextView>(R.id.tv_content).isVisible = !item?.content.isNullOrEmpty()
            }
        }
        evaluateAdapter.setOnItemClickListener { adapter, view, position ->
        }
        mDataBinding.evaluateRvList.adapter = evaluateAdapter
    }

    /**
     * 初始化PK标题条
     */
    private fun initPKTitleBar() {
        // Fades in the compact avatar and nickname bar over the last 75dp of collapse. For
        // example, with a scroll range of 600px and 75dp = 225px, distance is 375. At offset 0,
        // change is 375 and alpha is 0. At -500, change is -125 and alpha is about 0.56. At -600,
        // alpha is 1.
        mDataBinding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val distance =  appBarLayout.totalScrollRange - SizeUtils.dp2px(75f)
            val change = verticalOffset + distance
            var alpha = if (change > 0) 0f else Math.abs(change).toFloat() / SizeUtils.dp2px(75f)
            if (alpha > 1) alpha = 1f
            mDataBinding.clAvatarNickname.alpha = alpha
            // Once alpha passes 0.6, the back and share icons switch from the white variants to
            // the dark ones.
            mDataBinding.ivBack.setImageResource(if (alpha > 0.6f) R.drawable.ic_common_back else R.drawable.ic_common_back_white)
            mDataBinding.ivShare.setImageResource(if (alpha > 0.6f) R.drawable.ic_common_share6 else R.drawable.ic_common_share_white)
        }
    }

    /**
     * Returns true so the base activity's event-bus hook applies to this screen, which
     * onRcvRefreshShareOrderEvent relies on.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * 启动拼桌订单详情界面(ShareOrderDetailActivity)
         */
        @JvmStatic
        fun startActivity(context: Context, shareOrder: ShareOrderInfo) {
            // The order travels as a Serializable extra under the key "shareOrder", which initData
            // reads back.
            val intent = Intent(context, ShareOrderDetailActivity::class.java)
            intent.putExtra("shareOrder", shareOrder)
            // Starting an activity from an Application context requires FLAG_ACTIVITY_NEW_TASK,
            // because there is no existing task to start it in.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
