/*
 * Shows the detail screen for a purchased store or trainer coupon order. The launch extras go to
 * BuyCouponViewModel, which then fetches the order detail and, for trainer coupons only, the list
 * of stores where the coupon can be used. Three LiveData observers all call fillData. It redraws
 * the whole screen from whatever values are present at that moment, so it must accept any of them
 * being null, and the order in which the results arrive does not matter. The store banner and its
 * adapter are set up once in initView; fillData only hands it new records.
 */
package com.weldalia.billiards.mine.coupon

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.databinding.ActivityMineCouponOrderWriteOffBinding
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import com.weldalia.billiards.ui.MyRatingBar
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.PhotoUtil
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener

/**
 * 核销券码
 */
class CouponOrderWriteOffActivity : BaseVMDBActivity<BuyCouponViewModel, ActivityMineCouponOrderWriteOffBinding>() {

    companion object {
        /**
         * Packs the four arguments as intent extras under fixed string keys, which initData passes
         * to parseArg through intent.extras.
         */
        @JvmStatic
        fun startActivity(context: Context, couponOrderId: Long, isBallClubCoupon: Boolean, userId: Long, couponId: Long) {
            val intent = Intent(context, CouponOrderWriteOffActivity::class.java)
            intent.putExtra("couponOrderId", couponOrderId)
            intent.putExtra("isBallClubCoupon", isBallClubCoupon)
            intent.putExtra("userId", userId)
            intent.putExtra("couponId", couponId)
            // An Application context has no task of its own to launch into, so NEW_TASK is
            // required there. After the next line the flags always include NEW_TASK and CLEAR_TOP,
            // whatever the context.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_mine_coupon_order_write_off
    }

    override fun initView() {
        super.initView()

        initRvList()

        //门店列表
        mDataBinding.tvUsedStoreShopNumber.setOnClickListener {
            // The dialog is built from mCouponId, so it depends on parseArg having already run in
            // initData.
            SelectStoreShopWithCouponDialogFragment.newInstance(mViewModel.mCouponId).show(supportFragmentManager, SelectStoreShopWithCouponDialogFragment::class.simpleName)
        }

        //返回按钮
        mDataBinding.titleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        super.initData()

        // This must come before the title, the type icon and the queries below, because they all
        // read fields that parseArg sets.
        mViewModel.parseArg(intent.extras)

        mDataBinding.titleBar.tvTitle.text = (if(mViewModel.mIsStoreShopCoupon) "商家" else "助教") + "券码详情"
        mDataBinding.ivCouponTypeFlag.setImageResource(if(mViewModel.mIsStoreShopCoupon) R.drawable.ic_mine_coupon_store_group_coupon else R.drawable.ic_mine_coupon_trainer_group_coupon)

        // Each observer ignores the value it receives and re-reads all three LiveData values
        // inside fillData.
        mViewModel.mCouponOrderLiveData.observe(this) {
            fillData()
        }
        mViewModel.mBallClubListLiveData.observe(this) {
            fillData()
        }
        mViewModel.mBallClubDetailInfoLiveData.observe(this) {
            fillData()
        }

        //查询数据
        mViewModel.queryCouponOrderDetail()
        // Store coupons skip this query, so the store list can stay empty for them. The count text
        // and the more arrow are made invisible for that case.
        if(!mViewModel.mIsStoreShopCoupon) {
            mViewModel.queryTrainerCouponUsedStoreShopList(mViewModel.mUserId) //助教券查询适用门店列表
        }
    }

    /**
     * 填充数据
     */
    private fun fillData() {
        val couponOrderInfo = mViewModel.mCouponOrderLiveData.value
        val couponInfo = couponOrderInfo?.coupon
        val orderInfo = couponOrderInfo?.couponOrder

        //图片
        var couponImageList = couponInfo?.couponImage?.split(",")
        // Takes only the first entry of the comma-separated image list; for "a.jpg,b.jpg" the
        // cover is a.jpg. A missing list passes an empty string.
        GlideUtil.loadRadiusImage(this, couponImageList?.getOrNull(0) ?: "", mDataBinding.ivCover, 8)
        mDataBinding.tvName.text = couponInfo?.couponName ?: ""
        mDataBinding.tvTime.text = couponInfo?.usableTime ?: ""

        //优惠项
        val couponPrivilege = couponInfo?.equity
        val couponPrivilegeList = couponPrivilege?.split(",")
        // Shows at most three privilege tags; for "8折,免台费" the first two are shown and the third
        // is GONE. Any entries after the third are ignored.
        arrayOf(mDataBinding.tvTag1, mDataBinding.tvTag2, mDataBinding.tvTag3)
            .forEachIndexed { index, blTextView ->
                blTextView.text = couponPrivilegeList?.getOrNull(index)
                blTextView.visibility = if(couponPrivilegeList?.getOrNull(index).isNullOrEmpty()) View.GONE else View.VISIBLE
            }

        //二维码，或『已核销』
        if(mViewModel.mCouponOrderLiveData.value?.couponOrder?.isWriteOff == true) {
            //已经核销过，显示"已核销"图标
            val params = mDataBinding.ivCode.layoutParams as ConstraintLayout.LayoutParams
            // Shrinks the code view to a 60dp square with a 79dp top margin so it holds the
            // written-off stamp instead of a QR code.
            params.width = SizeUtils.dp2px(60F)
            params.height = params.width
            params.topMargin = SizeUtils.dp2px(79F)
            mDataBinding.ivCode.layoutParams = params
            mDataBinding.ivCode.setImageResource(R.drawable.ic_msg_group_msg_my_join_success_flag)
        }
        else if(!couponOrderInfo?.couponOrder?.couponVCode.isNullOrEmpty()) {
            //没有核销，显示二维码
            val bitmapCode = PhotoUtil.generateQRCodePhoto(couponOrderInfo?.couponOrder?.couponVCode
                ?: "", SizeUtils.dp2px(170F), SizeUtils.dp2px(170F), ImageUtils.getBitmap(R.mipmap.ic_launcher))
            // If generation returns null, the view keeps whatever image it had before.
            if (bitmapCode != null) {
                mDataBinding.ivCode.setImageBitmap(bitmapCode)
            }
        }
        // A written-off order shows the completed text in place of the verification code.
        // Otherwise it shows the code, or an empty string when there is none.
        mDataBinding.tvId.text =
            if(couponOrderInfo?.couponOrder?.isWriteOff == true) "已核销完成" else (couponOrderInfo?.couponOrder?.couponVCode ?: "")

        //门店
        val nearbyListInfo = mViewModel.mBallClubListLiveData.value
        // For example, a total of 5 gives "共5家门店可用". A missing list shows 0.
        mDataBinding.tvUsedStoreShopNumber.text = "共" + (nearbyListInfo?.total ?: 0) + "家门店可用"
        mDataBinding.tvUsedStoreShopNumber.visibility = if(mViewModel.mIsStoreShopCoupon) View.INVISIBLE else View.VISIBLE
        // Replaces the banner data on every fillData call; a null record list clears the banner.
        mDataBinding.trainerBanner.setDatas(nearbyListInfo?.records ?: emptyList<Any>())
        mDataBinding.ivStoreShopMore.visibility = if(mViewModel.mIsStoreShopCoupon) View.INVISIBLE else View.VISIBLE

        //订单信息
        mDataBinding.tvOrderId.text = mViewModel.mCouponOrderId.toString()
        val payTypeIcon: Int
        val payTypeText: String
        // Maps the payment method code to an icon and a label. A null or unknown code gives icon
        // 0, which clears the image, and empty text.
        when (orderInfo?.paymentMethod) {
            0 -> { //0=余额支付
                payTypeIcon = R.drawable.ic_mine_recharge_balance
                payTypeText = "余额支付"
            }
            1 -> { //1=微信支付
                payTypeIcon = R.drawable.ic_mine_recharge_weixin
                payTypeText = "微信支付"
            }
            2 -> { //2=支付宝支付
                payTypeIcon = R.drawable.ic_mine_recharge_alipay
                payTypeText = "支付宝支付"
            }
            else -> {
                payTypeIcon = 0
                payTypeText = ""
            }
        }
        mDataBinding.ivPayTypeFlag.setImageResource(payTypeIcon)
        mDataBinding.tvPayType.text = payTypeText
        mDataBinding.tvOrderTime.text = orderInfo?.createTime ?: ""
        mDataBinding.tvOrderPayTime.text = orderInfo?.paymentTime ?: ""
    }

    private fun initRvList() {
        mDataBinding.trainerBanner
            .addBannerLifecycleObserver(this)
            .setOnBannerListener(OnBannerListener<Any> { data, position ->
                LogUtils.d("position：$position")

                // Clicks on data that is not a store entry are ignored.
                val item = data as? NearbyBallClubOrTrainerInfo ?: return@OnBannerListener
                //打开俱乐部信息
                StoreShopDetailInfoActivity.startActivity(this, item.id)
            })
        //设置Adapter
        mDataBinding.trainerBanner
            .setAdapter(object : BannerAdapter<NearbyBallClubOrTrainerInfo, QuickViewHolder>(null) {
                // Each page inflates the shared store item layout.
                override fun onCreateHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
                    return QuickViewHolder(R.layout.item_mine_user_homepage_store_shop, parent)
                }

                override fun onBindView(
                    holder: QuickViewHolder,
                    data: NearbyBallClubOrTrainerInfo,
                    position: Int,
                    size: Int
                ) {
                    // A missing average score is treated as 0 for both the score text and the
                    // rating bar.
                    var tempClubScore = data.clubAvgScore ?: 0F
                    GlideUtil.loadRadiusImage(this@CouponOrderWriteOffActivity, data.logoImageUrl, holder.getView(R.id.iv_store_shop_cover), 6)
                    holder
                        .setText(R.id.tv_store_shop_name, data.clubName)
                        .setText(R.id.tv_store_shop_score, tempClubScore.toString())
                        .setText(R.id.tv_store_shop_comment_number, "${data.evaluateCount}条评价")
                        .setText(R.id.tv_store_shop_location_address, ReservationListViewModel.getDistance(data.distance).toString())
                        .getView<TextView>(R.id.tv_guide_to_club)
                        .setOnClickListener {
                            // Opens the map choice dialog with this store's coordinates and name.
                            CommonUtil.popupMapOptionDialog(this@CouponOrderWriteOffActivity, data.latitude, data.longitude, data.clubName)
                        }
                        // The rating bar gets the score truncated to an integer, so 4.7 shows
                        // level 4.
                        holder.getView<MyRatingBar>(R.id.tv_store_shop_score_rb).setLevel(tempClubScore.toInt())
                }
            })
    }
}
