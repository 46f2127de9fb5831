/*
 * Runs the version check on the IO dispatcher, then passes its result to an optional callback on
 * the caller's dispatcher.
 */
package com.weldalia.billiards.buz

import com.weldalia.billiards.data.mine.bean.AppUpgradeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 检查应用程序版本号并通知调用者结果。
 *
 * 此函数在IO线程上执行版本检查，并将结果通过提供的回调函数返回。
 *
 * @param callback 回调函数，在版本检查完成后被调用。它接收一个AppUpgradeInfo对象，包含应用程序的最新版本信息。
 *
 * 注：
 * - 该函数是一个挂起函数，可以在挂起环境中被调用。
 * - 版本检查操作在IO线程上执行。
 */
internal suspend fun checkAppVersionAndNotify(callback: ((AppUpgradeInfo?) -> Unit)?) {
    // 切换到IO线程进行网络操作。
    val appUpgradeInfo = withContext(Dispatchers.IO) {
        // A failed response throws out of withContext, so the callback is skipped and the error
        // goes to the coroutine's exception handler.
        fetchAppUpgradeInfo()
    }
    // 在版本检查完成后，调用回调函数，将最新的应用程序版本信息传递给调用者。
    callback?.invoke(appUpgradeInfo)
}
