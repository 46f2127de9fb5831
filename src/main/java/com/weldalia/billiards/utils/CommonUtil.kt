/*
 * Gathers stateless helpers used across the app: completing URLs and building OSS processing
 * queries, formatting durations and numbers, showing a map-navigation picker, and choosing or
 * checking media permissions by SDK level. The object holds no fields of its own. The map dialogs
 * read the shared current location from LocationUtil, and URL completion prefixes relative paths
 * with Constants.BASE_URL. Each function can be called on its own, with no order required between
 * them.
 */
package com.weldalia.billiards.utils

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.R
import com.weldalia.billiards.data.constants.Constants
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.ui.dialog.SimpleDialog
import java.text.DecimalFormat
import java.util.Locale

/**
 *
 * Common Utils
 */
object CommonUtil {
    /**
     * HTTP地址
     */
    @JvmStatic
    fun isHttp(url: String?): Boolean {
        return url.isNullOrEmpty().not() && (url!!.startsWith("http://") || url.startsWith("https://"))
    }

    /**
     * 获得完整地址
     */
    @JvmStatic
    fun getWholeUrl(url: String?): String {
        // Relative paths are concatenated to Constants.BASE_URL with no slash added, so
        // "img/a.png" becomes BASE_URL + "img/a.png"; null or empty input gives "" rather than the
        // bare base URL.
        return if (url.isNullOrEmpty()) ""
        else if (isHttp(url)) url ?: ""
        else Constants.BASE_URL + url
    }

    /**
     * 弹出地图选择
     */
    fun popupMapOptionDialog(context: Context, club: ShareOrderInfo) {
        // Bottom-anchored dialog; each option's handler dismisses it only after the install check
        // passes, so a missing app leaves the dialog open and shows a toast instead.
        val dialog =
            SimpleDialog(context, true, R.layout.fragment_dialog_reservation_share_order_map_option, null, Gravity.BOTTOM)
        dialog.findViewById<TextView>(R.id.tv_baidu).setOnClickListener {
            if (!AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
                ToastUtils.showShort("请安装百度地图")
                return@setOnClickListener
            }
            dialog.dismiss()
            // A missing current location or missing club coordinates are passed on as 0.0, and a
            // missing club name as an empty string, rather than stopping the launch.
            MapUtil.openBaiDuNavi(
                context,
                LocationUtil.mLocation?.latitude ?: 0.0,
                LocationUtil.mLocation?.longitude ?: 0.0,
                "我的位置",
                club.tableShareClubResp?.latitude ?: 0.0,
                club.tableShareClubResp?.longitude ?: 0.0,
                club.tableShareClubResp?.clubName ?: ""
            )
        }
        dialog.findViewById<TextView>(R.id.tv_gaode).setOnClickListener {
            if (!AppUtils.isAppInstalled("com.autonavi.minimap")) {
                ToastUtils.showShort("请安装高德地图")
                return@setOnClickListener
            }
            dialog.dismiss()
            MapUtil.openGaoDeNavi(
                context,
                LocationUtil.mLocation?.latitude ?: 0.0,
                LocationUtil.mLocation?.longitude ?: 0.0,
                "我的位置",
                club.tableShareClubResp?.latitude ?: 0.0,
                club.tableShareClubResp?.longitude ?: 0.0,
                club.tableShareClubResp?.clubName ?: ""
            )
        }
        dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 弹出地图选择
     */
    fun popupMapOptionDialog(
        context: Context,
        latitude: Double?,
        longitude: Double?,
        clubName: String?
    ) {
        // Same flow as the ShareOrderInfo overload, but the destination comes from loose nullable
        // arguments; null coordinates become 0.0 and a null name becomes "".
        val dialog =
            SimpleDialog(context, true, R.layout.fragment_dialog_reservation_share_order_map_option, null, Gravity.BOTTOM)
        dialog.findViewById<TextView>(R.id.tv_baidu).setOnClickListener {
            if (!AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
                ToastUtils.showShort("请安装百度地图")
                return@setOnClickListener
            }
            dialog.dismiss()
            MapUtil.openBaiDuNavi(
                context,
                LocationUtil.mLocation?.latitude ?: 0.0,
                LocationUtil.mLocation?.longitude ?: 0.0,
                "我的位置",
                latitude ?: 0.0,
                longitude ?: 0.0,
                clubName ?: ""
            )
        }
        dialog.findViewById<TextView>(R.id.tv_gaode).setOnClickListener {
            if (!AppUtils.isAppInstalled("com.autonavi.minimap")) {
                ToastUtils.showShort("请安装高德地图")
                return@setOnClickListener
            }
            dialog.dismiss()
            MapUtil.openGaoDeNavi(
                context,
                LocationUtil.mLocation?.latitude ?: 0.0,
                LocationUtil.mLocation?.longitude ?: 0.0,
                "我的位置",
                latitude ?: 0.0,
                longitude ?: 0.0,
                clubName ?: ""
            )
        }
        dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 阿里云oss-视频封面图.
     */
    fun getVideoUrlCover(mp4Url: String?): String {
        // Appends a snapshot query that takes the frame at time 0; null or empty input returns "".
        return if (mp4Url.isNullOrEmpty()) ""
        else "$mp4Url?x-oss-process=video/snapshot,t_0"
    }

    /**
     * 阿里云oss-视频封面图.
     */
    fun getVideoUrlCoverResize(mp4Url: String?, resize: Int = 200): String? {
        // Like getVideoUrlCover but also scales the snapshot into a resize by resize PNG, so the
        // default 200 gives w_200,h_200,f_png; null or empty input yields null here, not "".
        return if (mp4Url.isNullOrEmpty()) null
        else "$mp4Url?x-oss-process=video/snapshot,t_0,w_$resize,h_$resize,f_png"
    }

    /**
     * 阿里云oss-按宽度缩放图片
     */
    fun getResizePhoto(photoUrl: String?, resize: Int = 100): String? {
        // m_lfit scales the image to fit the given width while keeping its aspect ratio; the
        // default 100 gives resize,m_lfit,w_100.
        return if (photoUrl.isNullOrEmpty()) null
        else "$photoUrl?x-oss-process=image/resize,m_lfit,w_${resize}"
    }

    /**
     * 时分
     */
    fun formatSeconds(seconds: Long): String {
        // Shows hours and minutes and drops seconds: 3725 s gives 3725/60/60 = 1 and 3725/60%60 =
        // 2, so "01:02". Hours are not capped, so 360000 s prints "100:00".
        return if (seconds <= 0) {
            "00:00"
        } else {
            String.format(
                Locale.getDefault(),
                "%02d:%02d",
                seconds / 60 / 60,
                seconds / 60 % 60
            )
        }
    }

    /**
     * 分秒
     */
    fun formatMinuteSeconds(seconds: Long): String {
        // Shows only minutes and seconds within the current hour: 3725 s reduces to 3725%3600 =
        // 125, then 125/60 = 2 and 125%60 = 5, so "02:05"; whole hours are discarded.
        return if (seconds <= 0) {
            "00:00"
        } else {
            String.format(
                Locale.getDefault(),
                "%02d:%02d",
                seconds % (60 * 60) / 60,
                seconds % (60 * 60) % 60
            )
        }
    }

    /**
     * 时分秒
     */
    fun formatHoursMinutesSeconds(seconds: Long): String {
        // 3725 s yields 3725/3600 = 1, 125/60 = 2 and 125%60 = 5, so "01:02:05"; zero and negative
        // input both give all zeros.
        return if (seconds <= 0) "00:00:00" else {
            String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d",
                seconds / (60 * 60),
                (seconds % (60 * 60)) / 60,
                (seconds % (60 * 60)) % 60
            )
        }
    }

    /**
     * 格式 千位分割
     */
    fun formatThousand(number: Float, dotPattern: String? = null): String {
        // A default DecimalFormat follows the default locale's grouping and keeps up to three
        // fraction digits, so 12345.5 prints "12,345.5" in a comma-grouping locale.
        val format = DecimalFormat()
        dotPattern?.length
        return format.format(number)
    }

    /**
     * 格式 千位分割
     */
    fun formatThousand(number: String, dotPattern: String? = null): String {
        val format = DecimalFormat()
        dotPattern?.length
        // Text goes through toBigDecimal, so non-numeric input throws NumberFormatException, and
        // the value is grouped without first being rounded to a float.
        return format.format(number.toBigDecimal())
    }

    /**
     * 格式 大于等于10000，单位万
     */
    fun formatNumber(number: Int): String {
        // Values of 10000 and up are divided by 10000, rounded to two decimals under Locale.US so
        // the dot parses back, then reformatted: 123456 gives "12.35" and then "12.35万". Trailing
        // zeros drop, so 20000 gives "2万".
        if (number < 10000) {
            return number.toString()
        }
        val formatMoney = String.format(Locale.US, "%.2f", number / 10000.0)
        return DecimalFormat().format(formatMoney.toDouble()) + "万"
    }

    /**
     * 日期·时间，例如 03-08·20:30
     */
    fun formatMonthDayTime(millis: Long): String = TimeUtils.millis2String(millis, "MM-dd·HH:mm")

    /**
     * 多久以前，例如 3分钟前
     */
    fun formatTimeAgo(millis: Long): String? = TimeUtils.getFriendlyTimeSpanByNow(millis)

    /**
     * 星级描述
     */
    fun getStarDescribe(starLevel: Int): String = when (starLevel) {
        1 -> "非常差"
        2 -> "差"
        3 -> "一般"
        4 -> "满意"
        5 -> "非常满意"
        else -> ""
    }

    /**
     * 格式  和当前时间间隔 秒倒计数
     */
    fun diffSecondsNow(date: Long, isMutil1000: Boolean = false): Long {
        // With isMutil1000 set, the date is taken as seconds and scaled to milliseconds; the gap
        // is truncated to whole seconds and clamped at 0, so a date 1500 ms ahead returns 1 and
        // any past date returns 0.
        val diff = date * (if (isMutil1000) 1000 else 1) - System.currentTimeMillis()
        val second = diff / 1000
        return if (second <= 0) 0 else second
    }

    /**
     * 格式 千位分割
     */
    fun formatThousand(number: Long, dotPattern: String? = null): String {
        val format = DecimalFormat()
        dotPattern?.length
        return format.format(number)
    }

    /**
     * 是否允许读写和音视频权限
     */
    fun isRWAndAlbumOrVideoPermission(isAlbum: Boolean): Boolean {
        var isRWTAndVideoGrant = false
        // On API 33 and above, the media permission matching isAlbum (images or video) is tried
        // first.
        if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.TIRAMISU) {
            isRWTAndVideoGrant =
                PermissionUtils.isGranted(if (isAlbum) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_MEDIA_VIDEO)
        }
        // If that is not granted, API 34 and above fall back to the partial-selection permission,
        // while lower levels, including API 33, need both legacy storage permissions granted
        // together.
        if (isRWTAndVideoGrant.not() && DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            isRWTAndVideoGrant =
                PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        } else if (isRWTAndVideoGrant.not()) {
            isRWTAndVideoGrant = PermissionUtils.isGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        return isRWTAndVideoGrant
    }

    /**
     * 动态获取读写和音视频权限
     */
    fun getRWAndAlbumOrVideoPermission(isAlbum: Boolean, isWrite: Boolean = true): Array<String> {
        // On API 34 and above, an already granted media permission means only the write permission
        // is requested (or nothing when isWrite is false); otherwise the media and
        // partial-selection permissions are requested, plus write when isWrite is true.
        return if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (PermissionUtils.isGranted(if (isAlbum) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_MEDIA_VIDEO)) {
                if (isWrite) arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                else emptyArray()
            } else {
                if (isWrite) {
                    arrayOf(
                        if (isAlbum) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                } else {
                    arrayOf(
                        if (isAlbum) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    )
                }
            }
        } else if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.TIRAMISU) {
            if (isWrite) {
                arrayOf(if (isAlbum) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_MEDIA_VIDEO)
            } else {
                arrayOf(
                    if (isAlbum) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        } else {
            // Below API 33 both legacy storage permissions are requested, whatever isAlbum or
            // isWrite are.
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * 按需追加读写权限
     */
    fun getPermissions(permissions: Array<String>, isWrite: Boolean = true): Array<String> {
        // plus returns a new array, so the caller's array is left unchanged; on API 33 and above
        // only the write permission is appended.
        return if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.TIRAMISU) {
            if (isWrite) permissions.plus(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            else permissions
        } else {
            // Below API 33 with isWrite set, both legacy storage permissions are appended, so
            // [CAMERA] becomes [CAMERA, READ, WRITE]; without isWrite a spread copy of the input
            // is returned.
            if (isWrite) permissions.plus(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) else arrayOf(*permissions)
        }
    }

    /**
     * 检查 app 是否活着.
     */
    fun isAppRunning(): Boolean {
        // Scans the running processes for one whose name equals the app's package string; a null
        // process list counts as not running.
        val activityManager =
            (MainApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE)) as ActivityManager
        val runningProcessList =
            activityManager.runningAppProcesses ?: return false
        for (appProcessInfo in runningProcessList) {
            if (appProcessInfo.processName == "com.weldalia.billiards") {
                return true
            }
        }
        return false
    }
}
