/*
 * Shows the user's profit totals above two paged lists of profit records, with a collapsing header
 * and a tab bar. initView wires the click handlers, the tab/pager pairing and an observer on the
 * view model's amount LiveData, and initData starts the amount query. Each emission of that
 * LiveData redraws both totals and the monthly figure. The show/hide toggle only re-renders the
 * monthly figure, masking it while checked.
 */
package com.weldalia.billiards.mine.money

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
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.data.events.ConversationEvent
import com.weldalia.billiards.data.events.ConversationEventType
import com.weldalia.billiards.databinding.ActivityMineProfitBinding
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.utils.CommonUtil
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

class MyProfitActivity : BaseVMDBActivity<MyProfitViewModel, ActivityMineProfitBinding>() {

    /**
     * 资源layout文件id
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_mine_profit
    }

    override fun initView() {
        super.initView()
        initTabBarAndVp()

        mDataBinding.titleBar.ivBack.setOnClickListener {
            finish()
        }

        //在线咨询
        mDataBinding.collContent.tvProfitServiceConnect.setOnClickListener {
            // When a ConversationEvent subscriber is registered, an open event is posted straight
            // away; otherwise the view model is asked to look up the service conversation id, with
            // this activity passed in.
            if (EventBus.getDefault().hasSubscriberForEvent(ConversationEvent::class.java)) {
                //已有会话订阅者时直接打开
                EventBus.getDefault().post(
                    ConversationEvent(
                        MsgViewModel.ACTION_OPEN_OFFICE_SERVICE_CONVERSATION.toString(),
                        ConversationEventType.CONVERSATION_OPEN
                    )
                )
            } else {
                //查询会话id再打开
                mViewModel.queryOfficeServiceConversationId(this)
            }
        }

        // Runs on every emission, so the view always reflects the latest value; a null value shows
        // as 0.
        mViewModel.mMyProfitAmountLiveData.observe(this) {
            fillData()

            //本月收益该项刷新
            refreshProfitAmount()
        }

        // Checked means hidden: the icon becomes the hide-balance drawable and the monthly amount
        // turns to asterisks, while both totals stay visible.
        mDataBinding.collContent.tgbShowHideProfit.setOnCheckedChangeListener { compoundButton, isCheck ->
            mDataBinding.collContent.tgbShowHideProfit.setBackgroundResource(
                if (isCheck) R.drawable.ic_mine_hide_balance
                else R.drawable.ic_mine_show_balance
            )
            //本月收益该项刷新
            refreshProfitAmount()
        }
    }

    override fun initData() {
        super.initData()
        mDataBinding.titleBar.tvTitle.text = "团券收益"

        //查询我的收益信息
        mViewModel.queryMyProfitAmountInfo()
    }

    /**
     * 标题栏Tab切换
     */
    private fun initTabBarAndVp() {
        mDataBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // verticalOffset is 0 when expanded and -totalScrollRange when collapsed, so the fade
            // covers only the last 75dp of scrolling. Example with a 300px range and 75dp = 200px:
            // an offset of 0 gives 100 and alpha 0, -200 gives -100 and alpha 0.5, and -300 gives
            // -200 and alpha 1.
            val offsetFloat =
                (totalScrollRange - SizeUtils.dp2px(75f) + verticalOffset)
            var alphaPercent =
                if (offsetFloat > 0) 0f else abs(offsetFloat).toFloat() / SizeUtils.dp2px(75f)
            // Caps the alpha so it can never go past fully opaque.
            if (alphaPercent > 1f) alphaPercent = 1f
            mDataBinding.vBgTitle.alpha = alphaPercent
            mDataBinding.tvTitleBarBackgroundColor.alpha = alphaPercent
        })

        //Tab初始化
        mViewModel.TITLE_ARRAY.forEach {
            mDataBinding.titleTabBar.addTab(
                mDataBinding.titleTabBar.newTab().setText(it)
            )
        }
        mDataBinding.titleTabBar.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The pager position comes from the TabLayout's selected index, not from the tab
                // argument, so the tab order must match the fragment list order.
                val position: Int = mDataBinding.titleTabBar.selectedTabPosition
                mDataBinding.listVp.currentItem = position
                setTabBold(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabBold(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // The order here is the page order: page 0 gets true and page 1 gets false. createFragment
        // hands back these same held instances.
        val list = ArrayList<Fragment>()
        list.add(MyProfitPageListFragment.newInstance(true))
        list.add(MyProfitPageListFragment.newInstance(false))

        mDataBinding.listVp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                return list[position]
            }
        }

        // Each page's title is TITLE_ARRAY at the same index, so that array needs at least as many
        // entries as the fragment list. Every tab starts in the unselected style. Returning true
        // consumes long presses, and on API 26+ the tooltip is cleared.
        TabLayoutMediator(mDataBinding.titleTabBar, mDataBinding.listVp) { tab, position ->
            tab.text = mViewModel.TITLE_ARRAY[position]
            setTabBold(tab, false)
            //长按disable
            tab.view.setOnLongClickListener { true }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = ""
            }
        }.attach()
    }

    /**
     * 金额信息填充
     */
    private fun fillData() {
        //解锁团券总收益【小数点后最多两位】
        val totalWriteoffAmount =
            mViewModel.mMyProfitAmountLiveData.value?.totalWriteoffAmount ?: 0f
        // A missing value is formatted as 0. The ".##" pattern is passed to CommonUtil for the
        // fraction digits.
        val strTotalWriteoffAmount = CommonUtil.formatThousand(totalWriteoffAmount, ".##")
        mDataBinding.collContent.tvTotalWriteoffProfit.text = strTotalWriteoffAmount

        //保留团券收益【小数点后最多两位】
        val retainAmount = mViewModel.mMyProfitAmountLiveData.value?.remainingWriteoffAmount ?: 0f
        val strRetainAmount = CommonUtil.formatThousand(retainAmount, ".##")
        mDataBinding.collContent.tvRetainWriteoffProfit.text = strRetainAmount
    }

    /**
     * 设置Tab选中/未选中样式
     */
    private fun setTabBold(tab: TabLayout.Tab?, isFocus: Boolean) {
        // A null tab is ignored. The current text is trimmed and replaced by a new spannable, so
        // earlier weight and colour spans are discarded rather than stacked.
        tab?.let {
            val str = "${it.text}".trim()
            val titleTxtSpannableStr = SpannableString(str)
            titleTxtSpannableStr.setSpan(
                StyleSpan(
                    if (isFocus) {
                        Typeface.BOLD
                    } else {
                        Typeface.NORMAL
                    }
                ),
                0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Selected tabs get dark bold text and unselected ones grey normal text. The colour
            // span covers the whole string.
            titleTxtSpannableStr.setSpan(
                ForegroundColorSpan(
                    ColorUtils.string2Int(
                        if (isFocus) {
                            "#1E1F23"
                        } else {
                            "#83878B"
                        }
                    )
                ), 0, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            it.text = titleTxtSpannableStr
        }
    }

    /**
     * Called from both the data observer and the toggle, so the mask and the latest amount stay
     * consistent whichever changes.
     */
    private fun refreshProfitAmount() {
        //本月收益该项刷新
        val thisMonthAmount: String = if (mDataBinding.collContent.tgbShowHideProfit.isChecked) {
            //金额隐藏开关打开的状态下， 金额用*代替显示
            "*****"
        } else {
            //开关关闭的状态下， 正常显示
            val monthWriteoffAmount =
                mViewModel.mMyProfitAmountLiveData.value?.thisMonthWriteoffAmount ?: 0f
            CommonUtil.formatThousand(monthWriteoffAmount, ".##")
        }
        val thisMonthSpannable = SpannableString(thisMonthAmount)
        mDataBinding.collContent.tvThisMonthProfit.text = thisMonthSpannable
    }

    companion object {
        /**
         * 跳转进入 我的收益页面
         */
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, MyProfitActivity::class.java)
            // A non-activity context such as the Application has no task to join, which is why
            // NEW_TASK is set here.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // addFlags ORs in NEW_TASK and CLEAR_TOP for every caller. NEW_TASK therefore ends up
            // set even for activity contexts, and CLEAR_TOP removes activities stacked above an
            // existing instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

}
