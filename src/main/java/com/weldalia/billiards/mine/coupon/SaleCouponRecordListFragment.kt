/*
 * Shows one coupon record type, read from the "type" argument, as tabbed pages of
 * SaleCouponRecordPageListFragment. Type 2 gets a single "全部" tab for period 0. Every other type
 * gets 今日, 昨日 and 历史 tabs for periods 1, 2 and 0. TabLayoutMediator links the tabs to the pager,
 * and setTabBold styles each tab through spans. A CouponTypePeriodNumberChangedEvent received on
 * the main thread adds a count to the title of the matching tab.
 */
package com.weldalia.billiards.mine.coupon

import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.data.events.CouponTypePeriodNumberChangedEvent
import com.weldalia.billiards.databinding.FragmentMineSaleCouponRecordListBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 售券记录主容器页
 */
class SaleCouponRecordListFragment: BaseVMDBFragment<MyCouponListViewModel,FragmentMineSaleCouponRecordListBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(type: Int): SaleCouponRecordListFragment {
            return SaleCouponRecordListFragment().apply {
                arguments = bundleOf("type" to type)
            }
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.fragment_mine_sale_coupon_record_list

    override fun initView() {
        super.initView()
        // Defaults to 0 when there are no arguments. It must be set before initTabBarAndVp,
        // because getTitle and the page fragments read mCouponRecordType.
        mViewModel.mCouponRecordType = arguments?.getInt("type",0) ?: 0
        initTabBarAndVp()
    }

    override fun initData() {
        super.initData()
    }

    //初始化顶部导航栏和ViewPager2  注意：类型为2时只显示“全部”一个标签
    private fun initTabBarAndVp(){
        val titles = getTitle()
        titles.forEachIndexed { index, s ->
            mDataBinding.titleTabBar.addTab(mDataBinding.titleTabBar.newTab().setText(s))
        }
        mDataBinding.titleTabBar.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Drives the pager from the tab that is now selected, then bolds that tab.
                val position = mDataBinding.titleTabBar.selectedTabPosition
                mDataBinding.listVp.currentItem = position
                setTabBold(tab,null,true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabBold(tab,null,false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {  }
        })
        // Tab order maps to periods 1, 2 and 0, matching 今日, 昨日 and 历史. setTitleNumber relies on
        // this same mapping.
        val fragmentList = ArrayList<Fragment>()
        (if(titles.size == 1) arrayOf(0)
        else arrayOf(1,2,0))
            .forEach{ fragmentList.add(SaleCouponRecordPageListFragment.newInstance(mViewModel.mCouponRecordType,it)) }
        mDataBinding.listVp.run {
            //适配器
            adapter = object : FragmentStateAdapter(this@SaleCouponRecordListFragment) {
                override fun getItemCount(): Int {
                    return fragmentList.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragmentList[position]
                }
            }

            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Setting the limit to the tab count keeps every page attached once it is created.
            offscreenPageLimit = titles.size
        }
        TabLayoutMediator(mDataBinding.titleTabBar, mDataBinding.listVp
        ) { tab: TabLayout.Tab, i: Int ->
            tab.text = titles[i]
            // Each tab the mediator creates starts in the unfocused style, and onTabSelected
            // applies bold when a tab is selected.
            setTabBold(tab,null,false)
            // Consuming the long click and clearing the tooltip, which exists only from API 26,
            // means a long-press on a tab shows nothing.
            tab.view.setOnLongClickListener {
                true
            }
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tab.view.tooltipText = ""
        }.attach()
    }

    private fun setTitleNumber(period: Int,number: Int) {
        val titles = getTitle()
        val position = mDataBinding.listVp.currentItem
        // Maps the period to a tab index: 1 goes to 0, 2 goes to 1, 0 goes to 2, and any other
        // value goes to 0. A single-tab layout always uses index 0. For example, period 2 with
        // number 5 sets tab 1 to "昨日(5)", bold only if the pager is on page 1. A number of zero or
        // less restores the plain title.
        val index = if(titles.size == 1) 0 else when(period){
            1 -> 0
            2 -> 1
            0 -> 2
            else -> 0
        }
        setTabBold(mDataBinding.titleTabBar.getTabAt(index),if(number > 0) "${titles[index]}($number)" else titles[index], index == position)
    }

    private fun setTabBold(tab: TabLayout.Tab?,title: String?,isFocus: Boolean) {
        tab?.run {
            // A null title reuses the tab's current text, so a count added earlier survives a
            // change of focus.
            val text = title ?: "${this.text}".trim()
            SpannableString(text).also {
                // Both spans cover the whole text: bold in dark for the focused tab, normal weight
                // in grey otherwise.
                it.setSpan(StyleSpan(if(isFocus) Typeface.BOLD else Typeface.NORMAL), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                it.setSpan(ForegroundColorSpan(ColorUtils.string2Int((if(isFocus) "#1E1F23" else "#83878B"))),0,text.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.run{ setText(this)  }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvCouponRecordNumberChangedEvent(event: CouponTypePeriodNumberChangedEvent) {
        // All three instances in the activity receive every event, so each one keeps only the
        // events whose type matches its own.
        if(event.type == mViewModel.mCouponRecordType) setTitleNumber(event.period,event.number)
    }

    /**
     * Only type 2 gets a single tab, and every other type gets three.
     */
    private fun getTitle(): Array<String> = if(mViewModel.mCouponRecordType == 2) arrayOf("全部") else arrayOf("今日","昨日","历史")

    /**
     * Opts this fragment in to EventBus registration, which the subscriber above needs in order to
     * receive events.
     */
    override fun registerEventBus(): Boolean = true
}
