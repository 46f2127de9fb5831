/*
 * Checks that the sports tab's web entries open the right pages with the signed-in token and a
 * position in the URL. The match fragment's WebView must load a page that carries the token and a
 * fixed latitude and longitude. Its JavaScript bridge must open WebPageActivity for a page it
 * names. A banner that links out must open its page with the same token and position. Location
 * permissions are granted and the billiards.location property is set before the tab opens.
 */
package com.weldalia.billiards.sports

import android.Manifest
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.WebPageActivity
import com.youth.banner.Banner
import com.youth.banner.holder.BannerImageHolder
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebEntriesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
            // Sets the billiards.location property from TestServer.HERE before any test, ahead of
            // any screen that reads a position.
            System.setProperty("billiards.location", TestServer.HERE)
        }
    }

    /**
     * Asserts that the next started activity is WebPageActivity and returns the url extra it was
     * given.
     */
    private fun nextWebPage(): String? {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebPageActivity::class.java.name, next.component!!.className)
        return next.getStringExtra("url")
    }

    @After
    fun close() = closeOpened()

    @Test
    fun theMatchPageAndTheBannersOfTheSportsTabOpenTheirPages() {
        // Grants both location permissions up front, because every expected URL carries a latitude
        // and longitude.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        TestServer.login("13801600004")
        // The token issued by this login is the one each expected URL must embed.
        val token = AppDataManager.instance.accountInfo.token
        val main = openSportsTab()
        val match = main.inSportsTab<SportsMatchFragment>()
        // lastLoadedUrl is the last URL the shadow saw passed to the WebView's loadUrl.
        val page = shadowOf(match.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl
        assertEquals("https://www.cuehall.example/mini/#/pages/tabs/cmpConcise?token=$token&latitude=30.2741&longitude=120.1551", page)

        // the match page's bridge opens the pages it names
        match.mViewModel.jsInterface.postMessage("""{"eventName":"openWebControll","data":{"mainKey":"https://www.cuehall.example/mini/#/cmp/detail?id=7"}}""")
        // The openWebControll event opens WebPageActivity with mainKey passed through unchanged as
        // its url.
        assertEquals("https://www.cuehall.example/mini/#/cmp/detail?id=7", nextWebPage())

        // a banner that links out opens its page with the token and position
        val banner = main.inSportsTab<MainDiscoverFragment>().requireView().findViewById<Banner<*, *>>(R.id.living_banner)
        // Waits for the banner to become visible with its two real items loaded from the server.
        TestServer.waitFor { banner.visibility == View.VISIBLE && banner.realCount == 2 }
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; the current
        // page's holder gives the image to click.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        (pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem) as BannerImageHolder).imageView.performClick()
        // The expected link is built on the server's base URL, with the same token and position
        // appended as the match page has.
        assertEquals("${TestServer.server.baseUrl()}h5/match/spring?token=$token&latitude=30.2741&longitude=120.1551", nextWebPage())
    }
}
