/*
 * Shows a coupon order list as tabs over a ViewPager2, with one page per title in the view model's
 * TITLE_ARRAY_ALL, each filtered by the status at the same index in TITLE_ARRAY_ALL_STATUS.
 * initView builds the tabs, pages and mediator, and initData later selects the tab requested
 * through the launch extra. The tab listener and the mediator keep the tab and the page in step.
 * setTabBold restyles each tab's text: the selected tab is bold and dark, and the others are
 * normal and grey.
 */
package com.weldalia.billiards.mine.coupon

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.databinding.ActivityMineCouponOrderListBinding

/**
 * 我的优惠券订单列表
 */
class CouponOrderListActivity : BaseVMDBActivity<MyCouponListViewModel, ActivityMineCouponOrderListBinding>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, focusIndex: Int = 0) {
            val intent = Intent(context, CouponOrderListActivity::class.java)
            intent.putExtra("focusIndex", focusIndex)
            // An Application context has no task of its own to start into, so NEW_TASK is added
            // only in that case.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_mine_coupon_order_list
    }

    override fun initView() {
        super.initView()
        initTabBarAndVp()

        mDataBinding.titleBar.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        super.initData()
        mDataBinding.titleBar.tvTitle.text = "全部订单"

        // A missing intent or extra falls back to 0. For an index past the last tab, getTabAt
        // returns null, so both the select and the styling are skipped.
        val focusIndex = intent?.getIntExtra("focusIndex", 0) ?: 0
        // Runs 200 ms later on the tab bar's queue. Selecting a tab fires onTabSelected, which
        // also moves the pager.
        mDataBinding.titleTabBar.postDelayed({
            mDataBinding.titleTabBar.getTabAt(focusIndex)?.select()
            // Needed for index 0: that tab is usually already selected, so select() only triggers
            // onTabReselected, which does nothing and leaves the tab unbolded.
            setTabBold(mDataBinding.titleTabBar.getTabAt(focusIndex), true)
        }, 200)
    }

    private fun initTabBarAndVp() {

        val TITLE_ARRAY_ALL = mViewModel.TITLE_ARRAY_ALL
        val TITLE_ARRAY_ALL_STATUS = mViewModel.TITLE_ARRAY_ALL_STATUS

        for (title: String in TITLE_ARRAY_ALL) {
            mDataBinding.titleTabBar.addTab(mDataBinding.titleTabBar.newTab().setText(title))
        }

        mDataBinding.titleTabBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabBold(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The pager is driven by the tab bar's selected position.
                val currPosition: Int = mDataBinding.titleTabBar.selectedTabPosition
                mDataBinding.listVp?.setCurrentItem(currPosition)
                setTabBold(tab, true)
            }
        })

        val fragments: ArrayList<Fragment> = ArrayList()
        // Each status entry must match a title by index. A shorter status array would throw here.
        for (i in TITLE_ARRAY_ALL.indices) {
            fragments.add(CouponOrderPageListFragment.newInstance(TITLE_ARRAY_ALL_STATUS[i]))
        }

        mDataBinding.listVp?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // 是否保存Fragment
        mDataBinding.listVp?.offscreenPageLimit = TITLE_ARRAY_ALL.size

        // 关联
        TabLayoutMediator(mDataBinding.titleTabBar, mDataBinding.listVp!!) { tab, pos ->
            tab.text = TITLE_ARRAY_ALL[pos]
            // Every new tab starts in the unfocused style. The focused style is applied only
            // through selection.
            setTabBold(tab, false)
            tab.view.setOnLongClickListener { true } // 让长按Tab没有悬浮弹窗
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = "" // 让长按Tab没有系统回退toast提示
            }
        }.attach()
    }

    /**
     * Replaces the tab text with a trimmed SpannableString. For example, " 全部 " becomes "全部", and
     * both spans cover indices 0 to 2. The call can be repeated safely because the text is rebuilt
     * each time.
     */
    private fun setTabBold(tab: TabLayout.Tab?, isFocus: Boolean) {
        if (tab != null) {
            val tabText = tab.text.toString().trim()
            val mSpan = SpannableString(tabText)
            mSpan.setSpan(StyleSpan(if (isFocus) Typeface.BOLD else Typeface.NORMAL), 0, tabText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) // 加粗
            mSpan.setSpan(ForegroundColorSpan(ColorUtils.string2Int(if (isFocus) "#1E1F23" else "#83878B")), 0, tabText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 颜色
            tab.text = mSpan
        }
    }

}
