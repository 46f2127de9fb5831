/*
 * Shows a web match page inside a WebView under a pull-to-refresh layout. loadUrl fills the page
 * template with the account token and the current location, and a refresh reloads that URL. The
 * WebViewClient keeps https navigations to the template's host, and about:blank, inside the
 * WebView. It hands every other URL to an external app. mViewModel.jsInterface is exposed to page
 * scripts under the name "android".
 */
package com.weldalia.billiards.sports

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.WebViewViewModel
import com.weldalia.billiards.databinding.FragmentSportsMatchBinding
import com.weldalia.billiards.utils.LocationUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SportsMatchFragment : BaseVMDBFragment<SportsViewModel, FragmentSportsMatchBinding>() {

    companion object {
        /**
         * Positional placeholders: 1 is the token, 2 is latitude and 3 is longitude. loadUrl fills
         * them in with String.format.
         */
        private const val MATCH_PAGE_URL =
            "https://www.cuehall.example/mini/#/pages/tabs/cmpConcise?token=%1\$s&latitude=%2\$s&longitude=%3\$s"
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_sports_match
    }

    override fun initView() {
        super.initView()
        initSmartRefresher()
        initWeb()

        val params = mDataBinding.webview.layoutParams
        // The WebView is forced to the full screen width, whatever the layout declares.
        params.width = ScreenUtils.getScreenWidth()
        mDataBinding.webview.layoutParams = params
    }

    override fun initData() {
        super.initData()
        loadUrl()
    }

    private fun loadUrl() {
        // A missing token becomes an empty string and a missing location becomes 0.0. With no
        // location fix the URL ends latitude=0.0&longitude=0.0.
        val token = AppDataManager.getInstance().accountInfo.token ?: ""
        val url = String.format(
            MATCH_PAGE_URL,
            token,
            LocationUtil.mLocation?.latitude ?: 0.0,
            LocationUtil.mLocation?.longitude ?: 0.0,
        )
        mDataBinding.webview.loadUrl(url)
    }

    private fun initSmartRefresher() {
        // Only pull-to-refresh is used here.
        mDataBinding.sfl.setEnableLoadMore(false)
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadUrl()
                // The spinner stops after a fixed 1000 ms, whether or not the page has finished
                // loading, because no load callback is tied to it.
                ThreadUtils.getMainHandler().postDelayed({
                    mDataBinding.sfl.finishRefresh()
                    mDataBinding.sfl.finishLoadMore()
                }, 1_000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
    }

    private fun isMatchPageUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        // A URL without a host, such as a mailto link, never counts as the match page. The path
        // and query are not checked, only the scheme and host.
        val host = uri.host ?: return false
        return "https".equals(uri.scheme, ignoreCase = true)
                && host.equals(Uri.parse(MATCH_PAGE_URL).host, ignoreCase = true)
    }

    private fun initWeb() {
        WebViewViewModel.initWebSettings(mDataBinding.webview, false)
        mDataBinding.webview.addJavascriptInterface(mViewModel.jsInterface, "android")
        mDataBinding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String?
            ): Boolean {
                // Returning false lets the WebView handle a null URL itself.
                if (url == null) return false

                if (isMatchPageUrl(url) || url == "about:blank") {
                    view.loadUrl(url)
                    return true
                }
                // Other pages and schemes are handed to an external app
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    this@SportsMatchFragment.startActivity(intent)
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                    return true
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Re-registers the same jsInterface object under "android" after every page
                // finishes loading.
                mDataBinding.webview.addJavascriptInterface(mViewModel.jsInterface, "android")
            }
        }
    }
}
