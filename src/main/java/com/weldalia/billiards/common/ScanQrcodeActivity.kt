/*
 * Builds a QR scanning screen on CaptureActivity, which callers open for a result under request
 * code 100 from an Activity or a Fragment. Each exit path sets a result that echoes the
 * finish-on-cancel flag read from the launching intent: the back icon, the system back key and the
 * scan callback. A non-empty decode returns RESULT_OK with the raw text under
 * CameraScan.SCAN_RESULT. An empty decode shows a toast and returns RESULT_CANCELED. The ambient
 * light sensor listener is registered in onCreate and released in onDestroy.
 */
package com.weldalia.billiards.common

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.google.zxing.Result
import com.gyf.immersionbar.ImmersionBar
import com.lanbebex.scanqrcode.CameraScan
import com.lanbebex.scanqrcode.CaptureActivity
import com.weldalia.billiards.R
import org.json.JSONObject

class ScanQrcodeActivity : CaptureActivity(), SensorEventListener {
    /**
     * Stays null when the system sensor service is unavailable, and later calls go through safe
     * calls.
     */
    private var sensorManager: SensorManager? = null
    /**
     * Read once in onCreate and copied into every result intent so the caller can decide whether
     * to close its own page.
     */
    private var finishPageOnResultCanceled = false
    private var dialog: Dialog? = null

    companion object {
        const val EXTRA_FINISH_PAGE_ON_RESULT_CANCELED = "extra_finish_page_on_result_canceled"
        /**
         * Callers match this code in onActivityResult to pick out results from this screen.
         */
        const val REQUEST_CODE_SCAN_QRCODE = 100

        fun startActivity(context: Activity) {
            val intent = Intent(context, ScanQrcodeActivity::class.java)
            // Both starters pass false, so the echoed flag is false unless another launcher sets
            // it.
            intent.putExtra(EXTRA_FINISH_PAGE_ON_RESULT_CANCELED, false)
            context.startActivityForResult(intent, REQUEST_CODE_SCAN_QRCODE)
        }

        fun startActivity(fragment: Fragment) {
            val intent = Intent(fragment.activity, ScanQrcodeActivity::class.java)
            intent.putExtra(EXTRA_FINISH_PAGE_ON_RESULT_CANCELED, false)
            fragment.startActivityForResult(intent, REQUEST_CODE_SCAN_QRCODE)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_scan_qrcode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        finishPageOnResultCanceled =
            intent.getBooleanExtra(EXTRA_FINISH_PAGE_ON_RESULT_CANCELED, false)
        // Runs after the decor flag above, so ImmersionBar's dark-font, transparent status bar
        // setting is what takes effect.
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            val intentBack = Intent()
            intentBack.putExtra(
                EXTRA_FINISH_PAGE_ON_RESULT_CANCELED,
                finishPageOnResultCanceled
            )
            // RESULT_CANCELED carries no scan text, only the echoed flag.
            setResult(RESULT_CANCELED, intentBack)
            finish()
        }

        val tvFlashlight: TextView = findViewById(R.id.tv_flashlight)
        tvFlashlight.setOnClickListener {
            // flashlightId comes from getFlashlightId, so clicking the label triggers whatever
            // click handling is attached to the flashlight icon.
            val ivFlashlight: View = findViewById(flashlightId)
            ivFlashlight.performClick()
        }

        sensorManager = getSystemService(SENSOR_SERVICE) as? SensorManager
        sensorManager?.let {
            // Devices without a light sensor return null here, and no listener is registered.
            val sensor = it.getDefaultSensor(Sensor.TYPE_LIGHT)
            sensor?.let { it1 ->
                it.registerListener(
                    this,
                    it1,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            }
        }
    }

    override fun initCameraScan() {
        super.initCameraScan()
        // Beeps and vibrates on each successful decode.
        cameraScan.setPlayBeep(true)
            .setVibrate(true)
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        cameraScan.setAnalyzeImage(false) // 扫码完成，停止分析图像，可以屏蔽连扫后面无效结果
        // True for both a null result and empty text, and either case takes the cancel branch.
        if (!TextUtils.isEmpty(result?.text)) {
            try {
                // Text that is not JSON throws here and is caught and printed, so plain-text codes
                // still reach the OK result below.
                val jsonObject = JSONObject(result?.text)
                val action = jsonObject.optString("action", "")
                val dataJsonObject = jsonObject.optJSONObject("data")
                if (dataJsonObject != null) {
                    val type = dataJsonObject.optString("type", "")
                    if (action == "QRCodeLogin" && TextUtils.equals(type, "anchorLive")) {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val intent = Intent()
            // The decoded text is returned unchanged whether or not it parsed as JSON.
            intent.putExtra(CameraScan.SCAN_RESULT, result?.text)
            intent.putExtra(
                EXTRA_FINISH_PAGE_ON_RESULT_CANCELED,
                finishPageOnResultCanceled
            )
            setResult(Activity.RESULT_OK, intent)

        } else {
            ToastUtils.showShort("未识别出任何东西")
            val intent = Intent()
            intent.putExtra(
                EXTRA_FINISH_PAGE_ON_RESULT_CANCELED,
                finishPageOnResultCanceled
            )
            setResult(Activity.RESULT_CANCELED, intent)
        }
        // The screen closes after a single decode in both branches.
        finish()
        return true
    }

    override fun getFlashlightId(): Int {
        // The base class uses this id to locate the torch control.
        return R.id.iv_flashlight
    }

    override fun onClickFlashlight() {
        super.onClickFlashlight()
        val ivFlashlight = findViewById<ImageView>(R.id.iv_flashlight)
        val tvBuyNow = findViewById<TextView>(R.id.tv_flashlight)
    }


    override fun onSensorChanged(event: SensorEvent?) {
        val value = event?.values?.get(0) ?: 0f
        val ivFlashlight = findViewById<ImageView>(R.id.iv_flashlight)
        val tvBuyNow = findViewById<TextView>(R.id.tv_flashlight)
        if (value <= 30) {
            val isOpen = isTorchEnabled
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra(
            EXTRA_FINISH_PAGE_ON_RESULT_CANCELED,
            finishPageOnResultCanceled
        )
        // The result must be set before super.onBackPressed, because that call finishes the
        // activity and the result must already be in place.
        setResult(RESULT_CANCELED, intent)
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Unregistering stops light sensor callbacks from reaching this activity after it is
        // destroyed.
        sensorManager?.unregisterListener(this)
        super.onDestroy()
    }
}
