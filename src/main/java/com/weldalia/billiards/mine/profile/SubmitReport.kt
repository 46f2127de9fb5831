/*
 * Sends one report through the view model's model on the IO dispatcher. It then clears the loading
 * flag if photos were given, shows a short toast and runs the optional callback. All inputs are
 * fixed at construction, and an exception from the call skips every later step.
 */
package com.weldalia.billiards.mine.profile

import com.blankj.utilcode.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SubmitReport(
    private val viewModel: AccountInfoViewModel,
    private val reportSourceId: String,
    private val reportSourceType: Int,
    private val textContent: String,
    private val newPhotoList: List<String>?,
    private val callback: (() -> Unit)?
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // The report type comes from the view model's current selection and falls back to 0
            // when nothing is selected or its dictValue is null; the last argument is always null.
            viewModel.mModel.report(
                reportSourceId,
                reportSourceType,
                textContent,
                viewModel.mSelectedReportType?.dictValue?.toInt() ?: 0,
                newPhotoList,
                null
            )
        }
        // SubmitReportExceptionHandler uses the same photo-list check, so the flag is cleared
        // under the same condition on success and on failure.
        if (!newPhotoList.isNullOrEmpty()) viewModel.mLoadingLiveData.value = false
        ToastUtils.showShort("举报成功！")
        callback?.invoke()
    }

}
