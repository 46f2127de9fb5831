/*
 * Coroutine exception handler for the block action that runs the base HTTP handling first, then
 * shows a short failure toast.
 */
package com.weldalia.billiards.mine.home

import com.blankj.utilcode.util.ToastUtils

import kotlin.coroutines.CoroutineContext

import unnamed.HttpGlobalExceptionHandler

internal class BlackExceptionHandler : HttpGlobalExceptionHandler(false) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        super.handleException(context, exception)
        ToastUtils.showShort("拉黑失败")
    }
}
