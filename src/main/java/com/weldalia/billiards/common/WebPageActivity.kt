package com.weldalia.billiards.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.databinding.ActivityWebPageBinding

/**
 * H5 page with a title bar; the page talks to the app through the "android" JS bridge of
 * WebViewViewModel.
 */
class WebPageActivity : BaseVMDBActivity<WebViewViewModel, ActivityWebPageBinding>() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun startActivity(context: Context?, title: String?, url: String?, requestCode: Int = -1) {
            if (context == null || url.isNullOrEmpty()) return
            val intent = Intent(context, WebPageActivity::class.java)
            intent.putExtra("title", title ?: "")
            intent.putExtra("url", url)
            // A request code asks for a result, which only an activity can wait for.
            if (requestCode >= 0 && context is Activity) {
                context.startActivityForResult(intent, requestCode)
                return
            }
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
        mDataBinding.webview.addJavascriptInterface(mViewModel.getJsInterface(), "android")
        mDataBinding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // Web pages stay in this WebView; other schemes go to the app that handles them.
                if (url == null || url.startsWith("http")) return false
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
        }
    }

    override fun initData() {
        super.initData()
        mDataBinding.webview.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onBackPressed() {
        if (mDataBinding.webview.canGoBack()) mDataBinding.webview.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        mDataBinding.webview.destroy()
        super.onDestroy()
    }
}
