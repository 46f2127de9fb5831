/*
 * Sends the profile change on the IO dispatcher, then reloads the current account, and when
 * isClose is true posts a close code through the view model.
 */
package com.weldalia.billiards.mine.profile

import com.weldalia.billiards.buz.AppDataManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun modifyAccountInfoAndRefresh(
    viewModel: AccountInfoViewModel,
    isClose: Boolean,
    paramsMap : HashMap<String,Any>
) {
    withContext(Dispatchers.IO){
        viewModel.mModel.modifyAccountInfo(paramsMap)
    }
    // If modifyAccountInfo throws, this reload and the close signal are both skipped.
    AppDataManager.instance.queryMyselfAccountInfo()
    if(isClose){
        // result code telling the page to close
        viewModel.mFillResultLiveData.value = 666666
    }
}
