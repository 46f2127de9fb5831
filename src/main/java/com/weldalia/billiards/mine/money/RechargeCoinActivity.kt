/*
 * Shows a coin recharge screen. The user picks a package from a three-column grid, chooses a
 * payment method, and starts the purchase through the view model. The view model holds the chosen
 * package and pay method: clicks here write them, and item binding reads them back. The package
 * list and the available pay methods arrive through LiveData queried in initData. The coin and
 * balance labels are read from AppDataManager at start and again on every RefreshAccountInfoEvent,
 * because registerEventBus opts into the event bus.
 */
package com.weldalia.billiards.mine.money

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.events.RefreshAccountInfoEvent
import com.weldalia.billiards.data.mine.bean.RechargeCoinItem
import com.weldalia.billiards.databinding.ActivityMineRechargeCoinBinding
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLConstraintLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 瞄币充值
 */
class RechargeCoinActivity : BaseVMDBActivity<RechargeWithdrawViewModel, ActivityMineRechargeCoinBinding>() {
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_mine_recharge_coin
    }

    override fun initView() {
        super.initView()
        initRvList()
        arrayOf(
            mDataBinding.titleBar.ivBack, mDataBinding.tvDetailList,
            mDataBinding.tvPayBalance, mDataBinding.tvBalanceRecharge,
            mDataBinding.tvPayWeixin, mDataBinding.tvPayAlipay
        ).forEach { it.setOnClickListener(::onClickedView) }
        // The recharge button uses a debouncing listener so that rapid repeated taps are collapsed
        // instead of firing several rechargeCoin calls; the other views use plain listeners.
        mDataBinding.tvRecharge.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                onClickedView(v)
            }
        })
    }

    override fun initData() {
        super.initData()
        mDataBinding.titleBar.tvTitle.text = "瞄币充值"
        // The cast matches the adapter built in initRvList, and submitList replaces the packages
        // currently shown.
        mViewModel.mRechargeCoinListLiveData.observe(this) { (mDataBinding.rvList.adapter as BaseQuickAdapter<RechargeCoinItem, QuickViewHolder>).submitList(it) }
        mViewModel.mRechargeWayListLiveData.observe(this) { fillRechargeWay() }

        mViewModel.queryRechargeCoinList()
        mViewModel.queryRechargeWayList(false)
        // Labels are filled from cached account data and are refreshed later only by the event
        // handler below.
        refreshCoin()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshAccountInfoEvent(event: RefreshAccountInfoEvent) {
        refreshCoin()
    }

    /**
     * The view can be null when it comes from the debounced listener, and then no branch matches;
     * tv_detail_list is wired but does nothing.
     */
    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()
            R.id.tv_detail_list -> {}
            R.id.tv_pay_balance -> setPayWay(0)
            R.id.tv_pay_weixin -> setPayWay(1)
            R.id.tv_pay_alipay -> setPayWay(2)
            R.id.tv_balance_recharge -> RechargeWithdrawActivity.startActivity(this)
            R.id.tv_recharge -> mViewModel.rechargeCoin(this)
        }
    }

    private fun refreshCoin() {
        // When the dynamic account data is absent, the coin count shows 0.
        mDataBinding.tvCoinAmount.text = "${AppDataManager.instance.accountInfo.customerDynamicData?.mcoin ?: 0}"
        // The amount goes to getConvertPrice as a string, and a missing amount becomes "0".
        mDataBinding.tvBalance.text = "可用余额:" + ReservationListViewModel.getConvertPrice((AppDataManager.instance.accountInfo.customerDynamicData?.amount ?: 0).toString())
    }

    /**
     * Pay method codes are 0 for balance, 1 for WeChat and 2 for Alipay. Each row keeps its own
     * leading icon and gets a checked or unchecked trailing icon, so a code from 0 to 2 marks
     * exactly one row.
     */
    private fun setPayWay(payWay: Int) {
        mViewModel.mSelectedPayWay = payWay
        mDataBinding.tvPayBalance.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mine_recharge_balance, 0, if (payWay == 0) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked, 0)
        mDataBinding.tvPayWeixin.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mine_recharge_weixin, 0, if (payWay == 1) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked, 0)
        mDataBinding.tvPayAlipay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mine_recharge_alipay, 0, if (payWay == 2) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked, 0)
    }

    /**
     * A non-null existPayWay result means the method is offered. The balance row is always
     * visible, and divider vPayLine2 follows the Alipay row's visibility.
     */
    private fun fillRechargeWay() {
        mDataBinding.tvPayWeixin.visibility = if (mViewModel.existPayWay(1) != null) View.VISIBLE else View.GONE
        mDataBinding.tvPayAlipay.visibility = if (mViewModel.existPayWay(2) != null) View.VISIBLE else View.GONE
        mDataBinding.vPayLine2.visibility = if (mDataBinding.tvPayAlipay.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    private fun initRvList() {
        mDataBinding.rvList.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        val adapter = object : BaseQuickAdapter<RechargeCoinItem, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_mine_recharge_coin_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RechargeCoinItem?) {
                // Selection is matched by id, not instance, so a highlight survives a resubmitted
                // list of new objects.
                val selected = item?.id == mViewModel.mSelectedRechargeCoinItem?.id
                holder
                    .setText(R.id.tv_amount, ((item?.gainMcoin ?: 0) + (item?.giftMcoin ?: 0)).toString())
                    .setText(R.id.tv_price, ReservationListViewModel.getConvertPrice((item?.rechargeAmount ?: 0).toString()) + "元")
                    .setVisible(R.id.iv_focus, selected)
                // The background is rebuilt on every bind. Selected cells get a pale
                // yellow-to-white gradient with a 1dp dark stroke, and unselected ones get a flat
                // grey fill with a zero-width transparent stroke.
                holder.getView<BLConstraintLayout>(R.id.item_cl).background = DrawableCreator.Builder().apply {
                    setCornersRadius(SizeUtils.dp2px(8f).toFloat())
                    setGradientAngle(270)
                    setGradientColor(ColorUtils.string2Int(if (selected) "#FFFBE2" else "#F7F8FA"), ColorUtils.string2Int(if (selected) "#FFFFFF" else "#F7F8FA"))
                    setStrokeColor(ColorUtils.string2Int(if (selected) "#1E1F23" else "#001E1F23"))
                    setStrokeWidth(SizeUtils.dp2px(if (selected) 1f else 0f).toFloat())
                }.build()
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            mViewModel.mSelectedRechargeCoinItem = item
            // A full refresh is needed so that the previously selected cell is also rebound and
            // loses its highlight.
            adapter.notifyDataSetChanged()
        }
        mDataBinding.rvList.adapter = adapter
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, RechargeCoinActivity::class.java).apply {
                // Starting an activity from an Application context requires NEW_TASK, since there
                // is no calling activity task.
                if (context is Application) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            })
        }
    }
}
