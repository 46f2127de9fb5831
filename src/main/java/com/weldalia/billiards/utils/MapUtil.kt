/*
 * Builds a URI for each map app's route scheme from both points and names. open starts it as an
 * ACTION_VIEW intent limited to that app's package. When nothing handles it, a toast asks the user
 * to install the app. A null context makes both calls do nothing.
 */
package com.weldalia.billiards.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ToastUtils

/**
 * Hands a driving route to the Baidu or Gaode map app. Coordinates are GCJ-02, as the location
 * SDK gives them; a start of 0.0/0.0 (no fix yet) is left out, so the map app starts from its own
 * location.
 */
object MapUtil {

    private const val BAIDU_PACKAGE = "com.baidu.BaiduMap"
    private const val GAODE_PACKAGE = "com.autonavi.minimap"

    fun openBaiDuNavi(
        context: Context?, startLat: Double, startLng: Double, startName: String,
        endLat: Double, endLng: Double, endName: String
    ) {
        // Names are URI-encoded as query values. The origin part carries its own trailing '&', so
        // leaving it out keeps the query valid.
        val origin = if (hasPoint(startLat, startLng)) "origin=latlng:$startLat,$startLng|name:${Uri.encode(startName)}&" else ""
        val uri = "baidumap://map/direction?${origin}destination=latlng:$endLat,$endLng|name:${Uri.encode(endName)}" +
                "&coord_type=gcj02&mode=driving&src=${context?.packageName}"
        open(context, uri, BAIDU_PACKAGE, "请安装百度地图")
    }

    fun openGaoDeNavi(
        context: Context?, startLat: Double, startLng: Double, startName: String,
        endLat: Double, endLng: Double, endName: String
    ) {
        val start = if (hasPoint(startLat, startLng)) "slat=$startLat&slon=$startLng&sname=${Uri.encode(startName)}&" else ""
        val uri = "amapuri://route/plan/?sourceApplication=${context?.packageName}&${start}" +
                "dlat=$endLat&dlon=$endLng&dname=${Uri.encode(endName)}&dev=0&t=0"
        open(context, uri, GAODE_PACKAGE, "请安装高德地图")
    }

    /**
     * A point counts as missing only when both coordinates are exactly 0.0; a point on the equator
     * alone still counts.
     */
    private fun hasPoint(lat: Double, lng: Double) = lat != 0.0 || lng != 0.0

    private fun open(context: Context?, uri: String, packageName: String, missingTip: String) {
        context ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName)
        if (context !is Activity) {
            // Starting an activity from a non-Activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort(missingTip)
        }
    }
}
