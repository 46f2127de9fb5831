/*
 * Reservation home screen: a collapsing header with a location label, search and shortcut entries,
 * an image banner fed by the view model's living list, and a tab bar driving a ViewPager2 of
 * nearby coach and store list fragments. A location fix or a pull-to-refresh both go through
 * refreshTopListData, which re-queries the banner data and posts a RefreshListEvent asking the
 * visible list to reload. That list answers with a "ball" event whose isStart is false, and this
 * stops the refresh spinner. The number of pages follows TAB_BAR_ARRAY_CLUB_COACH, and with a
 * single title only the store list exists. Location permission goes through one or two confirm
 * dialogs before the system request.
 */
package com.weldalia.billiards.reservation.home

import android.Manifest
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.constants.Constants
import com.weldalia.billiards.data.events.RefreshListEvent
import com.weldalia.billiards.data.events.SwitchTabEvent
import com.weldalia.billiards.data.reservation.bean.LivingBanner
import com.weldalia.billiards.databinding.FragmentMainReservationListBinding
import com.weldalia.billiards.mine.InviteAuthActivity
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.reservation.SearchStoreTrainerListActivity
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.LocationUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Relies on the view model for mLivingListLiveData, queryLivingList and TAB_BAR_ARRAY_CLUB_COACH,
 * whose size decides page count and indexing throughout.
 */
class MainReservationFragment: BaseVMDBFragment<ReservationListViewModel, FragmentMainReservationListBinding>() {
    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_main_reservation_list
    }

    override fun initView() {
        super.initView()

        // All these views share one debounced click handler that routes by view id in
        // onClickedView, so rapid repeat taps are dropped.
        arrayOf(mDataBinding.tvLocation, mDataBinding.collContent.tvBgSearch, mDataBinding.collContent.ivSearch, mDataBinding.collContent.tvAuthTrainer, mDataBinding.collContent.tvJoinStoreShop, mDataBinding.collContent.tvProfitRank, mDataBinding.collContent.tvInviteTrainer).forEach {
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(){
                override fun onDebouncingClick(v: View?) {
                    onClickedView(v)
                }
            })
        }

        // On each location fix the label shows the area name and the banner and visible list
        // reload; two "home" events are also posted, one for each list type 1 and 2.
        LocationUtil.registerListener {
            mDataBinding.tvLocation.text = it.aoiName

            refreshTopListData()
            EventBus.getDefault().post(RefreshListEvent("home", true, 1))
            EventBus.getDefault().post(RefreshListEvent("home", true, 2))
        }

        initSmartRefresher()
        initBanner()
        initTabBarAndVp()
    }

    override fun initData() {
        super.initData()

        // Location only starts here if permission is already granted; otherwise it starts later
        // from the request callback.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            mDataBinding.tvLocation.text = "获取位置中"
            LocationUtil.start()
        }

        // Each new living-list value rebuilds the banner.
        mViewModel.mLivingListLiveData.observe(this) {
            refreshLivingList()
        }

        mViewModel.initData()

        // Only the exact value "T" skips the first-run dialog; the default empty string shows it
        // on every initData.
        val isFirstSetUpLocationPermission = AppDataManager.getInstance().getSettings("app_first_setup_location", "", false)
        if (isFirstSetUpLocationPermission == "T") return

        popupLocationPermissionDialog(isInit = true)
    }

    private fun onClickedView(v: View?) {
        when (v?.id) {
            R.id.tv_location -> popupLocationPermissionDialog(isInit = false) // 弹框提示用户是否开启定位权限
            R.id.tv_bg_search, R.id.iv_search -> SearchStoreTrainerListActivity.startActivity(requireContext(), 2) // 搜索
            R.id.tv_auth_trainer -> { // 申请助教
                // Both apply entries need login: without it only the login screen opens; with it
                // the token, or an empty string, fills the format's second slot and an empty
                // string the first.
                if (!AppDataManager.getInstance().isLogined()) { AppDataManager.getInstance().launchLogin(); return }
                WebPageActivity.startActivity(requireContext(), "助教申请", String.format(Constants.TRAINER_APPLY_URL, "", AppDataManager.getInstance().getAccountInfo().token ?: ""))
            }
            R.id.tv_join_store_shop -> { // 申请机构
                if (!AppDataManager.getInstance().isLogined()) { AppDataManager.getInstance().launchLogin(); return }
                WebPageActivity.startActivity(requireContext(), "", String.format(Constants.STORE_SHOP_APPLY_JOIN_URL, "", AppDataManager.getInstance().getAccountInfo().token ?: ""))
            }
            R.id.tv_profit_rank -> { // 收益排行榜
            }
            R.id.tv_invite_trainer -> { // 邀请助教
                InviteAuthActivity.startActivity(requireContext(), true)
            }
        }
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvStopRefreshListEvent(stopRefreshEvent: RefreshListEvent) {
        // Start events and other tags are ignored; it always passes false, so load more is ended
        // normally rather than marked as exhausted.
        if (stopRefreshEvent.menuPosition == "ball" && !stopRefreshEvent.isStart) {
            finishRefreshAndLoadMore(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvSwitchTabEvent(event: SwitchTabEvent) {
        // "ball_store_shop" selects page 1 only when two titles exist, because with one title the
        // store list is already page 0; other values do nothing.
        when (event.focusTab) {
            "ball_coach" -> mDataBinding.listVp.currentItem = 0
            "ball_store_shop" -> {
                if (mViewModel.TAB_BAR_ARRAY_CLUB_COACH.size <= 1) return
                mDataBinding.listVp.currentItem = 1
            }
        }
    }

    private fun finishRefreshAndLoadMore(noMoreData: Boolean) {
        mDataBinding.sfl.finishRefresh() // 停止刷新
        if (noMoreData) mDataBinding.sfl.finishRefreshWithNoMoreData() else mDataBinding.sfl.finishLoadMore() // 停止加载更多
    }

    private fun initSmartRefresher() {
        // Load more is off, so only pull-to-refresh reaches the listener.
        mDataBinding.sfl.setEnableLoadMore(false)
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshTopListData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
    }

    private fun initBanner() {
        // The adapter starts with no data; refreshLivingList supplies it via setDatas.
        val adapter = object : BannerImageAdapter<LivingBanner>(null) {
            override fun onBindView(holder: BannerImageHolder, data: LivingBanner?, position: Int, size: Int) {
                holder.let {
                    GlideUtil.loadRadiusImage(requireContext(), data?.bannerUrl, it.imageView, 8)
                    it.imageView.setOnClickListener {
                        // Only jumpType 2 acts: it opens jumpUrl with token, latitude and
                        // longitude appended as a query, sending 0.0 for both coordinates when no
                        // location has been obtained yet.
                        when (data?.jumpType) {
                            1 -> {

                            }
                            2 -> {
                                WebPageActivity.startActivity(requireContext(), data?.name, "${data?.jumpUrl}?token=${AppDataManager.getInstance().getAccountInfo().token ?: ""}&latitude=${LocationUtil.mLocation?.latitude ?: 0.0}&longitude=${LocationUtil.mLocation?.longitude ?: 0.0}")
                            }
                        }
                    }
                }
            }
        }
        // Ties the banner to this fragment's lifecycle; the banner click listener only logs the
        // position, as taps are handled per image.
        mDataBinding.collContent.banner.apply {
            this
                .addBannerLifecycleObserver(this@MainReservationFragment)
                .setIndicator(mDataBinding.collContent.bannerIndicator, false)
                .setOnBannerListener { data, position -> LogUtils.d("position：${position}") }
            setAdapter(adapter)
        }
    }

    private fun refreshLivingList() {
        val data = mViewModel.mLivingListLiveData.value
        // A null or empty list hides banner and indicator without clearing them, so earlier banner
        // data stays bound while hidden.
        mDataBinding.collContent.banner.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
        mDataBinding.collContent.bannerIndicator.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!data.isNullOrEmpty()) mDataBinding.collContent.banner.setDatas(data)
    }

    private fun initTabBarAndVp() {
        mDataBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i -> // i topAppbar下滑的高度
            val scrollStartY = appBarLayout.totalScrollRange - SizeUtils.dp2px(51F) // 标题栏开始渐显时的滚动距离; i如果容器上滑，这个值是负数
            val backgroundAlpha = -i*1F/appBarLayout.totalScrollRange // i如果容器上滑，这个值是负数
            val titleBarAlpha = if (i + scrollStartY > 0) 0F else Math.abs(i + scrollStartY).toFloat()/SizeUtils.dp2px(51F) // i如果容器上滑，这个值是负数

            // Values above 1 are clamped; i is never positive, so neither alpha goes below 0.
            mDataBinding.tvTitleBackgroundColor.alpha = if (backgroundAlpha > 1F) 1F else backgroundAlpha
            mDataBinding.tvTitleBarBackgroundColor.alpha = if (titleBarAlpha > 1F) 1F else titleBarAlpha
        })

        mViewModel.TAB_BAR_ARRAY_CLUB_COACH.forEach {
            mDataBinding.titleTabBar.addTab(mDataBinding.titleTabBar.newTab().setText(it))
        }
        mDataBinding.titleTabBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selecting a tab moves the pager to the same index and bolds the tab; reselecting
                // does nothing.
                mDataBinding.listVp.currentItem = mDataBinding.titleTabBar.selectedTabPosition
                setTabBold(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabBold(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // With one title the only page is the store list, which is why refreshTopListData and
        // onRcvSwitchTabEvent treat size 1 specially.
        val fragmentList = arrayListOf<Fragment>()
        if (mViewModel.TAB_BAR_ARRAY_CLUB_COACH.size > 1) fragmentList.add(NearbyCoachListFragment.newInstance())
        fragmentList.add(NearbyStoreShopListFragment.newInstance())
        // createFragment hands back the pre-built instances in fragmentList by position.
        mDataBinding.listVp.adapter = object : FragmentStateAdapter(this@MainReservationFragment) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        // The limit equals the title count, which is at least the page count minus one, so every
        // page stays created.
        mDataBinding.listVp.offscreenPageLimit = mViewModel.TAB_BAR_ARRAY_CLUB_COACH.size
        // Each tab takes its text from the same title array in plain style; long press is consumed
        // so it does nothing, and on API 26 and above the tooltip is emptied.
        TabLayoutMediator(mDataBinding.titleTabBar, mDataBinding.listVp) { tab, position ->
            tab.text = mViewModel.TAB_BAR_ARRAY_CLUB_COACH[position]
            setTabBold(tab, false)

            tab.view.setOnLongClickListener {
                return@setOnLongClickListener true
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = ""
            }
        }.attach() // must

        // 初始化首次加载
        mDataBinding.titleTabBar.postDelayed({
            // After 200 ms the first tab is selected and bolded explicitly, since selecting an
            // already selected tab only reaches onTabReselected.
            val selectedTab = mDataBinding.titleTabBar.getTabAt(0)
            selectedTab?.select()
            setTabBold(selectedTab, true)
        }, 200)
    }
    private fun refreshTopListData() {
        // Reloads the banner list with argument 4, then asks one list to refresh: with two titles,
        // page 0 gets type 1 and page 1 gets type 2; with one title it is always type 2.
        mViewModel.queryLivingList(4)

        if (mDataBinding.listVp.currentItem != 1 && mViewModel.TAB_BAR_ARRAY_CLUB_COACH.size != 1) { // "ball_coach"
            EventBus.getDefault().post(RefreshListEvent("ball", true, 1))
        } else { // "ball_store_shop"
            EventBus.getDefault().post(RefreshListEvent("ball", true, 2))
        }
    }
    private fun setTabBold(tab: TabLayout.Tab?, isFocus: Boolean) {
        tab?.let {
            val tabTitle = it.text.toString().trim()
            val styledTabTitle = SpannableString(tabTitle)
            // The style span covers the whole trimmed text, so surrounding whitespace is dropped
            // from the title.
            styledTabTitle.setSpan(StyleSpan(if (isFocus) Typeface.BOLD else Typeface.NORMAL), 0, tabTitle.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            it.text = styledTabTitle
        }
    }

    // MARK - 定位相关
    /** 弹窗提示用户进行定位权限授权 **/
    private fun popupLocationPermissionDialog(isInit: Boolean) {
        // With permission already granted, the first-run call returns silently while a label tap
        // re-runs the request so its callback can restart location.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (!isInit) requestLocationPermission()
            return
        }
        // Both dialogs share a title; the message differs between the first-run prompt and the
        // label-tap prompt.
        val commonFragment = CommonDialogConfirmFragment.newInstance("瞄运动提示", if (isInit) "当前门店列表按默认展示，如若按您当前位置请开启定位服务" else "是否允许应用获取您的地理位置，便于为您展示附近的门店和助教")
        commonFragment.setListener(object : CommonDialogConfirmFragment.OnClickListener{
            override fun onCancel() {
                commonFragment.safeDismiss()
            }

            override fun onOk() {
                commonFragment.safeDismiss()

                if (isInit) {
                    // On first run, OK waits 500 ms on the main thread and then shows the
                    // label-tap dialog, whose OK performs the actual request.
                    ThreadUtils.getMainHandler().postDelayed({
                        popupLocationPermissionDialog(isInit = false)
                    }, 500)
                } else {
                    requestLocationPermission()
                }
            }
        })
        // Shown on the child fragment manager, tagged with the dialog class's simple name.
        commonFragment.show(childFragmentManager, CommonDialogConfirmFragment::class.java.simpleName)
    }

    /** 申请地理位置权限 **/
    private fun requestLocationPermission() {
        // All granted starts location with the placeholder label; any permanent denial opens the
        // app's settings page; an ordinary denial does nothing.
        PermissionUtils
            .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .callback { isAllGranted, granted, deniedForever, denied ->
                if (isAllGranted) {
                    mDataBinding.tvLocation.text = "获取位置中"
                    LocationUtil.start()
                } else if (deniedForever.isNotEmpty()) {
                    AppUtils.launchAppDetailsSettings()
                }
            }
            .request();
    }
    // MARK - 定位相关
}
