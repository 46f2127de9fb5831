/*
 * Shows a tabbed order list with one tab per title in the view model's tab array. Each tab is
 * paired with a page fragment built from the order state at the same index and hosted in a
 * ViewPager2. Selecting a tab moves the pager, and TabLayoutMediator keeps tabs and pages in step.
 * The selected tab's text is restyled bold and dark, and the other tabs are normal and grey.
 */
package com.weldalia.billiards.reservation.order

import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.databinding.FragmentOrderShareOrderMyOrderListBinding

class ShareOrderMyOrderListFragment :
    BaseVMDBFragment<ShareOrderListViewModel, FragmentOrderShareOrderMyOrderListBinding>() {
    override fun getLayoutResourceId(): Int = R.layout.fragment_order_share_order_my_order_list

    override fun initView() {
        super.initView()
        initTabBarAndVp()
    }

    override fun initData() {
        super.initData()

    }


    /**
     * Scoping the view model to the hosting activity lets this fragment share its instance with
     * other fragments of the same activity.
     */
    override fun bindingModelLifeOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    /**
     * 初始化导航
     * */
    private fun initTabBarAndVp() {
        for (item in mViewModel.TAB_BAR_SHARE_ORDER_MY_ORDER_ARRAY) {
            mDataBinding.titleTabBar.addTab(mDataBinding.titleTabBar.newTab().setText(item))
        }
        mDataBinding.titleTabBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab layout's current selection is used as the pager index, so the page
                // follows the tab.
                val selectedTabPosition = mDataBinding.titleTabBar.selectedTabPosition
                mDataBinding.orderListVp.currentItem = selectedTabPosition
                setTabBold(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabBold(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        val list: MutableList<Fragment> = ArrayList()
        val length: Int = mViewModel.TAB_BAR_SHARE_ORDER_MY_ORDER_ARRAY.size
        // ORDER_STATE_LIST is read by tab index, so it must hold at least as many entries as the
        // tab title array, or an IndexOutOfBoundsException is thrown here.
        for (i in 0 until length) {
            list.add(ShareOrderMyOrderPageListFragment.newInstance(mViewModel.ORDER_STATE_LIST[i]))
        }
        mDataBinding.orderListVp.adapter = object : FragmentStateAdapter(this@ShareOrderMyOrderListFragment) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                return list[position]
            }
        }

        // With the limit equal to the page count, every page is kept alive: with 4 tabs, a limit
        // of 4 keeps all 4 pages.
        mDataBinding.orderListVp.offscreenPageLimit = mViewModel.TAB_BAR_SHARE_ORDER_MY_ORDER_ARRAY.size
        //将TabLayout与ViewPager2绑定
        TabLayoutMediator(mDataBinding.titleTabBar, mDataBinding.orderListVp) { tab, position ->
            tab.text = mViewModel.TAB_BAR_SHARE_ORDER_MY_ORDER_ARRAY[position]
            // The mediator calls this block for each page as it builds tabs, so each tab starts
            // unstyled and only the selection listener emboldens one.
            setTabBold(tab, false)
            // Consuming the long press, and on API 26 and later clearing the tooltip, stops the
            // tab's text popup from appearing.
            tab.view.setOnLongClickListener { true }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                tab.view.tooltipText = ""
        }.attach()
        //设置默认选中第一个标签
        mDataBinding.titleTabBar.getTabAt(0)?.select()
    }

    /**
     * 设置tab文字粗细
     *
     * @param tab      导航tab
     * @param isFocus  是否选中
     */
    private fun setTabBold(tab: TabLayout.Tab?, isFocus: Boolean) {
        if (tab == null) {
            return
        }
        // toString drops any earlier spans, so repeated calls restyle plain text instead of
        // stacking bold and colour spans.
        val text = tab.text.toString().trim()
        val  builder = SpannableString(text)
        // 字体加粗
        val boldSpan = StyleSpan(if (isFocus) Typeface.BOLD else Typeface.NORMAL)
        builder.setSpan(boldSpan, 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The text is dark when selected and grey otherwise, over its full length. Empty text gets
        // zero-length spans.
        builder.setSpan(
            ForegroundColorSpan(ColorUtils.string2Int(if (isFocus) "#1E1F23" else "#83878B")),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tab.setText(builder)
    }
}
