/*
 * Shows a recharge dialog where the user picks a coin package from a grid and a pay method, then
 * starts a recharge through RechargeWithdrawViewModel. The view model holds the selected package
 * and pay-way index. The dialog observes the view model's package list and pay-way list, and
 * redraws the grid, the button price and the visible pay options when they change. The balance
 * text is read from AppDataManager's account info on first load and again on each
 * RefreshAccountInfoEvent.
 */
package com.weldalia.billiards.mine.money

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.events.RefreshAccountInfoEvent
import com.weldalia.billiards.data.mine.bean.RechargeCoinItem
import com.weldalia.billiards.databinding.FragmentDialogMsgP2pRechargeCoinBinding
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLConstraintLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RechargeCoinDialogFragment : BaseDialogFragment<FragmentDialogMsgP2pRechargeCoinBinding>() {
    override fun getLayoutResourceId() = R.layout.fragment_dialog_msg_p2p_recharge_coin

    private lateinit var mViewModel: RechargeWithdrawViewModel

    override fun initView() {
        super.initView()
        initRvList()

        // Plain click listeners are enough for closing, opening the balance screen and choosing a
        // pay method, because repeating those taps does no harm.
        listOf(
            mDataBinding.ivClose, mDataBinding.tvPayBalance, mDataBinding.tvBalanceRecharge,
            mDataBinding.tvPayWeixin, mDataBinding.tvPayAlipay
        ).forEach { it.setOnClickListener { view -> onClickedView(view) } }
        // Only the recharge button is debounced, so a quick double tap cannot start two
        // rechargeCoin calls.
        mDataBinding.tvRecharge.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                onClickedView(v)
            }
        })
    }

    override fun initData() {
        super.initData()
        // The view model is scoped to this fragment, so its selection and lists go away with the
        // dialog.
        mViewModel = ViewModelProvider(this)[RechargeWithdrawViewModel::class.java]
        mViewModel.apply {
            // The cast works because initView calls initRvList, which sets the adapter before
            // initData runs.
            mRechargeCoinListLiveData.observe(this@RechargeCoinDialogFragment) { list ->
                (mDataBinding.rvList.adapter as BaseQuickAdapter<RechargeCoinItem, QuickViewHolder>).submitList(
                    list
                )
                // The button price comes from the first package in the list, or 0 when the list is
                // empty. The stored selection is not changed here.
                mDataBinding.tvRecharge.text = "立即充值 ¥${ReservationListViewModel.getConvertPrice((list.getOrNull(0)?.rechargeAmount ?: 0).toString())}"
            }

            mRechargeWayListLiveData.observe(this@RechargeCoinDialogFragment) {
                fillRechargeWay()
            }

            // The three loads start only after both observers are attached, and their results
            // reach the UI through the observers above.
            queryRechargeCoinList()
            queryRechargeWayList(false)
            refreshCoin()
        }
    }

    override fun registerEventBus() = true

    /**
     * Runs on the main thread because it writes to a TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshAccountInfoEvent(event: RefreshAccountInfoEvent) {
        refreshCoin()
    }

    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_close -> safeDismiss()

            // Indices 0, 1 and 2 stand for balance, WeChat and Alipay. setPayWay and
            // fillRechargeWay use the same mapping.
            R.id.tv_pay_balance -> setPayWay(0)
            R.id.tv_pay_weixin -> setPayWay(1)
            R.id.tv_pay_alipay -> setPayWay(2)

            R.id.tv_balance_recharge -> {
                RechargeWithdrawActivity.startActivity(requireContext())
            }
            R.id.tv_recharge -> {
                mViewModel.rechargeCoin(requireContext())
            }
        }
    }

    /**
     * A missing customerDynamicData or amount shows as 0 instead of failing.
     */
    private fun refreshCoin() {
        mDataBinding.tvBalance.text = "可用余额:${ReservationListViewModel.getConvertPrice((AppDataManager.getInstance().getAccountInfo().customerDynamicData?.amount ?: 0).toString())}"
    }

    /**
     * All three rows are redrawn each time, so only the chosen index shows the checked icon. Each
     * row keeps its own method icon at the start.
     */
    private fun setPayWay(payWay: Int) {
        mViewModel.mSelectedPayWay = payWay
        mDataBinding.tvPayBalance.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mine_recharge_balance, 0, if (payWay == 0) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked, 0)
        mDataBinding.tvPayWeixin.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mine_recharge_weixin, 0, if (payWay == 1) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked, 0)
        mDataBinding.tvPayAlipay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mine_recharge_alipay, 0, if (payWay == 2) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked, 0)
    }

    /**
     * A pay option is shown only when existPayWay returns non-null for its index. The divider
     * vPayLine2 follows Alipay's visibility, so no stray line remains when Alipay is hidden.
     */
    private fun fillRechargeWay() {
        mDataBinding.tvPayWeixin.isVisible = mViewModel.existPayWay(1) != null
        mDataBinding.tvPayAlipay.isVisible = mViewModel.existPayWay(2) != null
        mDataBinding.vPayLine2.isGone = !mDataBinding.tvPayAlipay.isVisible
    }

    private fun initRvList() {
        // Three columns, filled vertically.
        mDataBinding.rvList.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
        val mAdapter = object : BaseQuickAdapter<RechargeCoinItem, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_mine_recharge_coin_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RechargeCoinItem?) {
                // The selection is matched by id, so a newly submitted list keeps its highlight
                // when it contains the same package id.
                val isItemSelected = item?.id == mViewModel.mSelectedRechargeCoinItem?.id
                // The shown coin count adds gained and gift coins. For example, gainMcoin 100 and
                // giftMcoin 20 display 120, and null counts as 0.
                holder.setText(R.id.tv_amount, ((item?.gainMcoin ?: 0) + (item?.giftMcoin ?: 0)).toString())
                    .setText(R.id.tv_price, "${ReservationListViewModel.getConvertPrice((item?.rechargeAmount ?: 0).toString())}元")
                    .setVisible(R.id.iv_focus, isItemSelected)
                // Selected cards get a gradient fill and a 1dp stroke. Unselected cards get a flat
                // fill and a 0dp stroke.
                holder.getView<BLConstraintLayout>(R.id.item_cl).background = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(8F).toFloat())
                        .setGradientAngle(270)
                        .setGradientColor(ColorUtils.string2Int(if (isItemSelected) "#FFFBE2" else "#F7F8FA"), ColorUtils.string2Int(if (isItemSelected) "#FFFFFF" else "#F7F8FA"))
                        .setStrokeColor(ColorUtils.string2Int(if (isItemSelected) "#1E1F23" else "#001E1F23"))
                        .setStrokeWidth(SizeUtils.dp2px(if (isItemSelected) 1F else 0F).toFloat()).build()
            }
        }
        // A null item at the tapped position is ignored. Otherwise the selection and the button
        // price are updated together.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let { item ->
                mViewModel.mSelectedRechargeCoinItem = item
                mDataBinding.tvRecharge.text = "立即充值 ¥${ReservationListViewModel.getConvertPrice((item.rechargeAmount ?: 0).toString())}"
                // Every row is rebound, so the card that was selected before loses its highlight
                // as well.
                mAdapter.notifyDataSetChanged()
            }
        }
        mDataBinding.rvList.adapter = mAdapter
    }

    companion object {
        @JvmStatic
        fun newInstance() = RechargeCoinDialogFragment()
    }
}
