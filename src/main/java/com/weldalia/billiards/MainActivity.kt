/*
 * Hosts the app's four bottom tabs as fragments kept in one container, showing one and hiding the
 * rest, and adds a side menu for account actions. Tab index, fragment order and tab view order all
 * line up at 0 to 3, so a tab can be picked by a click, an intent extra or an event bus message.
 * Protected tabs send a logged-out user to login instead of switching. At start it also asks for
 * notification permission, opens a pending offline chat, fetches install parameters once and shows
 * the lottery wheel when the view model reports it.
 */
package com.weldalia.billiards

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.events.LoginSuccessEvent
import com.weldalia.billiards.data.events.LogoutEvent
import com.weldalia.billiards.data.events.MsgUnreadEvent
import com.weldalia.billiards.data.events.OpenSlideMenuEvent
import com.weldalia.billiards.data.events.SwitchMainTabEvent
import com.weldalia.billiards.data.local.OfflineNotificationMsg
import com.weldalia.billiards.databinding.ActivityMainBinding
import com.weldalia.billiards.main.wheellottery.WheelLotteryGameDialogFragment
import com.weldalia.billiards.message.MainConversationListFragment
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.mine.MainMineFragment
import com.weldalia.billiards.reservation.MainReservationFragment
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.sports.MainSportsFragment
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.utils.NotificationUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity :
    BaseVMDBActivity<ReservationListViewModel, ActivityMainBinding>() {

    override fun getLayoutResourceId(): Int = R.layout.activity_main

    /**
     * Bottom tab views in index order 0 to 3, which matches mainFragmentList; filled in initView
     * after initFragments.
     */
    private lateinit var bottomMenuTabViewList: Array<TextView>
    /**
     * Tab fragments by index, built or recovered in initFragments before any navTab call.
     */
    private val mainFragmentList = ArrayList<Fragment>()

    override fun initView() {
        super.initView()
        initFragments()

        // The order here must match initFragments, because an index from an intent is used both to
        // look up a view here and, through the view's id, to pick a fragment.
        bottomMenuTabViewList = arrayOf(
            mDataBinding.clBottomMainTab.tvMenuHome,
            mDataBinding.clBottomMainTab.tvMenuDiscover,
            mDataBinding.clBottomMainTab.tvMenuMsg,
            mDataBinding.clBottomMainTab.tvMenuMine
        )

        bottomMenuTabViewList.forEach {
            it.setOnClickListener { view ->
                onClickedMenuView(view)
            }
        }

        arrayOf(
            mDataBinding.tvPrivacy,
            mDataBinding.tvAbout,
            mDataBinding.tvUserProtocol,
            mDataBinding.tvBlackUser,
            mDataBinding.tvLogoff,
            mDataBinding.tvLogout,
            mDataBinding.vMask
        ).forEach {
            it.setOnClickListener { view ->
                onClickedView(view)
            }
        }

        // The slide menu starts closed and locked. onClickedMenuView only unlocks swiping while
        // the mine tab is selected.
        mDataBinding.slideMenu.canScroll = false
        mDataBinding.slideMenu.closeMenu()
        mDataBinding.slideMenu.isNestedScrollingEnabled = false
    }

    override fun initData() {
        super.initData()
        requestNotificationPermission()
        NotificationUtil.canCreateNotificationChannel()
        mDataBinding.tvAppVersion.text = "v${com.blankj.utilcode.util.AppUtils.getAppVersionName()}"

        // Falls back to the home tab when there is no intent or no "tabIndex" extra.
        var focusTabMenuIndex = 0
        if (intent != null) {
            focusTabMenuIndex = intent.getIntExtra("tabIndex", 0)
        }
        this@MainActivity.onClickedMenuView(bottomMenuTabViewList[focusTabMenuIndex])
        // An offline notification handed on by the splash opens its chat now that this screen is up.
        (intent?.getSerializableExtra("offlineData") as? OfflineNotificationMsg)?.let { MsgViewModel.processOfflineNotificationMsg(this, it) }
        getInstallParams()
        // The points lottery wheel pops up when the server says so: free draws, or points for a draw.
        mViewModel.mLotteryStatusLiveData.observe(this) {
            if (it.popupFlag) WheelLotteryGameDialogFragment.newInstance(it.freeDrawNum > 0, it.freeDrawNum).show(supportFragmentManager, WheelLotteryGameDialogFragment::class.java.simpleName)
        }
        // Logged-out users get no query here; onRcvLoginedEvent runs it after login.
        if (AppDataManager.getInstance().isLogined) mViewModel.queryLotteryStatus()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see the newest extras.
        this.intent = intent
        // -1 means no tab was asked for, so the current tab is kept. Unlike initData, the index is
        // bounds-checked before use.
        val focusTabMenuIndexTarget = intent?.getIntExtra("tabIndex", -1) ?: -1
        if (focusTabMenuIndexTarget >= 0 && focusTabMenuIndexTarget < bottomMenuTabViewList.size) {
            this@MainActivity.onClickedMenuView(bottomMenuTabViewList[focusTabMenuIndexTarget])
        }
        processOpenInstallWithParams(this)
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun onBackPressed() {
        // Sends the app to the home screen instead of finishing this activity.
        ActivityUtils.startHomeActivity()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvLoginedEvent(event: LoginSuccessEvent) {
        mViewModel.queryLotteryStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvLogoutEvent(event: LogoutEvent) {
        // On logout the menu closes, the home tab (which needs no login) is shown and the badge is
        // cleared.
        this@MainActivity.openOrCloseSlideMenu(false)
        this@MainActivity.onClickedMenuView(mDataBinding.clBottomMainTab.tvMenuHome)
        this@MainActivity.setUnreadMsgNumber(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvOpenSlideMenuEvent(event: OpenSlideMenuEvent) {
        this@MainActivity.openOrCloseSlideMenu(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshUnreadNumberEvent(event: MsgUnreadEvent) {
        // Only total counts drive the badge; per-conversation counts are ignored.
        if (event.isTotal) {
            this@MainActivity.setUnreadMsgNumber(event.unreadNumber)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvSwitchMainMenuEvent(event: SwitchMainTabEvent) {
        // Strings that match no tab are ignored.
        when (event.focusTabMenu) {
            "home" -> this@MainActivity.onClickedMenuView(mDataBinding.clBottomMainTab.tvMenuHome)
            "discover" -> this@MainActivity.onClickedMenuView(mDataBinding.clBottomMainTab.tvMenuDiscover)
            "msg" -> this@MainActivity.onClickedMenuView(mDataBinding.clBottomMainTab.tvMenuMsg)
            "mine" -> this@MainActivity.onClickedMenuView(mDataBinding.clBottomMainTab.tvMenuMine)
        }
    }

    private fun onClickedMenuView(view: View?) {
        when (view?.id) {
            R.id.tv_menu_home -> {
                this@MainActivity.navTab(0)
            }
            R.id.tv_menu_discover -> {
                this@MainActivity.navTab(1)
            }
            R.id.tv_menu_msg -> {
                // Logged-out users go to login. The early return skips navTab and the highlight
                // update below, so the previous tab stays selected.
                if (!AppDataManager.getInstance().isLogined()) {
                    AppDataManager.getInstance().launchLogin()
                    return
                }
                this@MainActivity.navTab(2)
            }
            R.id.tv_menu_mine -> {
                if (!AppDataManager.getInstance().isLogined()) {
                    AppDataManager.getInstance().launchLogin()
                    return
                }
                this@MainActivity.navTab(3)
            }
            else -> {}
        }

        // Every tab is first unselected and un-bolded, then only the clicked view gets both. A
        // null view leaves none selected.
        bottomMenuTabViewList.forEach {
            it.isSelected = false
            it.paint.isFakeBoldText = view != null && view.id == it.id
        }
        view?.isSelected = true
        // Swiping the side menu open is allowed only on the mine tab.
        mDataBinding.slideMenu.canScroll = view != null && view.id == R.id.tv_menu_mine
    }

    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.tv_privacy -> {
                // 隐私协议
                WebPageActivity.startActivity(
                    this@MainActivity, "瞄运动隐私协议", "https://www.sportsapp.example/h5/pages/agreement/policy")
            }
            R.id.tv_about -> {
                // 关于
            }
            R.id.tv_user_protocol -> {
                // 用户协议
                WebPageActivity.startActivity(
                    this@MainActivity, "瞄运动用户协议", "https://www.sportsapp.example/h5/pages/agreement/protocol")
            }
            R.id.tv_black_user -> {
                // 黑名单
                if (!AppDataManager.getInstance().isLogined()) {
                    AppDataManager.getInstance().launchLogin()
                    return
                }
            }
            R.id.tv_logoff -> {
                // 注销
                this@MainActivity.popupLogoffDialog()
            }
            R.id.tv_logout -> {
                // 退出
                this@MainActivity.openOrCloseSlideMenu(false)
                AppDataManager.getInstance().logout()
            }
            R.id.v_mask -> {
                // The mask covers the content while the menu is open; tapping it closes the menu.
                this@MainActivity.openOrCloseSlideMenu(false)
            }
            else -> {}
        }
    }

    private fun navTab(menuTabIndex: Int) {
        // Every fragment is hidden and only the chosen one is shown, so tabs keep their state
        // instead of being rebuilt. commit() is applied asynchronously by the fragment manager.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        mainFragmentList.forEach {
            fragmentTransaction.hide(it)
        }
        mainFragmentList[menuTabIndex].let {
            if (!it.isAdded) {
                // The tag is the class name, the same key initFragments uses with
                // findFragmentByTag, so a restored fragment is reused instead of being added a
                // second time.
                fragmentTransaction.add(
                    R.id.fcv_main_nav_container,
                    it, it::class.java.name
                )
            }
            fragmentTransaction.show(it)
        }
        fragmentTransaction.commit()
    }

    private fun setUnreadMsgNumber(unreadNum: Int) {
        // For example 150 shows "99+", 7 shows "7", and 0 hides the badge.
        mDataBinding.clBottomMainTab.tvUnreadNumber.text =
            if (unreadNum > 99) "99+" else unreadNum.toString()
        mDataBinding.clBottomMainTab.tvUnreadNumber.visibility = if (unreadNum > 0) View.VISIBLE else View.GONE
    }

    private fun initFragments() {
        // Cleared first so a repeat call cannot append a second set of four.
        mainFragmentList.clear()
        listOf(
            MainReservationFragment::class.java,
            MainSportsFragment::class.java,
            MainConversationListFragment::class.java,
            MainMineFragment::class.java
        ).forEach { fragmentClazz ->
            // Reuse fragments restored by the fragment manager, keyed by class name
            val findFragment = supportFragmentManager.findFragmentByTag(fragmentClazz.name)
            if (findFragment != null) {
                mainFragmentList.add(findFragment)
            } else {
                // Builds a fresh fragment through its no-argument constructor. It is added to the
                // container lazily by navTab the first time its tab is shown.
                mainFragmentList.add(fragmentClazz.newInstance() as Fragment)
            }
        }
    }

    private fun openOrCloseSlideMenu(isOpen: Boolean) {
        if (isOpen) {
            mDataBinding.slideMenu.openMenu()
        } else {
            mDataBinding.slideMenu.closeMenu()
        }
        // The mask's visibility follows the menu state, so the menu can be closed from outside by
        // tapping the mask.
        mDataBinding.vMask.visibility = if (isOpen) View.VISIBLE else View.GONE
    }

    private fun popupLogoffDialog() {
        val dialog = CommonDialogConfirmFragment.newInstance(
                "瞄运动提示",
                "确定要注销该账号吗？"
            )
        dialog.setListener(object: CommonDialogConfirmFragment.OnClickListener {
            // Only confirming calls the view model's logoff; cancelling just dismisses the dialog.
            override fun onOk() {
                mViewModel.logoff()
            }

            override fun onCancel() {
            }
        })
        dialog.show(
            supportFragmentManager,
            CommonDialogConfirmFragment::class.simpleName
        )
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). Older
        // versions skip the request, and the result is only logged either way.
        if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils
                .permission(Manifest.permission.POST_NOTIFICATIONS)
                .callback { isAllGranted: Boolean, grated: List<String>, deniedForever: List<String>, denied: List<String> ->
                    LogUtils.eTag("MainActivity", "callback===isAllGranted=  $isAllGranted,grated=${grated.size}," +
                            "deniedForever = ${deniedForever.size},denied=${denied.size}")
                }
                .request()
        }
    }

    companion object {
        /**
         * 外部启动首页
         * @param context Context
         */
        @JvmStatic
        fun startActivity(context: Context, extraTab: Int = 0, offlineMsg: OfflineNotificationMsg? = null) {
            // "tabIndex" and "offlineData" are the extras read in initData and onNewIntent.
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("tabIndex", extraTab)
            if (offlineMsg != null) intent.putExtra("offlineData", offlineMsg)
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // NEW_TASK lets a non-activity context start this screen. CLEAR_TOP removes activities
            // stacked above an existing MainActivity in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    private fun getInstallParams() {
        val firstSetup = AppDataManager.getInstance().getSettings("app_first_setup")
        // Once the "T" flag is saved, install parameters are never fetched again on later
        // launches.
        if (TextUtils.equals(firstSetup, "T")) return
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: AppData) {
                // The flag is saved only when the callback arrives, so a launch that gets no
                // callback tries again next time.
                AppDataManager.getInstance().saveSettings("app_first_setup", "T")
                //获取渠道数据
                val channelCode = appData.channel
                //获取自定义数据
                val bindData = appData.data
                if (!TextUtils.isEmpty(channelCode)) {
                    // The channel is stored under a key that includes the current version name, so
                    // each app version keeps its own entry. The false argument is passed through
                    // to saveSettings as is.
                    AppDataManager.getInstance().saveSettings("open_install_channel_${com.blankj.utilcode.util.AppUtils.getAppVersionName()}", channelCode, false)
                }

                // Wake data already held in memory is kept, and only non-empty bound data replaces
                // an empty value.
                if (!TextUtils.isEmpty(AppDataManager.getInstance().mOpenInstallWakeInfo)) return
                if (!TextUtils.isEmpty(bindData)) {
                    AppDataManager.getInstance().mOpenInstallWakeInfo = bindData
                }
            }
        })
    }

    private fun processOpenInstallWithParams(context: Context) {
        val openInstallWakeInfo = AppDataManager.getInstance().mOpenInstallWakeInfo
        Log.e("tag", "openInstallWakeInfo:$openInstallWakeInfo")
        if (TextUtils.isEmpty(openInstallWakeInfo)) return
    }

}
