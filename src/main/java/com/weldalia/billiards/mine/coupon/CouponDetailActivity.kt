/*
 * Shows one coupon's detail screen in three modes: a store coupon, a trainer coupon, or a preview
 * of a coupon object passed in through the intent. initView wires the debounced click targets and
 * builds the banners and the horizontal coupon list. initData hands the extras to
 * BuyCouponViewModel and starts the queries for the chosen mode. Four LiveData streams (user
 * detail, related coupons, coupon detail, store list) each trigger fillData, which redraws the
 * whole screen from whatever has arrived so far. fillData casts couponRvList.adapter, so
 * initRvList must have run before any LiveData emits.
 */
package com.weldalia.billiards.mine.coupon

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.PhotoShowActivity
import com.weldalia.billiards.data.local.CouponExtraInfo
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.data.mine.bean.UserDetail
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.databinding.ActivityMineCouponDetailBinding
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import com.weldalia.billiards.ui.MyRatingBar
import com.weldalia.billiards.utils.CheckParamUtil
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import kotlin.math.abs

/**
 * 优惠券-优惠券详情
 */
class CouponDetailActivity :
    BaseVMDBActivity<BuyCouponViewModel, ActivityMineCouponDetailBinding>() {
    /**
     * Adapter for the horizontal list of other coupons of the same trainer; it is assigned in
     * initRvList and, being lateinit, throws if read before that.
     */
    private lateinit var mAdapter: BaseQuickAdapter<CouponInfo, QuickViewHolder>

    override fun getLayoutResourceId(): Int = R.layout.activity_mine_coupon_detail

    override fun initView() {
        super.initView()
        initRvList()
        // These five views share one debounced listener, so a second tap within 200 ms is dropped
        // and onClickedView picks the action by view id.
        arrayOf(
            mDataBinding.ivBack,
            mDataBinding.ivBuy,
            mDataBinding.collContent.tvStayStoreShopNumber,
            mDataBinding.tvCouponMore,
            mDataBinding.ivAvatar
        ).forEach {
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200L){
                override fun onDebouncingClick(v: View) {
                    onClickedView(v)
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        // The extras come from the keys written in startActivity below: couponId, id,
        // isBallClubCoupon, previewCouponInfo, info and user.
        mViewModel.parseArg(intent.extras)
        // a trainer's coupon comes with the trainer's id as "id": the trainer's profile and coupons are read by it
        if (!mViewModel.mIsStoreShopCoupon) mViewModel.mUserId = mViewModel.mId.toLong()
        // Each observer redraws everything, because fillData reads all four LiveData values
        // itself; responses can arrive in any order, and missing ones render as zeros or empty
        // text.
        mViewModel.mUserDetailLiveData.observe(this) {
            fillData()
        }
        mViewModel.mCouponListListLiveData.observe(this) {
            fillData()
        }
        mViewModel.mCouponInfoDetailLiveData.observe(this) {
            fillData()
        }
        mViewModel.mBallClubListLiveData.observe(this) {
            fillData()
        }
        //预览优惠券详情
        val previewCouponInfo = intent?.getSerializableExtra("previewCouponInfo") as? CouponInfo
        // In preview mode the coupon is pushed straight into the detail LiveData instead of being
        // queried, which fires the detail observer and so fillData.
        if (previewCouponInfo != null) {
            mViewModel.mCouponInfoDetailLiveData.value = previewCouponInfo
            //查询用户详情
            mViewModel.queryUserDetail()
            //预览时不可购买
            mDataBinding.ivBuy.isEnabled = false
            //关联的助教优惠券列表
            mViewModel.queryTrainerCouponList()
            //查询门店信息
            val clubId = previewCouponInfo.clubId
            // A preview with no clubId queries the store with an empty id.
            mViewModel.queryStoreShopDetail(clubId ?: "")
        } else {
            // Outside preview, a store coupon needs only its own detail and its store, looked up
            // by mId; a trainer coupon needs detail, sibling coupons, usable stores and the
            // trainer profile.
            if (mViewModel.mIsStoreShopCoupon) {
                mViewModel.queryBallClubCouponDetail() //查询门店优惠券信息
                mViewModel.queryStoreShopDetail(mViewModel.mId) //查询门店信息
            } else {
                mViewModel.queryTrainerCouponDetail() //查询优惠券信息
                mViewModel.queryTrainerCouponList() //关联的助教优惠券列表
                // mId must be a decimal number here, since toLong throws otherwise.
                mViewModel.queryTrainerCouponUsedStoreShopList(mViewModel.mId.toLong())  //查询助教适用门店列表
                mViewModel.queryUserDetail() //查询用户详情
            }
        }
    }

    /**
     * Dispatches the debounced clicks registered in initView by view id; unknown ids do nothing.
     */
    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_buy -> {
                // Buying is ignored until the coupon detail has loaded.
                val couponInfo = mViewModel.mCouponInfoDetailLiveData.value ?: return
                // The store detail, when loaded, is reshaped into the card type the dialog takes;
                // its id comes from clubGaodeId and the fields a store detail lacks are filled
                // with 0 or null. With no store detail the dialog gets null.
                val ballClubOrTrainerInfo = mViewModel.mBallClubDetailInfoLiveData.value?.let {
                    NearbyBallClubOrTrainerInfo(
                        id = it.clubGaodeId,
                        clubName = it.clubName ?: "",
                        logoImageUrl = it.masterImage ?: "",
                        clubAvgScore = it.avgScore?.toFloat(),
                        distance = it.distance,
                        evaluateCount = it.evaluateCount,
                        labelStringList = it.labelList,
                        customerId = 0L,
                        clubId = null, gender = 0, isLike = 0, isSave = 0, likeCount = 0,
                    )
                }
                // The buyer's view of the seller prefers the freshly queried user detail and falls
                // back to mUserDetail.
                val buyCouponDialogFragment = BuyCouponDialogFragment.newInstance(
                    mViewModel.mId,
                    mViewModel.mIsStoreShopCoupon,
                    couponInfo,
                    mViewModel.mUserDetailLiveData.value ?: mViewModel.mUserDetail,
                    ballClubOrTrainerInfo,
                )
                buyCouponDialogFragment.show(
                    supportFragmentManager,
                    BuyCouponDialogFragment::class.java.simpleName
                )
            }

            // Lists the stores where this coupon can be used, keyed by coupon id rather than by
            // trainer id.
            R.id.tv_stay_store_shop_number -> {
                val selectStoreShopWithCouponDialogFragment =
                    SelectStoreShopWithCouponDialogFragment.newInstance(
                        mViewModel.mCouponId
                    )
                selectStoreShopWithCouponDialogFragment.show(
                    supportFragmentManager,
                    SelectStoreShopWithCouponDialogFragment::class.java.simpleName
                )
            }

            // Opens the full coupon list for the trainer whose id is mId.
            R.id.tv_coupon_more -> {
                CouponListActivity.startActivity(
                    this,
                    mViewModel.mId.toLong(),
                )
            }

            R.id.iv_avatar -> {
                // The avatar opens a profile only when mId is all digits, which keeps the toLong
                // conversion from failing on a store id.
                if (CheckParamUtil.isAllNumber(mViewModel.mId))
                    UserHomepageActivity.startActivity(this, mViewModel.mId.toLong())
            }
        }
    }

    /**
     * Redraws the full screen from the current LiveData values and runs on every emission, so it
     * must tolerate any of them being null; it also resets the cover pager label to page 1 each
     * time.
     */
    private fun fillData() {
        val detailInfo = mViewModel.mCouponInfoDetailLiveData.value
        //价格
        val priceStr = detailInfo?.salesPrice?.toString() ?: "0"
        //封面图
        val couponImage = detailInfo?.couponImage?.split(",") ?: emptyList()
        // Cover images are stored as one comma-separated string; "a.jpg,b.jpg" gives two pages and
        // a visible "1/2" label, while an empty string gives one empty entry and hides the label.
        mDataBinding.collContent.banner.setDatas(couponImage)
        mDataBinding.collContent.tvCoverPager.text = "1/${couponImage?.size ?: 0}"
        mDataBinding.collContent.tvCoverPager.visibility =
            if ((couponImage?.size ?: 0) > 1) View.VISIBLE else View.GONE
        mDataBinding.collContent.tvSaleNumber.text = "销量${detailInfo?.salesCount ?: 0}"
        //优惠券名称
        mDataBinding.collContent.tvCouponName.text = detailInfo?.couponName ?: ""
        //优惠券销售价
        val priceStr1 =
            ReservationListViewModel.getSimplePrice("\u00A5${priceStr}")
        // The span covers index 0 to 1 and so shrinks only the first character, which is the ¥
        // prefix as long as getSimplePrice keeps it leading.
        val priceSp = SpannableString(priceStr1).apply {
            setSpan(
                RelativeSizeSpan(0.65f),
                0,
                1,//起始下标为0，终点下标为1
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            ) //我们把"￥""缩小
        }
        //优惠券原价
        val originalPriceStr = detailInfo?.originalPrice
        // A missing original price still renders as "¥0", but the strikethrough is added only for
        // values above 0.0, so zero prices appear plain.
        val originalPrice =
            ReservationListViewModel.getSimplePrice("\u00A5${originalPriceStr ?: 0}")
        val originalPriceSp = SpannableString(originalPrice).apply {
                if ((detailInfo?.originalPrice ?: 0.0) > 0.0)
                    setSpan(
                        StrikethroughSpan(),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    ) //中划线
        }
        mDataBinding.collContent.tvPrice.text = priceSp
        mDataBinding.collContent.tvOriginalPrice.text = originalPriceSp
        mDataBinding.collContent.tvUseTime.text =
            "${detailInfo?.usableTime}"  //可用次数
        mDataBinding.collContent.tvDesc.text =
            detailInfo?.description ?: ""  //描述
        //权益
        val equityList = detailInfo?.equity?.split(",") ?: emptyList()
        arrayOf(
            mDataBinding.collContent.tvTag1,
            mDataBinding.collContent.tvTag2,
            mDataBinding.collContent.tvTag3
        ).forEachIndexed { index, textView ->
            textView.text = equityList.getOrNull(index)
            val isShow = equityList.getOrNull(index).isNullOrEmpty().not()
            textView.visibility = if (isShow) View.VISIBLE else View.GONE
        }
        //底部栏优惠券信息
        mDataBinding.tvMoneyFlag.setGradientColor(
            ColorUtils.string2Int("#FF5340"),
            ColorUtils.string2Int("#FF4073"),
            true
        )
        // The bottom bar repeats the sale price without the ¥ prefix; the same red-to-pink
        // gradient pair is applied to the money flag, this price and the low-price tag.
        mDataBinding.tvPrice2.text = ReservationListViewModel.getSimplePrice(priceStr)
        mDataBinding.tvPrice2.setGradientColor(
            ColorUtils.string2Int("#FF5340"),
            ColorUtils.string2Int("#FF4073"),
            true
        )
        // The same Spannable, strikethrough included, is reused for the second original-price
        // view.
        mDataBinding.tvOriginalPrice2.text = originalPriceSp
        mDataBinding.tvPriceLow.setGradientColor(
            ColorUtils.string2Int("#FF5340"),
            ColorUtils.string2Int("#FF4073"),
            true
        )

        // The intent is read again on each redraw to know whether this is a preview.
        val previewCouponInfo = intent?.getSerializableExtra("previewCouponInfo") as? CouponInfo

        //关联的门店列表
        val ballClubDetailInfoList = mViewModel.mBallClubListLiveData.value
        // The count comes from the paged result's total, not from the number of records loaded.
        mDataBinding.collContent.tvStayStoreShopNumber.text =
            "共${ballClubDetailInfoList?.total ?: 0}家门店可用"
        // INVISIBLE rather than GONE keeps the row's space in the layout for store coupons and
        // previews.
        mDataBinding.collContent.tvStayStoreShopNumber.visibility =
            if (mViewModel.mIsStoreShopCoupon || previewCouponInfo != null) View.INVISIBLE else View.VISIBLE
        mDataBinding.collContent.ivBallClubMore.visibility =
            if (mViewModel.mIsStoreShopCoupon || previewCouponInfo != null) View.INVISIBLE else View.VISIBLE
        // Despite its name, trainerBanner is fed the store records of the usable-store query.
        mDataBinding.collContent.trainerBanner.setDatas(
            ballClubDetailInfoList?.records ?: emptyList<Any>()
        )
        //使用时间说明
        mDataBinding.tvCouponUseTimeDesc.text =
            if (mViewModel.mIsStoreShopCoupon) "需在门店营业时间内使用" else "助教券的可用时间需在门店营业时间内使用"

        //助教优惠券
        if (!mViewModel.mIsStoreShopCoupon) {
            //助教用户信息
            mDataBinding.tvNickname.text =
                mViewModel.mUserDetailLiveData.value?.nickName
                    ?: mViewModel.mUserDetail?.nickName ?: ""
            // Each trainer field prefers the queried user detail, then mUserDetail, then an empty
            // string, so the header can fill in before the query returns.
            val coachTypeNo = mViewModel.mUserDetailLiveData.value?.coachTypeNo
                ?: mViewModel.mUserDetail?.coachTypeNo ?: ""
            mDataBinding.ivLevel.setImageResource(ResourceUtil.getTrainerBallLevelIcon(coachTypeNo))
            GlideUtil.loadUrlCircleImage(
                this,
                mViewModel.mUserDetailLiveData.value?.avatar ?: mViewModel.mUserDetail?.avatar
                ?: "",
                mDataBinding.ivAvatar
            )
            //关联的优惠券列表
            val couponList = mViewModel.mCouponListListLiveData.value
            (mDataBinding.couponRvList.adapter as BaseQuickAdapter<CouponInfo, QuickViewHolder>)
                .submitList(couponList?.records ?: emptyList())
        }

        //助教优惠券使用可见
        if (!mViewModel.mIsStoreShopCoupon) {
            // These trainer-only views are only ever switched to VISIBLE here; for store coupons
            // fillData leaves them in whatever state the layout gave them.
            mDataBinding.vSpace.visibility = View.VISIBLE
            mDataBinding.tvBgCoupon.visibility = View.VISIBLE
            mDataBinding.tvLabelCoupon.visibility = View.VISIBLE
            mDataBinding.ivTrainerMore.visibility = View.VISIBLE
            mDataBinding.tvCouponMore.visibility = View.VISIBLE
            mDataBinding.ivAvatar.visibility = View.VISIBLE
            mDataBinding.ivLevel.visibility = View.VISIBLE
            mDataBinding.tvNickname.visibility = View.VISIBLE
            mDataBinding.couponRvList.visibility = View.VISIBLE
        }

        // The bottom bar is shown on the first emission of any LiveData, so it appears as soon as
        // any data arrives.
        mDataBinding.vBottomBg.visibility = View.VISIBLE
        mDataBinding.tvBgAction.visibility = View.VISIBLE
        mDataBinding.tvMoneyFlag.visibility = View.VISIBLE
        mDataBinding.ivPriceLowFlag.visibility = View.VISIBLE
        mDataBinding.tvPriceLow.visibility = View.VISIBLE
        mDataBinding.ivBuy.visibility = View.VISIBLE
    }

    /**
     * 初始化列表视图
     */
    private fun initRvList() {
        // Fades the title bar in over the last 75 dp of collapse. With 75 dp = 225 px and a scroll
        // range of 600, offset -375 gives temp 0 and alpha 0, while offset -600 gives temp -225
        // and alpha 1.
        mDataBinding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
            val temp = verticalOffset + (mDataBinding.appBar.totalScrollRange - SizeUtils.dp2px(75f))
            var ratio = if (temp > 0) 0f else abs(temp) / SizeUtils.dp2px(75f).toFloat()
            // Clamps the ratio so alpha never exceeds 1 when the offset runs past the range.
            if (ratio > 1) ratio = 1f
            mDataBinding.vBgTitle.alpha = ratio
            // Past 60 % opacity the title background is dark enough that the back icon switches
            // from the white variant.
            mDataBinding.ivBack.setImageResource(
                if (ratio > 0.6f) R.drawable.ic_common_back
                else R.drawable.ic_common_back_white
            )
        }

        //预览的优惠券信息
        val previewCouponInfo = intent?.getSerializableExtra("previewCouponInfo") as? CouponInfo

        //商品封面
        val coverBannerAdapter = object : BannerImageAdapter<String>(null) {
            // In preview mode cover entries may be local file paths, so anything that
            // CommonUtil.isHttp rejects is loaded as a local image and the rest as URLs.
            override fun onBindView(
                holder: BannerImageHolder,
                data: String?,
                position: Int,
                size: Int
            ) {
                //判断是否为网络url
                if (previewCouponInfo != null && CommonUtil.isHttp(data).not()) {
                    GlideUtil.loadLocalImage(
                        this@CouponDetailActivity,
                        data,
                        holder.imageView,
                        0
                    )
                } else {
                    GlideUtil.loadUrlWithCrop(
                        this@CouponDetailActivity,
                        data,
                        holder.imageView
                    )
                }
                // A tap opens the photo viewer on every cover of the current detail, starting at
                // the tapped page; each image is paired with an empty second string.
                holder.imageView.setOnClickListener {
                    //封面图列表
                    val imagePixInfoList =
                        mViewModel.mCouponInfoDetailLiveData.value?.couponImage?.split(",")
                    if (imagePixInfoList.isNullOrEmpty().not()) {
                        val imageInfoList = ArrayList<Pair<String, String>>()
                        for (s in imagePixInfoList!!) {
                            imageInfoList.add(Pair(s, ""))
                        }
                        PhotoShowActivity.startActivity(
                            this@CouponDetailActivity,
                            AppDataManager.getInstance().mySelfUID,
                            imageInfoList,
                            position
                        )
                    }
                }
            }
        }
        // Clicks on the cover banner are only logged; taps are handled by each image's own
        // listener set in onBindView.
        mDataBinding.collContent.banner //添加生命周期观察者
            .addBannerLifecycleObserver(this)
            .setOnBannerListener { _, position -> LogUtils.d("position：$position") }
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // The pager label is position plus one over realCount, so page index 2 of 3 reads
                // "3/3".
                override fun onPageSelected(position: Int) {
                    mDataBinding.collContent.tvCoverPager.text =
                        "${position + 1}/${mDataBinding.collContent.banner.realCount}"
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        mDataBinding.collContent.banner.setAdapter(coverBannerAdapter)
        //关联门店信息视图
        val trainerBanner = object :
            BannerAdapter<NearbyBallClubOrTrainerInfo, QuickViewHolder>(null) {
            // Each usable store is drawn with the store card layout from the user homepage.
            override fun onCreateHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(
                    R.layout.item_mine_user_homepage_store_shop,
                    parent
                )
            }

            @SuppressLint("SetTextI18n")
            override fun onBindView(
                holder: QuickViewHolder,
                data: NearbyBallClubOrTrainerInfo,
                position: Int,
                size: Int
            ) {
                // A missing score shows as 0.0, and the rating bar takes the truncated integer, so
                // 4.7 fills four stars.
                val clubAvgScore = data.clubAvgScore ?: 0f
                GlideUtil.loadRadiusImage(
                    this@CouponDetailActivity,
                    data.logoImageUrl,
                    holder.getView(R.id.iv_store_shop_cover),
                    6
                )
                holder.setText(R.id.tv_store_shop_name, data.clubName)
                    .setText(R.id.tv_store_shop_score, clubAvgScore.toString())
                    .setText(
                        R.id.tv_store_shop_comment_number,
                        "${data.evaluateCount}条评价"
                    )
                    .setText(
                        R.id.tv_store_shop_location_address,
                        "${ReservationListViewModel.getDistance(data.distance)}"
                    )
                    .getView<TextView>(R.id.tv_guide_to_club).setOnClickListener {
                        // The guide button passes the store's coordinates and name to the map
                        // option dialog.
                        CommonUtil.popupMapOptionDialog(
                            this@CouponDetailActivity,
                            data.latitude,
                            data.longitude,
                            data.clubName
                        )
                    }
                // Tapping the card opens the store detail by the store card's id.
                holder.itemView.setOnClickListener {
                    if (data == null) return@setOnClickListener
                    StoreShopDetailInfoActivity.startActivity(
                        this@CouponDetailActivity,
                        data.id
                    )
                }
                val ratingBar = holder.getView<MyRatingBar>(R.id.tv_store_shop_score_rb)
                ratingBar.setLevel(clubAvgScore.toInt())
            }

        }
        // The banner-level listener also opens the store detail, using the clicked item when it is
        // a store card and ignoring anything else.
        mDataBinding.collContent.trainerBanner
            .addBannerLifecycleObserver(this)
            .setOnBannerListener { data, position ->
                LogUtils.d("position：$position")
                val bannerListener = data as? NearbyBallClubOrTrainerInfo ?: return@setOnBannerListener
                StoreShopDetailInfoActivity.startActivity(
                    this,
                    bannerListener.id
                )
            }
            .setAdapter(trainerBanner)
        //关联助教优惠券列表
        mDataBinding.couponRvList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Binds the trainer's other coupons with the same price formatting as the main header.
        mAdapter = object : BaseQuickAdapter<CouponInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(
                    R.layout.item_mine_coupon_detail_list,
                    parent
                )
            }

            // The cover shown is the first entry of the comma-separated image string, or null when
            // there is none.
            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: CouponInfo?
            ) {
                //优惠券名称
                val couponName = item?.couponName ?: ""
                //优惠券销售价
                val priceStr = item?.salesPrice?.toString() ?: "0"
                val priceStr1 =
                    ReservationListViewModel.getSimplePrice("\u00A5${priceStr}")
                val priceSp = SpannableString(priceStr1).apply {
                    setSpan(
                        RelativeSizeSpan(0.65f),
                        0,
                        1,//起始下标为0，终点下标为1
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    ) //我们把"￥""缩小
                }
                //优惠券原价
                val originalPriceStr = item?.originalPrice
                val originalPrice =
                    ReservationListViewModel.getSimplePrice("\u00A5${originalPriceStr ?: 0}")
                // As in fillData, a zero or missing original price gets no strikethrough.
                val originalPriceSp = SpannableString(originalPrice).apply {
                    if ((item?.originalPrice ?: 0.0) > 0.0)
                        setSpan(
                            StrikethroughSpan(),
                            0,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        ) //中划线
                }
                holder.setText(R.id.tv_name, couponName)
                    .setText(R.id.tv_price, priceSp)
                    .setText(R.id.tv_original_price, originalPriceSp)
                GlideUtil.loadRadiusImage(
                    this@CouponDetailActivity,
                    item?.couponImage?.split(",")?.getOrNull(0),
                    holder.getView(R.id.iv_cover),
                    8
                )
            }

        }
        // Tapping a coupon opens its detail as a trainer coupon with the same mId and the already
        // loaded user detail, then finishes this screen so detail pages don't stack.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // Tapping the coupon already on screen shows a toast instead of reopening it.
            if (item.id == mViewModel.mCouponId) {
                ToastUtils.showShort("已在该团购券详情")
                return@setOnItemClickListener
            }
            startActivity(
                this,
                item.id,
                mViewModel.mId,
                false,
                mViewModel.mUserDetailLiveData.value,
            )
            finish()
        }
        mDataBinding.couponRvList.adapter = mAdapter

    }

    companion object {
        /**
         * Builds the intent whose keys parseArg and the preview lookups read. A null
         * previewCouponInfo is still written, so getSerializableExtra returns null and the normal
         * query path runs. FLAG_ACTIVITY_NEW_TASK is needed when starting from an Application
         * context. FLAG_ACTIVITY_CLEAR_TOP also removes activities stacked above an existing
         * instance of this screen in the task.
         */
        @JvmStatic
        @SuppressLint("SuspiciousIndentation")
        fun startActivity(
            context: Context,
            couponId: Long, //优惠券id
            id: String, //主播的userId 或者 门店的id
            isBallClubCoupon: Boolean,
            userDetail: UserDetail? = null,
            previewCouponInfo: CouponInfo? = null,
            info: CouponExtraInfo? = null,
        ) {
            val intent = Intent(context, CouponDetailActivity::class.java)
            intent.putExtra("couponId", couponId)
            intent.putExtra("id", id)
            intent.putExtra("isBallClubCoupon", isBallClubCoupon)
            intent.putExtra("previewCouponInfo", previewCouponInfo)
            info?.let {
                intent.putExtra("info", it)
            }
            userDetail?.let {
                    intent.putExtra("user", it)
            }
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }
}
