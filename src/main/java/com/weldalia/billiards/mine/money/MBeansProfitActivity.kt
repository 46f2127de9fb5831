/*
 * Shows the signed-in account's mbean balance and opens the withdrawal screen. initData starts an
 * account money query through AppDataManager, then fills the amount label straight away from the
 * cached account info. Later RefreshAccountInfoEvent deliveries, received on the main thread,
 * rewrite the label from that same cache. Taps on the back arrow and the withdraw button both go
 * through onClickedView, which picks the action by view id.
 */
package com.weldalia.billiards.mine.money

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.events.RefreshAccountInfoEvent
import com.weldalia.billiards.databinding.ActivityMineRechargeMbeansProfitBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 瞄豆收益
 */
class MBeansProfitActivity :
    BaseVMDBActivity<RechargeWithdrawViewModel, ActivityMineRechargeMbeansProfitBinding>() {

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_mine_recharge_mbeans_profit
    }

    override fun initView() {
        super.initView()
        initRvList()
        arrayOf<View>(
            mDataBinding.titleBar.ivBack,
            mDataBinding.tvWithdraw
        ).forEach {
            it.setOnClickListener { view ->
                onClickedView(view)
            }
        }
    }

    override fun initData() {
        super.initData()
        mDataBinding.titleBar.tvTitle.text = "瞄豆收益"

        // The query is not awaited; refreshBeans below shows whatever is already cached.
        AppDataManager.getInstance().queryMyselfMoneyAmountInfo()
        refreshBeans()
    }

    // ================================= EventBus =================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshAccountInfoEvent(event: RefreshAccountInfoEvent) {
        refreshBeans()
    }

    private fun onClickedView(viewId: View?) {
        // A null view or an unlisted id matches no branch and does nothing.
        when (viewId?.id) {
            R.id.iv_back -> { finish() }
            R.id.tv_withdraw -> { MbeansWithdrawActivity.startActivity(this) }
        }
    }

    private fun refreshBeans() {
        // If customerDynamicData or mbean is null, the label shows "0".
        mDataBinding.tvMbeansAmount.text = AppDataManager.getInstance().accountInfo.customerDynamicData?.mbean?.toString() ?: "0"
    }

    // ======================================= 初始化列表 =======================================
    private fun initRvList() {
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, MBeansProfitActivity::class.java)
            // A start from an Application context has no task to join, so Android requires
            // FLAG_ACTIVITY_NEW_TASK; Activity callers keep the default flags.
            if (context is Application) { intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK }
            context.startActivity(intent)
        }
    }
}
