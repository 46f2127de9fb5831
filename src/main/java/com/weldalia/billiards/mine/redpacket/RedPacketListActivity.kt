/*
 * Shows the user's red packets on three ViewPager2 pages kept in step with a TabLayout, one
 * RedPacketPageListFragment per status. Tab labels are rebuilt as spans: bold and dark on the
 * current page, normal and grey elsewhere. A CouponRedPacketNumberChangedEvent from EventBus
 * rewrites one tab's label with a count. Tapping the lottery icon asks the view model for the
 * lottery status, and each value that its LiveData emits opens the wheel web page. initTabBarAndVp
 * runs in initView, so the tabs exist before any count event is applied.
 */
package com.weldalia.billiards.mine.redpacket

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.constants.Constants
import com.weldalia.billiards.data.events.CouponRedPacketNumberChangedEvent
import com.weldalia.billiards.databinding.ActivityMineRedPacketListBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：我的红包
 */
class RedPacketListActivity : BaseVMDBActivity<RedPacketListViewModel, ActivityMineRedPacketListBinding>() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context, focusIndex: Int = 0) {
            val intent = Intent(context, RedPacketListActivity::class.java).apply {
                putExtra("focusIndex", focusIndex)
            }
            // An Application context has no task of its own to start into, so Android needs
            // FLAG_ACTIVITY_NEW_TASK here.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_mine_red_packet_list

    override fun initView() {
        super.initView()
        initTabBarAndVp()
        // The debounce of 2000 ms means taps within two seconds of one another send only one
        // lottery status query.
        mDataBinding.ivLottery.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(2000){
            override fun onDebouncingClick(v: View) {
                mViewModel.queryLotteryStatus()
            }
        })
        mDataBinding.titleBar.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        super.initData()
        // The emitted status value is not read: every emission opens the page, and the URL is
        // formatted with the account token, or with an empty string when the token is null.
        mViewModel.mLotteryStatusLiveData.observe(this){
            val url = String.format(Constants.LOTTERY_WHEEL_URL, AppDataManager.instance.accountInfo.token ?: "")
            WebPageActivity.startActivity(this, "", url)
        }
        mDataBinding.titleBar.tvTitle.text = "我的红包";
    }

    /**
     * Runs on the main thread because it edits tab views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvCouponRecordNumberChangedEvent(event: CouponRedPacketNumberChangedEvent) {
        setTitleNumber(event.status, event.number)
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    private fun initTabBarAndVp() {
        //初始化tabBar
        val titleArray = mViewModel.TITLE_ARRAY
        // TabLayoutMediator.attach() later clears these tabs and rebuilds them from the adapter,
        // so the labels that are finally shown come from the mediator callback.
        for (s in titleArray) {
            mDataBinding.titleTabBar.addTab(mDataBinding.titleTabBar.newTab().setText(s))
        }
        mDataBinding.titleTabBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Keeps the pager on the same index as the tapped tab. The pager in turn drives
                // tab selection through the mediator.
                val index = mDataBinding.titleTabBar.selectedTabPosition
                mDataBinding.listVp.currentItem = index
                setTabBold(tab, null, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabBold(tab, null, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // 绑定viewPage2
        val fragments: MutableList<Fragment> = ArrayList()
        // The fragments hold statuses 2, 1 and 3 at indexes 0, 1 and 2. The status-to-index
        // mapping in setTitleNumber must match this order.
        val redPacketListType = arrayOf(2, 1, 3)
        for (status in redPacketListType) {
            fragments.add(RedPacketPageListFragment.newInstance(status))
        }
        // The adapter hands back the instances built above, so the page count and order are fixed
        // once this method has run.
        mDataBinding.listVp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }
        // With three titles the limit is 3, which keeps every page alive when the user switches
        // tabs.
        mDataBinding.listVp.offscreenPageLimit = mViewModel.TITLE_ARRAY.size

        // 绑定tabLayout 与 viewPage2
        TabLayoutMediator(
            mDataBinding.titleTabBar, mDataBinding.listVp
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = mViewModel.TITLE_ARRAY[position]
            setTabBold(tab, null, false)
            // The long click is consumed and the tooltip is cleared, so a long press on a tab
            // shows nothing. tooltipText only exists from API 26.
            tab.view.setOnLongClickListener { true }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = ""
            }
        }.attach()
        // Passing false jumps to the requested page without a scroll animation.
        mDataBinding.listVp.setCurrentItem(intent.getIntExtra("focusIndex", 0), false)
    }

    private fun setTitleNumber(status: Int, number: Int) {
        val titleArray = mViewModel.TITLE_ARRAY
        val curIndex = mDataBinding.listVp.currentItem
        // 状态对应的tab下标
        val index = when (status) {
            1 -> {
                1
            }

            2 -> {
                0
            }

            else -> {
                2
            }
        }
        val tab = mDataBinding.titleTabBar.getTabAt(index)
        // A number of zero or below restores the plain title without a count.
        val title = if(number > 0) "${titleArray[index]}($number)"
            else titleArray[index]
        // The new label is bold only if its tab belongs to the page currently shown.
        setTabBold(tab, title, index == curIndex)
    }

    private fun setTabBold(
        tab: TabLayout.Tab?,
        title: String?,
        isFocus: Boolean
    ) {
        if (tab != null) {
            // With no title given, the tab's current text is reused. toString() drops its old
            // spans, so the styles can be applied again cleanly.
            val originText = title ?: tab.text.toString().trim()
            val spannableStr = SpannableString(originText)
            val colorStyleSpan = StyleSpan(
                if (isFocus)
                    Typeface.BOLD else
                    Typeface.NORMAL
            )
            spannableStr.setSpan(
                colorStyleSpan,
                0,
                originText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            ) //设置字体样式

            val colorSpan = ForegroundColorSpan(
                ColorUtils.string2Int(
                    if (isFocus) "#1E1F23" else "#83878B"
                )
            )
            spannableStr.setSpan(
                colorSpan,
                0,
                originText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            ) //设置字体颜色
            tab.text = spannableStr
        }
    }
}
