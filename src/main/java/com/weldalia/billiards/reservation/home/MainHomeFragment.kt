/*
 * Drives the home tab of the main screen: a collapsing header with shortcut buttons, a live
 * banner, up to three friend avatars, and a tab bar over a pager of one or two list pages.
 * initView sets up the debounced clicks, the location listener, pull-to-refresh, the banner and
 * the tabs. initData starts location if permitted, observes the view model's LiveData and fires
 * the first queries. Refreshing is event driven: refreshTopListData re-queries the live list and
 * posts a RefreshListEvent for the visible pager page, and an incoming "home" event with isStart
 * false stops the spinner. Location permission goes through a confirm dialog, and each location
 * fix updates the title and reloads the lists.
 */
package com.weldalia.billiards.reservation.home

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.constants.Constants
import com.weldalia.billiards.data.events.LoginSuccessEvent
import com.weldalia.billiards.data.events.OpenLocationPermissionEvent
import com.weldalia.billiards.data.events.RefreshListEvent
import com.weldalia.billiards.data.events.SwitchMainTabEvent
import com.weldalia.billiards.data.events.SwitchTabEvent
import com.weldalia.billiards.data.message.bean.User
import com.weldalia.billiards.data.reservation.bean.LivingBanner
import com.weldalia.billiards.databinding.FragmentMainHomeBinding
import com.weldalia.billiards.reservation.NearbyBallFriendListActivity
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.reservation.StartSharingOrderDialogFragment
import com.weldalia.billiards.reservation.order.NearbyShareOrderPageListFragment
import com.weldalia.billiards.reservation.order.ShareOrderListActivity
import com.weldalia.billiards.sports.ai.SportsAITrainerActivity
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.LocationUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.adapter.BannerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * <p>Title: MainHomeFragment</p>
 * <p>Description: 首页-》tab=首页</p>
 */
class MainHomeFragment : BaseVMDBFragment<ReservationListViewModel, FragmentMainHomeBinding>() {
    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_main_home
    }

    /**
     * Runs before initData, so the click handlers, location listener, refresher, banner and pager
     * all exist before any data or location callback can arrive.
     */
    override fun initView() {
        super.initView()

        arrayOf(
            mDataBinding.tvLocation,
            mDataBinding.collContent.tvBgSearch,
            mDataBinding.collContent.ivSearch,
            mDataBinding.collContent.ivFindBallClub,
            mDataBinding.collContent.ivFindBallTrainer,
            mDataBinding.tvMyOrderList,
            mDataBinding.collContent.tvQuickShareOrder,
            mDataBinding.collContent.tvAiTrainer,
            mDataBinding.collContent.tvWonderfullyMatch,
            mDataBinding.collContent.tvRank,
            mDataBinding.ivCreateShareOrder,
            mDataBinding.ivCreateShareOrderGo
        ).forEach {
            // Every listed view goes through onClickedView, which branches on the view id; taps
            // closer together than 300 ms are dropped, so double taps do not open two dialogs or
            // activities.
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(300L) {
                override fun onDebouncingClick(v: View?) {
                    onClickedView(v)
                }
            })
        }

        // Runs on each location fix. It shows the fix's aoiName as the title, reloads the home
        // lists and the live banner, then tells both "ball" list types (1 and 2) to reload from
        // the first page with the new position.
        LocationUtil.registerListener {
            mDataBinding.tvLocation.text = it.aoiName
            refreshTopListData()

            // 定位成功后刷新列表
            EventBus.getDefault().post(RefreshListEvent("ball", true, 1))
            EventBus.getDefault().post(RefreshListEvent("ball", true, 2))
        }

        // 初始化刷新组件
        initSmartRefresher()
        // 初始化直播轮播
        initBanner()
        initTabBarAndVp()
    }

    override fun initData() {
        super.initData()

        // Location only starts here when permission is already granted; without it the title keeps
        // its layout text until the user taps it and goes through popupLocationPermissionDialog.
        if (LocationUtil.isLocationPermissionEnable()) {
            mDataBinding.tvLocation.text = "获取位置中"
            LocationUtil.start()
        }

        // Fills the three avatar slots by index from the top-3 list. With two entries the third
        // slot is hidden; with a null or empty list all three are hidden. An empty URL is passed
        // so Glide still gets a call for hidden slots.
        mViewModel.mNearbyBallFriendTop3ListLiveData.observe(this) {
            arrayOf(
                mDataBinding.collContent.ivTrainer1Avatar,
                mDataBinding.collContent.ivTrainer2Avatar,
                mDataBinding.collContent.ivTrainer3Avatar
            ).forEachIndexed { index, item ->
                val obj = it?.getOrNull(index)
                GlideUtil.loadUrlCircleImage(requireContext(), obj?.avatar ?: "", item)
                item.isVisible = obj != null
            }
        }

        // 直播通知
        mViewModel.mLivingListLiveData.observe(this) {
            // The observed value is ignored here; refreshLivingList reads the LiveData's current
            // value itself.
            refreshLivingList()
        }

        // 初始化数据
        mViewModel.initData()

        // 查询朋友
        mViewModel.queryTrainerTop3()
    }

    /**
     * v may be null, and then no branch matches. Views listed in initView without a branch here do
     * nothing when tapped.
     */
    private fun onClickedView(v: View?) {
        when (v?.id) {
            // 【位置】拉起定位权限
            R.id.tv_location -> popupLocationPermissionDialog(false)
            // 【直接前往】、【创建拼单】，弹窗创建拼单
            R.id.iv_create_share_order, R.id.iv_create_share_order_go -> {
                // 创建拼单
                StartSharingOrderDialogFragment().show(
                    childFragmentManager,
                    StartSharingOrderDialogFragment::class.simpleName
                )
            }
            // 【搜索框】搜索球友
            R.id.tv_bg_search, R.id.iv_search -> {
                NearbyBallFriendListActivity.startActivity(requireContext())
            }

            R.id.iv_find_ball_club, R.id.iv_find_ball_trainer -> {
                // Switches the main screen to the "ball" tab first. The sub-tab event is posted 50
                // ms later so the ball page can show before it is told which inner tab, shop or
                // coach, to select.
                EventBus.getDefault().post(SwitchMainTabEvent("ball"))
                mDataBinding.main.postDelayed({
                    EventBus.getDefault().post(
                        SwitchTabEvent(
                            if (v.id == R.id.iv_find_ball_club) "ball_store_shop" else "ball_coach"
                        )
                    )
                }, 50L)
            }

            R.id.tv_quick_share_order -> {
                if (context != null) {
                    // The context check keeps the dialog from being shown after the fragment has
                    // been detached.
                    StartSharingOrderDialogFragment.newInstance().show(
                        childFragmentManager,
                        StartSharingOrderDialogFragment::class.simpleName
                    )
                }
            }

            // 【AI教练】
            R.id.tv_ai_trainer -> {
                context?.let { SportsAITrainerActivity.startActivity(it) }
            }

            // 【精彩比赛】，切换到（发现-比赛）
            R.id.tv_wonderfully_match -> {
                EventBus.getDefault().post(SwitchMainTabEvent("discover"))

                // 延迟发送，等待主Tab切换
                mDataBinding.main.postDelayed({
                    EventBus.getDefault().post(SwitchTabEvent("discover_match"))
                }, 50L)
            }

            // 我的拼单列表
            R.id.tv_my_order_list -> {
                ShareOrderListActivity.startActivity(requireContext(), false)
            }

            // 【台球积分】跳转到积分页面，URL拼接定位与token
            R.id.tv_rank -> {
                // Logged-out users get the login screen and nothing else. A later
                // LoginSuccessEvent only refreshes the lists; it does not reopen the rank page.
                if (!AppDataManager.getInstance().isLogined()) {
                    AppDataManager.getInstance().launchLogin(2)
                    return
                }

                // The URL comes from String.format, with the constant joined to the current
                // location string as the pattern and the account token, or an empty string, as its
                // argument.
                WebPageActivity.startActivity(
                    requireContext(),
                    "",
                    String.format(
                        Constants.TIME_SCORE_URL + LocationUtil.getLocationString(),
                        AppDataManager.getInstance().getAccountInfo().token ?: ""
                    )
                )
            }
        }
    }

    /**
     * Reloads on every return to the screen, with isLocationTip false so the list pages are asked
     * not to show their location prompt again.
     */
    override fun onResume() {
        super.onResume()

        // 刷新列表数据
        refreshTopListData(false)
    }

    /**
     * Runs on the main thread because it touches views through refreshTopListData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    // 登录成功，刷新列表
    fun onLoginRefreshMyOrderListEvent(event: LoginSuccessEvent) {
        refreshTopListData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvStopRefreshListEvent(event: RefreshListEvent) {
        // Only the end of a "home" refresh (isStart false) stops the spinner. The start events
        // this fragment posts itself have isStart true and are ignored here.
        if ("home".equals(event.menuPosition) && !event.isStart) {
            finishRefreshAndLoadMore(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvOpenLocationPermissionEvent(event: OpenLocationPermissionEvent) {
        // Lets another screen that posts this event with fromPosition "home" start the same
        // permission flow as tapping the location title.
        if ("home".equals(event.fromPosition)) {
            onClickedView(mDataBinding.tvLocation)
        }
    }

    /**
     * Always ends the pull-to-refresh animation first. noMore true marks the list as having no
     * more data; false only ends a load-more that may be running.
     */
    private fun finishRefreshAndLoadMore(noMore: Boolean) {
        mDataBinding.sfl.finishRefresh()
        if (noMore) {
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }

    private fun initSmartRefresher() {
        // Load-more is turned off, so only pull-to-refresh reaches the listener below and
        // onLoadMore is never used.
        mDataBinding.sfl.setEnableLoadMore(false)
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 刷新数据
                refreshTopListData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 加载更多已禁用
            }
        })
    }

    /**
     * Builds the banner adapter whose pages show LivingBanner images, then attaches it to the
     * banner view.
     */
    private fun initBanner() {
        val bannerAdapter =
            object : BannerAdapter<LivingBanner, QuickViewHolder>(null) {
                inner class SlowSmoothScroller(context: Context) : LinearSmoothScroller(context) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        return 0.5f
                    }

                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }

                override fun onCreateHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
                    return QuickViewHolder(R.layout.item_home_banner_photo, parent)
                }

                override fun onBindView(
                    holder: QuickViewHolder,
                    data: LivingBanner?,
                    position: Int,
                    size: Int
                ) {
                    // Each banner page is bound as a photo; convertPhoto also sets that page's
                    // click handling.
                    convertPhoto(holder, data)
                }

                fun convertPhoto(holder: QuickViewHolder, data: LivingBanner?) {
                    // 图片
                    GlideUtil.loadRadiusImage(
                        requireContext(),
                        data?.bannerUrl,
                        holder.getView(R.id.iv_photo),
                        8
                    )

                    // jumpType 1 and any value other than 2 do nothing on tap. For 2 the web page
                    // opens with the banner name as title and with token, latitude and longitude
                    // added as query parameters; missing location becomes 0.0 and a missing token
                    // an empty string.
                    holder.getView<ImageView>(R.id.iv_photo).setOnClickListener {
                        if (data?.jumpType == 1) {
                            // 不跳转
                        } else if (data?.jumpType == 2) {
                            // h5
                            WebPageActivity.startActivity(
                                requireContext(),
                                data.name,
                                "${data.jumpUrl}?token=" + (AppDataManager.getInstance()
                                    .accountInfo.token
                                    ?: "") +
                                        "&latitude=${LocationUtil.mLocation?.latitude ?: 0.0}&longitude=${LocationUtil.mLocation?.longitude ?: 0.0}"
                            )
                        }
                    }
                }

                fun convertPK(holder: QuickViewHolder, data: LivingBanner?) {
                    // PK对战列表，2s切换一个
                    val rvList = holder.getView<RecyclerView>(R.id.pk_rv_list)
                    if (rvList.adapter == null) {
                        val layoutManager =
                            LinearLayoutManager(requireContext())
                        rvList.layoutManager = layoutManager
                        rvList.adapter = mAdapter

                        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(
                                recyclerView: RecyclerView,
                                newState: Int
                            ) {
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    // 记录当前第一个可见项的位置
                                    val firstVisibleItemPosition: Int =
                                        layoutManager.findFirstVisibleItemPosition()

                                    // 第一个可见项位置等于Item总数减3时，加载下一页数据
                                    // 预加载：在即将滚动到最后一页时进行加载
                                    if (firstVisibleItemPosition == (mAdapter?.items?.size
                                            ?: 0) - 3
                                    ) {
                                        mViewModel.requestPkRecordList(true)
                                    }
                                }
                            }

                        })

                        mAdapter?.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)

                        mViewModel.mFocusIndex = 0
                        mPKRecordRunnable = object : Runnable {
                            override fun run() {
                                if (getItemViewType(mDataBinding.collContent.livingBanner.currentItem) != 1) {
                                    // 当前页不是PK类型，停止模拟滚动
                                    ThreadUtils.getMainHandler().removeCallbacks(this)
                                    return
                                }

                                if (mViewModel.mFocusIndex >= (mAdapter?.items?.size ?: 0)) {
                                    // 滚动到最后的列表，停止
                                    ThreadUtils.getMainHandler().removeCallbacks(this)
                                } else {
                                    mViewModel.mFocusIndex += 1

                                    val scroller = SlowSmoothScroller(rvList.context)
                                    scroller.targetPosition = mViewModel.mFocusIndex
                                    rvList.layoutManager?.startSmoothScroll(scroller)

                                    ThreadUtils.getMainHandler().postDelayed(this, 2000)
                                }
                            }
                        }
                    } else {
                        mPKRecordRunnable?.let {
                            ThreadUtils.getMainHandler().removeCallbacks(it)
                            ThreadUtils.getMainHandler().postDelayed(it, 2000)
                        }
                    }
                }
            }

        // The banner is tied to this fragment's lifecycle. Passing false keeps the indicator in
        // its own layout view instead of adding it inside the banner. The banner listener only
        // logs the tapped position.
        mDataBinding.collContent.livingBanner.addBannerLifecycleObserver(this)
            .setIndicator(mDataBinding.collContent.livingBannerIndicatorBanner, false)
            .setOnBannerListener { data, position ->

                LogUtils.d("position：${position}")
            }
        // Data is not set here; refreshLivingList supplies it once the live list LiveData emits.
        mDataBinding.collContent.livingBanner.adapter = bannerAdapter

        mAdapter = object : BaseQuickAdapter<User, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_home_banner_pk_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: User?) {
                holder.setText(R.id.tv_text, "${item?.nickName ?: ""} * 10")
                    .setBackgroundColor(
                        R.id.tv_text,
                        ColorUtils.string2Int(if (position % 2 == 0) "#ff0000" else "#0000ff")
                    )
            }
        }
    }

    private var mAdapter: BaseQuickAdapter<User, QuickViewHolder>? = null

    private var mPKRecordRunnable: Runnable? = null

    /**
     * Shows the banner and its indicator only when the list has entries. On an empty or null list
     * both are hidden, and setDatas is skipped so the banner keeps its old pages while hidden.
     */
    private fun refreshLivingList() {
        val dataList = mViewModel.mLivingListLiveData.value

        mDataBinding.collContent.livingBanner.isVisible = (!dataList.isNullOrEmpty())
        mDataBinding.collContent.livingBannerIndicatorBanner.isVisible = (!dataList.isNullOrEmpty())
        if (!dataList.isNullOrEmpty()) {
            mDataBinding.collContent.livingBanner.setDatas(dataList)
        }
    }

    private fun initTabBarAndVp() {
        // 监听滚动
        mDataBinding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange

            // Height over which the header scrolls before the last 51 dp. Once the scroll passes
            // it, the title bar background starts to fade in.
            val fCollapsedHeight = totalScrollRange - SizeUtils.dp2px(51f)
            // verticalOffset runs from 0 (expanded) to -totalScrollRange (collapsed), so this
            // fraction runs from 0 to 1. Example: range 600 px, offset -300, gives 0.5.
            val totalOffsetPercent = (-verticalOffset) * 1.0f / (totalScrollRange)
            // Example with range 600 px and 51 dp = 153 px: fCollapsedHeight is 447. At offset
            // -500, percent is -53, so collapsedPercent is 53/153, about 0.35. At -600 it is -153,
            // giving 1. At any offset above -447 it is 0.
            val percent = (verticalOffset + fCollapsedHeight)
            val collapsedPercent =
                if (percent > 0) 0f else Math.abs(percent) * 1.0f / SizeUtils.dp2px(51f)

            // The first background fades across the whole scroll range. The second, below, fades
            // only over the last 51 dp. Both are clamped at 1.
            mDataBinding.tvTitleBackgroundColor.alpha = (if (totalOffsetPercent > 1) 1f else totalOffsetPercent)
            mDataBinding.tvTitleBarBackgroundColor.alpha = (if (collapsedPercent > 1f) 1f else collapsedPercent)
        }

        // One tab per title in TAB_BAR_ARRAY. The mediator below sets the final titles from the
        // same array by pager position.
        mViewModel.TAB_BAR_ARRAY.forEach {
            // 初始化Tab
            mDataBinding.titleTabBar.addTab(mDataBinding.titleTabBar.newTab().setText(it))
        }

        mDataBinding.titleTabBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The pager follows the chosen tab. The selected tab's title is made bold and the
                // one left is made normal again.
                mDataBinding.listVp.setCurrentItem(mDataBinding.titleTabBar.selectedTabPosition)
                setTabBold(tab, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabBold(tab, false)
            }
        })

        val fragmentList = ArrayList<Fragment>()
        // 附近拼单
        fragmentList.add(NearbyShareOrderPageListFragment.newInstance(-6666666))
        if (mViewModel.TAB_BAR_ARRAY.size > 1) {
            // 附近球友
            fragmentList.add(NearbyBallFriendListFragment.newInstance())
        }

        // Returns the prebuilt fragments by position; the item count is the size of fragmentList,
        // one or two.
        mDataBinding.listVp.adapter = object : FragmentStateAdapter(this@MainHomeFragment) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }

        // The limit equals the tab count, so both pages stay created and can receive
        // RefreshListEvent while they are off screen.
        mDataBinding.listVp.offscreenPageLimit = mViewModel.TAB_BAR_ARRAY.size
        // For each pager position the mediator sets the title, starts it as non-bold and turns off
        // the long-press popup on the tab view.
        TabLayoutMediator(mDataBinding.titleTabBar, mDataBinding.listVp) { tab, position ->
            tab.text = mViewModel.TAB_BAR_ARRAY[position]

            setTabBold(tab, false)

            // 禁用长按事件弹窗
            tab.view.setOnLongClickListener {
                return@setOnLongClickListener true // Return true to consume the event
            }
            // API 26+ clear the tooltip text directly
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // tooltipText exists from API 26 on. The empty text stops the tab's tooltip from
                // showing its title.
                tab.view.tooltipText = ""
            }
        }.attach()

        // 默认设置
        mDataBinding.titleTabBar.postDelayed({
            // Tab 0 may already be selected, and selecting it again only reaches onTabReselected,
            // which does nothing. So bold is applied here directly. The 200 ms delay lets this run
            // after the tabs set up above have been created.
            mDataBinding.titleTabBar.getTabAt(0)?.select()
            setTabBold(mDataBinding.titleTabBar.getTabAt(0), true)
        }, 200)
    }

    /**
     * @param isLocationTip 默认是true；onResume时传递false
     */
    private fun refreshTopListData(isLocationTip: Boolean = true) {
        // 查询直播
        mViewModel.queryLivingList(1)

        // Page 1 is the nearby ball-friend list and is asked for list type 2. Any other page,
        // including page 0, gets type 1. The live banner list is re-queried every time.
        if (mDataBinding.listVp.currentItem == 1) {
            // 附近球友列表
            EventBus.getDefault().post(RefreshListEvent("home", true, 2, isLocationTip))
        } else {
            // 刷新附近拼单列表数据
            EventBus.getDefault().post(RefreshListEvent("home", true, 1, isLocationTip))
        }
    }

    /**
     * A null tab is ignored. The title is rebuilt as new plain text each time, so any earlier bold
     * span is dropped rather than stacked.
     */
    private fun setTabBold(tab: TabLayout.Tab?, isFocus: Boolean) {
        if (tab == null) return

        // 获取原始文本并去除空格
        val originalText = tab.text.toString().trim()
        val spannableString = SpannableString(originalText)

        // 设置字重
        val spanStyle = StyleSpan(
            if (isFocus) Typeface.BOLD else Typeface.NORMAL
        )
        // The span covers the whole trimmed title. For an empty title it covers the range 0 to 0
        // and changes nothing.
        spannableString.setSpan(
            spanStyle,
            0,
            originalText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 应用样式后的文本
        tab.text = spannableString
    }

    /**
     * When permission is already granted, isInit true does nothing and false goes straight to
     * requestLocationPermission. When it is missing, a confirm dialog is shown, with the wording
     * chosen by isInit.
     */
    fun popupLocationPermissionDialog(isInit: Boolean) {
        if (PermissionUtils.isGranted(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
        ) {
            if (!isInit) {
                requestLocationPermission()
            }
        } else {
            CommonDialogConfirmFragment.newInstance(
                "球趣提示",
                if (isInit)
                    "当前门店列表按默认展示，如若按您当前位置请开启定位服务"
                else
                    "是否允许应用获取您的地理位置，便于为您展示附近的球友和拼单"
            ).apply {
                setListener(object : CommonDialogConfirmFragment.OnClickListener {
                    override fun onCancel() {
                        safeDismiss()
                    }

                    override fun onOk() {
                        safeDismiss()

                        // The first-launch dialog (isInit true) leads 500 ms later to a second
                        // call with false. If permission is still missing, that call shows the
                        // second dialog, whose OK then makes the actual request.
                        if (isInit) {
                            ThreadUtils.getMainHandler().postDelayed({
                                popupLocationPermissionDialog(false)
                            }, 500)
                        } else {
                            requestLocationPermission()
                        }
                    }
                })
            }.show(
                childFragmentManager,
                CommonDialogConfirmFragment::class.simpleName
            )
        }
    }

    /**
     * Asks for fine and coarse location together. The callback's first flag is true only when all
     * are granted, and then the title shows the waiting text and location starts.
     */
    fun requestLocationPermission() {
        PermissionUtils.permission(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        ).callback { b: Boolean, granted, deniedForever, denied ->
            if (b) {
                mDataBinding.tvLocation.text = "获取位置中"
                LocationUtil.start()
            } else {
                // If any permission is denied forever, the system dialog can no longer appear, so
                // the app's settings page is opened instead. Plain denials do nothing.
                if (deniedForever.isNotEmpty()) {
                    AppUtils.launchAppDetailsSettings()
                }
            }
        }.request()
    }

    override fun registerEventBus(): Boolean {
        return true
    }
}
