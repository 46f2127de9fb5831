/*
 * Configures WebViews and turns JSON messages posted by page JavaScript into native actions. These
 * actions navigate to main-activity tabs, open web, user-homepage or red-packet screens, post
 * share and location-permission events over EventBus, or close the web page activity. A page calls
 * postMessage on the single JsInterface from getJsInterface. That call is moved to the main thread
 * and handed to processJsMessage, which reads eventName and data and dispatches. The view model
 * also holds a LiveData of Int/payload pairs and a camera image Uri for other code to set and
 * observe.
 */
package com.weldalia.billiards.common

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.events.GoShareEvent
import com.weldalia.billiards.data.events.LocationPermissionEvent
import com.weldalia.billiards.data.events.SwitchMainTabEvent
import com.weldalia.billiards.data.local.ShareData
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.mine.redpacket.RedPacketListActivity
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class WebViewViewModel : BaseViewModel<WebModel>() {
    /**
     * Created on first getJsInterface call and reused afterwards, so every WebView bound through
     * this view model shares one instance.
     */
    private var mJsInterface: JsInterface? = null
    val mOperationActionLiveData by lazy { MutableLiveData<Pair<Int, Any?>>() }

    companion object {
        const val CHOICE_FILE = 0x7c
        const val ACTION_SHARE = 100000

        @JvmStatic
        @SuppressLint("SetJavaScriptEnabled")
        fun initWebSettings(web: WebView?, isFocus: Boolean = true) {
            // A null view is ignored rather than failing, so callers may pass an unresolved view.
            if (web == null) return
            // Focus is requested only when isFocus is true, which is the default.
            if (isFocus) web.requestFocusFromTouch()
            // 去掉滚动条
            web.isHorizontalScrollBarEnabled = false
            web.isVerticalScrollBarEnabled = false
            val settings = web.settings
            settings.defaultTextEncodingName = "utf-8"
            // 启用JS
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.allowContentAccess = false
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.mediaPlaybackRequiresUserGesture = false

            // 设置加载优先级
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            // 启动插件支持
            settings.pluginState = WebSettings.PluginState.ON
            // 支持缩放
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            // Together with overview mode and SINGLE_COLUMN, this sizes the page to the screen
            // width.
            settings.useWideViewPort = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings.loadWithOverviewMode = true
            settings.loadsImagesAutomatically = true
            // 不使用缓存
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.blockNetworkImage = false
            settings.savePassword = false
            settings.saveFormData = false
            settings.mediaPlaybackRequiresUserGesture = false
            // Fixes text scaling at 100% so the system font size does not reflow page layouts.
            settings.textZoom = 100
            settings.setGeolocationEnabled(false)
        }

        @JvmStatic
        fun processJsMessage(message: String?) {
            // Null or empty messages are dropped before parsing.
            if (message.isNullOrEmpty()) return
            // Malformed JSON or any exception thrown while dispatching is caught below and only
            // printed, so a bad message never crashes the app.
            try {
                val obj = JSONObject(message)
                // A missing eventName becomes an empty string, which matches no branch and does
                // nothing.
                val eventName = (obj.optString("eventName", ""))
                // optJSONObject gives null when data is absent or not an object, and mainKey is
                // then null too.
                val data = obj.optJSONObject("data")
                val mainKey = data?.optString("mainKey", "")
                when (eventName) {
                    "close" -> {
                        MainActivity.startActivity(MainApplication.getInstance(), extraTab = 0)
                    }
                    "only_close" -> {
                        // The finish is delayed by 500 ms rather than run immediately.
                        ThreadUtils.getMainHandler().postDelayed({
                            ActivityUtils.finishActivity(WebPageActivity::class.java)
                        }, 500)
                    }
                    "share" -> {
                        EventBus.getDefault().post(
                            GoShareEvent(
                                0, ShareData(
                                type = data?.optString("type", ""),
                                title = data?.optString("title", ""),
                                text = data?.optString("text", ""),
                                iconUrl = data?.optString("iconUrl", ""),
                                linkUrl = data?.optString("linkUrl", "") ?: mainKey
                            )
                            )
                        )
                    }
                    "toStartBall" -> {
                        MainActivity.startActivity(MainApplication.getInstance(), extraTab = 2)
                    }
                    "location" -> {
                        EventBus.getDefault().post(LocationPermissionEvent())
                    }
                    "openWebControll" ->{
                        // A return here leaves processJsMessage entirely, because it is not
                        // limited to this when branch.
                        if (mainKey.isNullOrEmpty()) return
                        if (!AppDataManager.instance.isLogined()) {
                            // Users who are not logged in get the login screen instead, and the
                            // requested page is not opened afterwards by this code.
                            AppDataManager.instance.launchLogin()
                            return
                        }
                        WebPageActivity.startActivity(MainApplication.getInstance(), "", mainKey)
                    }
                    "alipay"->{
                        if (mainKey.isNullOrEmpty()) return
                        WebPageActivity.startActivity(MainApplication.getInstance(), "支付宝", mainKey)
                    }
                    "toUserHomePage"->{
                        val sid = data?.optString("id", "")
                        if (sid.isNullOrEmpty()) return
                        // The homepage launch is posted 500 ms later against whichever activity is
                        // on top at that moment, and the id string is converted to Long only then.
                        ThreadUtils.getMainHandler().postDelayed({ UserHomepageActivity.startActivity(ActivityUtils.getTopActivity(),sid.toLong()) }, 500)
                    }
                    "toRedPacketList"->{
                        RedPacketListActivity.startActivity(ActivityUtils.getTopActivity())
                    }
                    "editDynamic" -> {
                        sendNote()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun sendNote(){
            // The main activity opens on tab 1 first, and 100 ms later a
            // SwitchMainTabEvent("discover") is posted, giving the activity time to start.
            MainActivity.startActivity(MainApplication.getInstance(), extraTab = 1)
            ThreadUtils.getMainHandler().postDelayed({
                EventBus.getDefault().post(SwitchMainTabEvent("discover"))
            }, 100)
        }
    }

    override fun initData() {
        super.initData()

    }

    fun queryBannerList() {
    }
    var mCameraImageUri : Uri? = null
    /**
     * Lazily creates the interface and caches it in mJsInterface.
     */
    internal fun getJsInterface(): JsInterface {
        return mJsInterface ?: JsInterface().also { mJsInterface = it }
    }

    inner class JsInterface {
        @JavascriptInterface
        fun postMessage(message: String) {
            // JavascriptInterface methods run on a WebView background thread, so dispatch is
            // posted to the main handler before touching activities.
            ThreadUtils.getMainHandler().post { processJsMessage(message) }
        }
    }

}
