/*
 * Shows a URL in a WebView under a title bar, both taken from intent extras. startActivity packs
 * title and url into the intent. initView wires the back arrow, the web settings, the JS bridge
 * and a client that keeps web links in the view, and initData loads the URL. Share and location
 * requests reach the activity as EventBus events, which is why registerEventBus answers true. Back
 * steps through the page history before closing.
 */
package com.weldalia.billiards.common

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.ShareManager
import com.weldalia.billiards.data.events.GoShareEvent
import com.weldalia.billiards.data.events.LocationPermissionEvent
import com.weldalia.billiards.databinding.ActivityWebPageBinding
import com.weldalia.billiards.utils.LocationUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * H5 page with a title bar; the page talks to the app through the "android" JS bridge of
 * WebViewViewModel.
 */
class WebPageActivity : BaseVMDBActivity<WebViewViewModel, ActivityWebPageBinding>() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun startActivity(context: Context?, title: String?, url: String?, requestCode: Int = -1) {
            // A null context, or a null or empty URL, makes the call do nothing, so no blank page
            // opens.
            if (context == null || url.isNullOrEmpty()) return
            val intent = Intent(context, WebPageActivity::class.java)
            intent.putExtra("title", title ?: "")
            intent.putExtra("url", url)
            // A request code asks for a result, which only an activity can wait for.
            if (requestCode >= 0 && context is Activity) {
                context.startActivityForResult(intent, requestCode)
                return
            }
            // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity; such a
            // context given a request code also lands here and gets no result.
            if (context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_web_page

    override fun initView() {
        super.initView()
        mDataBinding.titleBar.tvTitle.text = intent.getStringExtra("title") ?: ""
        mDataBinding.titleBar.ivBack.setOnClickListener { onBackPressed() }
        WebViewViewModel.initWebSettings(mDataBinding.webview)
        // The object's @JavascriptInterface methods become callable from the page's scripts as
        // window.android, from the next page load on.
        mDataBinding.webview.addJavascriptInterface(mViewModel.getJsInterface(), "android")
        mDataBinding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // Web pages stay in this WebView; other schemes go to the app that handles them.
                if (url == null || url.startsWith("http")) return false
                try {
                    // Schemes such as tel: go to whichever app handles them; when none does, the
                    // thrown ActivityNotFoundException is caught and only printed.
                    startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Answers true even after a failed launch, so the WebView never tries to load a
                // non-http URL itself.
                return true
            }
        }
    }

    override fun initData() {
        super.initData()
        mDataBinding.webview.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onBackPressed() {
        // The title bar's back arrow also lands here, so it too walks the page history before
        // closing.
        if (mDataBinding.webview.canGoBack()) mDataBinding.webview.goBack() else super.onBackPressed()
    }

    /** The page's "share": the share sheet, sharing what the page gave. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvGoShareEvent(event: GoShareEvent) {
        val data = event.shareData
        // A new share sheet is built for each event; null fields of shareData are sent as empty
        // strings.
        val dialog = ShareDialogFragment.newInstance(ShareDialogFragment.FROM_WEB)
        dialog.setEventListener(object : ShareDialogFragment.OnEventListener {
            override fun onSelect(type: Int) {
                when (type) {
                    // Both WeChat options use one call; its boolean is true only for
                    // OPTION_FRIENDS, and null goes as the last argument.
                    ShareDialogFragment.OPTION_FRIEND, ShareDialogFragment.OPTION_FRIENDS -> ShareManager.getInstance().shareLinkToWeiXin(data.title ?: "", data.text ?: "", data.iconUrl ?: "", data.linkUrl ?: "", type == ShareDialogFragment.OPTION_FRIENDS, null)
                    ShareDialogFragment.OPTION_LINK -> {
                        val cm = MainApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cm.setPrimaryClip(ClipData.newPlainText("link", data.linkUrl ?: ""))
                        ToastUtils.showShort("已复制")
                    }
                }
            }
        })
        dialog.show(supportFragmentManager, "ShareDialogFragment")
    }

    /** The page's "location": asks for the location permission, then starts the location. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvLocationPermissionEvent(event: LocationPermissionEvent) {
        // Fine and coarse location are asked for together, and LocationUtil starts only if both
        // are granted.
        PermissionUtils.permission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
            .callback { allGranted, granted, deniedForever, denied ->
                if (allGranted) {
                    LocationUtil.start()
                } else if (deniedForever.isNotEmpty()) {
                    // A permanent denial opens this app's system settings, since the system will
                    // not show the dialog again; a plain denial does nothing.
                    AppUtils.launchAppDetailsSettings()
                }
            }.request()
    }

    override fun registerEventBus(): Boolean = true

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, so its page and bridge stop with the
        // activity.
        mDataBinding.webview.destroy()
        super.onDestroy()
    }
}
