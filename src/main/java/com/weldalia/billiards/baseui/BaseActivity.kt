/*
 * Base activity that runs the same startup sequence for every subclass. It installs
 * BackgroundLibrary, sets up the status bar and binds the layout. It then calls the initView and
 * initData hooks and, if asked, registers with EventBus. It also forwards resume and pause to
 * UMengSDKHelper and keeps one reusable loading dialog.
 */
package com.weldalia.billiards.baseui

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.weldalia.billiards.buz.UMengSDKHelper
import com.noober.background.BackgroundLibrary
import org.greenrobot.eventbus.EventBus

/**
 * 基本activity
 */
abstract class BaseActivity constructor(private val blackStatus: Boolean = true) :
    AppCompatActivity() {

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before bindLayout, so it is in place before any layout is
        // inflated.
        BackgroundLibrary.inject2(this)
        super.onCreate(savedInstanceState)
        if (blackStatus) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        bindLayout()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .init()
        // The layout is already bound here, so subclasses can look up their views in initView.
        initView()
        initData()
        if (registerEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 绑定布局
     */
    open fun bindLayout() {
        setContentView(getLayoutResourceId())
    }

    open fun showToast(message: String) {}
    /**
     * 初始化布局
     */
    protected open fun initView() {
    }

    /**
     * 获取布局id
     */
    @LayoutRes
    abstract fun getLayoutResourceId(): Int

    /**
     * 初始化数据
     */
    protected open fun initData() {}

    override fun onResume() {
        super.onResume()
        UMengSDKHelper.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        UMengSDKHelper.onPause(this)
    }

    protected open fun registerEventBus(): Boolean {
        return false
    }

    override fun onDestroy() {
        // registerEventBus must give the same answer here as in onCreate, so each registration is
        // undone.
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }


    fun showLoadingDialog() {
        // Posted to the UI thread, so this may be called from any thread; the first call creates
        // the dialog and later calls show the same instance again.
        runOnUiThread {
            if (loadingDialog != null) {
                loadingDialog?.show()
            } else {
                loadingDialog = LoadingDialog.showDialog(this@BaseActivity)
            }
        }
    }

    fun dismissLoadingDialog() {
        runOnUiThread {
            loadingDialog?.dismiss()
        }
    }
}
