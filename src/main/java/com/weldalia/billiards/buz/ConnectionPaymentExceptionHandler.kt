/*
 * Coroutine exception handler for the connection payment. It runs the shared HTTP handling, then
 * checks the resulting code. For code 600001 it opens a coin recharge dialog on the top activity.
 * It always reports failure to an optional callback.
 */
package com.weldalia.billiards.buz

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.weldalia.billiards.data.message.bean.video.ConnectionPaymentInfo
import com.weldalia.billiards.mine.money.RechargeCoinDialogFragment
import unnamed.HttpGlobalExceptionHandler
import kotlin.coroutines.CoroutineContext

class ConnectionPaymentExceptionHandler(private val callback: ((ConnectionPaymentInfo?) -> Unit)?) : HttpGlobalExceptionHandler(true) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        super.handleException(context, exception)
        if (code == 600001) {
            val activity = ActivityUtils.getTopActivity()
            // A null or non-AppCompatActivity top activity skips the dialog, because showing it
            // needs a supportFragmentManager.
            if (activity is AppCompatActivity) {
                // 显示充值金币弹窗
                val money = RechargeCoinDialogFragment.newInstance()
                money.show(activity.supportFragmentManager, "RechargeCoinDialogFragment")
            }
        }
        // Runs whatever the code, so callers always receive null on failure.
        callback?.invoke(null)
    }
}
