/*
 * Controls entry to the app based on privacy consent. initData calls judgePrivacy, which reads the
 * "agree_privacy" setting. When it is "T", the main screen opens after 1500 ms. Otherwise a
 * consent dialog appears. Agreeing saves "T", starts the SDKs and opens the main screen after 500
 * ms. Refusing opens a second dialog, and refusing there exits the app. enterHome passes any
 * "offlineData" extra on to MainActivity and finishes this activity.
 */
package com.weldalia.billiards.common

import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.SDKInitializer
import com.weldalia.billiards.data.local.OfflineNotificationMsg
import com.weldalia.billiards.databinding.ActivitySplashBinding
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.ui.dialog.SimpleDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity :
    BaseVMDBActivity<ReservationListViewModel, ActivitySplashBinding>() {

    override fun getLayoutResourceId(): Int = R.layout.activity_splash

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()
        judgePrivacy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    private fun judgePrivacy() {
        // The empty default means a missing setting is not "T", so a first launch always shows the
        // consent dialog.
        if ("T" == AppDataManager.getInstance().getSettings("agree_privacy", "")) {
            enterHome(1500)
        } else {
            popupPrivacyDialog()
        }
    }

    private fun popupPrivacyDialog() {
        val dialog = SimpleDialog(this@SplashActivity, true, R.layout.dialog_common_privacy, null)
        // Html.fromHtml turns the resource text into styled text. LinkMovementMethod on the next
        // line makes its links clickable.
        dialog.findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(StringUtils.getString(R.string.privacy_content1), 0)
        dialog.findViewById<TextView>(R.id.tv_content).movementMethod = LinkMovementMethod.getInstance()
        dialog.findViewById<TextView>(R.id.tv_content).setLinkTextColor(
            Color.parseColor("#0000ff")
        )
        dialog.findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            // Consent is saved before the SDKs start, so later launches take the 1500 ms path and
            // skip the dialogs.
            AppDataManager.getInstance().saveSettings("agree_privacy", "T")
            dialog.dismiss()
            // Here the SDKs start only after the user agrees.
            SDKInitializer.initSDK()
            enterHome(500)
        }
        dialog.findViewById<TextView>(R.id.tv_refuse).setOnClickListener {
            dialog.dismiss()
            // A first refusal does not exit; the user gets a second dialog to reconsider.
            popupPrivacyResumeDialog()
        }
        dialog.show()
    }

    private fun popupPrivacyResumeDialog() {
        val dialog = SimpleDialog(this@SplashActivity, true, R.layout.dialog_common_privacy_refuse,null)
        dialog.findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(StringUtils.getString(R.string.privacy_content2), 0)
        dialog.findViewById<TextView>(R.id.tv_content).movementMethod = LinkMovementMethod.getInstance()
        dialog.findViewById<TextView>(R.id.tv_content).setLinkTextColor(
            Color.parseColor("#0000ff")
        )
        dialog.findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            AppDataManager.getInstance().saveSettings("agree_privacy", "T")
            dialog.dismiss()
            SDKInitializer.initSDK()
            enterHome(500)
        }
        dialog.findViewById<TextView>(R.id.tv_refuse).setOnClickListener {
            dialog.dismiss()
            AppUtils.exitApp()
        }
        dialog.show()
    }

    private fun enterHome(delay: Long) {
        // The coroutine is tied to the activity lifecycle. If the activity is destroyed during the
        // delay, MainActivity is not started.
        lifecycleScope.launch {
            delay(delay)
            runOnUiThread {
                // The safe cast gives null when the extra is missing or has another type.
                MainActivity.startActivity(this@SplashActivity, 0, intent?.getSerializableExtra("offlineData") as? OfflineNotificationMsg)
                finish()
            }
        }
    }

    private fun requestInstallParams() {
        isFirst()
    }

    /**
     * TextUtils.equals accepts null, so a missing setting returns false without an exception.
     */
    private fun isFirst(): Boolean {
        return TextUtils.equals(
            AppDataManager.getInstance().getSettings("app_first_setup"),
            "T"
        )
    }
}
