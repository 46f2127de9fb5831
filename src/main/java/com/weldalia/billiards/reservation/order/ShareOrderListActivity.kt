/*
 * Shows two switchable lists in one container, chosen by a tab bar whose labels come from the view
 * model's TAB_BAR_ARRAY. Setup wires debounced back and create buttons, builds the tabs, and
 * collects the two fragments, reusing any the fragment manager restored. The launch extra then
 * picks the starting tab. Tab changes drive changeList, which swaps the visible fragment, and
 * setTabBold, which restyles the labels. changeList indexes mFragmentList, so initFragments must
 * run before any tab selection or initData.
 */
package com.weldalia.billiards.reservation.order

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ClickUtils
import com.google.android.material.tabs.TabLayout
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.databinding.ActivityOrderShareOrderListBinding
import com.weldalia.billiards.reservation.StartSharingOrderDialogFragment
import kotlin.jvm.JvmStatic

class ShareOrderListActivity : BaseVMDBActivity<ShareOrderListViewModel, ActivityOrderShareOrderListBinding>() {

    private lateinit var mFragmentList: ArrayList<Fragment>
    private var mCurFragment: Fragment? = null

    override fun getLayoutResourceId(): Int = R.layout.activity_order_share_order_list

    override fun initView() {
        super.initView()
        arrayOf<ImageView>(mDataBinding.ivBack, mDataBinding.ivCreateShareOrder).forEach {
            // Taps within 200 ms of the previous accepted tap are ignored, which stops a double
            // tap from opening the dialog twice.
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200L) {
                override fun onDebouncingClick(v: View?) {
                    onClickedView(v)
                }
            })
        }
        initTabBar()
        initFragments()
    }

    override fun initData() {
        super.initData()
        // Defaults to the nearby list when the intent or the extra is missing.
        mViewModel.isNearbyList = intent?.getBooleanExtra("isNearByList", true) ?: true
        // TabLayout auto-selects the first tab it adds, so select() on tab 0 below fires no
        // listener; the list and bold style must be applied by hand here. For false, selecting tab
        // 1 fires onTabSelected, which calls changeList(false).
        if (mViewModel.isNearbyList) {
            changeList(true)
            setTabBold(mDataBinding.titleTabBar.getTabAt(0), true)
        }
        mDataBinding.titleTabBar.getTabAt(if (!mViewModel.isNearbyList) 1 else 0)?.select()
    }

    private fun onClickedView(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_create_share_order -> {
                StartSharingOrderDialogFragment().show(supportFragmentManager, StartSharingOrderDialogFragment::class.simpleName)
            }
        }
    }

    private fun initTabBar() {
        mViewModel.TAB_BAR_ARRAY.forEach {
            mDataBinding.titleTabBar.addTab(mDataBinding.titleTabBar.newTab().setText(it))
        }
        mDataBinding.titleTabBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabBold(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabBold(tab, true)
                // Position 0 is the nearby list and any other position is the my-orders list.
                changeList(mDataBinding.titleTabBar.selectedTabPosition == 0)
            }
        })
    }

    private fun initFragments() {
        mFragmentList = arrayListOf()

        (supportFragmentManager.findFragmentByTag("ShareOrderNearbyListFragment") as ShareOrderNearbyListFragment?)?.let {
            mFragmentList.add(it)
        } ?: mFragmentList.add(ShareOrderNearbyListFragment())

        (supportFragmentManager.findFragmentByTag("ShareOrderMyOrderListFragment") as ShareOrderMyOrderListFragment?)?.let {
            mFragmentList.add(it)
        } ?: mFragmentList.add(ShareOrderMyOrderListFragment())
    }

    private fun changeList(isNearByList: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        val toFragment = mFragmentList[if (!isNearByList) 1 else 0]
        // Compares by identity and hides only fragments already attached, since hiding an unadded
        // fragment has nothing to act on.
        mFragmentList.filter { it !== toFragment && it.isAdded }.forEach {
            transaction.hide(it)
        }
        if (!toFragment.isAdded) {
            transaction.add(R.id.fcv_share_order_container, toFragment, toFragment.javaClass.simpleName)
        } else {
            transaction.show(toFragment)
        }
        mCurFragment = toFragment
        transaction.commit()
    }

    private fun setTabBold(tab: TabLayout.Tab?, isFocus: Boolean) {
        if (tab != null) {
            val title = tab.text.toString().trim()
            val ss = SpannableString(title)
            // Rebuilding from toString drops the previous span, and the new span covers the whole
            // trimmed title.
            ss.setSpan(StyleSpan(if (isFocus) Typeface.BOLD else Typeface.NORMAL), 0, title.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tab.text = ss
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, isNearByList: Boolean = true) {
            val intent = Intent(context, ShareOrderListActivity::class.java)
            intent.putExtra("isNearByList", isNearByList)
            // An Application context has no task to launch into, so starting an activity from it
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
