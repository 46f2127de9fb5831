/*
 * Runs the home reservation screen: the location label, a search entry, shortcut links to web
 * pages, a banner of living items, and a tab bar paired with a ViewPager2 of nearby coach and
 * store lists. Location fixes and pull-to-refresh both go through refreshTopListData, which
 * reloads the banner and posts a "ball" RefreshListEvent with isStart true for the list on the
 * current page. The list reports back with a "ball" event whose isStart is false, and that stops
 * the refresh spinner. EventBus handlers also switch pages, open the location permission flow and
 * reload coupons after login. The trainer coupon bar is shown only when the pager is on page 0 and
 * the view model flag is true, so every place that changes either input recomputes it.
 */
package com.weldalia.billiards.reservation

import android.Manifest
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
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
import com.weldalia.billiards.data.events.SwitchTabEvent
import com.weldalia.billiards.data.reservation.bean.LivingBanner
import com.weldalia.billiards.databinding.FragmentMainReservationListBinding
import com.weldalia.billiards.mine.coupon.MyCouponListActivity
import com.weldalia.billiards.reservation.home.NearbyCoachListFragment
import com.weldalia.billiards.reservation.home.NearbyStoreShopListFragment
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

class MainReservationFragment :
    BaseVMDBFragment<ReservationListViewModel, FragmentMainReservationListBinding>() {
    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_main_reservation_list
    }

    override fun initView() {
        super.initView()

        // All nine views share one debounced listener, and onClickedView dispatches on the view
        // id.
        arrayOf(
            mDataBinding.tvLocation,
            mDataBinding.collContent.tvBgSearch,
            mDataBinding.collContent.ivSearch,
            mDataBinding.collContent.tvAuthTrainer,
            mDataBinding.collContent.tvJoinStoreShop,
            mDataBinding.collContent.tvProfitRank,
            mDataBinding.collContent.tvInviteTrainer,
            mDataBinding.tvCouponSettings,
            mDataBinding.tvCouponSettingsClose
        ).forEach {
            // Taps within 200 ms of the previous one are dropped, so a double tap cannot open the
            // same page twice.
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200) {
                override fun onDebouncingClick(v: View) {
                    onClickedView(v)
                }
            })
        }

        // Each fix sets the label to the fix's aoiName, reloads the banner and current tab list,
        // and posts "home" refresh events for both list kinds, 1 and 2.
        LocationUtil.registerListener { location ->
            mDataBinding.tvLocation.text = location.aoiName
            refreshTopListData()
            EventBus.getDefault().post(RefreshListEvent("home", true, 1))//刷新首页列表
            EventBus.getDefault().post(RefreshListEvent("home", true, 2))
        }

        initSmartRefresher()
        initBanner()
        initTabBarAndVp()
    }

    override fun initData() {
        super.initData()
        // Locating starts only when permission is already granted. Otherwise the label keeps its
        // layout text until the user taps it and grants permission through
        // requestLocationPermission.
        if (LocationUtil.isLocationPermissionEnable()) {
            mDataBinding.tvLocation.text = "获取位置中"
            LocationUtil.start()
        }
        // The observer ignores the emitted value; refreshLivingList rereads the LiveData itself.
        mViewModel.mLivingListLiveData.observe(this) {
            refreshLivingList()
        }

        // This is the same rule as onPageSelected. Both places must recompute it, because either
        // the flag or the page can change first.
        mViewModel.mShowTrainerCouponSettingLiveData.observe(this) {
            mDataBinding.llyTrainerCouponSettings.visibility =
                if (mDataBinding.listVp.currentItem == 0 && mViewModel.mShowTrainerCouponSettingLiveData.value == true) View.VISIBLE else View.GONE
        }
        mViewModel.initData()
        mViewModel.queryMyCouponList()
    }


    /**
     * A null view falls through the when and does nothing. Each of the four web shortcuts first
     * checks login; when logged out it launches login and returns without opening the page.
     */
    private fun onClickedView(v: View?) {
        when (v?.id) {
            // With isInit false and permission already granted, this goes straight to
            // requestLocationPermission, so a tap restarts locating.
            R.id.tv_location -> {
                //获取定位服务
                popupLocationPermissionDialog(false)
            }

            R.id.tv_bg_search, R.id.iv_search -> {
                SearchStoreTrainerListActivity.startActivity(requireContext(), 2)
            }

            R.id.tv_auth_trainer -> {
                //助教认证、
                if (!AppDataManager.instance.isLogined) {
                    AppDataManager.instance.launchLogin()
                    return
                }

                // The pattern gets two arguments, an empty string and then the token, with "" when
                // the token is null. The location query is appended after formatting.
                WebPageActivity.startActivity(
                    requireContext(),
                    "助教申请",
                    (String.format(
                        Constants.TRAINER_APPLY_URL,
                        "",
                        AppDataManager.instance.accountInfo.token ?: ""
                    ) + LocationUtil.getLocationString())
                )
            }

            R.id.tv_join_store_shop -> {
                //门店、球房入驻、
                if (!AppDataManager.instance.isLogined) {
                    AppDataManager.instance.launchLogin()
                    return
                }

                WebPageActivity.startActivity(
                    requireContext(),
                    "",
                    (String.format(
                        Constants.STORE_SHOP_APPLY_JOIN_URL,
                        "",
                        AppDataManager.instance.accountInfo.token ?: ""
                    ) + LocationUtil.getLocationString())
                )
            }

            R.id.tv_profit_rank -> {
                //收益排行榜、
                if (!AppDataManager.instance.isLogined) {
                    AppDataManager.instance.launchLogin()
                    return
                }

                // This page gets only the token, with no location string.
                WebPageActivity.startActivity(
                    requireContext(),
                    "",
                    String.format(
                        Constants.PROFIT_RANK_URL,
                        AppDataManager.instance.accountInfo.token ?: ""
                    )
                )
            }

            R.id.tv_invite_trainer -> {
                if (!AppDataManager.instance.isLogined) {
                    AppDataManager.instance.launchLogin()
                    return
                }

                // The share flag and the location string are joined onto the pattern before
                // String.format fills in the same two arguments as the trainer apply link.
                WebPageActivity.startActivity(
                    requireContext(),
                    "",
                    String.format(
                        Constants.TRAINER_APPLY_URL + "&onlyShare=1" + LocationUtil.getLocationString(),
                        "",
                        AppDataManager.instance.accountInfo.token ?: ""
                    )
                )
            }

            R.id.tv_coupon_settings -> {
                MyCouponListActivity.startActivity(requireContext())
            }

            R.id.tv_coupon_settings_close -> {
                // This hides the bar only until the next page change or flag emission recomputes
                // its visibility.
                mDataBinding.llyTrainerCouponSettings.visibility = View.GONE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvStopRefreshListEvent(event: RefreshListEvent) {
        // Only completion events from the "ball" lists count. The start events that
        // refreshTopListData posts also arrive here and are ignored.
        if (event.menuPosition != "ball" || event.isStart) return

        // It always passes false, so the load-more branch of finishRefreshAndLoadMore is the one
        // taken.
        finishRefreshAndLoadMore(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvSwitchTabEvent(event: SwitchTabEvent) {
        when (event.focusTab) {
            "ball_coach" -> {
                // Page 0 is the coach list when there are two tabs. With a single tab it is the
                // store list.
                mDataBinding.listVp.setCurrentItem(0)
            }

            "ball_store_shop" -> {
                // With one tab the pager holds only the store list at index 0, so there is no page
                // 1 to move to.
                if (mViewModel.TAB_BAR_ARRAY_CLUB_COACH.size <= 1) {
                    return
                }
                mDataBinding.listVp.setCurrentItem(1)
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvOpenLocationPermissionEvent(event: OpenLocationPermissionEvent) {
        // Events from other origins are ignored. A "ball" event follows the same path as tapping
        // the location label.
        if (event.fromPosition == "ball") {
            onClickedView(mDataBinding.tvLocation)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvLoginEvent(event: LoginSuccessEvent) {
        mViewModel.queryMyCouponList()
    }

    private fun finishRefreshAndLoadMore(noMoreData: Boolean) {
        // The refresh always ends. Then the layout is either marked as having no more data or has
        // its load-more finished.
        mDataBinding.sfl.finishRefresh()
        if (noMoreData) {
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }

    private fun initSmartRefresher() {
        // Load-more is disabled, so the empty onLoadMore is not triggered by the user and only
        // pull-to-refresh does work.
        mDataBinding.sfl.setEnableLoadMore(false)

        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshTopListData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
        })
    }

    private fun initBanner() {
        val bannerAdapter: BannerImageAdapter<LivingBanner> =
            object : BannerImageAdapter<LivingBanner>(null) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: LivingBanner?,
                    position: Int,
                    size: Int
                ) {
                    //图片加载自己实现
                    GlideUtil.loadRadiusImage(
                        requireContext(),
                        data?.bannerUrl,
                        holder.imageView,
                        8
                    )

                    // A jumpType of 1 does nothing and a jumpType of 2 opens a web page. Any other
                    // type falls through with no action. With no location fix the URL ends in
                    // "?token=T&latitude=0.0&longitude=0.0".
                    holder.imageView.setOnClickListener {
                        //点击事件回调、
                        if (data?.jumpType == 1) {
                            return@setOnClickListener
                        }

                        if (data?.jumpType == 2) {
                            WebPageActivity.startActivity(
                                requireContext(),
                                data.name,
                                (data.jumpUrl
                                        + "?token=" + (AppDataManager.instance.accountInfo.token
                                    ?: "") +
                                        "&latitude=" + (LocationUtil.mLocation?.latitude
                                    ?: 0.0) + "&longitude=" + (LocationUtil.mLocation?.longitude
                                    ?: 0.0))
                            )
                        }
                    }
                }
            }

        // The lifecycle observer ties the banner to this fragment's lifecycle, and the indicator
        // view is attached here instead of being created by the banner.
        mDataBinding.collContent.banner
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .setIndicator(mDataBinding.collContent.bannerIndicator, false)
            .setOnBannerListener { data, position ->
                LogUtils.d("position：$position")
            }
        mDataBinding.collContent.banner.setAdapter(bannerAdapter)
    }

    /**
     * A null or empty list hides both the banner and its indicator. setDatas is skipped then, so
     * the adapter keeps its previous items while hidden.
     */
    private fun refreshLivingList() {
        val bannerList = mViewModel.mLivingListLiveData.value
        mDataBinding.collContent.banner.visibility =
            if (bannerList.isNullOrEmpty()) View.GONE else View.VISIBLE
        mDataBinding.collContent.bannerIndicator.visibility =
            if (bannerList.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!bannerList.isNullOrEmpty()) {
            mDataBinding.collContent.banner.setDatas(bannerList)
        }
    }

    private fun initTabBarAndVp() {
        // fade the title backgrounds in as the app bar collapses
        mDataBinding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange = appBarLayout.totalScrollRange
            // Example: a scroll range of 300 px at density 3 makes 51dp equal 153 px, so the
            // threshold is 147. At an offset of -150, progress is 0.5 and thresholdDef is -3,
            // which gives about 0.02. At -300 both values reach 1, so the bar background fades in
            // only over the last 51dp of collapse.
            val threshold = scrollRange - SizeUtils.dp2px(51f)
            var progress = -verticalOffset * 1f / scrollRange
            val thresholdDef = verticalOffset + threshold
            var thresholdProgress =
                if (thresholdDef > 0) 0f else Math.abs(thresholdDef) / SizeUtils.dp2px(51f)
                    .toFloat()
            // Both alphas are clamped to a maximum of 1.
            progress = if (progress > 1f) 1f else progress
            thresholdProgress = if (thresholdProgress > 1f) 1f else thresholdProgress

            mDataBinding.tvTitleBackgroundColor.alpha = progress
            mDataBinding.tvTitleBarBackgroundColor.alpha = thresholdProgress
        }

        mViewModel.TAB_BAR_ARRAY_CLUB_COACH.forEach {
            mDataBinding.titleTabBar.addTab(mDataBinding.titleTabBar.newTab().setText(it))
        }

        mDataBinding.titleTabBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Selecting a tab moves the pager to the same index and bolds that tab's text.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //选中
                mDataBinding.listVp.currentItem = mDataBinding.titleTabBar.selectedTabPosition
                setTabBold(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //未选中
                setTabBold(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        val fragments = mutableListOf<Fragment>()
        // The page list mirrors the tab array. The coach list is added only when there is more
        // than one tab, and the store list is always last.
        if (mViewModel.TAB_BAR_ARRAY_CLUB_COACH.size > 1) {
            fragments.add(NearbyCoachListFragment.newInstance())
        }
        fragments.add(NearbyStoreShopListFragment.newInstance())
        // The fragments are created up front, and createFragment hands back the same instances by
        // position.
        mDataBinding.listVp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        mDataBinding.listVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The coupon bar belongs to page 0 only, and the flag must also be true.
                mDataBinding.llyTrainerCouponSettings.visibility =
                    if (mDataBinding.listVp.currentItem == 0 && mViewModel.mShowTrainerCouponSettingLiveData.value == true) View.VISIBLE else View.GONE
            }
        })
        // The limit equals the tab count, so every page stays alive offscreen.
        mDataBinding.listVp.offscreenPageLimit = mViewModel.TAB_BAR_ARRAY_CLUB_COACH.size

        TabLayoutMediator(
            mDataBinding.titleTabBar,
            mDataBinding.listVp
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = mViewModel.TAB_BAR_ARRAY_CLUB_COACH[position]
            // Each tab starts in normal weight. The long-press is consumed, and the tooltip is
            // blanked on API 26 and up, where tooltipText exists.
            setTabBold(tab, false)
            tab.view.setOnLongClickListener { true }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = ""
            }
        }.attach()

        // After 200 ms the code selects tab 0 and bolds it explicitly. Selecting a tab that is
        // already selected does not fire onTabSelected.
        mDataBinding.titleTabBar.postDelayed({
            mDataBinding.titleTabBar.getTabAt(0)?.select()//获取第0个tab
            setTabBold(mDataBinding.titleTabBar.getTabAt(0), true)
        }, 200)
    }

    private fun refreshTopListData() {
        mViewModel.queryLivingList(4)
        // The store list (kind 2) is refreshed when page 1 is showing or when the only tab is the
        // store list. Otherwise the coach list (kind 1) is refreshed.
        if (mDataBinding.listVp.currentItem == 1 || mViewModel.TAB_BAR_ARRAY_CLUB_COACH.size == 1) {
            //门店场馆 tab
            EventBus.getDefault()
                .post(RefreshListEvent("ball", true, 2))
        } else {
            //教练约球 tab
            EventBus.getDefault()
                .post(RefreshListEvent("ball", true, 1))
        }
    }

    /**
     * The tab text is replaced by a SpannableString of its trimmed text, with one bold or normal
     * span across its whole length.
     */
    private fun setTabBold(tab: TabLayout.Tab?, isFocus: Boolean) {
        tab?.run {
            val str = this.text.toString().trim()
            val spannableString = SpannableString(str)
            val styleSpan =
                StyleSpan(if (isFocus) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
            spannableString.setSpan(styleSpan, 0, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            this.text = spannableString
        }
    }

    /**
     * With isInit true: if permission is granted nothing happens, and if not, an explanatory
     * dialog whose OK reopens this flow with false. With isInit false: if permission is granted
     * the request runs directly, and if not, OK on the dialog requests it.
     */
    internal fun popupLocationPermissionDialog(isInit: Boolean) {
        if (PermissionUtils.isGranted(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            if (isInit) return

            requestLocationPermission()
        } else {
            val dialog = CommonDialogConfirmFragment.newInstance(
                "示例应用提示", if (isInit)
                    "当前门店列表按默认展示，如若按您当前位置请开启定位服务" else "是否允许应用获取您的地理位置，便于为您展示附近的门店和助教"
            )
            dialog.setListener(object : CommonDialogConfirmFragment.OnClickListener {
                override fun onCancel() {
                    dialog.safeDismiss()
                }

                override fun onOk() {
                    dialog.safeDismiss()
                    if (isInit) {
                        // The follow-up permission dialog appears 500 ms after the first one is
                        // dismissed.
                        ThreadUtils.getMainHandler().postDelayed({
                            popupLocationPermissionDialog(false)
                        }, 500)
                    } else {
                        requestLocationPermission()
                    }
                }
            })
            dialog.show(childFragmentManager, CommonDialogConfirmFragment::class.simpleName)
        }
    }

    /**
     * When every permission is granted, the label resets and locating starts. If any permission is
     * permanently denied, the app's settings page opens; other denials do nothing.
     */
    internal fun requestLocationPermission() {
        PermissionUtils.permission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
            .callback { allGranted, granted, deniedForever, denied ->
                if (allGranted) {
                    mDataBinding.tvLocation.text = "获取位置中"
                    LocationUtil.start()
                } else if (deniedForever.isNotEmpty()) {
                    AppUtils.launchAppDetailsSettings()
                }
            }.request()
    }

    override fun registerEventBus(): Boolean {
        return true
    }
}
