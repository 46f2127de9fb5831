/*
 * Opens the system settings screen where the user can change this app's notification permission,
 * and registers the app's notification channel on Android 8.0 and later. openSystemPushSetting
 * prefers the per-app notification settings page when the device can resolve it. Otherwise, or on
 * any exception, it falls back to the app details page. Both pages are launched for result with
 * SYSTEM_NOTIFICATION. canCreateNotificationChannel checks the API level and then hands off to
 * createNotificationChannel, which builds the channel and registers it through
 * NotificationManager.
 */
package com.weldalia.billiards.utils

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.weldalia.billiards.MainApplication
import java.util.Random

object NotificationUtil {
    const val NOTIFICATION_CHANNEL = "mmpp."
    /**
     * Request code given to startActivityForResult, so the calling activity's onActivityResult can
     * recognise the return from settings.
     */
    const val SYSTEM_NOTIFICATION = 2182
    var channelIdNumber = 1

    /**
     * 跳转app系统权限设置界面
     */
    fun openSystemPushSetting(
        context: Activity,
        packageManager: PackageManager,
        packageName: String
    ) {
        try {
            val intent = Intent().apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            //大于8.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                isIntentResolvable(
                    packageManager,
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                )
            ) {
                intent.apply {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                }

            } else {
                intent.apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    addCategory(Intent.CATEGORY_DEFAULT)
                    data = Uri.parse("package:$packageName")
                }
            }
            // Any exception here, such as no activity handling the intent, drops to the catch,
            // which retries with the app details page.
            context.startActivityForResult(intent, SYSTEM_NOTIFICATION)
        } catch (e: Exception) {
            openSystemDetailsSettings(context, packageName)
        }
    }

    /**
     * 开启应用详情页
     */
    private fun openSystemDetailsSettings(context: Activity, packageName: String) {
        val intent = Intent()
        //跳App详情界面
        intent.apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("package:$packageName")
        }
        context.startActivityForResult(intent, SYSTEM_NOTIFICATION)
    }

    private fun isIntentResolvable(packageManager: PackageManager, intent: Intent): Boolean {
        return intent.resolveActivity(packageManager) != null
    }

    fun canCreateNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelIdNumber = Random().nextInt(999999) + 1
            // The channel id is the constant prefix followed by "2"; notifications posted to this
            // channel must use the same id.
            createNotificationChannel(
                NOTIFICATION_CHANNEL + "2",
                "普通消息",
                NotificationManager.IMPORTANCE_HIGH
            )
        }
    }

    /**
     * NotificationChannel exists only from Android 8.0, so callers must check the API level first,
     * as canCreateNotificationChannel does. The system keeps most settings of a channel that
     * already exists, so changes here to vibration, lights or lock-screen visibility do not reach
     * devices where the channel was created before.
     */
    fun createNotificationChannel(channelId: String, channelName: String, importance: Int) {
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.description = "提醒消息"
        channel.enableVibration(true)
        // Values alternate between wait and vibrate durations in milliseconds, starting with a
        // 1000 ms wait.
        channel.vibrationPattern = longArrayOf(1000, 1000, 1000, 1000)
        channel.canBypassDnd()
        channel.setShowBadge(true)
        channel.enableLights(true) //闪光
        // Secret visibility keeps this channel's notifications off a secure lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
        (MainApplication.getInstance().applicationContext?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            channel
        )
    }
}
