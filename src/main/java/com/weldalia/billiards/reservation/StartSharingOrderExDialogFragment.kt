package com.weldalia.billiards.reservation

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.events.RefreshAccountInfoEvent
import com.weldalia.billiards.data.mine.bean.UserDetail
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.databinding.DialogFragmentReservationSharingOrderExBinding
import com.weldalia.billiards.mine.money.RechargeWithdrawActivity
import com.weldalia.billiards.utils.GlideUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bottom-sheet style dialog for starting a shared-table order, or a trainer booking when the
 * isTrainer flag is set. Views forward clicks to onClickedView, which either opens child dialogs
 * or calls StartSharingOrderViewModel. The view model's LiveData streams drive every repaint of
 * hours, play ways, pay way, time, user and totals.
 */
class StartSharingOrderExDialogFragment : BaseDialogFragment<DialogFragmentReservationSharingOrderExBinding>() {
    /**
     * Assigned in initData. Every listener or adapter callback that reads it must fire after that
     * point.
     */
    private lateinit var mViewModel: StartSharingOrderViewModel

    override fun getLayoutResourceId(): Int = R.layout.dialog_fragment_reservation_sharing_order_ex

    override fun initView() {
        super.initView()

        // All these views share one debounced handler with a 20 ms window, so quick double taps
        // reach onClickedView once.
        arrayOf(
            mDataBinding.ivBack, mDataBinding.ivClose,
            mDataBinding.tvBallClubName, mDataBinding.tvChangeStoreShop,
            mDataBinding.tvSelectTime,
            mDataBinding.tvPayWay, mDataBinding.tvDepositAmount,
            mDataBinding.ivHourAdd, mDataBinding.ivHourMinus,
            mDataBinding.tvPayBalance, mDataBinding.tvPayWeixin,
            mDataBinding.tvPayAlipay, mDataBinding.tvBalanceRecharge,
            mDataBinding.tvPrivacy
        ).forEach {
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(20) {
                override fun onDebouncingClick(v: View) {
                    onClickedView(v)
                }
            })
        }

        // The pay button keeps the library's default debounce window rather than the 20 ms used
        // above. Repeated taps therefore cannot start several order requests in quick succession.
        mDataBinding.tvPay.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                onClickedView(v)
            }
        })

        mDataBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps the counter in step with the field. An empty or null Editable shows
                // "0/15".
                mDataBinding.tvTitleCharLength.text = "${s?.length ?: 0}/15"
            }
        })
        // Caps typed or set text at 15 characters. It also trims text that the title-tag click
        // handler appends through setText.
        mDataBinding.etTitle.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))

        // The agreement checkbox is the only place that enables or disables the pay button. Each
        // toggle swaps the checkbox icon and restyles the pay button through setPayBtnStyle.
        mDataBinding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            mDataBinding.cbAgree.setButtonDrawable(if (isChecked) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked)
            setPayBtnStyle(isChecked)
        }

        initRvList()

        // 富文本：协议名称着色并加粗
        val privacyStatement =
            SpannableString("本人已阅读同意《拼桌协议》")
        // The statement is 13 characters long, so length - 6 = 7. The span therefore covers
        // exactly the six bracketed characters of the agreement name.
        privacyStatement.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#3C434C")
            ), privacyStatement.length - 6, privacyStatement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        privacyStatement.setSpan(
            StyleSpan(Typeface.BOLD),
            privacyStatement.length - 6,
            privacyStatement.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDataBinding.tvPrivacy.text = privacyStatement
    }

    override fun initData() {
        super.initData()

        // The provider is scoped to this fragment, so the view model survives configuration
        // changes for as long as this dialog's store lives.
        mViewModel = ViewModelProvider(this)[StartSharingOrderViewModel::class.java]
        // Reads the keys written by newInstance ("user" or "userId", plus "isTrainer") before any
        // observer or flag below is consulted.
        mViewModel.parseArg(arguments)
        // Any emission on the close stream dismisses the dialog, whatever value it carries.
        mViewModel.mCloseLiveData.observe(this) {
            safeDismiss()
        }
        // Changing the hour count changes the total, so the price labels are recomputed on every
        // emission.
        mViewModel.mOrderHourNumberLiveData.observe(this) {
            mDataBinding.tvHourNumber.text = "$it"
            refreshTotalPrice()
        }
        mViewModel.mTitleTagListLiveData.observe(this) {
            (mDataBinding.titleTagsRvList.adapter as? BaseQuickAdapter<DictInfo, QuickViewHolder>)?.submitList(it)
        }
        mViewModel.mBallPlayWayListLiveData.observe(this) {
            (mDataBinding.ballPlayWaysRvList.adapter as? BaseQuickAdapter<DictInfo, QuickViewHolder>)?.submitList(it)
        }
        // Selection is stored only in the LiveData, not in the rows. Rebinding every row lets
        // onBindViewHolder recolor each row by comparing dictValue.
        mViewModel.mSelectedBallPlayWayLiveData.observe(this) {
            (mDataBinding.ballPlayWaysRvList.adapter as? BaseQuickAdapter<DictInfo, QuickViewHolder>)?.notifyDataSetChanged()
        }
        // No result callback is wired to the pay-way dialog. The label changes only when this
        // LiveData emits.
        mViewModel.mSelectedPayWayLiveData.observe(this) {
            mDataBinding.tvPayWay.text = it.dictLabel
        }
        // The label text comes from getSelectedTimeDesc rather than from the emitted value itself.
        mViewModel.mSelectedHourTimeLiveData.observe(this) {
            mDataBinding.tvSelectTime.text = mViewModel.getSelectedTimeDesc()
        }
        // Pay channel changes and user detail changes both rerun the full fillData render.
        mViewModel.mPayChannelListLiveData.observe(this) {
            fillData()
        }
        mViewModel.mUserDetailLiveData.observe(this) {
            fillData()
        }

        // A preset club id hides the arrow. That hidden arrow is the gate that makes onClickedView
        // ignore taps on the club name and the change button.
        mViewModel.mBallClubId?.let {
            if (it.isNotEmpty()) {
                mDataBinding.ivBallClubMore.visibility = View.GONE
                mDataBinding.tvBallClubName.text = mViewModel.mBallClubName
                mDataBinding.nearbyBallClubRvList.visibility = View.GONE
            }
        }

        // Renders placeholder amounts ("15" refundable, "20" deposit) until the cached deposit
        // info exists. If the info is missing it is queried, and the callback repaints both texts
        // and the totals.
        refundDeposit(AppDataManager.getInstance().mDepositInfo?.notClockDeductDeposit ?: "15")
        refreshDeposit(AppDataManager.getInstance().mDepositInfo?.deposit ?: "20")
        if (AppDataManager.getInstance().mDepositInfo == null) {
            AppDataManager.getInstance().queryDepositInfo {
                refundDeposit(AppDataManager.getInstance().mDepositInfo?.notClockDeductDeposit ?: "15")
                refreshDeposit(AppDataManager.getInstance().mDepositInfo?.deposit ?: "20")
                refreshTotalPrice()
            }
        }

        // Trainer mode swaps close for back, leaving the close icon INVISIBLE so it still takes
        // space. It also retitles the dialog and hides the pay-way row, the title input and the
        // tag list.
        if (mViewModel.mIsTrainer) {
            mDataBinding.ivBack.visibility = View.VISIBLE
            mDataBinding.ivClose.visibility = View.INVISIBLE
            mDataBinding.tvTitle.text = "预约助教"
            (mDataBinding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).marginStart = SizeUtils.dp2px(35f)
            // Reassigning the same params object makes the view request a layout, so the changed
            // margin takes effect.
            mDataBinding.tvTitle.layoutParams = mDataBinding.tvTitle.layoutParams
            mDataBinding.ivFlag.visibility = View.VISIBLE
            mDataBinding.tvLabelDesc.text = "预约后助教将在15分钟内联系你"
            mDataBinding.tvLabelDesc.setTextColor(ColorUtils.string2Int("#355C9E"))

            mDataBinding.tvLabelPayWay.visibility = View.GONE
            mDataBinding.tvPayWay.visibility = View.GONE
            mDataBinding.tvPayWayOption.visibility = View.GONE
            mDataBinding.tvOrderLabelTitle.visibility = View.GONE

            mDataBinding.tvOrderLabelTitle.visibility = View.GONE
            mDataBinding.tvBgOrderTitle.visibility = View.GONE
            mDataBinding.etTitle.visibility = View.GONE
            mDataBinding.tvTitleCharLength.visibility = View.GONE
            mDataBinding.titleTagsRvList.visibility = View.GONE
            mDataBinding.vTagsBottom.visibility = View.GONE
        }

        // View model loading starts only after every observer is registered. fillData then draws
        // whatever state is already present.
        mViewModel.initData()
        fillData()
    }

    /**
     * Central click dispatcher keyed on view id. A null view or an unknown id falls through and
     * does nothing.
     */
    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_close, R.id.iv_back -> {
                safeDismiss()
            }
            R.id.tv_ball_club_name, R.id.tv_change_store_shop -> {
                // The arrow is hidden when the club came in through arguments, which keeps the
                // club fixed.
                if (mDataBinding.ivBallClubMore.visibility != View.VISIBLE) {
                    return
                }
                val storeShopDialogFragment = SelectStoreShopDialogFragment.newInstance()
                storeShopDialogFragment.setEventListener(object :
                    SelectStoreShopDialogFragment.OnEventListener {
                    // Stores the picked club on the view model and widens the name label to wrap,
                    // capped at 250 dp. The distance line shows only for a positive distance, and
                    // the time card grows to 130 dp to fit it.
                    override fun onSingleSelectedStoreShop(ballClubOrTrainerInfo: NearbyBallClubOrTrainerInfo) {
                        mViewModel.mBallClubId = ballClubOrTrainerInfo.id
                        mViewModel.mBallClubName = ballClubOrTrainerInfo.clubName
                        mDataBinding.tvBallClubName.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        // Same self-assignment trick: it forces a relayout after the width is
                        // changed in place.
                        mDataBinding.tvBallClubName.layoutParams = mDataBinding.tvBallClubName.layoutParams
                        mDataBinding.tvBallClubName.text = mViewModel.mBallClubName
                        mDataBinding.tvBallClubName.maxWidth = SizeUtils.dp2px(250f)
                        mDataBinding.tvChangeStoreShop.visibility = View.VISIBLE
                        mDataBinding.tvOrderLocationAddress.visibility =
                            if (ballClubOrTrainerInfo.distance > 0.0) View.VISIBLE else View.GONE
                        mDataBinding.tvOrderLocationAddress.text =
                            "距离你${ReservationListViewModel.getDistance(ballClubOrTrainerInfo.distance)}"
                        mDataBinding.tvBgOrderClubTime.layoutParams.height = SizeUtils.dp2px(130f)
                        mDataBinding.tvBgOrderClubTime.layoutParams = mDataBinding.tvBgOrderClubTime.layoutParams
                    }
                })
                storeShopDialogFragment.show(childFragmentManager, SelectStoreShopDialogFragment::class.simpleName)
            }
            R.id.tv_select_time -> {
                // No result listener is attached. The chosen time reaches this screen only through
                // mSelectedHourTimeLiveData.
                val timeOptionDialog = StartSharingOrderTimeOptionsDialogFragment()
                timeOptionDialog.show(childFragmentManager, StartSharingOrderTimeOptionsDialogFragment::class.simpleName)
            }
            R.id.tv_pay_way -> {
                val payWayDialog = StartSharingOrderPayWayOptionsDialogFragment.newInstance()
                payWayDialog.show(childFragmentManager, StartSharingOrderPayWayOptionsDialogFragment::class.simpleName)
            }
            R.id.tv_privacy -> {
                // Skipped when the fragment is detached and context is null.
                context?.let {
                    WebPageActivity.startActivity(it, "拼桌协议", "https://www.app.example/h5/pages/agreement/pz")
                }
            }
            R.id.iv_hour_add -> {
                // The view model decides the bounds of the hour count. This screen only repaints
                // from mOrderHourNumberLiveData.
                mViewModel.setHourNumber(true)
            }
            R.id.iv_hour_minus -> {
                mViewModel.setHourNumber(false)
            }
            R.id.tv_balance_recharge -> {
                // Unlike the other branches, this uses requireContext, which throws if the
                // fragment is detached.
                RechargeWithdrawActivity.startActivity(requireContext())
            }
            // Channel codes 0, 1 and 2 map to the balance, WeChat and Alipay rows. The same codes
            // are used in setPayChannel and existPayChannel.
            R.id.tv_pay_balance -> {
                setPayChannel(0)
            }
            R.id.tv_pay_weixin -> {
                setPayChannel(1)
            }
            R.id.tv_pay_alipay -> {
                setPayChannel(2)
            }
            R.id.tv_pay -> {
                // The title is read from the field at tap time. The view model receives it as-is,
                // possibly empty.
                context?.let {
                    mViewModel.createP2pOrder(it, mDataBinding.etTitle.text.toString())
                }
            }
        }
    }

    /**
     * Delivered on the main thread because fillData touches views. It is received only because
     * registerEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshAccountInfoEvent(event: RefreshAccountInfoEvent) {
        fillData()
    }

    /**
     * Renders the other user's profile, hourly fare, available pay channels and account balance,
     * then the totals. It reads mShareOrderUser, so it shows blanks until that user is loaded.
     */
    private fun fillData() {
        // A missing avatar passes an empty URL to Glide rather than skipping the load.
        GlideUtil.loadUrlCircleImage(requireContext(), mViewModel.mShareOrderUser?.avatar ?: "", mDataBinding.ivAvatar)
        mDataBinding.tvNickname.text = mViewModel.mShareOrderUser?.nickName ?: ""
        // The flag is only ever switched to visible here, never back to hidden.
        if (mViewModel.mShareOrderUser?.isRealAuth == true) {
            mDataBinding.tvRealnameFlag.visibility = View.VISIBLE
        }
        // Joins the present parts with " / ". For example, height 175, weight 0 and city "X" give
        // "175cm / X". Zero or negative height and weight are left out.
        val sb = StringBuilder()
        val height = mViewModel.mShareOrderUser?.height ?: 0
        if (height > 0) {
            sb.append("${height}cm")
        }
        val weight = mViewModel.mShareOrderUser?.weight ?: 0
        if (weight > 0) {
            val separator = if (sb.isNotEmpty()) " / " else ""
            sb.append("$separator${weight}kg")
        }
        val cityName = mViewModel.mShareOrderUser?.customerTableSetting?.cityName
        if (!cityName.isNullOrEmpty()) {
            val separator = if (sb.isNotEmpty()) " / " else ""
            sb.append("$separator$cityName")
        }
        mDataBinding.tvCityWeightTall.text = sb

        // A missing fare shows "¥0/小时".
        val fareAmount = mViewModel.mShareOrderUser?.customerTableSetting?.fareAmount ?: 0
        mDataBinding.tvPrice.text = "¥$fareAmount/小时"

        // 渲染支付方式
        fillPayChannelView()

        // Balance comes from the global account cache, not from the view model. The refresh event
        // above is how recharges show up here.
        val customer = AppDataManager.getInstance().accountInfo.customer
        val amount = customer?.dynamicData?.amount ?: 0f
        // Only the "¥" gets the smaller dp_11 size and bold. The number is bold at the view's own
        // size, and a missing balance prints as "0.0".
        SpanUtils.with(mDataBinding.tvBalance)
            .append("可用余额:")
            .append("¥")
            .setFontSize(MainApplication.getInstance().resources.getDimensionPixelSize(R.dimen.dp_11))
            .setBold()
            .append(amount.toString())
            .setBold()
            .create()

        refreshTotalPrice()
    }

    /**
     * Stores the choice, then gives each row its channel icon at the start and a checked or
     * unchecked mark at the end. Exactly one row shows checked for codes 0 to 2.
     */
    private fun setPayChannel(payChannel: Int) {
        mViewModel.mSelectedPayChannel = payChannel
        mDataBinding.tvPayBalance.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_mine_recharge_balance,
            0, if (payChannel == 0) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked, 0)
        mDataBinding.tvPayWeixin.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_mine_recharge_weixin,
            0, if (payChannel == 1) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked, 0)
        mDataBinding.tvPayAlipay.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_mine_recharge_alipay,
            0, if (payChannel == 2) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked, 0)
    }

    /**
     * WeChat and Alipay rows appear only when existPayChannel returns non-null for their code. The
     * balance row is never hidden here.
     */
    private fun fillPayChannelView() {
        mDataBinding.tvPayWeixin.visibility = if (mViewModel.existPayChannel(1) != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        mDataBinding.tvPayAlipay.visibility = if (mViewModel.existPayChannel(2) != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The divider before Alipay follows Alipay's visibility.
        mDataBinding.vPayLine2.visibility = if (mDataBinding.tvPayAlipay.visibility != View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Builds three lists: wrapping title tags, a three-column grid of play ways, and a horizontal
     * club strip.
     */
    private fun initRvList() {
        mDataBinding.titleTagsRvList.layoutManager = FlexboxLayoutManager(activity)
        val titleTagAdapter: BaseQuickAdapter<DictInfo, QuickViewHolder> =
            object : BaseQuickAdapter<DictInfo, QuickViewHolder>() {
                override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                    return QuickViewHolder(R.layout.item_resevation_start_sharing_order_title_tag_list, parent)
                }

                override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DictInfo?) {
                    val name = item?.dictLabel ?: ""
                    holder.setText(R.id.tv_name, name)
                }
            }
        // Appends the tapped tag to the title, truncated to the space left under TITLE_MAX_LENGTH.
        // For example, with a limit of 15, 12 typed characters and a 5-character tag, removeLen is
        // 3 and only the tag's first 3 characters are added.
        titleTagAdapter.setOnItemClickListener { _, _, position ->
            val text: String = mDataBinding.etTitle.text.toString()
            val textLen = text.length
            // A full title shows a toast and leaves the text untouched.
            if (textLen >= mViewModel.TITLE_MAX_LENGTH) {
                ToastUtils.showShort("已达限制字符数")
                return@setOnItemClickListener
            }

            val dictInfo = titleTagAdapter.getItem(position) ?: return@setOnItemClickListener
            val dictLabel = dictInfo.dictLabel ?: ""
            val dictLen = dictLabel.length
            var removeLen = mViewModel.TITLE_MAX_LENGTH - textLen
            removeLen = if (removeLen <= dictLen) removeLen else dictLen
            val text2 = dictLabel.substring(0, removeLen)
            mDataBinding.etTitle.setText(text + text2)
            // 光标移到末尾
            mDataBinding.etTitle.setSelection(mDataBinding.etTitle.text.toString().length)
        }
        mDataBinding.titleTagsRvList.adapter = titleTagAdapter

        mDataBinding.ballPlayWaysRvList.layoutManager = GridLayoutManager(activity, 3)
        val ballPlayWayAdapter: BaseQuickAdapter<DictInfo, QuickViewHolder> =
            object : BaseQuickAdapter<DictInfo, QuickViewHolder>() {
                override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                    return QuickViewHolder(R.layout.item_resevation_share_order_ball_play_way_list, parent)
                }

                override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DictInfo?) {
                    val name = item?.dictLabel ?: ""
                    holder.setText(R.id.tv_name, name)

                    // The play-way icon URL is carried in cssClass.
                    val icon = item?.cssClass ?: ""
                    GlideUtil.loadUrl(context, icon, holder.getView(R.id.iv_play_way_flag))

                    // A row counts as selected when its dictValue matches the selected item's.
                    // This is why the observer forces a full rebind after each change.
                    val isChecked = item?.dictValue == mViewModel.mSelectedBallPlayWayLiveData.value?.dictValue
                    holder.getView<BLLinearLayout>(R.id.cl_item).background =
                        DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(100f).toFloat())
                            .setSolidColor(ColorUtils.string2Int(if (isChecked) "#C1F00C" else "#FAFAFA"))
                            .build()
                }
            }
        // Only sets the LiveData. The repaint happens in the mSelectedBallPlayWayLiveData
        // observer.
        ballPlayWayAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            mViewModel.mSelectedBallPlayWayLiveData.value = item
        }
        mDataBinding.ballPlayWaysRvList.adapter = ballPlayWayAdapter

        mDataBinding.nearbyBallClubRvList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val nearbyAdapter: BaseQuickAdapter<String, QuickViewHolder> =
            object : BaseQuickAdapter<String, QuickViewHolder>() {
                override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                    return QuickViewHolder(R.layout.item_resevation_start_sharing_order_ball_club_list, parent)
                }

                // Every chip gets the same rounded fill, so there is no selected state in this
                // list.
                override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
                    holder.setText(R.id.tv_name, item)
                    holder.getView<BLTextView>(R.id.tv_name).background =
                        DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(100f).toFloat())
                            .setSolidColor(ColorUtils.string2Int("#C1F00C")).build()
                }
            }
        nearbyAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
        }
        mDataBinding.nearbyBallClubRvList.adapter = nearbyAdapter
    }

    /**
     * Drives both the enabled flag and the fill color, so the button looks disabled whenever it
     * cannot be tapped.
     */
    private fun setPayBtnStyle(isFocus: Boolean) {
        mDataBinding.tvPay.isEnabled = isFocus
        mDataBinding.tvPay.background = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
            .setSolidColor(ColorUtils.string2Int(if (isFocus) "#1E1F23" else "#801E1F23"))
            .build()
    }

    /**
     * Formats both totals through getSimplePrice, then shrinks the leading "¥" (index 0 to 1) to
     * 67% size. The same styled total goes to two views; the per-player price goes to the cost
     * label.
     */
    private fun refreshTotalPrice() {
        val price = "¥" + ReservationListViewModel.getSimplePrice("${mViewModel.getTotalPrice()}")
        var ssb = SpannableString(price)
        ssb.setSpan(
            RelativeSizeSpan(0.67f),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDataBinding.tvDepositAmount2.text = ssb
        mDataBinding.tvTotalAmount.text = ssb

        val price2 = "¥" + ReservationListViewModel.getSimplePrice("${mViewModel.getPlayerPrice()}")
        var ssb2 = SpannableString(price2)
        ssb2.setSpan(
            RelativeSizeSpan(0.67f),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDataBinding.tvCostPrice.text = ssb2
    }

    /**
     * Same currency styling as the totals, but the "¥" is shrunk to 65%.
     */
    private fun refreshDeposit(deposit: String) {
        var ssb = SpannableString("¥$deposit")
        ssb.setSpan(
            RelativeSizeSpan(0.65f),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDataBinding.tvDepositAmount.text = ssb
    }

    /**
     * Colors only the amount. The prefix "2.拼桌时间内未到店打卡会被扣除" is 16 characters, so with "15" the
     * span runs from 16 to 20 over "¥15元", and "保障金" keeps the default color.
     */
    private fun refundDeposit(refundDeposit: String) {
        val amount = "¥${refundDeposit}元"
        val highlighted = "2.拼桌时间内未到店打卡会被扣除$amount"
        val content = "${highlighted}保障金"
        val text = SpannableString(content)
        text.setSpan(
            ForegroundColorSpan(Color.parseColor("#1E1F23")),
            16,
            highlighted.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDataBinding.tvDesc2.text = text
    }

    /**
     * Opts this dialog into event bus registration, which the refresh subscriber above needs.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * Two factories fill the arguments that parseArg reads. One passes the whole user under
     * "user", the other only "userId"; both set "isTrainer", defaulting to false.
     */
    companion object {
        /**
         * 创建实例
         */
        @JvmStatic
        fun newInstance(
            user: UserDetail,
            isTrainer: Boolean = false
        ) = StartSharingOrderExDialogFragment().apply {
            // bundleOf accepts the UserDetail only if its type can be stored in a Bundle.
            // Otherwise it throws when the dialog is created.
            arguments = bundleOf("user" to user, "isTrainer" to isTrainer)
        }

        @JvmStatic
        fun newInstance(
            userId: Long, isTrainer: Boolean = false
        ) = StartSharingOrderExDialogFragment().apply {
            // With only an id, the user profile is not in the arguments. fillData shows blanks
            // until mShareOrderUser is populated.
            arguments = bundleOf("userId" to userId, "isTrainer" to isTrainer)
        }
    }
}
