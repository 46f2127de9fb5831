/*
 * Shows one user's homepage: profile header, album banner and thumbnail strip, highlight-photo
 * slots, PK stats with a PK-record/evaluation tab switch, and, when the lists are non-empty, a
 * store banner and coupon list. UserHomepageViewModel holds the user id, every loaded list and the
 * selected album index. Each LiveData observer redraws from the current values of all lists, so
 * data can arrive in any order. initView attaches the adapters and listeners that fillData and
 * switchPKTitle later cast and fill. Clicks go through one debounced dispatcher. EventBus events
 * trigger reloads after login or profile edits.
 */
package com.weldalia.billiards.mine.home

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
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
import com.weldalia.billiards.common.PhotoShowActivity
import com.weldalia.billiards.common.ReportActivity
import com.weldalia.billiards.common.ShareDialogFragment
import com.weldalia.billiards.data.constants.Constants
import com.weldalia.billiards.data.events.LoginSuccessEvent
import com.weldalia.billiards.data.events.RefreshUserHomepageEvent
import com.weldalia.billiards.data.mine.bean.AlbumInfo
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.data.mine.bean.UserPKEvaluateRecord
import com.weldalia.billiards.data.mine.bean.UserPKRecord
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.databinding.ActivityMineUserHomepageBinding
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import com.weldalia.billiards.mine.AttentionFansListActivity
import com.weldalia.billiards.mine.coupon.BuyCouponDialogFragment
import com.weldalia.billiards.mine.coupon.CouponDetailActivity
import com.weldalia.billiards.mine.coupon.CouponListActivity
import com.weldalia.billiards.mine.profile.AccountInfoActivity
import com.weldalia.billiards.reservation.BallTrainerDetailActivity
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.reservation.StartSharingOrderExDialogFragment
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import com.weldalia.billiards.sports.SportsPersonalWonderfullyListActivity
import com.weldalia.billiards.ui.GradientColorTextView
import com.weldalia.billiards.ui.MyRatingBar
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

import kotlin.jvm.JvmStatic
import kotlin.math.abs

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen for a single user's homepage, identified by the "userId" extra; the view model does the
 * loading and this class only binds and routes clicks.
 */
class UserHomepageActivity : BaseVMDBActivity<UserHomepageViewModel, ActivityMineUserHomepageBinding>() {

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_mine_user_homepage
    }

    override fun initView() {
        super.initView()
        // Every listed view shares one 200 ms debounced listener, so quick repeat taps are dropped
        // and every click lands in onClickedView's id switch.
        arrayOf(mDataBinding.ivBack, mDataBinding.ivShare, mDataBinding.collContent.tvCopyId, mDataBinding.collContent.tvAttention,
                mDataBinding.collContent.tvCouponMore, mDataBinding.collContent.tvEdit, mDataBinding.collContent.ivWonderfullyMore,
                mDataBinding.collContent.tvFavorTimes, mDataBinding.tvMsg, mDataBinding.tvShareOrder, mDataBinding.tvBgAction,
                mDataBinding.tvPk, mDataBinding.tvPlayerEvaluate, mDataBinding.collContent.tvStayStoreShopNumber, mDataBinding.collContent.vGoAttentionList,
                mDataBinding.collContent.vGoFansList).forEach {
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200) {
                override fun onDebouncingClick(v: View) {
                    onClickedView(v)
                }
            })
        }
        // The adapters are attached here because fillData and switchPKTitle cast each RecyclerView
        // adapter to BaseQuickAdapter; a list with no adapter would make that cast fail.
        initBanner()
        initRvList()
        initPKTitleBar()
    }

    override fun initData() {
        super.initData()
        // A missing extra or missing intent leaves the id at 0; startActivity never launches with
        // 0, but other launch paths are not filtered here.
        mViewModel.mUserId = intent?.getLongExtra("userId", 0L) ?: 0L
        // User detail and PK records also reset the tab to PK after redrawing; switchPKTitle reads
        // the adapter item counts, so fillData must submit the lists before it runs.
        mViewModel.mUserDetailLiveData.observe(this) {
            fillData()
            switchPKTitle(true)
        }
        mViewModel.mUserAlbumListLiveData.observe(this) {
            fillData()
        }
        mViewModel.mUserPKRecordListLiveData.observe(this) {
            fillData()
            switchPKTitle(true)
        }
        mViewModel.mUserPKEvaluateRecordListLiveData.observe(this) {
            fillData()
        }
        mViewModel.mNotesListLiveData.observe(this) {
            fillData()
        }
        // Store and coupon lists have their own refresh methods and never trigger the full
        // fillData redraw.
        mViewModel.mBallClubListLiveData.observe(this) { refreshTrainerStoreShopList() }
        mViewModel.mCouponListListLiveData.observe(this) { refreshTrainerCouponList() }
        // Called after all observers are registered; it starts the view model's loads, which feed
        // the LiveData above.
        mViewModel.initData()
    }

    /**
     * Delivered on the main thread because registerEventBus returns true; a login reloads every
     * section, because data such as follow state can depend on the viewer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvLoginedEvent(event: LoginSuccessEvent) {
        mViewModel.initData()
    }

    /**
     * Only the user detail is re-queried here; albums, PK records and the other lists keep their
     * current values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshUserHomepageEvent(event: RefreshUserHomepageEvent) {
        mViewModel.queryUserDetail()
    }

    /**
     * Receives every debounced click from initView; a null view or an id not listed here does
     * nothing.
     */
    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()
            R.id.iv_share -> {
                popupShareDialog()
            }

            R.id.tv_copy_id -> {
                // Copies the numeric user id, not the displayed "ID:" label, to the system
                // clipboard as plain text.
                val cm = MainApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData.newPlainText("ID", "${mViewModel.mUserId}")
                cm.setPrimaryClip(mClipData)
                ToastUtils.showShort("ID已复制")
            }

            // Both counters open the same list screen; the boolean is true only for the attention
            // counter.
            R.id.v_go_attention_list, R.id.v_go_fans_list -> {
                AttentionFansListActivity.startActivity(this, mViewModel.mUserId,
                        view?.id == R.id.v_go_attention_list)
            }

            R.id.tv_attention -> {
                mViewModel.attentionOrCancelAttention()
            }
            R.id.tv_coupon_more -> {
                CouponListActivity.startActivity(this, mViewModel.mUserId)
            }
            R.id.tv_edit -> {
                AccountInfoActivity.startActivity(this)
            }

            R.id.iv_wonderfully_more -> {
                SportsPersonalWonderfullyListActivity.startActivity(this, mViewModel.mUserId)
            }

            R.id.tv_msg -> {
                // Passes whatever detail has loaded so far, which may still be null if the profile
                // request has not finished.
                P2pMsgActivity.startActivity(this, mViewModel.mUserId.toString(), mViewModel.mUserDetailLiveData.value)
            }

            R.id.tv_share_order, R.id.tv_bg_action -> {
                // Ignored until the user detail has loaded, because the dialog is built from it.
                mViewModel.mUserDetailLiveData.value?.let {
                    val dialog = StartSharingOrderExDialogFragment.newInstance(it, false)
                    dialog.show(supportFragmentManager, StartSharingOrderExDialogFragment::class.simpleName)
                }
            }

            R.id.tv_pk -> {
                switchPKTitle(true)
            }

            R.id.tv_player_evaluate -> {
                switchPKTitle(false)
            }

            R.id.tv_stay_store_shop_number -> {
                // The store count text inside the trainer card opens the trainer detail screen
                // rather than a store screen.
                BallTrainerDetailActivity.startActivity(this, mViewModel.mUserId, mViewModel.mUserDetailLiveData.value)
            }
        }
    }

    /**
     * Redraws the whole page from the view model's current LiveData values, so it is idempotent
     * and any observer may call it; the album part runs first and works without user detail.
     */
    private fun fillData() {
        //相册
        val albumList = mViewModel.mUserAlbumListLiveData.value ?: ArrayList()
        // Clears or fills the banner even when the album is empty, so a reload that returns no
        // photos removes old pages.
        mDataBinding.collContent.albumBanner.setDatas(albumList)
        if (albumList.isNotEmpty()) {
            // Posted so the banner has laid out before paging; page 1 is treated as the first
            // photo, matching the position + 1 offset in the thumbnail click handler, and
            // mChooseIndex 0 marks the first thumbnail.
            mDataBinding.collContent.albumBanner.post {
                mDataBinding.collContent.albumBanner.setCurrentItem(1)
                mViewModel.mChooseIndex = 0
            }
        }
        // The thumbnail strip is filled half a second later than the banner; each call posts a new
        // delayed submit with the album list read at that moment.
        mDataBinding.collContent.albumBanner.postDelayed({
            (mDataBinding.collContent.albumRvList.adapter as BaseQuickAdapter<AlbumInfo, *>).submitList(albumList)
        }, 500)
        // Everything below needs the profile, so before it loads only the album widgets update.
        val userDetail = mViewModel.mUserDetailLiveData.value ?: return
        //头像、昵称
        mDataBinding.collContent.photoBanner.isVisible = mViewModel.mUserAlbumListLiveData.value.isNullOrEmpty()
        GlideUtil.loadUrl(this, userDetail.avatar ?: "", mDataBinding.collContent.photoBanner)
        GlideUtil.loadUrlCircleImage(this, userDetail.avatar ?: "", mDataBinding.collContent.ivAvatar)
        GlideUtil.loadUrlCircleImage(this, userDetail.avatar ?: "", mDataBinding.ivTopAvatar)
        mDataBinding.collContent.tvNickname.text = userDetail.nickName
        mDataBinding.tvTopNickname.text = userDetail.nickName
        //is real?
        mDataBinding.collContent.tvRealnameFlag.isVisible = userDetail.isRealAuth
        //userID
        mDataBinding.collContent.tvUserId.text = "ID:${mViewModel.mUserId}"
        //我的关注(关注列表/粉丝列表)
        mDataBinding.collContent.tvAttentionNumber.text = userDetail.interestNumber.toString()
        mDataBinding.collContent.tvFansNumber.text = userDetail.fansNumber.toString()
        //收藏
        mDataBinding.collContent.tvFavorNumber.text = userDetail.likeCount.toString()
        //球技
        val icon = if (userDetail.isTrainer) {
            ResourceUtil.getTrainerBallLevelIcon(userDetail.coachTypeNo.toString())
        } else {
            ResourceUtil.getUserBallLevelIcon(userDetail.billiardLevelId ?: 0)
        }
        mDataBinding.collContent.ivBallLevelName.setImageResource(icon)
        // Only trainers get the fixed 66 dp width; nothing here resets it for a non-trainer.
        if (userDetail.isTrainer) {
            val layoutParams = mDataBinding.collContent.ivBallLevelName.layoutParams
            layoutParams.width = SizeUtils.dp2px(66f)
            mDataBinding.collContent.ivBallLevelName.layoutParams = layoutParams
        }
        //我的
        val isMine = mViewModel.mUserId == AppDataManager.getInstance().mySelfUID
        mDataBinding.collContent.tvEdit.isVisible = isMine
        mDataBinding.collContent.tvAttention.isVisible = !isMine
        // A null hasInterest counts as not following; the label, fill, stroke and text color all
        // switch on this one flag.
        val isInterest = userDetail.hasInterest == true
        mDataBinding.collContent.tvAttention.text = if (isInterest) "已关注" else "关注"
        mDataBinding.collContent.tvAttention.background = DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(100f))
                .setSolidColor(ColorUtils.string2Int(if (isInterest) "#00000000" else "#1E1F23"))
                .setStrokeColor(ColorUtils.string2Int(if (isInterest) "#A01E1F23" else "#00000000"))
                .setStrokeWidth(SizeUtils.dp2px(if (isInterest) 1F else 0F))
                .build()
        mDataBinding.collContent.tvAttention.setTextColor(ColorUtils.string2Int(if (isInterest) "#A0A7AD" else "#ffffff"))
        //球友信息
        mDataBinding.collContent.tvOriginalBallPlayWay.text = userDetail.gameTypeDictLabel ?: ""
        GlideUtil.loadUrl(this, userDetail.gameTypeCssClass, mDataBinding.collContent.ivOriginalBallPlayWayFlag)
        // Both the label and the flag are hidden when gameType is null or empty, even if
        // gameTypeDictLabel has text.
        mDataBinding.collContent.tvOriginalBallPlayWay.isVisible = !userDetail.gameType.isNullOrEmpty()
        mDataBinding.collContent.ivOriginalBallPlayWayFlag.isVisible = !userDetail.gameType.isNullOrEmpty()
        //身高 体重
        val sb = StringBuilder()
        userDetail.height?.let {
            sb.append("$it" + "cm")
        }
        userDetail.weight?.let {
            sb.append("${if (sb.isNotEmpty()) " " else ""}$it" + "kg")
        }
        mDataBinding.collContent.tvHeightWeight.text = sb
        mDataBinding.collContent.tvHeightWeight.isVisible = sb.isNotEmpty()
        mDataBinding.collContent.ivHeightWeightFlag.isVisible = sb.isNotEmpty()
        //年龄
        val birth = userDetail.birthday
        // Age counts whole calendar years from the first four characters of the birthday and the
        // current year from TimeUtils' default "yyyy-MM-dd HH:mm:ss" string, ignoring month and
        // day; a birth year 30 below the current year shows 30岁, and non-digit leading characters
        // make toInt throw.
        if (!birth.isNullOrEmpty() && birth.length > 4) {
            val byear = birth.substring(0, 4).toInt()
            val year = TimeUtils.getNowString().substring(0, 4).toInt()
            mDataBinding.collContent.tvAge.text = "${year - byear}岁"
        }
        // Visibility tests only for a non-empty birthday, independent of the length check above.
        mDataBinding.collContent.tvAge.isVisible = !userDetail.birthday.isNullOrEmpty()
        mDataBinding.collContent.ivAgeFlag.isVisible = !userDetail.birthday.isNullOrEmpty()
        //职业
        val occupation = userDetail.occupation
        mDataBinding.collContent.tvCareer.text = occupation ?: ""
        mDataBinding.collContent.tvCareer.isVisible = !occupation.isNullOrBlank()
        mDataBinding.collContent.ivCareerFlag.isVisible = !occupation.isNullOrBlank()
        //常驻地
        val areaName = userDetail.customerTableSetting?.areaName ?: "漂流ing"
        mDataBinding.collContent.tvArea.text = areaName
        //付款方式
        val payWay = userDetail.customerTableSetting?.paymentMethodName ?: "土豪还未发话"
        mDataBinding.collContent.tvPayWay.text = payWay
        //玩法
        mDataBinding.collContent.tvPlayWay.text = userDetail.gameTypeDictLabel ?: "玩法成迷中"
        GlideUtil.loadUrl(this, userDetail.gameTypeCssClass, mDataBinding.collContent.ivPlayWayFlag)
        //球龄
        val ballYear = userDetail.customerTableSetting?.ballCollarName ?: "高手不露岁月"
        mDataBinding.collContent.tvBallYear.text = ballYear
        //拼桌状态
        val tableStatus = userDetail.tableShareStatus
        // tableShareStatus 3 and 2 get their own label, text color and drawable; every other
        // value, including null, falls to the free state.
        val preStatusTitle = when (tableStatus) {
            3 -> "对局中"
            2 -> "拼桌中"
            else -> "空闲中"
        }
        val preDrawableRes = when (tableStatus) {
            3 -> ColorUtils.string2Int("#FF6363")
            2 -> ColorUtils.string2Int("#FF8133")
            else -> ColorUtils.string2Int("#01CCA3")
        }
        val preDrawable = when (tableStatus) {
            3 -> R.drawable.shape_user_status_gaming
            2 -> R.drawable.shape_user_status_sharing
            else -> R.drawable.shape_user_status_free
        }
        mDataBinding.tvStatus.text = preStatusTitle
        mDataBinding.tvStatus.setTextColor(preDrawableRes)
        mDataBinding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(preDrawable, 0, 0, 0)
        //价格
        val price = userDetail.customerTableSetting?.fareAmount ?: 0
        val spannableString = SpannableString(if (price > 0) "¥$price/小时" else "")
        if (price > 0) {
            // Enlarges only the digits: for 30 the text is "¥30/小时" and the span covers [1, 3),
            // the "30" after the currency sign.
            spannableString.setSpan(RelativeSizeSpan(1.75f), 1, price.toString().length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mDataBinding.tvPrice.text = if (price > 0) spannableString else ""
        mDataBinding.tvPrice.isVisible = price > 0
        // INVISIBLE rather than GONE keeps the divider's space in the layout when there is no
        // price.
        mDataBinding.vPriceLine.visibility = if (price > 0) View.VISIBLE else View.INVISIBLE
        //消息、拼桌
        mDataBinding.clMsgShareOrder.isVisible = !isMine
        mDataBinding.collContent.ivWonderfullyTarget.setImageResource(if (isMine) R.drawable.ic_mine_user_homepage_my_wonderfully else R.drawable.ic_mine_user_homepage_wonderfully)
        // Fills the three preview slots from the first three notes, using each note's first
        // resource; a non-photo ending in ".mp4" shows a generated video cover.
        arrayOf<ImageView>(
                mDataBinding.collContent.ivWonderfullyPhoto1,
                mDataBinding.collContent.ivWonderfullyPhoto2,
                mDataBinding.collContent.ivWonderfullyPhoto3,
        ).forEachIndexed { index, imageView ->
            val notesInfo = mViewModel.mNotesListLiveData.value?.getOrNull(index)
            val firstResource = notesInfo?.resources?.getOrNull(0)
            // A slot whose note or resource is missing is not cleared and keeps whatever image it
            // had before.
            if (firstResource != null) {
                if (!firstResource.isPhoto && firstResource.resourceUrl?.endsWith(".mp4") == true) {
                    val url = CommonUtil.getVideoUrlCover(firstResource.resourceUrl)
                    GlideUtil.loadRadiusImage(this, url, imageView, 8)
                } else {
                    GlideUtil.loadRadiusImage(this, firstResource.resourceUrl, imageView, 8)
                }
            }
            // Only the first slot is made clickable, and only once a note exists for it; it opens
            // the same list as the "more" arrow.
            if (index == 0 && notesInfo != null) {
                imageView.setOnClickListener {
                    SportsPersonalWonderfullyListActivity.startActivity(this@UserHomepageActivity, mViewModel.mUserId)
                }
            }
        }
        mDataBinding.collContent.ivWonderfullyMore.isVisible = !mViewModel.mNotesListLiveData.value.isNullOrEmpty()
        val text = if (isMine) "发布得积分  奖励" else "TA还未发布精彩瞬间"
        val spStr = SpannableString(text)
        // Indices 5 to 7 cover the two spaces in the text, which the gold coin image replaces, so
        // editing that string means moving the span.
        if (isMine) spStr.setSpan(ImageSpan(this, R.drawable.ic_common_coin_gold), 5, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDataBinding.collContent.tvWonderfullyEmpty.text = spStr
        mDataBinding.collContent.tvWonderfullyEmpty.isVisible = mViewModel.mNotesListLiveData.value.isNullOrEmpty()
        mDataBinding.collContent.ivWonderfullyEmptyFlag.isVisible = mViewModel.mNotesListLiveData.value.isNullOrEmpty()
        mDataBinding.collContent.ivWonderfullyEmptyFlag.setImageResource(if (isMine) R.drawable.ic_mine_wonderfully_empty6 else R.drawable.ic_mine_wonderfully_empty)
        //PK成绩
        val tableInfo = userDetail.singleTableResp
        val isWinResult = tableInfo?.winLoss == 1
        SpanUtils.with(mDataBinding.collContent.tvPkResult)
                .append((tableInfo?.winLossNum ?: 0).toString()).setFontSize(resources.getDimensionPixelSize(R.dimen.dp_13))
                .append(" ")
                .append(if (isWinResult) "连胜" else "连败")
                .create()
        mDataBinding.collContent.tvPkResult.background = DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(0F), SizeUtils.dp2px(8F), SizeUtils.dp2px(8F), SizeUtils.dp2px(0F))
                .setGradientAngle(0)
                .setGradientColor(ColorUtils.string2Int(if (isWinResult) "#3EB3FF" else "#FF4A4A"),
                        ColorUtils.string2Int(if (isWinResult) "#0000E3B5" else "#00FF4AD2"))
                .build()
        // The streak badge shows only for a positive streak count, and the share count only for a
        // positive share count.
        mDataBinding.collContent.tvPkResult.isVisible = tableInfo != null && tableInfo.winLossNum > 0
        SpanUtils.with(mDataBinding.collContent.tvPkTimes)
                .append((tableInfo?.shareTableNum ?: 0).toString()).setFontSize(resources.getDimensionPixelSize(R.dimen.dp_18)).setForegroundColor(resources.getColor(R.color.main_color))
                .append("次拼桌")
                .create()
        mDataBinding.collContent.tvPkTimes.isVisible = tableInfo != null && tableInfo.shareTableNum > 0
        // The formatted rate gets a three-character suffix, so length - 3 colors exactly the
        // number part.
        val rate = UserHomepageViewModel.getFormatStr((tableInfo?.winRate ?: 0).toDouble())
        val sstr = SpannableString(rate + "%胜率")
        sstr.setSpan(ForegroundColorSpan(ColorUtils.string2Int("#1E1F23")), 0, sstr.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Only the integer part is enlarged: "66.7%胜率" enlarges "66", while a rate with no decimal
        // point enlarges the whole number.
        val pointIndex = sstr.indexOf(".")
        if (pointIndex != -1) {
            sstr.setSpan(RelativeSizeSpan(1.8f), 0, pointIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            sstr.setSpan(RelativeSizeSpan(1.8f), 0, rate.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mDataBinding.collContent.tvPkRate.text = sstr
        // The zero-games image appears exactly when the share-count text above is hidden.
        mDataBinding.collContent.ivGaming0Times.isVisible = tableInfo == null || tableInfo.shareTableNum <= 0
        (mDataBinding.pkRvList.adapter as BaseQuickAdapter<UserPKRecord, *>)
                .submitList(mViewModel.mUserPKRecordListLiveData.value?.records ?: emptyList())
        (mDataBinding.evaluateRvList.adapter as BaseQuickAdapter<UserPKEvaluateRecord, *>)
                .submitList(mViewModel.mUserPKEvaluateRecordListLiveData.value?.records ?: emptyList())
        //分享
        mDataBinding.ivShare.isVisible = true
        //教练
        val isTrainer = userDetail.isTrainer
        if (isTrainer) {

        }
    }

    /**
     * Fills the store card, looked up by id inside clTrainerStore, with the total count and the
     * records; the card is hidden when there are no records.
     */
    private fun refreshTrainerStoreShopList() {
        val list = mViewModel.mBallClubListLiveData.value
        val tvTrainerStoreShop = mDataBinding.collContent.clTrainerStore.findViewById<TextView>(R.id.tv_stay_store_shop_number)
        // The text shows the server total, which can be larger than the number of records placed
        // in the banner.
        tvTrainerStoreShop.text = "${list?.total ?: 0}家门店"
        val baner = mDataBinding.collContent.clTrainerStore.findViewById<Banner<NearbyBallClubOrTrainerInfo, *>>(R.id.trainer_banner)
        baner.setDatas(list?.records ?: ArrayList())
        mDataBinding.collContent.clTrainerStore.isVisible = list?.records.isNullOrEmpty().not()
    }

    /**
     * Feeds the coupon list and shows its section only when there is at least one coupon.
     */
    private fun refreshTrainerCouponList() {
        val list = mViewModel.mCouponListListLiveData.value
        (mDataBinding.collContent.couponRvList.adapter as BaseQuickAdapter<CouponInfo, *>)
                .submitList(list?.records ?: emptyList())
        mDataBinding.collContent.clCoupon.isVisible = list?.records.isNullOrEmpty().not()
    }

    /**
     * Switches between the PK grid and the evaluation list; the empty hint checks only the list
     * being shown, so its text and icon are chosen for that tab.
     */
    private fun switchPKTitle(isPK: Boolean) {
        setPKTitleStyle(mDataBinding.tvPk, isPK)
        setPKTitleStyle(mDataBinding.tvPlayerEvaluate, !isPK)
        mDataBinding.pkRvList.isVisible = isPK
        mDataBinding.evaluateRvList.isVisible = !isPK
        // Reads the adapter's current items, so the count is only right after fillData has
        // submitted the latest lists.
        val listSize = if (isPK) (mDataBinding.pkRvList.adapter as BaseQuickAdapter<UserPKRecord, *>).items.size else (mDataBinding.evaluateRvList.adapter as BaseQuickAdapter<String, *>).items.size
        mDataBinding.tvPkEvaluateEmpty.isVisible = listSize == 0
        mDataBinding.tvPkEvaluateEmpty.text = if (isPK) "也许下一局就是高能名场面～" else "大家都在埋头打球，还没来得及评价~"
        mDataBinding.tvPkEvaluateEmpty.setCompoundDrawablesRelativeWithIntrinsicBounds(0, if (isPK) R.drawable.ic_mine_user_homepage_pk_empty else R.drawable.ic_mine_user_homepage_evaluate_empty, 0, 0)
    }

    /**
     * Gives the selected tab title a rounded filled background, fake bold and the dark text color,
     * and the other title the plain style.
     */
    private fun setPKTitleStyle(titleTv: BLTextView, isSel: Boolean) {
        titleTv.background = DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(100f))
                .setSolidColor(ColorUtils.string2Int(if (isSel) "#FFFFFF" else "#00FFFFFF"))
                .build()
        titleTv.paint.isFakeBoldText = isSel
        titleTv.setTextColor(ColorUtils.string2Int(if (isSel) "#1E1F23" else "#A0A7AD"))
    }

    /**
     * Guests are sent to login instead of seeing the share menu.
     */
    private fun popupShareDialog() {
        if (!AppDataManager.getInstance().isLogined) {
            AppDataManager.getInstance().launchLogin()
            return
        }
        // The block state is read once when the dialog opens; the block option sends its inverse,
        // and the label set below uses the same value.
        val isBlack = mViewModel.mUserDetailLiveData.value?.hasBlack ?: false
        val dialog = ShareDialogFragment.newInstance(ShareDialogFragment.FROM_USER_HOME_PAGE, mViewModel.mUserId.toString())
        dialog.setEventListener(object : ShareDialogFragment.OnEventListener {
            override fun onSelect(type: Int) {
                when (type) {
                    // Both share options send the same link card; the last boolean passed to the
                    // share call is true only for OPTION_FRIENDS.
                    ShareDialogFragment.OPTION_FRIEND, ShareDialogFragment.OPTION_FRIENDS -> {
                        val title = mViewModel.mUserDetailLiveData.value?.nickName ?: ""
                        // The avatar goes through getResizePhoto first, and a fixed image is used
                        // whenever that returns null.
                        val picUrl = CommonUtil.getResizePhoto(mViewModel.mUserDetailLiveData.value?.avatar  ?: "") ?: "https://cdn.example/logo/logo2.png"
                        // The share link is built by putting the user id into
                        // Constants.SHARE_USER_URL; the copy-link option builds the same string.
                        val action = String.format(Constants.SHARE_USER_URL, mViewModel.mUserId.toString())
                        ShareManager.getInstance().shareLinkToWeiXin(title,
                                "点击查看对方个人资料，一键开启约战~",
                                picUrl,
                                action, type == ShareDialogFragment.OPTION_FRIENDS, null)
                    }
                    ShareDialogFragment.OPTION_LINK -> {
                        val cm = MainApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val mClipData = ClipData.newPlainText("link", String.format(Constants.SHARE_USER_URL, mViewModel.mUserId.toString()))
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData)
                        ToastUtils.showShort("已复制")
                    }
                    ShareDialogFragment.OPTION_REPORT -> {
                        ReportActivity.startActivity(this@UserHomepageActivity, mViewModel.mUserId.toString(), 1)
                    }
                    ShareDialogFragment.OPTION_BLACK -> {
                        mViewModel.blackOrUnBlack(!isBlack)
                    }
                    else -> {

                    }
                }
            }
        })
        dialog.show(supportFragmentManager, "ShareDialogFragment")
        // Delayed because DialogFragment.show commits its transaction asynchronously, so the
        // dialog's views are not there right after the call.
        mDataBinding.ivShare.postDelayed({
            dialog.setBlackText(if (isBlack) "解除拉黑" else "拉黑")
        }, 100L)
    }

    /**
     * Sets up the album banner, the cover image click and the store banner, and wires the banner
     * and thumbnail strip so each follows the other.
     */
    private fun initBanner() {
        val advAdapter = object : BannerAdapter<AlbumInfo, QuickViewHolder>(null) {
            override fun onCreateHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_community_note_photo_list, parent)
            }

            override fun onBindView(holder: QuickViewHolder, data: AlbumInfo, position: Int, size: Int) {
                // A banner page binds only the photo's image URL into the shared photo item
                // layout.
                GlideUtil.loadUrl(this@UserHomepageActivity, data.image, holder.getView<ImageView>(R.id.iv_pic))
            }

        }
        mDataBinding.collContent.albumBanner.setAdapter(advAdapter)
                .addBannerLifecycleObserver(this)
                .setOnBannerListener { data, position ->
                    showPhotos(position)
                }
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    // Each page change goes through clickCoverGallery, which updates the cover,
                    // the selected index and the thumbnail focus.
                    override fun onPageSelected(position: Int) {
                        clickCoverGallery(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                })
        mDataBinding.collContent.photoBanner.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200L) {
            override fun onDebouncingClick(v: View) {
                // -1 means no photo is selected; fillData sets the index to 0 once album photos
                // exist.
                if (mViewModel.mChooseIndex == -1) return
                showPhotos(mViewModel.mChooseIndex)
            }
        })
        // Banner adapter for the trainer's stores: name, average score as text and rating level,
        // review count, distance, and a button that opens map navigation for the store.
        val couponAdapter = object : BannerAdapter<NearbyBallClubOrTrainerInfo, QuickViewHolder>(null) {
            override fun onCreateHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_mine_user_homepage_store_shop, parent)
            }

            override fun onBindView(holder: QuickViewHolder, data: NearbyBallClubOrTrainerInfo, position: Int, size: Int) {
                // A null average score shows as 0.0 with an empty rating; setLevel gets the score
                // cut down to an integer.
                val score: Float = data.clubAvgScore ?: 0f
                GlideUtil.loadUrlCircleImage(this@UserHomepageActivity, data.logoImageUrl, holder.getView<ImageView>(R.id.iv_store_shop_cover))
                holder.setText(R.id.tv_store_shop_name, data.clubName)
                        .setText(R.id.tv_store_shop_score, score.toString())
                        .setText(R.id.tv_store_shop_comment_number, "${data.evaluateCount}条评价")
                        .setText(R.id.tv_store_shop_location_address, ReservationListViewModel.getDistance(data.distance).toString())
                        .getView<MyRatingBar>(R.id.tv_store_shop_score_rb).setLevel(score.toInt())
                holder.getView<TextView>(R.id.tv_guide_to_club).setOnClickListener {
                    CommonUtil.popupMapOptionDialog(this@UserHomepageActivity, data.latitude, data.longitude, data.clubName)
                }
            }
        }
        (mDataBinding.collContent.clTrainerStore.findViewById<Banner<*, *>>(R.id.trainer_banner))
                .addBannerLifecycleObserver(this)
                .setOnBannerListener { data, position ->
                    LogUtils.d("position：$position")
                    // Items that are not store entries are ignored; the others open that store's
                    // detail screen by id.
                    val info = data as? NearbyBallClubOrTrainerInfo ?: return@setOnBannerListener
                    StoreShopDetailInfoActivity.startActivity(this@UserHomepageActivity, info.id)
                }
                .setAdapter(couponAdapter)
    }

    /**
     * Opens the viewer over every album photo at the given index; a null image URL becomes an
     * empty string and each pair's second value is empty.
     */
    private fun showPhotos(position: Int) {
        val pics = ArrayList<Pair<String, String>>()
        mViewModel.mUserAlbumListLiveData.value?.forEach {
            pics.add(Pair(it.image ?: "", ""))
        }
        PhotoShowActivity.startActivity(this@UserHomepageActivity, mViewModel.mUserId, pics, position)
    }

    /**
     * Syncs to a banner page: loads that photo into the cover, scrolls the strip to it and records
     * it as chosen, then rebinds every item so only that thumbnail shows the focus marker.
     */
    private fun clickCoverGallery(index: Int) {
        val adapter = mDataBinding.collContent.albumRvList.adapter as? BaseQuickAdapter<*, *> ?: return
        // An index outside the strip's items yields null, and the cover then gets a null URL.
        val info = adapter.getItem(index) as? AlbumInfo
        GlideUtil.loadUrl(this, info?.image, mDataBinding.collContent.photoBanner)
        mDataBinding.collContent.albumRvList.scrollToPosition(index)
        mViewModel.mChooseIndex = index
        adapter.notifyDataSetChanged()
    }

    private fun initRvList() {
        mDataBinding.collContent.albumRvList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val adapter = object : BaseQuickAdapter<AlbumInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_mine_user_homepage_album_wall, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AlbumInfo?) {
                // The focus frame follows mChooseIndex, which clickCoverGallery updates and then
                // rebinds.
                holder.setVisible(R.id.iv_focus, position == mViewModel.mChooseIndex)
                val imageUrl = item?.image ?: ""
                GlideUtil.loadRadiusImage(context, imageUrl, holder.getView<ImageView>(R.id.iv_cover), 4)
            }
        }
        // Thumbnail position n maps to banner page n + 1, the same offset fillData uses when it
        // selects the first photo.
        adapter.setOnItemClickListener { adapter, view, position ->
            mDataBinding.collContent.albumBanner.setCurrentItem(position + 1)
        }
        mDataBinding.collContent.albumRvList.adapter = adapter
        mDataBinding.collContent.couponRvList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val couponAdapter = object : BaseQuickAdapter<CouponInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_user_homepage_coupon_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CouponInfo?) {
                // The original price keeps its currency sign and is struck through only when above
                // 0; a null price shows as "¥" with no strike.
                val price: CharSequence = ReservationListViewModel.getSimplePrice("¥${item?.originalPrice ?: ""}")
                val spannableString = SpannableString(price)
                if ((item?.originalPrice ?: 0.0) > 0) {
                    spannableString.setSpan(StrikethroughSpan(), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Comma-separated equity tags are joined with slashes, and the trailing slash is
                // removed, so "A,B" becomes "A/B".
                val tags: List<String>? = item?.equity?.split(",")
                val sb = StringBuilder("")
                tags?.forEach {
                    sb.append("${it}/")
                }
                if (sb.endsWith("/")) {
                    sb.deleteCharAt(sb.length - 1)
                }
                holder.setText(R.id.tv_name, item?.couponName ?: "")
                        .setText(R.id.tv_tags, sb)
                        .setText(R.id.tv_price, ReservationListViewModel.getSimplePrice("${item?.salesPrice ?: ""}"))
                        .setText(R.id.tv_original_price, spannableString)
                holder.getView<GradientColorTextView>(R.id.tv_price).setGradientColor(ColorUtils.string2Int("#FF5340"), ColorUtils.string2Int("#FF4073"), true)
                holder.getView<GradientColorTextView>(R.id.tv_money_flag).setGradientColor(ColorUtils.string2Int("#FF5340"), ColorUtils.string2Int("#FF4073"), false)
                // Only the first comma-separated cover URL is loaded; with no cover it passes
                // null.
                GlideUtil.loadRadiusImage(this@UserHomepageActivity, item?.couponImage?.split(",")?.getOrNull(0), holder.getView<ImageView>(R.id.iv_cover), 6)
            }
        }
        // The buy button has its own 500 ms debounce and opens the purchase dialog for that
        // coupon, while a tap elsewhere on the item opens the coupon detail.
        couponAdapter.addOnDebouncedChildClick(R.id.iv_buy, 500) { adapter, view, position ->
            val coupon = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            BuyCouponDialogFragment.newInstance(mViewModel.mUserId.toString(), false, coupon, mViewModel.mUserDetailLiveData.value)
                    .show(this@UserHomepageActivity.supportFragmentManager, BuyCouponDialogFragment::class.simpleName)
        }
        couponAdapter.setOnItemClickListener { adapter, view, position ->
            val coupon = adapter.getItem(position) ?: return@setOnItemClickListener
            CouponDetailActivity.startActivity(this@UserHomepageActivity, coupon.id, mViewModel.mUserId.toString(), false, mViewModel.mUserDetailLiveData.value)
        }
        mDataBinding.collContent.couponRvList.adapter = couponAdapter
        mDataBinding.srl.setEnableLoadMore(false)
        // PK records are laid out five per row.
        mDataBinding.pkRvList.layoutManager = GridLayoutManager(this, 5)
        val pkAdapter = PkAdapter()
        pkAdapter.setOnItemClickListener { adapter, view, position ->

        }
        mDataBinding.pkRvList.adapter = pkAdapter
        mDataBinding.evaluateRvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDataBinding.evaluateRvList.addItemDecoration(EvaluateItemDecoration())
        val evaluateAdapter = EvaluateAdapter()
        evaluateAdapter.setOnItemClickListener { adapter, view, position ->

        }
        mDataBinding.evaluateRvList.adapter = evaluateAdapter
    }

    /**
     * Fades the compact avatar/nickname bar in over the last 75 dp of collapse while the status
     * tag fades out, and switches the back and share icons past 60%.
     */
    private fun initPKTitleBar() {
        mDataBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val off = appBarLayout.totalScrollRange - SizeUtils.dp2px(75F) + verticalOffset
            val percent = if (off > 0) {
                0F
            } else {
                abs(off).toFloat() / SizeUtils.dp2px(75F)
            }
            // Clamps at 1 so opacity never goes above full.
            val alpha = if (percent > 1) 1F else percent
            mDataBinding.clAvatarNickname.alpha = alpha
            mDataBinding.tvStatus.alpha = 1 - alpha
            mDataBinding.ivBack.setImageResource(if (alpha > 0.6F) R.drawable.ic_common_back else R.drawable.ic_common_back_white)
            mDataBinding.ivShare.setImageResource(if (alpha > 0.6F) R.drawable.ic_common_share6 else R.drawable.ic_common_share_white)
        })
    }

    /**
     * Turns on EventBus registration so the login and refresh handlers above receive events.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, userId: Long) {
            if (!AppDataManager.getInstance().isLogined) {
                AppDataManager.getInstance().launchLogin()
                return
            }
            if (userId == 0L) return
            val intent = Intent(context, UserHomepageActivity::class.java)
            intent.putExtra("userId", userId)
            // An Application context has no activity task, so the launch needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context is Application) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
