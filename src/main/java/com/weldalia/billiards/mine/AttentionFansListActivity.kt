/*
 * Shows two pages of a user's relationship lists in a ViewPager2 driven by a TabLayout, with the
 * starting tab chosen by the caller. startActivity puts the user id and the starting tab into the
 * intent. initView builds the tabs, fragments and mediator, and a delayed task then selects the
 * requested tab. Titles are restyled through setTabBold, which bolds and darkens the selected
 * title and greys the others, so both selection changes and the first selection call it.
 */
package com.weldalia.billiards.mine

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.databinding.ActivityMineAttentionFansListBinding
import com.weldalia.billiards.mine.profile.AccountInfoViewModel

class AttentionFansListActivity :
    BaseVMDBActivity<AccountInfoViewModel, ActivityMineAttentionFansListBinding>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, userId: Long, isAttention: Boolean) {
            // A user id of 0 is treated as no user, so nothing is started.
            if (userId == 0L) return
            val intent = Intent(context, AttentionFansListActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("isAttention", isAttention)
            // An Application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed
            // to start an activity from it.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_mine_attention_fans_list
    }

    override fun initView() {
        super.initView()
        initTabBarAndVp()
        mDataBinding.ivBack.setOnClickListener {
            this.finish()
        }
    }

    override fun initData() {
        super.initData()
    }

    private fun initTabBarAndVp() {
        val tabTitles = arrayOf("关注", "粉丝")
        repeat(tabTitles.size) {
            val title = tabTitles[it]
            mDataBinding.titleTabBar.addTab(mDataBinding.titleTabBar.newTab().setText(title))
        }
        mDataBinding.titleTabBar.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Moves the pager to the tapped tab before restyling that tab's title.
                mDataBinding.vp.currentItem = mDataBinding.titleTabBar.selectedTabPosition
                setTabBold(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabBold(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        val fragments = mutableListOf<Fragment>()
        // Page 0 gets false and page 1 gets true as the second argument. A missing userId extra
        // falls back to 0.
        repeat(tabTitles.size) {
            fragments.add(AttentionFansPageListFragment.newInstance(intent?.getLongExtra("userId", 0L) ?: 0L, it == 1))
        }
        mDataBinding.vp.adapter = object : FragmentStateAdapter(this@AttentionFansListActivity) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // A limit equal to the page count keeps both fragments alive, so switching tabs does not
        // recreate them.
        mDataBinding.vp.offscreenPageLimit = tabTitles.size
        // attach() rebuilds the tabs from the adapter, so each tab's title and unselected style
        // are set here by position.
        TabLayoutMediator(mDataBinding.titleTabBar, mDataBinding.vp) { tab, position ->
            tab.text = tabTitles[position]
            setTabBold(tab, false)
            // Consuming the long click, and clearing the tooltip on API 26 and above, stops a
            // title popup from appearing on long press.
            tab.view.setOnLongClickListener {
                return@setOnLongClickListener true
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = ""
            }
        }.attach()
        // A missing extra defaults to the first tab.
        val isAttention = intent?.getBooleanExtra("isAttention", true) ?: true
        // After 200 ms, isAttention false selects index 1 and anything else selects index 0. If
        // that tab is already selected, select() only reaches onTabReselected, which does nothing,
        // so the bold style is applied here directly.
        mDataBinding.titleTabBar.postDelayed({
            val tab = mDataBinding.titleTabBar.getTabAt(if (!isAttention) 1 else 0)?.also {
                it.select()
            }
            setTabBold(tab, true)
        }, 200)
    }

    private fun setTabBold(tab: TabLayout.Tab?, isFocus: Boolean) {
        tab?.apply {
            // The current text is read back as a plain string and wrapped whole, so earlier spans
            // are replaced rather than stacked.
            val tabText = "${text}".trim()
            val titleStyle = SpannableString(tabText)
            titleStyle.setSpan(
                StyleSpan(if (isFocus) Typeface.BOLD else Typeface.NORMAL),
                0, tabText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val textColorSpan =
                ForegroundColorSpan(ColorUtils.string2Int(if (isFocus) "#1E1F23" else "#83878B"))
            titleStyle.setSpan(textColorSpan, 0, tabText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = titleStyle
        }
    }
}
