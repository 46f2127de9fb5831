/*
 * Wraps a single AMap location client that takes one high-accuracy fix at a time and keeps the
 * latest successful result for the rest of the app. start() builds the client on demand and begins
 * locating. The client's callback stores the fix in mLocation, passes it to every registered
 * listener, asks AppDataManager to refresh, and then stops the client whether or not the fix
 * succeeded. The nearby-place search, distance and query-string helpers all read mLocation, so
 * they see only the last successful fix, or zero coordinates and empty strings before one exists.
 * release() destroys the client so the next start() builds a fresh one.
 */
package com.weldalia.billiards.utils

import android.Manifest
import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.PermissionUtils
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.buz.AppDataManager

object LocationUtil {
    private var mlocationClient: AMapLocationClient? = null
    private val mListenerList = ArrayList<AMapLocationListener>()
    var mLocation: AMapLocation? = null

    /**
     * Runs once, on first use of the object, so the privacy consent flags are set before init()
     * constructs any client.
     */
    init {
        AMapLocationClient.updatePrivacyShow(MainApplication.getInstance(), true, true)
        AMapLocationClient.updatePrivacyAgree(MainApplication.getInstance(), true)
    }

    private fun init() {
        mlocationClient = AMapLocationClient(MainApplication.getInstance())
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//精准度
        option.isNeedAddress = true //获取详细地址，需要设置
        option.isOnceLocation = true // 单次定位
        option.isNoLocReqCgiEnable = false
        // A failed fix leaves mLocation holding the last success. The client is stopped after
        // every result, so each new fix needs another start().
        mlocationClient?.setLocationListener {
            if (it.errorCode == 0) {//错误码为0代表定位成功
                mLocation = it
                for (listener in mListenerList) {
                    listener.onLocationChanged(it)
                }
                AppDataManager.getInstance()?.updateMyLocation()
            } else {
                Log.e(
                    "AmapError", "location Error, ErrCode:"
                            + it.errorCode + ", errInfo:"
                            + it.errorInfo
                )
            }
            stop()
        }
        mlocationClient?.disableBackgroundLocation(true)// 设置关闭app后台定位
        mlocationClient?.setLocationOption(option)
    }

    /**
     * Builds the client lazily; after release() the next call builds a new one with the same
     * options and callback.
     */
    fun getInstance(): AMapLocationClient? {
        if (mlocationClient == null) {
            init()
        }
        return mlocationClient
    }

    // 搜索当前周边地址
    fun queryCurrentNearbyPlaces(callback: (List<String>) -> Unit) {
        // Searches a 100 m circle around mLocation with an empty keyword and type, asking only for
        // the first page of up to 20 results. With no fix yet, the centre is 0.0, 0.0 and the city
        // code is empty.
        val query = PoiSearch.Query("", "", mLocation?.cityCode ?: "")
        query.pageNum = 1
        query.pageSize = 20
        val poiSearch = PoiSearch(MainApplication.getInstance(), query)
        poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(mLocation?.latitude ?: 0.0, mLocation?.longitude ?: 0.0), 100) // 设置搜索范围为 100 米
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
                // Runs asynchronously after searchPOIAsyn returns and hands the callback the POI
                // titles in result order, or an empty list when the result or its POI list is
                // null.
                val placeNames = ArrayList<String>()
                poiResult?.pois?.forEach { poiItem ->
                    placeNames.add(poiItem.title)
                }
                callback(placeNames)
            }

            override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {

            }
        })
        poiSearch.searchPOIAsyn()
    }

    fun registerListener(listener: AMapLocationListener) {
        // A repeated registration is ignored, so each listener is notified at most once per fix.
        if (!mListenerList.contains(listener)) {
            mListenerList.add(listener)
        }
    }

    fun unregisterListener(listener: AMapLocationListener) {
        if (mListenerList.contains(listener)) {
            mListenerList.remove(listener)
        }
    }

    /**
     * 停止定位
     */
    fun stop() {
        mlocationClient?.stopLocation()
    }

    /**
     * 启动定位
     */
    fun start() {
        if (mlocationClient == null) {
            init()
        }
        mlocationClient?.startLocation()
    }

    fun release() {
        mlocationClient?.onDestroy()
        // Nulling the reference makes start() or getInstance() build a new client instead of
        // reusing a destroyed one.
        mlocationClient = null
    }

    fun isLocationPermissionEnable(): Boolean {
        return PermissionUtils.isGranted(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    fun calculateLineDistance(
        latitude: Double?,
        longitude: Double?
    ): Double {
        // Returns the straight-line distance in metres from the cached fix to the given point; a
        // null coordinate, or a missing fix, is replaced by 0.0.
        return AMapUtils.calculateLineDistance(
            LatLng(mLocation?.latitude ?: 0.0, mLocation?.longitude ?: 0.0),
            LatLng(latitude ?: 0.0, longitude ?: 0.0)
        ).toDouble()
    }


    /**
     * The JvmName stops this getter from clashing with getLocationString() on the JVM, since both
     * would otherwise compile to the same method name.
     */
    @get:JvmName("locationStringProperty") val locationString: String get() = getLocationString()
    fun getLocationString(): String {
        // Without a fix both values are empty, giving "&latitude=&longitude=".
        return "&latitude=${mLocation?.latitude ?: ""}&longitude=${mLocation?.longitude ?: ""}"
    }
}
