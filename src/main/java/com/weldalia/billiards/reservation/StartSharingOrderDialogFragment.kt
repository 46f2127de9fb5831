/*
 * A full-screen dialog that collects the details of a shared-table order and hands them to
 * StartSharingOrderViewModel to create it. The details are the club, time, player and hour counts,
 * play style, title, payment channel and deposit mode. initView routes the clickable views into
 * one id-based dispatcher and installs the three list adapters. initData then creates the view
 * model, parses the arguments and observes its LiveData fields so each emitted value is pushed
 * into a view. It also renders deposit texts from AppDataManager, querying them first if absent,
 * and finally starts the view model's loading. Account-refresh events and pay-channel updates both
 * funnel into fillData, which redraws balance and channel rows.
 */
package com.weldalia.billiards.reservation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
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
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.databinding.DialogFragmentReservationSharingOrderBinding
import com.weldalia.billiards.mine.money.RechargeWithdrawActivity
import com.weldalia.billiards.utils.GlideUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * SetTextI18n is suppressed because many texts here are built by string templates and
 * concatenation rather than resources.
 */
@SuppressLint("SetTextI18n", "ClickableViewAccessibility")
class StartSharingOrderDialogFragment : BaseDialogFragment<DialogFragmentReservationSharingOrderBinding>() {

    /** Common -------------------------------------------------------------------------------- */
    companion object {
        @JvmStatic
        fun newInstance(ballClubId:String?=null, ballClubName:String?=null): StartSharingOrderDialogFragment {
            return StartSharingOrderDialogFragment().apply {
                this.arguments = bundleOf(Pair("ballClubId",ballClubId ?: ""),Pair("ballClubName",ballClubName ?: ""))
            }
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_fragment_reservation_sharing_order
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    private lateinit var mViewModel: StartSharingOrderViewModel

    override fun initView() {
        super.initView()
        // Every view in this list shares onClickedView, which dispatches on view id, so a new
        // clickable view needs both an entry here and a branch there.
        listOf(mDataBinding.ivClose, mDataBinding.tvBallClubName,
            mDataBinding.tvChangeStoreShop,
            mDataBinding.tvSelectTime,
            mDataBinding.tvPayWay,
            mDataBinding.tvDepositAmount,
            mDataBinding.ivPlayerAdd,
            mDataBinding.ivPlayerMinus,
            mDataBinding.tvBalanceRecharge,
            mDataBinding.ivHourAdd,
            mDataBinding.ivHourMinus,
            mDataBinding.tvPrivacy,
            mDataBinding.tvPayBalance,
            mDataBinding.tvPayWeixin,
            mDataBinding.tvPayAlipay,
            mDataBinding.tvDepositAmountFeeFree,
            mDataBinding.tvDepositAmountFeeSetPrice,
            ).forEach {
            it.setOnClickListener(::onClickedView)
        }
        // The pay button is wired separately with a debouncing listener, so rapid repeated taps
        // within the debounce window reach createOrder once, not once per tap.
        mDataBinding.tvPay.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View?) {
                    this@StartSharingOrderDialogFragment.onClickedView(v)
                }
            })
        mDataBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Redraws the counter as current length over 15 after every edit, including
                // programmatic setText calls from the title-tag list.
                mDataBinding.tvTitleCharLength.setText("${s?.length ?: 0}${"/15"}")
            }
        })
        // LengthFilter truncates typed or pasted input, and also text passed to setText, to 15
        // characters, which keeps the counter from exceeding its denominator.
        mDataBinding.etTitle.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
        // The pay button's enabled state and colour are changed only here, so until the agreement
        // box is first toggled the button keeps whatever state the layout gives it.
        mDataBinding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            mDataBinding.cbAgree.setButtonDrawable(if (isChecked) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked)
            setPayBtnStyle(isFocus = isChecked)
        }
        initRvList()
    }

    override fun initData() {
        super.initData()
        mViewModel = ViewModelProvider(this)[StartSharingOrderViewModel::class.java]
        // Reads the club id and name that newInstance put into the bundle; the check below depends
        // on this running first.
        mViewModel.parseArg(arguments)
        mViewModel.mCloseLiveData.observe(this) { safeDismiss() }
        mViewModel.mOrderPeopleNumberLiveData.observe(this) { num -> mDataBinding.tvPlayersNumber.setText("$num") }
        mViewModel.mOrderHourNumberLiveData.observe(this) { num -> mDataBinding.tvHourNumber.setText("$num") }
        // The safe cast yields null if no adapter is attached yet, in which case the list update
        // is silently dropped; initRvList attaches the adapters in initView.
        mViewModel.mTitleTagListLiveData.observe(this) { list -> (mDataBinding.titleTagsRvList.adapter as? BaseQuickAdapter<DictInfo, *>)?.submitList(list) }
        mViewModel.mBallPlayWayListLiveData.observe(this) { list -> (mDataBinding.ballPlayWaysRvList.adapter as? BaseQuickAdapter<DictInfo, *>)?.submitList(list) }
        // A new selection rebinds every row so onBindViewHolder can recompare each item's
        // dictValue and move the highlight.
        mViewModel.mSelectedBallPlayWayLiveData.observe(this) { (mDataBinding.ballPlayWaysRvList.adapter as? BaseQuickAdapter<DictInfo, *>)?.notifyDataSetChanged() }
        mViewModel.mSelectedPayWayLiveData.observe(this) { info -> mDataBinding.tvPayWay.setText(info.dictLabel) }
        // The emitted value is ignored; the label is rebuilt from the view model's own formatting
        // of the current selection.
        mViewModel.mSelectedHourTimeLiveData.observe(this) { mDataBinding.tvSelectTime.setText(mViewModel.getSelectedTimeDesc())}
        mViewModel.mPayChannelListLiveData.observe(this) { fillData() }
        // A club passed in by the caller is fixed: hiding the arrow also makes onClickedView
        // ignore taps on the club name, because that branch returns unless the arrow is visible.
        if (!mViewModel.mBallClubId.isNullOrEmpty()) {
            mDataBinding.ivBallClubMore.visibility = View.GONE
            mDataBinding.tvBallClubName.setText(mViewModel.mBallClubName)
            mDataBinding.nearbyBallClubRvList.visibility = View.GONE
        }

        // The fallback strings are shown until deposit info exists; when it is null, the query
        // callback re-renders both texts with the loaded values.
        refundDeposit(AppDataManager.getInstance().mDepositInfo?.notClockDeductDeposit ?:"15")
        refreshDeposit(AppDataManager.getInstance().mDepositInfo?.deposit ?:"20")

        if (AppDataManager.getInstance().mDepositInfo == null) {
            AppDataManager.getInstance().queryDepositInfo{
                refundDeposit(AppDataManager.getInstance().mDepositInfo?.notClockDeductDeposit ?:"15")
                refreshDeposit(AppDataManager.getInstance().mDepositInfo?.deposit ?:"20")
            }
        }

        // Called after all observers are attached, so values the view model publishes while
        // loading reach the views.
        mViewModel.initData()
    }

    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_close -> safeDismiss()
            R.id.tv_ball_club_name, R.id.tv_change_store_shop -> {

                // The arrow's visibility doubles as the "club can be changed" flag set in
                // initData.
                if (mDataBinding.ivBallClubMore.visibility != View.VISIBLE) {
                    return
                }

                SelectStoreShopDialogFragment.newInstance(false).apply {
                    setEventListener(object : SelectStoreShopDialogFragment.OnEventListener {
                        override fun onSingleSelectedStoreShop(clubInfo: NearbyBallClubOrTrainerInfo) {
                            mViewModel.mBallClubId = clubInfo.id
                            mViewModel.mBallClubName = clubInfo.clubName

                            mDataBinding.tvBallClubName.setText(mViewModel.mBallClubName)

                            mViewModel.mBallClubId = clubInfo.id
                            mViewModel.mBallClubName = clubInfo.clubName

                            // Switches the name from its layout width to wrap-content capped at
                            // 250dp, so a long club name stops growing at that width.
                            mDataBinding.tvBallClubName.layoutParams = mDataBinding.tvBallClubName.layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }

                            mDataBinding.tvBallClubName.setText(mViewModel.mBallClubName)
                            mDataBinding.tvBallClubName.maxWidth = SizeUtils.dp2px(250F)

                            mDataBinding.tvChangeStoreShop.visibility = View.VISIBLE

                            // A distance of 0 or less hides the distance row, though its text is
                            // still set; for example distance 0 gives GONE.
                            mDataBinding.tvOrderLocationAddress.visibility = if (clubInfo.distance > 0){View.VISIBLE} else {View.GONE}
                            mDataBinding.tvOrderLocationAddress.text = "距离你${ReservationListViewModel.getDistance(clubInfo.distance)}"

                            // Fixes the club-time background to 130dp tall once a club has been
                            // chosen here.
                            mDataBinding.tvBgOrderClubTime.layoutParams = mDataBinding.tvBgOrderClubTime.layoutParams.apply { height = SizeUtils.dp2px(130F) }
                        }
                    })
                }.show(childFragmentManager, SelectStoreShopDialogFragment::class.java.simpleName)
            }
            R.id.tv_select_time -> {
                StartSharingOrderTimeOptionsDialogFragment().show(childFragmentManager, StartSharingOrderTimeOptionsDialogFragment::class.java.simpleName)
            }
            R.id.tv_pay_way -> {
                StartSharingOrderPayWayOptionsDialogFragment.newInstance().show(childFragmentManager, StartSharingOrderPayWayOptionsDialogFragment::class.java.simpleName)
            }
            R.id.tv_privacy -> {
                // Nothing opens if the fragment is detached and has no context.
                context?.let { WebPageActivity.startActivity(it, "拼桌协议", "https://www.agreements.example/h5/pages/agreement/pz") }
            }

            R.id.iv_player_add -> {
                mViewModel.setPeopleNumber(true)
            }
            R.id.iv_player_minus -> {
                mViewModel.setPeopleNumber(false)
            }

            R.id.iv_hour_add -> {
                mViewModel.setHourNumber(true)
            }

            R.id.iv_hour_minus -> {
                mViewModel.setHourNumber(false)
            }
            R.id.tv_balance_recharge -> {
                RechargeWithdrawActivity.startActivity(requireContext())
            }
            // Channel indices are 0 for balance, 1 for WeChat and 2 for Alipay; the same numbers
            // are passed to existPayChannel in fillPayChannelView.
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
                context?.let {
                    // Sends the title as currently typed; the view model receives it together with
                    // everything already stored on it.
                    mViewModel.createOrder(it, mDataBinding.etTitle.text.toString())
                }
            }

            R.id.tv_deposit_amount_fee_free -> {
                refreshDepositMode(true)
            }
            R.id.tv_deposit_amount_fee_set_price -> {
                refreshDepositMode(false)
            }

            else -> {}
        }
    }

    /**
     * Delivered on the main thread because fillData touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshAccountInfoEvent(event: RefreshAccountInfoEvent) {
        fillData()
    }

    /**
     * Shows or hides the channel rows, then writes the balance with a bold, smaller currency sign
     * followed by the bold amount; with no account data the amount falls back to 0F and prints as
     * 0.0.
     */
    private fun fillData() {
        fillPayChannelView()
        val amount = AppDataManager.getInstance().accountInfo.customer?.dynamicData?.amount ?: 0F
        SpanUtils.with(mDataBinding.tvBalance)
            .append("可用余额:").append("¥").setFontSize(MainApplication.getInstance().resources.getDimensionPixelSize(R.dimen.dp_11)).setBold()
            .append(amount.toString()).setBold()
            .create()
    }

    private fun setPayChannel(index: Int) {
        // Stores the choice on the view model, then redraws the trailing icon of all three rows so
        // only the row matching the index shows the checked icon; an index outside 0..2 leaves all
        // unchecked.
        mViewModel.mSelectedPayChannel = index
        mDataBinding.tvPayBalance.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mine_recharge_balance, 0, if (index == 0) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked, 0)
        mDataBinding.tvPayWeixin.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mine_recharge_weixin, 0, if (index == 1) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked, 0)
        mDataBinding.tvPayAlipay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mine_recharge_alipay, 0, if (index == 2) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked, 0)
    }

    private fun fillPayChannelView() {
        // The WeChat and Alipay rows appear only when the view model reports that channel; the
        // balance row's visibility is never changed here.
        mDataBinding.tvPayWeixin.visibility = if (mViewModel.existPayChannel(1) != null) View.VISIBLE else View.GONE
        mDataBinding.tvPayAlipay.visibility = if (mViewModel.existPayChannel(2) != null) View.VISIBLE else View.GONE
        // The divider follows the Alipay row so no line is left dangling when that row is hidden.
        mDataBinding.vPayLine2.visibility = if (mDataBinding.tvPayAlipay.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    private fun initRvList() {
        mDataBinding.titleTagsRvList.layoutManager = FlexboxLayoutManager(activity)
        val titleTagListAdapter = object : BaseQuickAdapter<DictInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): QuickViewHolder {
                return QuickViewHolder(
                    R.layout.item_resevation_start_sharing_order_title_tag_list,
                    parent,
                )
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: DictInfo?,
            ) {
                holder.setText(R.id.tv_name, item?.dictLabel ?: "")
            }
        }
        // Tapping a tag appends its label to the title, cut to the room left under
        // TITLE_MAX_LENGTH; a full title gets a toast instead.
        titleTagListAdapter.setOnItemClickListener { adapter, view, position ->
            val baseStr = mDataBinding.etTitle.text.toString()
            val baseStrLength = baseStr.length
            if (baseStrLength >= mViewModel.TITLE_MAX_LENGTH) {
                ToastUtils.showShort("已达限制字符数")
                return@setOnItemClickListener
            }
            val item = titleTagListAdapter.getItem(position) ?: return@setOnItemClickListener
            var itemStr = item.dictLabel ?: ""
            val itemStrLength = itemStr.length
            val remainStrLength = mViewModel.TITLE_MAX_LENGTH - baseStrLength
            // Takes the smaller of remaining room and label length; with a limit of 15, a
            // 12-character title and a 5-character label, remain is 3 and only the first 3
            // characters are appended.
            itemStr = itemStr.substring(0, if (remainStrLength > itemStrLength) itemStrLength else remainStrLength)
            mDataBinding.etTitle.setText("${baseStr}${itemStr}")
            // Moves the cursor to the end, since setText would otherwise leave it at the start.
            mDataBinding.etTitle.setSelection(mDataBinding.etTitle.text.toString().length)
        }
        mDataBinding.titleTagsRvList.adapter = titleTagListAdapter

        // Play styles are laid out three per row.
        mDataBinding.ballPlayWaysRvList.layoutManager = GridLayoutManager(activity, 3)
        val ballPlayWayListAdapter = object : BaseQuickAdapter<DictInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): QuickViewHolder {
                return QuickViewHolder(
                    R.layout.item_resevation_share_order_ball_play_way_list,
                    parent,
                )
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: DictInfo?,
            ) {
                holder.setText(R.id.tv_name, item?.dictLabel ?: "")
                GlideUtil.loadUrl(context, item?.cssClass ?: "", holder.getView(R.id.iv_play_way_flag))
                // Compares by dictValue, not identity, so a refreshed list still highlights the
                // selected style; an item with null dictValue also matches when nothing is
                // selected, because null equals null.
                val isSelected = if (item?.dictValue == mViewModel.mSelectedBallPlayWayLiveData.value?.dictValue) {
                    true
                } else {
                    false
                }
                (holder.getView<View>(R.id.cl_item) as BLLinearLayout).background = DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(100F))
                        .setSolidColor(ColorUtils.string2Int(if (isSelected) "#C1F00C" else "#FAFAFA"))
                        .build()
            }
        }
        ballPlayWayListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // Setting the value triggers the observer in initData, which refreshes all rows to
            // move the highlight.
            mViewModel.mSelectedBallPlayWayLiveData.value = item
        }
        mDataBinding.ballPlayWaysRvList.adapter = ballPlayWayListAdapter

        // This horizontal list is hidden in initData whenever a club id was passed in.
        mDataBinding.nearbyBallClubRvList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val nearbyBallClubListAdapter = object : BaseQuickAdapter<String, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): QuickViewHolder {
                return QuickViewHolder(
                    R.layout.item_resevation_start_sharing_order_ball_club_list,
                    parent,
                )
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: String?,
            ) {
                holder.setText(R.id.tv_name, item)
                (holder.getView<BLTextView>(R.id.tv_name)).background = DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(100F)).setSolidColor(ColorUtils.string2Int("#C1F00C")).build()
            }
        }
        nearbyBallClubListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
        }
        mDataBinding.nearbyBallClubRvList.adapter = nearbyBallClubListAdapter
    }

    /**
     * Disabled uses the same dark colour with alpha 0x80, so the button looks half-transparent
     * rather than a different colour.
     */
    private fun setPayBtnStyle(isFocus: Boolean) {
        mDataBinding.tvPay.isEnabled = isFocus
        mDataBinding.tvPay.background = DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(100F))
                .setSolidColor(ColorUtils.string2Int(if (isFocus) "#1E1F23" else "#801E1F23"))
                .build()
    }

    /**
     * The currency sign occupies index 0, so the span 0..1 shrinks only the sign; for a deposit of
     * 20 the text is a small sign followed by full-size 20.
     */
    private fun refreshDeposit(deposit:String) {

        val spannableString = SpannableString("¥$deposit")
        spannableString.setSpan(RelativeSizeSpan(0.65F), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDataBinding.tvDepositAmount.setText(spannableString)

        // A second spannable with a slightly different scale is built and set on both the second
        // amount view and the total.
        val spannableString2 = SpannableString("¥${deposit}")
        spannableString2.setSpan(RelativeSizeSpan(0.67F), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mDataBinding.tvDepositAmount2.setText(spannableString2)

        mDataBinding.tvTotalAmount.setText(spannableString2)
    }

    /**
     * Builds the notice sentence with the deducted amount wrapped as a currency sign, the amount
     * and a unit character, and colours only that wrapped part.
     */
    private fun refundDeposit(refundDeposit:String) {

        val refundDepositStr = "¥${refundDeposit}元"

        val regionStr = "2.拼桌时间内未到店打卡会被扣除${refundDepositStr}保障金"

        val descStr = SpannableString(regionStr)
        // Highlight only the deducted amount
        val startIndex = "2.拼桌时间内未到店打卡会被扣除".length
        val endIndex = "2.拼桌时间内未到店打卡会被扣除${refundDepositStr}".length
        descStr.setSpan(ForegroundColorSpan(Color.parseColor("#1E1F23")), startIndex,endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDataBinding.tvDesc2.setText(descStr)
    }

    /**
     * Gives the chosen mode button a dark fill with white text and the other a light fill with
     * grey text; free mode also hides the order-info and payment sections.
     */
    private fun refreshDepositMode(isFreeMode:Boolean) {
        mDataBinding.tvDepositAmountFeeFree.background = DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(100F))
                .setSolidColor(ColorUtils.string2Int( if (isFreeMode) "#1E1F23" else "#F7F8FA"))
                .build()
        mDataBinding.tvDepositAmountFeeFree.setTextColor(ColorUtils.string2Int(if (isFreeMode) "#FFFFFF" else "#A0A7AD"))

        mDataBinding.tvDepositAmountFeeSetPrice.background = DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(100F))
                .setSolidColor(ColorUtils.string2Int(if (isFreeMode) "#F7F8FA" else "#1E1F23"))
                .build()
        mDataBinding.tvDepositAmountFeeSetPrice.setTextColor(ColorUtils.string2Int(if (isFreeMode) "#A0A7AD" else "#FFFFFF"))

        mDataBinding.clOrderInfo.visibility = if (isFreeMode) View.GONE else View.VISIBLE
        mDataBinding.clPay.visibility = if (isFreeMode) View.GONE else View.VISIBLE
    }
}
