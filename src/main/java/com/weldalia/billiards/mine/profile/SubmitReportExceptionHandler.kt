/*
 * Keeps the inherited HTTP error handling, then clears the view model's loading flag when a
 * non-empty photo list was given.
 */
package com.weldalia.billiards.mine.profile

import kotlin.coroutines.CoroutineContext

import unnamed.HttpGlobalExceptionHandler

class SubmitReportExceptionHandler(
    private val newPhotoList: List<String>?,
    private val viewModel: AccountInfoViewModel
) : HttpGlobalExceptionHandler(true) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        super.handleException(context, exception)
        // A null or empty photo list leaves the flag untouched, matching SubmitReport.
        if (!newPhotoList.isNullOrEmpty()) viewModel.mLoadingLiveData.value = false
    }

}
