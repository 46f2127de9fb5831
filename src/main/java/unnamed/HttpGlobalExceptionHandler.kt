/*
 * Coroutine exception handler that turns a failed request into a short toast when showToast is
 * set. An HttpApiException first stores its code and message in the public code and msg fields.
 * Timeouts, unknown hosts, other IO errors, null pointers and JSON parse errors all show the fixed
 * network-error text, and any other exception shows its localized message.
 */
package unnamed

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParseException
import com.weldalia.common.network.entity.HttpApiException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 全局异常统一处理
 */
open class HttpGlobalExceptionHandler(
    private val showToast: Boolean = true,
    private val flag: String? = null
) :
    CoroutineExceptionHandler {

    var code = 0
    var msg: String = ""

    override val key: CoroutineContext.Key<*>
        get() = CoroutineExceptionHandler

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        when (exception) {

            is HttpApiException -> {
                // code and msg are kept even when showToast is false, so they stay readable on
                // this open class after the call.
                code = exception.code
                msg = exception.msg
                if (showToast) {
                    showTip()
                }
            }
            is SocketTimeoutException -> {                                //连接超时
                showError(null)
            }
            is UnknownHostException -> {//无网络的时候
                showError(null)
            }
            is IOException -> {                     //没有网络连接的时候
                showError(null)
            }
            is NullPointerException -> {
                showError(null)
            }
            is JsonParseException -> {
                showError(null)
            }
            else -> {
                // Returning here only skips the call, since showError checks showToast as well.
                if (!showToast) return
                // The localized message is shown, or the generic tip when it is empty.
                showError(exception.localizedMessage)
            }

        }

    }


    private fun showError(text: String?) {
        // Null or empty text falls back to the fixed network-error text.
        if (showToast) ToastUtils.showShort(if (text.isNullOrEmpty()) "网络异常" else text)
    }

    /**
     * Does not check showToast itself; its only caller does that first.
     */
    private fun showTip() {
        // msg wins; otherwise a nonzero code is shown as text. For example, code 500 with an empty
        // msg shows "500", while code 0 with an empty msg gives the fixed text.
        val msgTip = if (!TextUtils.isEmpty(msg)) msg else if (code != 0) "$code" else ""
        ToastUtils.showShort(
            if (msgTip.isEmpty()) {
                "网络异常"
            } else {
                msgTip
            }
        )
    }
}
