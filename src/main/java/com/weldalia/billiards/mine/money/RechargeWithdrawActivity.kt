/*
 * Shows the user's balance with a show/hide toggle and hosts a two-page pager holding recharge and
 * withdraw fragments. The balance text is rebuilt from AppDataManager's cached account info when
 * data loads, when the toggle changes and whenever a RefreshAccountInfoEvent arrives. Each resume
 * schedules a fresh account query one second later. The two tab labels call changeTab, which
 * restyles both buttons, moves the focus indicator and switches the pager page.
 */
package com.weldalia.billiards.mine.money

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.events.RefreshAccountInfoEvent
import com.weldalia.billiards.databinding.ActivityMineRechargeWithdrawBinding
import com.weldalia.billiards.utils.CommonUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 余额
 */
class RechargeWithdrawActivity : BaseVMDBActivity<RechargeWithdrawViewModel, ActivityMineRechargeWithdrawBinding>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, RechargeWithdrawActivity::class.java)
            // An Application context has no activity task to launch into, so NEW_TASK is needed
            // there. Activity contexts start the page in their own task.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_mine_recharge_withdraw

    override fun initView() {
        super.initView()
        mDataBinding.titleBar.ivBack.setImageResource(R.drawable.ic_common_back_white)
        mDataBinding.titleBar.tvTitle.setTextColor(resources.getColor(R.color.white))

        initVp()

        // All three views share one 100 ms debounce listener, so repeat taps inside that window
        // are dropped. onClickedView then dispatches by view id.
        listOf(mDataBinding.titleBar.ivBack, mDataBinding.tvLabelRechargeTitle, mDataBinding.tvLabelWithdrawTitle)
            .forEach {
                it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(100) {
                    override fun onDebouncingClick(v: View?) {
                        onClickedView(v)
                    }
                })
            }

        // Checked means hidden. The icon swaps and the balance text is rebuilt at once, so no
        // account refresh is needed.
        mDataBinding.tgbShowHideBalance.setOnCheckedChangeListener { _, isChecked ->
            mDataBinding.tgbShowHideBalance.setBackgroundResource(if (isChecked) R.drawable.ic_mine_hide_balance else R.drawable.ic_mine_show_balance)
            refreshBalance()
        }
    }

    override fun initData() {
        super.initData()
        mDataBinding.titleBar.tvTitle.text = "余额"

        refreshBalance()
    }

    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_label_recharge_title -> {
                changeTab(true)
            }
            R.id.tv_label_withdraw_title -> {
                changeTab(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The query is posted on the main handler with a 1000 ms delay on every resume, including
        // the first.
        ThreadUtils.getMainHandler().postDelayed({
            AppDataManager.getInstance().queryMyselfAccountInfo()
        }, 1000)

    }

    override fun registerEventBus() = true
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * MAIN thread mode lets the handler touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onRcvRefreshAccountInfoEvent(event: RefreshAccountInfoEvent) {
        refreshBalance()
    }

    private fun refreshBalance() {
        val isHideBalance = mDataBinding.tgbShowHideBalance.isChecked

        // Without a customer in the cached account info, the previous balance text stays as it is.
        val customer = AppDataManager.getInstance().getAccountInfo().customer ?: return

        val balanceTxt = if (isHideBalance) {
            "*****"
        } else {
            // Missing dynamic data is shown as a zero amount rather than left blank.
            val balance = customer.dynamicData?.amount ?: 0f
            "¥${
                CommonUtil.formatThousand(
                    balance, ".##"
                )
            }"
        }

        val ss = SpannableString(balanceTxt)
        // The masked "*****" text gets no styling. Otherwise span 0..1 shrinks only the leading
        // "¥" to 65% size, and bold covers the whole string.
        if (!isHideBalance) {
            ss.setSpan(RelativeSizeSpan(0.65f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(StyleSpan(Typeface.BOLD), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mDataBinding.tvBalance.text = ss
    }

    private fun changeTab(isRecharge: Boolean) {
        val rechargeTv = mDataBinding.tvRechargeTitle
        val rechargeTextTv = mDataBinding.tvLabelRechargeTitle
        setBtnStyle(rechargeTv, rechargeTextTv, isRecharge)

        val withdrawTv = mDataBinding.tvWithdrawTitle
        val withdrawTextTv = mDataBinding.tvLabelWithdrawTitle
        setBtnStyle(withdrawTv, withdrawTextTv, !isRecharge)

        // Page 0 is recharge and page 1 is withdraw, matching the order the fragments are added in
        // initVp.
        mDataBinding.vp.currentItem = if (!isRecharge) 1 else 0
    }

    /**
     * The focused button gets a dark #1E1F23 fill with white text, and the other a light fill with
     * dark text. Both get a 12dp corner radius. Only the focused call re-anchors ivFocus, so each
     * changeTab moves the indicator exactly once.
     */
    private fun setBtnStyle(btnTv: BLTextView, textTv: TextView, isFocus: Boolean) {
        btnTv.background = DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(12f).toFloat())
            .setSolidColor(ColorUtils.string2Int(if (isFocus) "#1E1F23" else "#F7F8FA")).build()

        textTv.setTextColor(ColorUtils.string2Int(if (isFocus) "#FFFFFF" else "#1E1F23"))

        if (isFocus) {
            //获取到控件的LayoutParams并进行修改
            val layoutParams = mDataBinding.ivFocus.layoutParams as ConstraintLayout.LayoutParams
            //让焦点指示器与选中的按钮对齐
            layoutParams.startToStart = btnTv.id
            layoutParams.endToEnd = btnTv.id
            mDataBinding.ivFocus.layoutParams = layoutParams
        }
    }

    private fun initVp() {
        val list: ArrayList<Fragment> = ArrayList()
        list.add(MineRechargeFragment.newInstance())
        list.add(MineWithdrawFragment.newInstance())

        // The adapter hands out the two pre-built instances from list. If a page is destroyed and
        // requested again, the same fragment object is returned.
        mDataBinding.vp.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return list.get(position)
            }

            override fun getCount(): Int {
                return list.size
            }

        }
    }
}
