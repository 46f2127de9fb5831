/*
 * Renders the detail page of one billiards venue from the state held in StoreShopViewModel. The
 * ViewModel reads the venue ids from the launch Intent, and this activity observes its LiveData
 * streams, redrawing one section per stream: header and cover images, shared-table banner, group
 * chats, trainers, coupons and recent players. Every header and tab click goes through one
 * debounced listener into onClickedView, which branches by view id to login, web application
 * pages, dialogs, the map chooser or the dialer. Cover tags and the cover banner are linked
 * through mCoverTagsList and mCoverGroupStartIndexArray, which live on the ViewModel: fillData
 * builds the tags, setCoverBannerData flattens their images, and tag clicks and page changes map
 * between tag index and banner position. Scrolling of the app bar and the NestedScrollView drives
 * the fading title bar and the section tab indicator.
 */
package com.weldalia.billiards.reservation.store

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.ShareManager
import com.weldalia.billiards.common.ReportActivity
import com.weldalia.billiards.common.ScanQrcodeActivity
import com.weldalia.billiards.common.ShareDialogFragment
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.constants.Constants
import com.weldalia.billiards.data.events.LoginSuccessEvent
import com.weldalia.billiards.data.message.bean.StoreShopGroup
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.data.reservation.bean.BallFriendInfo
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.data.reservation.bean.NearbyCoachInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.data.reservation.bean.StoreShopPosterInfo
import com.weldalia.billiards.databinding.ActivityStoreShopDetailInfoBinding
import com.weldalia.billiards.message.chat.group.GroupMsgActivity
import com.weldalia.billiards.mine.coupon.BuyCouponDialogFragment
import com.weldalia.billiards.mine.coupon.CouponDetailActivity
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.reservation.SharingOrderJoinDialogFragment
import com.weldalia.billiards.reservation.StartSharingOrderDialogFragment
import com.weldalia.billiards.reservation.StartSharingOrderExDialogFragment
import com.weldalia.billiards.reservation.order.ShareOrderMemberListWithEvaluateDialogFragment
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.utils.CheckParamUtil
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.LocationUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

import kotlin.math.abs

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keeps no data of its own: ids, fetched results, cover grouping and timers all live on the
 * ViewModel, and this class only binds views and routes user actions.
 */
class StoreShopDetailInfoActivity : BaseVMDBActivity<StoreShopViewModel, ActivityStoreShopDetailInfoBinding>() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context, gaoDeStoreShopId: String, storeShopId: String = "") {
            if (gaoDeStoreShopId.isEmpty()) {
                return
            }
            val intent = Intent(context, StoreShopDetailInfoActivity::class.java).apply {
                putExtra("gaoDeStoreShopId", gaoDeStoreShopId)
                if (storeShopId.isNotEmpty()) {
                    putExtra("storeShopId", storeShopId)
                }
                // Starting an activity from a non-activity Context needs FLAG_ACTIVITY_NEW_TASK,
                // so the flag is added only when the caller passes the Application.
                if (context is Application) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_store_shop_detail_info
    }

    /**
     * Returning true subscribes this activity to the event bus, which is what lets
     * onRcvLoginedEvent receive LoginSuccessEvent.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * Installs the title bar listeners and all list and banner adapters. The observers in initData
     * cast these adapters to concrete types, so they must be set before any list data is
     * delivered.
     */
    override fun initView() {
        super.initView()

        initTitleBar()

        initRvList()

        // A single debouncing listener is shared by every header and tab view below, so a repeated
        // tap within 20 ms is ignored rather than opening a page or dialog twice.
        val noDoubleClickListener = object : ClickUtils.OnDebouncingClickListener(20) {
            override fun onDebouncingClick(v: View) {
                onClickedView(v)
            }
        }
        // Each view here is dispatched by id in onClickedView. A view added to this array needs a
        // matching branch there, or its clicks do nothing.
        arrayOf<View>(
            mDataBinding.ivBack,
            mDataBinding.ivShare,
            mDataBinding.collContent.ivStoreShopCall,
            mDataBinding.collContent.ivStoreShopLocation,
            mDataBinding.collContent.tvStayBallFriendMore,
            mDataBinding.tvStoreShopTrainerApply,
            mDataBinding.tvStoreShopCouponApply,
            mDataBinding.tvTitleStoreShopGroup,
            mDataBinding.tvTitleStoreShopTrainer,
            mDataBinding.tvTitleStoreShopCoupon,
            mDataBinding.tvTitleStoreShopEvaluate,
            mDataBinding.tvTitleStoreShopSocial,
            mDataBinding.tvShareOrder,
            mDataBinding.tvMsg,
            mDataBinding.tvJoinPlatform
        ).forEach { v -> v.setOnClickListener(noDoubleClickListener) }
    }

    override fun initData() {
        super.initData()
        // parseArg must run first, because the queries started by mViewModel.initData and the URLs
        // built in click handlers read mGaoDeStoreShopId from it.
        mViewModel.parseArg(intent)
        // Any new detail value triggers a full fillData, which rebuilds the cover tags, the
        // feature tags and the cover banner from scratch.
        mViewModel.mStoreShopDetailInfoLiveData.observe(this) { _ ->
            fillData()
        }
        mViewModel.mStoreShopOrderListLiveData.observe(this) { _ ->
            refreshStoreShopOrderBanner()
        }
        // Re-binds the existing shared-table banner pages without replacing their data, so
        // per-item text such as the remaining start countdown is redrawn from the current items.
        mViewModel.mRefreshOrderListLiveData.observe(this) { _ ->
            mDataBinding.collContent.storeShopShareOrderBanner.adapter?.notifyDataSetChanged()
        }
        mViewModel.mStoreShopGroupChatLiveData.observe(this) { list ->
            mDataBinding.tvStoreShopGroupNumber.text = if (list.isNotEmpty()) "(${list.size})" else ""
            mDataBinding.tvTagStoreShopGroupNumber.text = if (list.isNotEmpty()) "(${list.size})" else ""
            (mDataBinding.storeShopGroupChatRvList.adapter as BaseQuickAdapter<StoreShopGroup, QuickViewHolder>).submitList(list)
        }
        mViewModel.mStoreShopTrainerListLiveData.observe(this) { _ ->
            refreshTrainerList()
        }
        mViewModel.mStoreShopRecentUserListLiveData.observe(this) { data ->
            (mDataBinding.collContent.ballFriendRvList.adapter as BaseQuickAdapter<BallFriendInfo, QuickViewHolder>)
                .submitList(data?.records)
        }
        // When the real-name status arrives, the trainer application button is shown or hidden.
        mViewModel.mMyRealAuthInfoLiveData.observe(this) { _ ->
            refreshStoreShopAuthInfo()
        }
        mViewModel.mMyRealAuthInfoLiveData.observe(this) { _ ->
            refreshStoreShopCouponAuthInfo()
        }
        // Coupon results update the count badges, the empty image and the list together in
        // refreshStoreShopCouponList.
        mViewModel.mStoreShopCouponListLiveData.observe(this) { _ ->
            refreshStoreShopCouponList()
        }

        // Network queries start only after every observer above is registered, so each first
        // result is rendered.
        mViewModel.initData()
    }

    private fun onClickedView(view: View?) {
        // A null view matches no branch, so nothing happens.
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_share -> {
                popupShareDialog()
            }
            R.id.tv_store_shop_trainer_apply -> {
                // Trainer application checks run in order. A logged-out user is sent to login. A
                // user who is already real-name verified gets the join confirmation dialog. A user
                // whose verification is still under review only sees a toast. Everyone else opens
                // the application web page.
                if (!AppDataManager.getInstance().isLogined) {
                    AppDataManager.getInstance().launchLogin()
                    return
                }
                if (mViewModel.mMyRealAuthInfoLiveData.value?.isRealAuth() == true) {
                    popupJoinStoreShopDialog()
                    return
                }
                if (mViewModel.mMyRealAuthInfoLiveData.value?.isRealAuthChecking() == true) {
                    ToastUtils.showShort("入驻审核中")
                    return
                }
                // TRAINER_APPLY_URL is filled with the venue id and the login token, which becomes
                // an empty string when null. The club name and the LocationUtil location string
                // are then appended as extra query text.
                WebPageActivity.startActivity(
                    this,
                    "助教申请",
                    String.format(
                        Constants.TRAINER_APPLY_URL,
                        mViewModel.mGaoDeStoreShopId,
                        AppDataManager.getInstance().accountInfo.token ?: ""
                    ) + "&clubName=${mViewModel.mStoreShopDetailInfoLiveData.value?.clubName ?: ""}" + LocationUtil.getLocationString(),
                )
            }
            R.id.iv_store_shop_call -> {
                // Before the detail loads, this passes an empty number. fillData also hides this
                // icon unless CheckParamUtil.isPhone accepts the number.
                dialPhoneNumber(mViewModel.mStoreShopDetailInfoLiveData.value?.mobilePhone ?: "")
            }
            R.id.iv_store_shop_location -> {
                // Coordinates fall back to 0.0 and the name to an empty string when the detail has
                // not loaded yet.
                CommonUtil.popupMapOptionDialog(
                    this,
                    mViewModel.mStoreShopDetailInfoLiveData.value?.latitude ?: 0.0,
                    mViewModel.mStoreShopDetailInfoLiveData.value?.longitude ?: 0.0,
                    mViewModel.mStoreShopDetailInfoLiveData.value?.clubName ?: ""
                )
            }
            R.id.tv_stay_ball_friend_more -> {
            }
            R.id.tv_store_shop_coupon_apply -> {
                storeShopJoinCompany()
            }
            // Each tab title passes its own view id, and scrollToPosition switches on those same
            // ids to choose the target section.
            R.id.tv_title_store_shop_group,
            R.id.tv_title_store_shop_trainer,
            R.id.tv_title_store_shop_coupon,
            R.id.tv_title_store_shop_evaluate,
            R.id.tv_title_store_shop_social -> scrollToPosition(view.id)
            R.id.tv_share_order -> {
                // Opens the dialog for starting a shared table at this venue, passing the venue id
                // and the club name shown in the header.
                StartSharingOrderDialogFragment
                    .newInstance(
                        mViewModel.mGaoDeStoreShopId,
                        mViewModel.mStoreShopDetailInfoLiveData.value?.clubName ?: ""
                    ).show(
                        supportFragmentManager,
                        StartSharingOrderDialogFragment::class.simpleName
                    )
            }
            R.id.tv_join_platform -> {
                // Acts only when the detail is loaded and the venue has not joined. For a joined
                // venue the button is invisible, and a null detail makes the comparison false.
                if (mViewModel.mStoreShopDetailInfoLiveData.value?.isJoinCompany() == false) {
                    storeShopJoinCompany()
                    return
                }
            }
            R.id.tv_msg -> {
                // The ViewModel handles opening the private chat with the venue, using this
                // activity as the context.
                mViewModel.goBallClubPrivate(this)
            }
        }
    }

    /**
     * Runs on every return to the page, for example after the web application pages close. The
     * group rows are redrawn, and both the real-name status and the coupon application status are
     * fetched again so the apply buttons match the latest state.
     */
    override fun onResume() {
        super.onResume()

        refreshStoreShopGroupChatList()
        mViewModel.queryUserRealAuthInfo()
        mViewModel.queryUserApplyCouponAuthInfo()
    }

    override fun onDestroy() {
        // The ViewModel's countdown timer is stopped before the activity is torn down, so it no
        // longer posts refreshes for this page.
        mViewModel.stopCountTimer()

        super.onDestroy()
    }

    /**
     * After login, the detail and both authorisation statuses are fetched again, since buttons and
     * actions on this page depend on who is logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvLoginedEvent(event: LoginSuccessEvent) {
        mViewModel.queryStoreShopDetail()
        mViewModel.queryUserRealAuthInfo()
        mViewModel.queryUserApplyCouponAuthInfo()
    }

    /**
     * 填充数据
     */
    private fun fillData() {
        // data may be null before the first load. Every field below then falls back to an empty
        // string, zero or an empty list, so the method can run safely at any time.
        val data = mViewModel.mStoreShopDetailInfoLiveData.value

        // 封面标签数据
        mDataBinding.collContent.llyCoverTags.removeAllViews()

        // 添加数据
        val coverLabelStrArray = ArrayList<Pair<String, List<StoreShopPosterInfo>?>>()

        // A joined venue uses its receptions list as it is. A venue that has not joined wraps each
        // photosList URL in a StoreShopPosterInfo whose only meaningful field is the image URL,
        // with zeros everywhere else.
        data?.miniClubImagesList?.let {
            if (data.isJoinCompany()) {
                // 已入驻 使用receptions
                if (it.receptions?.isNotEmpty() == true) {
                    coverLabelStrArray.add(Pair("店面招牌", it.receptions))
                }
            } else {
                // 未入驻 使用photosList
                if (it.photosList?.isNotEmpty() == true) {
                    val list = ArrayList<StoreShopPosterInfo>()
                    it.photosList.forEach { photo ->
                        list.add(StoreShopPosterInfo(0L, 0L, 0, photo.url, 0, 0))
                    }
                    coverLabelStrArray.add(Pair("店面招牌", list))
                }
            }
        }
        // The album entry ("相册") is always appended last, so this list ends up with either one
        // entry (album only) or two (storefront group plus album).
        val allAlbumList = Pair("相册", null)
        coverLabelStrArray.add(allAlbumList)
        // Saved on the ViewModel because setCoverBannerData reads it to flatten the images. The
        // album click handler also relies on the same list.
        mViewModel.mCoverTagsList = coverLabelStrArray

        coverLabelStrArray.forEachIndexed { index, pair ->
            val tagText = TextView(this)
            tagText.setText(pair.first)
            tagText.setTextColor(resources.getColor(R.color.white))
            tagText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.dp_10).toFloat())
            tagText.setGravity(Gravity.CENTER)
            // The album tag gets no end padding because the arrow image is added right after it.
            tagText.setPadding(SizeUtils.dp2px(6f), 0, SizeUtils.dp2px(if (pair.first == "相册") 0f else 6f), 0)
            // The first tag starts with the highlighted pill background only when a real image
            // group exists. An album-only strip stays unhighlighted.
            if (index == 0 && coverLabelStrArray.size > 1) {
                tagText.setBackgroundResource(R.drawable.bg_white_radius100)
            }
            // Clicking the album tag opens the album list instead of scrolling the banner.
            // Clicking any other tag jumps the banner to that group's first image and moves the
            // highlight to that tag.
            tagText.setOnClickListener {
                // 如果是相册
                if (pair.first == "相册") {
                    // 复制标签列表
                    val newItems = ArrayList<Pair<String, List<StoreShopPosterInfo>?>>()
                    newItems.addAll(coverLabelStrArray)
                    // 有其他分组时去掉相册项
                    if (newItems.size > 1) {
                        // Pair equality is structural, so this removes the album entry and passes
                        // only the real image groups to the album page.
                        newItems.remove(allAlbumList)
                    } else {
                        // 只有相册 数据需要自己创建
                        newItems.clear()

                        // With no image groups, the album page gets a single album group that
                        // holds just the venue's master image.
                        val list = ArrayList<StoreShopPosterInfo>()
                        list.add(
                            StoreShopPosterInfo(
                                0L, 0L, 0,
                                mViewModel.mStoreShopDetailInfoLiveData.value?.masterImage ?: "",
                                0, 0
                            )
                        )
                        newItems.add(Pair("相册", list))
                    }
                    StoreShopAlbumListActivity.startActivity(this, newItems)
                    return@setOnClickListener
                }
                // 滚动到指定index
                scrollToCover(index)
                // 改变焦点
                changeCoverTagsFocus(tagText)
            }
            mDataBinding.collContent.llyCoverTags.addView(
                tagText,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }

        // 添加箭头
        val arrowIv = ImageView(this)
        arrowIv.setImageResource(R.drawable.ic_common_arrow_right_white)
        mDataBinding.collContent.llyCoverTags.addView(
            arrowIv,
            ViewGroup.LayoutParams(SizeUtils.dp2px(10f), SizeUtils.dp2px(10f))
        )

        mDataBinding.collContent.llyCoverTags.visibility = View.VISIBLE
        // 默认选中第一个
        if (coverLabelStrArray.size > 1) {
            // Clicking the first tag programmatically runs the same scroll and highlight path as a
            // user tap. With only the album tag present this is skipped, because a click there
            // would open the album page.
            mDataBinding.collContent.llyCoverTags.getChildAt(0).performClick()
        }

        // Must run after mCoverTagsList is assigned above, since the banner images are built from
        // it.
        setCoverBannerData()

        mDataBinding.collContent.tvStoreShopName.text = data?.clubName ?: ""
        mDataBinding.collContent.tvStoreShopArea.text = data?.tableScale ?: ""

        val masterImage = data?.masterImage ?: ""
        GlideUtil.loadUrlCircleImage(this, masterImage, mDataBinding.collContent.ivLogo)

        // avgScore arrives as a string. A positive score is reformatted by getOneNumber, while "0"
        // is kept unchanged.
        var score = data?.avgScore ?: "0"
        if (score.toFloat() > 0) {
            score = ReservationListViewModel.getOneNumber(score.toFloat())
        }
        // The rating bar receives only the integer part of the displayed score, so a displayed
        // score of 4.8 sets level 4.
        mDataBinding.collContent.tvScoreRb.setLevel(score.toFloat().toInt())
        mDataBinding.collContent.tvScore.text = score
        mDataBinding.collContent.tvCommentNumber.text = "${(data?.evaluateCount ?: 0)}条评价"

        // The "not joined" label is visible only when the detail is loaded and the venue has not
        // joined. A null detail hides it.
        mDataBinding.collContent.tvNoJoin.visibility = if (data?.isJoinCompany() == false) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mDataBinding.collContent.tvTime.text = data?.opentimeWeek ?: ""

        // Feature tags are removed before being rebuilt, so repeated detail updates do not stack
        // duplicate tags.
        mDataBinding.collContent.llyFeatureTags.removeAllViews()
        val featureTags = data?.labels ?: mutableListOf()
        for (tags in featureTags) {
            val tagView = BLTextView(this)
            tagView.setText(tags.clubLabelName)
            tagView.setTextColor(ColorUtils.string2Int("#1E1F23"))
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.dp_10).toFloat())
            tagView.setGravity(Gravity.CENTER)
            tagView.setPadding(SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f), 0)
            // Each feature tag gets its own gradient drawable with 4 dp corners, built in code
            // rather than from a resource.
            tagView.background = DrawableCreator.Builder()
                .setGradientColor(
                    ColorUtils.string2Int("#ECFFDE"),
                    ColorUtils.string2Int("#E0F7F9")
                )
                .setCornersRadius(SizeUtils.dp2px(4f).toFloat())
                .build()
            val p = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            p.marginEnd = SizeUtils.dp2px(4f)
            mDataBinding.collContent.llyFeatureTags.addView(tagView, p)
        }

        mDataBinding.collContent.tvStoreShopAddress.text = data?.clubDetailAddress ?: ""

        // The call icon appears only for numbers that CheckParamUtil.isPhone accepts, which keeps
        // the dial action away from blank or malformed numbers.
        mDataBinding.collContent.ivStoreShopCall.visibility = if (CheckParamUtil.isPhone(data?.mobilePhone)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mDataBinding.collContent.ivStoreShopLocation.visibility = View.VISIBLE
        // Shows the straight-line distance from the user's current location to the venue's
        // coordinates, formatted by getDistance.
        mDataBinding.collContent.tvStoreShopLocationDistance.text = ReservationListViewModel.getDistance(
            LocationUtil.calculateLineDistance(data?.latitude ?: 0.0, data?.longitude ?: 0.0)
        )
        // Both apply buttons are refreshed here because their visibility depends on the detail's
        // join state as well as on the separate authorisation results.
        refreshStoreShopAuthInfo()
        refreshStoreShopCouponAuthInfo()

        mDataBinding.vActionBg.visibility = View.VISIBLE
        mDataBinding.tvShareOrder.visibility = View.VISIBLE
        // The join-platform button and the message button are mutually exclusive. A joined venue
        // shows only messaging, and any other state shows only joining. INVISIBLE keeps their
        // space in the action bar.
        mDataBinding.tvJoinPlatform.visibility = if (mViewModel.mStoreShopDetailInfoLiveData.value?.isJoinCompany() == true) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        mDataBinding.tvMsg.visibility = if (mViewModel.mStoreShopDetailInfoLiveData.value?.isJoinCompany() == true) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    /**
     * 拨打电话
     */
    private fun dialPhoneNumber(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. When no app can handle the Intent, a toast is shown instead.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(this, "没有找到拨号应用", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shared by the coupon-apply and join-platform buttons. The user must be logged in, and a
     * coupon application still under review (from mMyApplyCouponResultLiveData, not the real-name
     * status) stops with a toast. Otherwise the join web page opens with the venue id and the
     * token.
     */
    private fun storeShopJoinCompany() {
        if (!AppDataManager.getInstance().isLogined) {
            AppDataManager.getInstance().launchLogin()
            return
        }
        if (mViewModel.mMyApplyCouponResultLiveData.value?.isRealAuthChecking() == true) {
            ToastUtils.showShort("审核中")
            return
        }
        WebPageActivity.startActivity(
            this,
            "",
            String.format(
                Constants.STORE_SHOP_APPLY_JOIN_URL,
                mViewModel.mGaoDeStoreShopId,
                AppDataManager.getInstance().accountInfo.token ?: ""
            )
        )
    }

    /**
     * The group section sits at the top of the scroll content, so collapsing the app bar with
     * animation is enough and the indicator is moved directly. The other sections post their work
     * so the target tag is laid out first, then collapse the app bar and scroll by that tag's
     * measured offset.
     */
    private fun scrollToPosition(position: Int) {
        when (position) {
            0, R.id.tv_title_store_shop_group -> {
                mDataBinding.appBar.setExpanded(false, true)
                if (position == R.id.tv_title_store_shop_group) {
                    scrollTitleFocus(mDataBinding.tvTitleStoreShopGroup)
                }
            }
            R.id.tv_title_store_shop_trainer -> {
                mDataBinding.tvTitleStoreShopTrainer.post {
                    // 收起标题
                    mDataBinding.appBar.setExpanded(false)
                    // 滑动！
                    scrollByDistance(mDataBinding.tvTagStoreShopTrainer)
                }
            }
            R.id.tv_title_store_shop_coupon -> {
                mDataBinding.tvTagStoreShopCoupon.post {
                    mDataBinding.appBar.setExpanded(false)
                    scrollByDistance(mDataBinding.tvTagStoreShopCoupon)
                }
            }
            R.id.tv_title_store_shop_evaluate -> {
                mDataBinding.tvTagStoreShopEvaluate.post {
                    mDataBinding.appBar.setExpanded(false)
                    scrollByDistance(mDataBinding.tvTagStoreShopEvaluate)
                }
            }
            R.id.tv_title_store_shop_social -> {
                mDataBinding.tvTagStoreShopSocial.post {
                    mDataBinding.appBar.setExpanded(false)
                    scrollByDistance(mDataBinding.tvTagStoreShopSocial)
                }
            }
        }
    }

    /**
     * 将标题焦点指示移到指定标题
     */
    private fun scrollTitleFocus(focusTitleTv: View) {
        // Re-anchoring the indicator's start and end constraints to the chosen title centres it
        // under that title. The params are assigned back so the ConstraintLayout lays the
        // indicator out again.
        var titleFocusLayoutParams = mDataBinding.tvTitleFocus.layoutParams as ConstraintLayout.LayoutParams
        titleFocusLayoutParams.startToStart = focusTitleTv.id
        titleFocusLayoutParams.endToEnd = focusTitleTv.id
        mDataBinding.tvTitleFocus.layoutParams = titleFocusLayoutParams
    }

    // 计算滑动距离
    private fun scrollByDistance(scrollToView: View) {
        // 指定view的全局坐标
        val location = IntArray(2)
        scrollToView.getLocationOnScreen(location)

        // 滚动view的全局坐标
        val scrollViewLocation = IntArray(2)
        mDataBinding.nsv.getLocationOnScreen(scrollViewLocation)

        // 滚动距离
        val distance = location[1] - scrollViewLocation[1]
        mDataBinding.nsv.fling(distance)
        mDataBinding.nsv.smoothScrollBy(0, distance)
    }

    private fun refreshStoreShopOrderBanner() {
        // A missing response is treated as an empty list, so the count reads "0个拼桌进行中" and the
        // shared-table block is hidden.
        val list = mViewModel.mStoreShopOrderListLiveData.value?.records ?: arrayListOf()

        mDataBinding.collContent.tvStoreShopSharingOrderNumber.text = "${list.size}个拼桌进行中"

        mDataBinding.collContent.storeShopShareOrderBanner.setDatas(list)

        // 没有拼桌时隐藏列表
        mDataBinding.collContent.clShareOrderList.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun refreshTrainerList() {
        // Counts come from the response's total, not from the size of the records list. With a
        // total of 5, both badges read "(5)", the list is shown and the empty image is hidden. A
        // total of 0 clears the badges and shows the empty image.
        val totalSize = mViewModel.mStoreShopTrainerListLiveData.value?.total ?: 0
        mDataBinding.tvStoreShopTrainerNumber.text = if (totalSize > 0) "($totalSize)" else ""
        mDataBinding.tvTagStoreShopTrainerNumber.text = if (totalSize > 0) "($totalSize)" else ""
        mDataBinding.ivStoreShopTrainerEmpty.visibility = if (totalSize > 0) View.GONE else View.VISIBLE
        mDataBinding.storeShopTrainerRvList.visibility = if (totalSize > 0) View.VISIBLE else View.GONE

        (mDataBinding.storeShopTrainerRvList.adapter as BaseQuickAdapter<NearbyCoachInfo, QuickViewHolder>)
            .submitList(
                mViewModel.mStoreShopTrainerListLiveData.value?.records ?: emptyList()
            )
    }

    private fun refreshStoreShopCouponList() {
        // Uses the same total-based badge and empty-state rules as the trainer list.
        val totalSize = mViewModel.mStoreShopCouponListLiveData.value?.total ?: 0

        mDataBinding.tvStoreShopCouponNumber.text = if (totalSize > 0) "($totalSize)" else ""
        mDataBinding.tvTagStoreShopCouponNumber.text = if (totalSize > 0) "($totalSize)" else ""
        mDataBinding.ivStoreShopCouponEmpty.visibility = if (totalSize > 0) View.GONE else View.VISIBLE
        mDataBinding.storeShopCouponRvList.visibility = if (totalSize > 0) View.VISIBLE else View.GONE

        // 有优惠券时隐藏申请按钮
        if (totalSize > 0) {
            mDataBinding.tvStoreShopCouponApply.visibility = View.GONE
        }

        (mDataBinding.storeShopCouponRvList.adapter as BaseQuickAdapter<CouponInfo, QuickViewHolder>)
            .submitList(
                mViewModel.mStoreShopCouponListLiveData.value?.records ?: emptyList()
            )
    }

    /**
     * A missing auth result counts as "not a trainer", so the button stays visible until a result
     * says otherwise.
     */
    private fun refreshStoreShopAuthInfo() {
        // 若用户已经是该球房助教，“助教申请”按钮不显示
        mDataBinding.tvStoreShopTrainerApply.visibility =
            if (mViewModel.mMyRealAuthInfoLiveData.value?.isStoreShopTrainer() == true) View.GONE else View.VISIBLE
    }

    private fun refreshStoreShopCouponAuthInfo() {
        // 已入驻时隐藏“优惠券申请”按钮
        mDataBinding.tvStoreShopCouponApply.visibility =
            if (mViewModel.mStoreShopDetailInfoLiveData.value?.isJoinCompany() == true) View.GONE else View.VISIBLE
    }

    /**
     * Shown only to real-name verified users. Confirming opens TRAINER_JOIN_URL with the venue id
     * and token, then appends the club name, the id of the user's real-name record and the
     * location string.
     */
    private fun popupJoinStoreShopDialog() {
        val dialog = CommonDialogConfirmFragment.newInstance(
            "入驻申请提示", "您是实名用户，可直接入驻享受门店收益", "取消", "直接入驻"
        )
        dialog.setListener(object : CommonDialogConfirmFragment.OnClickListener {
            override fun onOk() {
                WebPageActivity.startActivity(
                    this@StoreShopDetailInfoActivity,
                    "助教申请",
                    String.format(
                        Constants.TRAINER_JOIN_URL,
                        mViewModel.mGaoDeStoreShopId,
                        AppDataManager.getInstance().accountInfo.token ?: ""
                    ) + "&clubName=${mViewModel.mStoreShopDetailInfoLiveData.value?.clubName ?: ""}" + "&auth=${mViewModel.mMyRealAuthInfoLiveData.value?.id}" + LocationUtil.getLocationString(),
                )
            }

            override fun onCancel() {
            }
        })
        dialog.show(supportFragmentManager, CommonDialogConfirmFragment::class.simpleName)
    }

    /**
     * When camera permission is already granted, the scanner opens straight away. Otherwise an
     * explanation dialog is shown first, and only its confirm button triggers the system
     * permission request.
     */
    private fun showCameraPermissionDescDialog() {
        val permissions = CommonUtil.getPermissions(
            arrayOf(android.Manifest.permission.CAMERA), false
        )
        if (PermissionUtils.isGranted(*permissions)) {
            startScanQCodeActivity()
        } else {
            val dialog = CommonDialogConfirmFragment.newInstance(
                "酷台球提示", "是否允许应用获取您的相机，便于扫码"
            )
            dialog.setListener(object : CommonDialogConfirmFragment.OnClickListener {
                override fun onOk() {
                    requestCameraPermission()
                }

                override fun onCancel() {
                }
            })
            dialog.show(supportFragmentManager, CommonDialogConfirmFragment::class.simpleName)
        }
    }

    private fun startScanQCodeActivity() {
        ScanQrcodeActivity.startActivity(this)
    }

    /**
     * Flattens the image groups into one URL list for the banner. Album-only tags show just the
     * master image. Otherwise each non-album group's URLs are appended in order. With more than
     * two tags, each group's first index is also recorded: groups of 3 and 2 images followed by
     * the album give starts [0, 3].
     */
    private fun setCoverBannerData() {
        val list = ArrayList<String>()
        if (mViewModel.mCoverTagsList?.size == 1 && mViewModel.mCoverTagsList?.getOrNull(0)?.first == "相册") {
            // 只有相册 使用主图
            list.add(mViewModel.mStoreShopDetailInfoLiveData.value?.masterImage ?: "")

            mDataBinding.collContent.storeShopCoverBanner.setDatas(list)
            return
        }
        val photosStartIndexArray = ArrayList<Int>()
        mViewModel.mCoverTagsList?.forEachIndexed { index, value ->
            if (value.first != "相册") {
                if ((mViewModel.mCoverTagsList?.size ?: 0) > 2) {
                    if (index == 0) {
                        // 第一组从0开始
                        photosStartIndexArray.add(0)
                    } else {
                        // 其他组从当前图片数开始
                        photosStartIndexArray.add(list.size)
                    }
                }
                value.second?.forEach {
                    list.add(it.imageUrl)
                }
            }
        }
        // The ViewModel's start-index array is replaced only when there are more than two tags.
        // Otherwise any earlier value is left as it is.
        if ((mViewModel.mCoverTagsList?.size ?: 0) > 2) {
            mViewModel.mCoverGroupStartIndexArray = photosStartIndexArray
        }

        mDataBinding.collContent.storeShopCoverBanner.setDatas(list)
    }

    /**
     * 改变封面tags焦点
     */
    private fun changeCoverTagsFocus(tagView: View) {
        // The arrow ImageView is skipped. The selected tag gets the white pill background, dark
        // text and fake bold. Every other tag loses its background (resource 0) and gets white,
        // non-bold text.
        mDataBinding.collContent.llyCoverTags.forEach {
            if (it is ImageView) {
                return@forEach
            }
            it.setBackgroundResource(
                if (tagView == it) R.drawable.bg_white_radius100 else 0
            )
            (it as TextView).setTextColor(ColorUtils.string2Int(if (it == tagView) "#1E1F23" else "#FFFFFF"))
            it.paint.isFakeBoldText = tagView == it
        }
    }

    /**
     * 滚动到封面指定位置
     */
    private fun scrollToCover(tagIndex: Int) {
        // Turns a tag index into the banner position of that group's first image. It returns
        // without moving the banner when no start array is stored or the index has no entry.
        val index = mViewModel.mCoverGroupStartIndexArray?.getOrNull(tagIndex) ?: return
        mDataBinding.collContent.storeShopCoverBanner.setCurrentItem(index)
    }

    private fun scrollToCoverTagFocus(position: Int) {
        if (position >= (mViewModel.mCoverGroupStartIndexArray?.size ?: 0)) {
            return
        }
        // 不是分组起始位置时找不到
        val tagIndex = mViewModel.mCoverGroupStartIndexArray?.indexOf(position) ?: -1
        if (tagIndex == -1) {
            return
        }
        // 跳过末尾的相册标签和箭头
        if (tagIndex >= mDataBinding.collContent.llyCoverTags.childCount - 2) {
            return
        }
        // Tag index and child index line up because the tags were added to the strip in the same
        // order as the groups, ahead of the album tag and the arrow.
        val tag = mDataBinding.collContent.llyCoverTags.getChildAt(tagIndex)
        changeCoverTagsFocus(tag)
    }

    /**
     * 刷新群消息列表
     */
    private fun refreshStoreShopGroupChatList() {
        // Nothing is redrawn until the group list has loaded at least once.
        if (mViewModel.mStoreShopGroupChatLiveData.value == null) {
            return
        }
        // After a 500 ms delay on the main thread, every group row is re-bound so it reflects the
        // current state of the shared list items.
        ThreadUtils.getMainHandler().postDelayed({
            mViewModel.mStoreShopGroupChatLiveData.value?.forEach {
            }
            mDataBinding.storeShopGroupChatRvList.adapter?.notifyDataSetChanged()
        }, 500)
    }

    private fun initTitleBar() {
        mDataBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appbar, offset ->
            // offset是appBar向上滚动时的偏移值
            val distance = offset + (appbar.totalScrollRange - SizeUtils.dp2px(52f))
            var alpha = if (distance > 0) 0f else abs(distance).toFloat() / SizeUtils.dp2px(52f)
            alpha = if (alpha > 1f) 1f else alpha
            // 半透
            mDataBinding.tvTitleBarBackgroundColor.alpha = alpha
            // Once the bar is more than 60% opaque, the back icon switches from the white variant
            // to the dark one so it stays visible on the solid background.
            mDataBinding.ivBack.setImageResource(
                if (alpha > 0.6f) R.drawable.ic_common_back else R.drawable.ic_common_back_white
            )
        })
        mDataBinding.nsv.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val titleGroupViewList = arrayOf(
                    mDataBinding.tvTitleStoreShopGroup,
                    mDataBinding.tvTitleStoreShopTrainer,
                    mDataBinding.tvTitleStoreShopCoupon,
                    mDataBinding.tvTitleStoreShopEvaluate,
                    mDataBinding.tvTitleStoreShopSocial
                )
                val tagGroupViewList = arrayOf<View>(
                    mDataBinding.tvTagStoreShopGroup,
                    mDataBinding.tvTagStoreShopTrainer,
                    mDataBinding.tvTagStoreShopCoupon,
                    mDataBinding.tvTagStoreShopEvaluate,
                    mDataBinding.tvTagStoreShopSocial
                )
                // Screen positions of all section tags are read again on every scroll event,
                // because the tags move as the content scrolls.
                val locationArray = Array(tagGroupViewList.size) { IntArray(2) }
                tagGroupViewList.forEachIndexed { index, view ->
                    view.getLocationOnScreen(locationArray[index])
                }
                // 标题栏滚动位置
                val locations: IntArray = IntArray(2)
                mDataBinding.hsv.getLocationOnScreen(locations)

                val actionBarHeight = SizeUtils.dp2px(10f)
                // The threshold sits just below the horizontal tab bar: its top on screen plus its
                // height plus 10 dp.
                val location = locations[1] + mDataBinding.hsv.measuredHeight + actionBarHeight
                // Tags are checked top to bottom and each one above the threshold moves the
                // indicator, so the last section whose tag has scrolled past the tab bar keeps the
                // highlight.
                locationArray.forEachIndexed { index, ints ->
                    if (ints[1] < location) {
                        scrollTitleFocus(titleGroupViewList[index])
                    }
                }
            }
        )
    }

    /**
     * 申请相机权限
     */
    private fun requestCameraPermission() {
        // If the permission is granted, the scanner opens. If it is permanently denied, the app
        // settings page opens, since the system will not show the prompt again. A plain denial
        // does nothing.
        PermissionUtils.permission(android.Manifest.permission.CAMERA)
            .callback { isAllGranted, grantedList, deniedForeverList, _ ->
                if (isAllGranted) {
                    startScanQCodeActivity()
                } else {
                    if (deniedForeverList.isNotEmpty()) {
                        AppUtils.launchAppDetailsSettings()
                    }
                }
            }
            .request()
    }

    private fun popupShareDialog() {
        // Sharing requires login. A logged-out user is sent to login and no share dialog is shown.
        if (!AppDataManager.getInstance().isLogined) {
            AppDataManager.getInstance().launchLogin()
            return
        }
        val dialog = ShareDialogFragment.newInstance(ShareDialogFragment.FROM_STORE_SHOP)
        dialog.setEventListener(object : ShareDialogFragment.OnEventListener {
            override fun onSelect(type: Int) {
                when (type) {
                    // Both social options share the same link, titled with the club name. The
                    // thumbnail is the resized master image, or a fixed default image when
                    // resizing returns null. The boolean selects the OPTION_FRIENDS target.
                    ShareDialogFragment.OPTION_FRIEND, ShareDialogFragment.OPTION_FRIENDS -> {
                        ShareManager.getInstance().shareLinkToWeiXin(
                            mViewModel.mStoreShopDetailInfoLiveData.value?.clubName ?: "",
                            "点击查看商家资料，100+常驻球友等你来战~",
                            CommonUtil.getResizePhoto(
                                mViewModel.mStoreShopDetailInfoLiveData.value?.masterImage ?: ""
                            ) ?: "https://cdn.example/logo/logo2.png",
                            String.format(Constants.SHARE_STORE_SHOP, mViewModel.mGaoDeStoreShopId),
                            type == ShareDialogFragment.OPTION_FRIENDS,
                            null
                        )
                    }

                    ShareDialogFragment.OPTION_LINK -> {
                        // The same share link is copied as plain text through the application's
                        // clipboard service, followed by a confirmation toast.
                        val cmb = MainApplication.getInstance()
                            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText(
                            "link",
                            String.format(Constants.SHARE_STORE_SHOP, mViewModel.mGaoDeStoreShopId)
                        )
                        cmb.setPrimaryClip(clipData)

                        ToastUtils.showShort("已复制")
                    }

                    ShareDialogFragment.OPTION_REPORT -> {
                        // Opens the report page for this venue id, passing the fixed value 4 as
                        // the third argument.
                        ReportActivity.startActivity(
                            this@StoreShopDetailInfoActivity,
                            mViewModel.mGaoDeStoreShopId,
                            4
                        )
                    }
                }
            }
        })
        dialog.show(supportFragmentManager, "ShareDialogFragment")
    }

    private fun initRvList() {
        // Cover images are loaded with cropping. The per-image click listener is set but empty.
        val imageAdapter: BannerImageAdapter<String> = object : BannerImageAdapter<String>(null) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                GlideUtil.loadUrlWithCrop(this@StoreShopDetailInfoActivity, data, holder.imageView)
                holder.imageView.setOnClickListener {
                }
            }
        }
        mDataBinding.collContent.storeShopCoverBanner.addBannerLifecycleObserver(this)
            .setOnBannerListener { data, position ->
                LogUtils.d("position：" + position)
            }
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Swiping the cover banner feeds back into the tag strip, moving the highlight
                // when a page that starts a group becomes selected.
                override fun onPageSelected(position: Int) {
                    scrollToCoverTagFocus(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        mDataBinding.collContent.storeShopCoverBanner.setAdapter(imageAdapter)

        // Recent players scroll horizontally in one row.
        mDataBinding.collContent.ballFriendRvList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDataBinding.collContent.ballFriendRvList.adapter =
            object : BaseQuickAdapter<BallFriendInfo, QuickViewHolder>() {
                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QuickViewHolder {
                    return QuickViewHolder(R.layout.item_reservation_store_shop_ball_friend, parent)
                }

                override fun onBindViewHolder(
                    holder: QuickViewHolder,
                    position: Int,
                    item: BallFriendInfo?
                ) {
                    holder.setText(
                        R.id.tv_nearby_distance,
                        ReservationListViewModel.getDistance(item?.distance ?: 0.0)
                    )
                        .setText(R.id.tv_nickname, item?.nickName ?: "")
                        .setText(R.id.tv_age, item?.age?.toString() + "岁")
                        .setText(R.id.tv_career, item?.occupation ?: "")
                        .setImageResource(
                            R.id.iv_nearby_ball_friend_level,
                            ResourceUtil.getUserBallLevelIcon(item?.billiardLevelId ?: 0)
                        )
                        .setGone(R.id.tv_nearby_distance, (item?.distance ?: 0.0) <= 0.0)
                        // 隐藏掉职业为null显示
                        .setGone(
                            R.id.tv_career,
                            (item?.occupation == null || item.occupation?.trim()
                                ?.isEmpty() == true)
                        )

                    GlideUtil.loadUrlRadiusImage(
                        this@StoreShopDetailInfoActivity,
                        item?.avatar ?: "",
                        holder.getView(R.id.iv_nearby_ball_friend_avatar),
                        6, 6, 24, 6, 92
                    )
                }
            }.apply {
                // Tapping a player opens that user's homepage by customerId. Taps on positions
                // without an item are ignored.
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) ?: return@setOnItemClickListener
                    UserHomepageActivity.startActivity(this@StoreShopDetailInfoActivity, item.customerId)
                }
            }

        // The shared-table banner drives its own page indicator from the layout, and its banner
        // click only logs the position.
        mDataBinding.collContent.storeShopShareOrderBanner.addBannerLifecycleObserver(this)
            .setIndicator(mDataBinding.collContent.storeShopShareOrderIndicatorBanner, false)
            .setOnBannerListener { data, position ->
                LogUtils.d("position：" + position)
            }
        mDataBinding.collContent.storeShopShareOrderBanner.setAdapter(
            object : BannerAdapter<ShareOrderInfo, QuickViewHolder>(null) {

                override fun onCreateHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): QuickViewHolder {
                    return QuickViewHolder(R.layout.item_reservation_list_banner, parent)
                }

                override fun onBindView(
                    holder: QuickViewHolder,
                    item: ShareOrderInfo,
                    position: Int,
                    size: Int
                ) {
                    holder.setText(R.id.tv_play_way, item.getTableShareResp()?.gameTypeName ?: "")
                        .setText(R.id.tv_order_title, item.getTableShareResp()?.title ?: "")
                        .setText(
                            R.id.tv_share_order_status,
                            if (item.getTableShareResp()?.isState(4) == true) "" else item.getTableShareResp()?.shareOrderStatus
                        )
                        .setText(
                            R.id.tv_share_table_order_timeout_timer,
                            "${CommonUtil.formatHoursMinutesSeconds(item.getTableShareResp()?.startTimeCountDown ?: 0)}后结束"
                        )
                        // 会员昵称
                        .setText(
                            R.id.tv_order_creator_nickname, item.getTableShareCreateUserResp()
                                ?.nickName ?: ""
                        ) // 球技级别
                        .setImageResource(
                            R.id.iv_order_creator_ball_level_name,
                            ResourceUtil.getUserBallLevelIcon(
                                item.getTableShareCreateUserResp()
                                    ?.billiardLevelLabelId ?: ""
                            )
                        ) // 支付方式
                        .setText(
                            R.id.tv_order_pay_way_name, item.getTableShareResp()
                                ?.paymentMethodName.toString()
                        ) // 拼桌时间字符串
                        .setText(
                            R.id.tv_order_ball_time,
                            item.getTableShareResp()?.startTimeRange ?: ""
                        ) // 球房名字
                        .setText(R.id.tv_ball_club_name, item.getTableShareClubResp()?.clubName ?: "")
                        .setText(
                            R.id.tv_order_location_address,
                            ReservationListViewModel.getDistance(
                                item.getTableShareClubResp()?.distance ?: 0.0
                            )
                        ) // 拼桌创建人年龄
                        .setText(
                            R.id.tv_order_creator_age,
                            (item.getTableShareCreateUserResp()?.age
                                ?: 25).toString() + "岁"
                        ) // 已参加人员数字
                        .setText(
                            R.id.tv_share_order_member_number,
                            (item.getTableShareResp()?.joinParticipantCount
                                ?: 1).toString() + "/" + (item.getTableShareResp()
                                ?.maxParticipantCount ?: 8)
                        ) // 首发标记
                        .setGone(
                            R.id.iv_share_table_first_flag,
                            (item.getTableShareCreateUserResp()?.tableShareFirst ?: 0) != 1
                        ) // 状态文字
                        .setGone(
                            R.id.tv_share_order_status, item.getTableShareResp()
                            ?.let {
                                return@let it.isState(1) || it.isState(2) || it.isState(3)
                            } ?: false
                        ) // 超过显示更多
                        .setGone(
                            R.id.iv_share_order_member_more,
                            (item.getTableShareResp()?.joinParticipantCount ?: 0) <= 3
                        ) // 倒计时
                        .setGone(
                            R.id.tv_share_table_order_timeout_timer,
                            (item.getTableShareResp()?.startTimeCountDown ?: 0) <= 0L
                        ) // 已结束
                        .setGone(
                            R.id.iv_order_status_end,
                            item.getTableShareResp()?.isState(4) != true
                        ).setGone(
                            R.id.tv_go_share_order,
                            item.getTableShareResp()?.let {
                                if (it.isState(1)) {
                                    return@let it.joinParticipantCount >= it.maxParticipantCount
                                }
                                if (it.isState(2)) {
                                    return@let it.joinParticipantCount >= it.maxParticipantCount
                                }
                                true
                            } ?: true
                        )
                    GlideUtil.loadUrl(
                        this@StoreShopDetailInfoActivity,
                        item.getTableShareResp()?.gameTypeIcon,
                        holder.getView(R.id.iv_play_way_flag)
                    )
                    GlideUtil.loadUrlRadiusImage(
                        this@StoreShopDetailInfoActivity,
                        item.getTableShareCreateUserResp()?.avatar ?: "",
                        holder.getView(R.id.iv_order_creator_avatar),
                        8, 8, 24, 8
                    )
                    holder.getView<ImageView>(R.id.iv_order_creator_avatar).setOnClickListener {
                        UserHomepageActivity.startActivity(
                            this@StoreShopDetailInfoActivity,
                            item.getTableShareCreateUserResp()?.customerId ?: 0
                        )
                    }

                    // The first avatar slot always shows the creator, and tapping it opens the
                    // member list dialog for this order.
                    GlideUtil.loadUrl(
                        this@StoreShopDetailInfoActivity,
                        item.getTableShareCreateUserResp()?.avatar,
                        holder.getView(R.id.iv_share_table_people1)
                    )
                    holder.getView<ImageView>(R.id.iv_share_table_people1).setOnClickListener {
                        ShareOrderMemberListWithEvaluateDialogFragment
                            .newInstance(false, item)
                            .show(
                                supportFragmentManager,
                                ShareOrderMemberListWithEvaluateDialogFragment::class.simpleName
                            )
                    }
                    // The other two slots take participant entries 0 and 1 in order. The counter
                    // advances once per slot even when an entry is skipped.
                    val imgList = arrayOf<ImageView>(
                        holder.getView(R.id.iv_share_table_people2),
                        holder.getView(R.id.iv_share_table_people3)
                    )
                    var startIndex = 0
                    imgList.forEach {
                        val itemUser = item.getTableShareParticipantRespList()
                            ?.getOrNull(startIndex++)
                        it.setOnClickListener {
                            ShareOrderMemberListWithEvaluateDialogFragment
                                .newInstance(false, item)
                                .show(
                                    supportFragmentManager,
                                    ShareOrderMemberListWithEvaluateDialogFragment::class.simpleName
                                )
                        }
                        // A participant flagged as the creator is skipped because the creator
                        // already occupies the first slot.
                        if (itemUser?.isCreateUser == 1) {
                            // 创建用户前面已经加载
                            return@forEach
                        }
                        GlideUtil.loadUrl(
                            this@StoreShopDetailInfoActivity,
                            itemUser?.avatar,
                            it
                        )
                        // A slot with no participant at its index is removed from the layout.
                        it.visibility = if (itemUser != null) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                    holder.getView<View>(R.id.tv_share_order_member_number).setOnClickListener {
                        ShareOrderMemberListWithEvaluateDialogFragment
                            .newInstance(false, item)
                            .show(
                                supportFragmentManager,
                                ShareOrderMemberListWithEvaluateDialogFragment::class.simpleName
                            )
                    }
                    holder.getView<View>(R.id.tv_go_share_order).setOnClickListener {
                        SharingOrderJoinDialogFragment.newInstance(item)
                            .show(
                                supportFragmentManager,
                                SharingOrderJoinDialogFragment::class.simpleName
                            )
                    }
                    // Both the club name and the distance text open the map option through one
                    // MapClickListener built for this order.
                    val mapListener = MapClickListener(this@StoreShopDetailInfoActivity, item)
                    holder.getView<TextView>(R.id.tv_ball_club_name).setOnClickListener(mapListener)
                    holder.getView<TextView>(R.id.tv_order_location_address).setOnClickListener(
                        mapListener
                    )
                }
            })

        mDataBinding.storeShopGroupChatRvList.layoutManager = LinearLayoutManager(this)
        mDataBinding.storeShopGroupChatRvList.adapter = StoreShopGroupChatAdapter().apply {
            // Tapping a group row opens that group's chat by groupId.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) ?: return@setOnItemClickListener
                GroupMsgActivity.startActivity(this@StoreShopDetailInfoActivity, item.groupId)
            }
        }

        mDataBinding.storeShopTrainerRvList.layoutManager = LinearLayoutManager(this)
        mDataBinding.storeShopTrainerRvList.adapter =
            object : BaseQuickAdapter<NearbyCoachInfo, QuickViewHolder>() {
                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QuickViewHolder {
                    return QuickViewHolder(R.layout.item_reservation_list_ball_trainer, parent)
                }

                override fun onBindViewHolder(
                    holder: QuickViewHolder,
                    position: Int,
                    item: NearbyCoachInfo?
                ) {
                    // The reservation button is always hidden on trainer rows, even though it gets
                    // a click listener below.
                    holder.setText(R.id.tv_name, item?.nickName ?: "")
                        .setImageResource(
                            R.id.tv_level,
                            ResourceUtil.getTrainerBallLevelIcon(item?.coachTypeNo ?: "")
                        ) // 球房名称
                        .setText(R.id.tv_ball_club_name, item?.clubName ?: "") // 球房距离
                        .setText(
                            R.id.tv_order_location_address,
                            ReservationListViewModel.getDistance(item?.distance ?: 0.0).toString()
                        )
                        .setGone(R.id.tv_order_reservation, true)

                    GlideUtil.loadUrlRadiusImage(
                        context, item?.avatar,
                        holder.getView(R.id.iv_cover),
                        8, 8, 32, 8
                    )

                    // Fills two coupon slots from the first two entries of grouponCouponList.
                    // Because startIndex is incremented when read, it equals 1 only while the
                    // first slot is being filled, so only the first slot shows the flag icon.
                    val couponList = item?.grouponCouponList
                    arrayOf<View>(
                        holder.getView(R.id.lly_coupon1),
                        holder.getView(R.id.lly_coupon2)
                    ).let { it ->
                        var startIndex = 0
                        var allItemGone = true
                        it.map { it as LinearLayout }.forEach {
                            val item = couponList?.getOrNull(startIndex++)
                            it.findViewById<ImageView>(R.id.iv_coupon_flag).visibility = if (startIndex == 1) View.VISIBLE else View.INVISIBLE
                            // The price is built as "¥" plus salesPrice, defaulting to "0". Its
                            // first character, the currency sign, is drawn at 65% size.
                            it.findViewById<TextView>(R.id.tv_price).text =
                                SpannableString(
                                    ReservationListViewModel.getSimplePrice(
                                        "¥" + (item?.salesPrice?.toString() ?: "0")
                                    )
                                ).apply {
                                    setSpan(
                                        RelativeSizeSpan(0.65F),
                                        0, 1,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            it.findViewById<TextView>(R.id.tv_original_price).text =
                                SpannableString(
                                    ReservationListViewModel.getSimplePrice(
                                        "¥" + (item?.originalPrice ?: "")
                                    )
                                ).apply {
                                    // 划掉原价
                                    if ((item?.originalPrice ?: 0.0) > 0) {
                                        setSpan(
                                            StrikethroughSpan(),
                                            0, this.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                            it.findViewById<TextView>(R.id.tv_original_price).visibility = if ((item?.originalPrice ?: 0.0) > 0.0) View.VISIBLE else View.GONE
                            it.findViewById<TextView>(R.id.tv_name).text = item?.couponName ?: ""
                            // Sales text is blank for zero or fewer sales, "销量250" for 250, and
                            // capped at "销量1000+" above 1000.
                            it.findViewById<TextView>(R.id.tv_sale_number).text =
                                ((item?.salesCount ?: 0).let {
                                    if (it <= 0) return@let ""
                                    return@let "销量" + if (it > 1000) {
                                        "1000+"
                                    } else {
                                        it.toString()
                                    }
                                })
                            it.visibility = if (item != null) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            if (it.visibility != View.GONE) {
                                allItemGone = false
                            }
                        }
                        // The whole coupon block is hidden when neither slot has a coupon or the
                        // coupon list is null or empty.
                        holder.setGone(R.id.lly_coupon, allItemGone || couponList.isNullOrEmpty())
                    }

                    holder.getView<BLTextView>(R.id.tv_order_reservation).setOnClickListener {
                        // Here login is detected by a user id of 0 rather than by the isLogined
                        // flag used elsewhere on the page.
                        if (AppDataManager.getInstance().mySelfUID == 0L) {
                            AppDataManager.getInstance().launchLogin()
                            return@setOnClickListener
                        }
                        StartSharingOrderExDialogFragment.newInstance(
                            item?.customerId ?: 0, true
                        ).show(
                            supportFragmentManager,
                            StartSharingOrderExDialogFragment::class.simpleName
                        )
                    }

                    // Tapping anywhere on a trainer row opens the trainer's homepage.
                    holder.itemView.setOnClickListener {
                        UserHomepageActivity
                            .startActivity(this@StoreShopDetailInfoActivity, item?.customerId ?: 0)
                    }

                    (holder.getView<ConstraintLayout>(R.id.cl_main).layoutParams as RecyclerView.LayoutParams).apply {
                        // Rows are spaced 16 dp apart, and the last row gets no bottom margin so
                        // the list ends flush with its section.
                        bottomMargin = SizeUtils.dp2px(if (position == (items.size - 1)) 0f else 16f)
                    }.also {
                        holder.getView<ConstraintLayout>(R.id.cl_main).layoutParams = it
                    }
                }
            }

        mDataBinding.storeShopCouponRvList.layoutManager = LinearLayoutManager(this)
        mDataBinding.storeShopCouponRvList.adapter =
            object : BaseQuickAdapter<CouponInfo, QuickViewHolder>() {
                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QuickViewHolder {
                    return QuickViewHolder(R.layout.item_reservation_ball_club_coupon_list, parent)
                }

                override fun onBindViewHolder(
                    holder: QuickViewHolder,
                    position: Int,
                    item: CouponInfo?
                ) {
                    // The price text follows the same format as the trainer coupon slots, but a
                    // missing salesPrice leaves only "¥".
                    val price = SpannableString(
                        ReservationListViewModel.getSimplePrice(
                            "¥" + (item?.salesPrice?.toString() ?: "")
                        )
                    ).apply {
                        setSpan(
                            RelativeSizeSpan(0.65F),
                            0, 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    val originalPrice = SpannableString(
                        ReservationListViewModel.getSimplePrice(
                            "¥" + (item?.originalPrice ?: "")
                        )
                    ).apply {
                        // 划掉原价
                        if ((item?.originalPrice ?: 0.0) > 0) {
                            setSpan(
                                StrikethroughSpan(),
                                0, this.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    holder.setText(
                        R.id.tv_name,
                        item?.couponName ?: ""
                    )
                        .setText(R.id.tv_time, item?.usableTime ?: "")
                        .setText(R.id.tv_price, price)
                        .setText(
                            R.id.tv_original_price, originalPrice
                        )
                        .setGone(
                            R.id.tv_original_price, !((item?.originalPrice ?: 0.0) > 0.0)
                        )
                    // couponImage can hold several comma-separated URLs, and only the first is
                    // loaded. For example, "a.jpg,b.jpg" loads a.jpg.
                    GlideUtil.loadRadiusImage(
                        this@StoreShopDetailInfoActivity,
                        item?.couponImage?.split(",")?.getOrNull(0),
                        holder.getView(R.id.iv_cover),
                        8
                    )
                }
            }.apply {
                // Buy taps are debounced at 500 ms and require login. The purchase dialog gets the
                // tapped coupon and a venue summary built from the loaded detail, with empty or
                // zero values when the detail is missing.
                addOnDebouncedChildClick(R.id.iv_buy, 500) { adapter, view, position ->
                    val isLogined = AppDataManager.getInstance().isLogined
                    if (!isLogined) {
                        AppDataManager.getInstance().launchLogin()
                        return@addOnDebouncedChildClick
                    }
                    val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
                    val club = mViewModel.mStoreShopDetailInfoLiveData.value
                    BuyCouponDialogFragment.newInstance(
                        mViewModel.mGaoDeStoreShopId,
                        true,
                        item,
                        null,
                        NearbyBallClubOrTrainerInfo(
                            id = mViewModel.mGaoDeStoreShopId,
                            clubName = club?.clubName ?: "",
                            logoImageUrl = club?.masterImage ?: "",
                            clubAvgScore = club?.avgScore?.toFloat(),
                            distance = club?.distance ?: 0.0,
                            evaluateCount = club?.evaluateCount ?: 0,
                            labelStringList = club?.labelList,
                        )
                    ).show(
                        supportFragmentManager, BuyCouponDialogFragment::class.simpleName
                    )
                }
                // Tapping a coupon row opens its detail page, passing the coupon id, the venue id
                // and the fixed flag true.
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) ?: return@setOnItemClickListener
                    CouponDetailActivity.startActivity(
                        this@StoreShopDetailInfoActivity, item.id, mViewModel.mGaoDeStoreShopId, true
                    )
                }
            }

        mDataBinding.storeShopEvaluateRvList.layoutManager = LinearLayoutManager(this)
        // The evaluation list uses a dedicated adapter. Nothing on this page submits data to it.
        mDataBinding.storeShopEvaluateRvList.adapter = StoreShopEvaluateAdapter()
    }
}
