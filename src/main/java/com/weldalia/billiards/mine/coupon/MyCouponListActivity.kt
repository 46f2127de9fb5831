/*
 * Shows the user's coupons in two swipeable pages, one built with newInstance(false) and one with
 * newInstance(true), linked to a tab bar, and runs a shared manage mode for both pages. Clicks and
 * EventBus events flow into a few helpers: switchManageState flips the view model's mIsManage
 * flag, redraws the header and bottom bar, and posts CouponManageStateChangedEvent so the pages
 * can follow. Count events rewrite a tab title, and setTabBold keeps the current tab's title bold.
 */
package com.weldalia.billiards.mine.coupon

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ClickUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.data.events.CouponCreateEvent
import com.weldalia.billiards.data.events.CouponManageStateChangedEvent
import com.weldalia.billiards.data.events.CouponOnlineOfflineEvent
import com.weldalia.billiards.data.events.CouponTypeNumberChangedEvent
import com.weldalia.billiards.databinding.ActivityMineMyCouponListBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCouponListActivity :
    BaseVMDBActivity<MyCouponListViewModel, ActivityMineMyCouponListBinding>() {

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_mine_my_coupon_list
    }


    override fun initView() {
        super.initView()
        initTabBarAndVp()
        // Each of the four views gets a debouncing listener, so quick repeated taps reach
        // onClickedView only once within ClickUtils' debounce window.
        arrayOf<View>(mDataBinding.ivBack, mDataBinding.tvUseDesc, mDataBinding.tvManager, mDataBinding.tvCreate).forEach {
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View) {
                    onClickedView(v)
                }
            })
        }
    }

    override fun initData() {
        super.initData()
    }

    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_use_desc -> {

            }


            R.id.tv_manager -> {
                // 管理
                switchManageState()
            }

            R.id.tv_create -> {
                // 新增代金券
                CouponCreateActivity.startActivity(this)
            }
        }
    }

    /**
     * A count event picks its tab by isDisabledList (true is tab 1, false is tab 0) and rewrites
     * that tab's title with the number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvCouponManageStateChangedEvent(event: CouponTypeNumberChangedEvent) {
        setTitleNumber(event.isDisabledList, event.number)
    }

    /**
     * Any online or offline event flips manage mode, just as tapping the manage button does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvCouponOnlineOfflineEvent(event: CouponOnlineOfflineEvent) {
        switchManageState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvCouponCreateEvent(event: CouponCreateEvent) {

        // After a coupon is created, the pager moves to page 1, the page built with
        // newInstance(true).
        mDataBinding.listVp.setCurrentItem(1)
    }


    companion object {
        @JvmStatic
        fun startActivity(context: Context, isDisabled: Boolean = false) {
            val intent = Intent(context, MyCouponListActivity::class.java)
            intent.putExtra("isDisabled", isDisabled)
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }


    /**
     * The flag is flipped first, then the header is redrawn, then the new value is posted, so
     * subscribers always see the state the screen already shows.
     */
    private fun switchManageState() {
        mViewModel.mIsManage = !mViewModel.mIsManage
        setManageState()
        EventBus.getDefault().post(CouponManageStateChangedEvent(mViewModel.mIsManage))
    }

    /**
     * In manage mode the button reads the exit text, and the bottom background and both create
     * views are hidden.
     */
    private fun setManageState() {
        mDataBinding.tvManager.text = if (mViewModel.mIsManage) "退出管理" else "管理"
        arrayOf<View>(mDataBinding.vBottomBg, mDataBinding.tvCreate, mDataBinding.tvCreateAdd).forEach {
            it.visibility = if (mViewModel.mIsManage) View.GONE else View.VISIBLE
        }
    }

    private fun initTabBarAndVp() {
        mViewModel.TITLE_ARRAY.forEach {
            mDataBinding.titleTabBar.let { tabLayout: TabLayout ->
                tabLayout.addTab(tabLayout.newTab().setText(it))
            }
        }
        mDataBinding.titleTabBar.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Picking a tab moves the pager to the same index and bolds that tab, while the
                // unselected tab goes back to normal weight.
                mDataBinding.listVp.setCurrentItem(mDataBinding.titleTabBar.selectedTabPosition)
                setTabBold(tab, isFocus = true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabBold(tab, isFocus = false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // The adapter returns these two instances by position, so page 0 always holds the false
        // list and page 1 the true list.
        val list: MutableList<Fragment> = ArrayList()
        list.add(MyCouponListPageFragment.newInstance(false))
        list.add(MyCouponListPageFragment.newInstance(true))
        mDataBinding.listVp.adapter = object : FragmentStateAdapter(this@MyCouponListActivity) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                return list[position]
            }
        }
        // The limit equals the number of titles, so both pages stay created and both keep
        // receiving events while off screen.
        mDataBinding.listVp.offscreenPageLimit = mViewModel.TITLE_ARRAY.size
        TabLayoutMediator(mDataBinding.titleTabBar, mDataBinding.listVp
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = mViewModel.TITLE_ARRAY[position]
            setTabBold(tab)
            // Long presses are consumed and the tooltip is blank, so a long press on a tab shows
            // nothing.
            tab.view.setOnLongClickListener { true }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = ""
            }
        }.attach()
        // After 200 ms, tab 0 is selected and bolded, so the first page starts out emphasised.
        mDataBinding.titleTabBar.postDelayed({
            val tabSlide = mDataBinding.titleTabBar.getTabAt(0)
            tabSlide?.select()
            setTabBold(tabSlide, isFocus = true)
        }, 200)
    }

    private fun setTitleNumber(isDisabled: Boolean, number: Int) {
        val focusPos = mDataBinding.listVp.currentItem
        // Example: number 3 with isDisabled false gives TITLE_ARRAY[0] + "(3)", and a number of 0
        // or less gives the bare title.
        val text = if (number > 0) mViewModel.TITLE_ARRAY[if (isDisabled) 1 else 0] + "(" + number + ")" else mViewModel.TITLE_ARRAY[if (isDisabled) 1 else 0]
        // The rewritten tab stays bold only if it matches the pager's current page.
        setTabBold(
            mDataBinding.titleTabBar.getTabAt(if (isDisabled) 1 else 0),
            txt = text,
            isFocus = if (isDisabled) 1 == focusPos else 0 == focusPos
        )
    }

    private fun setTabBold(tab: TabLayout.Tab?, txt: String? = null, isFocus: Boolean = false) {
        if (null != tab) {
            // With no txt given, the tab's own text is trimmed and styled again, which bolds or
            // unbolds a title without changing its wording.
            val text = txt ?: tab.text.toString().trim()
            val str = SpannableString(text)
            val styleSpan = StyleSpan(if (isFocus) Typeface.BOLD else Typeface.NORMAL)
            // The span covers the whole string, so the weight applies to the title and to any
            // count suffix.
            str.setSpan(styleSpan, 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tab.text = str
        }
    }

    override fun registerEventBus(): Boolean {
        // Returning true lets the base activity register this screen, so the @Subscribe methods
        // above receive events.
        return true
    }
}
