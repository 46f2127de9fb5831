/*
 * Checks the intents that MapUtil's navigation helpers start for a route to a club. Each test
 * calls one helper with a start point and the club as destination. It then reads the intent from
 * the shadow application and checks the target package, the URI scheme and the query parameters.
 */
package com.weldalia.billiards.ui

import android.app.Application
import com.weldalia.billiards.utils.MapUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Navigation to a club is handed to the chosen map app with the club as destination. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapUtilTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun gaodeGetsTheRouteFromHereToTheClub() {
        // The start is 31.2, 121.4 and the club is 31.25, 121.45. Only the start latitude and the
        // destination fields are checked.
        MapUtil.openGaoDeNavi(app, 31.2, 121.4, "我的位置", 31.25, 121.45, "星牌台球")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.autonavi.minimap", intent.`package`)
        val uri = intent.data!!
        assertEquals("amapuri", uri.scheme)
        assertEquals("31.2", uri.getQueryParameter("slat"))
        assertEquals("31.25", uri.getQueryParameter("dlat"))
        assertEquals("121.45", uri.getQueryParameter("dlon"))
        assertEquals("星牌台球", uri.getQueryParameter("dname"))
    }

    @Test
    fun baiduWithoutALocationFixLeavesTheStartToTheMapApp() {
        // A start of 0.0, 0.0 produces no origin parameter, leaving the route's start to the map
        // app.
        MapUtil.openBaiDuNavi(app, 0.0, 0.0, "我的位置", 31.25, 121.45, "星牌台球")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.baidu.BaiduMap", intent.`package`)
        val uri = intent.data!!
        assertEquals(null, uri.getQueryParameter("origin"))
        // The destination is sent as one parameter, "latlng:<lat>,<lon>|name:<name>", with gcj02
        // as its coordinate type.
        assertEquals("latlng:31.25,121.45|name:星牌台球", uri.getQueryParameter("destination"))
        assertEquals("gcj02", uri.getQueryParameter("coord_type"))
    }
}
