/*
 * Sends the updated account fields on the IO dispatcher, then asks AppDataManager to reload the
 * user's own account info, and can post a result code.
 */
package com.weldalia.billiards.mine.profile

import com.weldalia.billiards.buz.AppDataManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateAccountInfo(
    private val isClose: Boolean,
    private val viewModel: AccountInfoViewModel,
    private val paramsMap: HashMap<String, Any>
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.mModel.updateAccountInfo(paramsMap)
        }
        // Runs only after the update call returns; if the update throws, neither this reload nor
        // the result post happens.
        AppDataManager.getInstance().queryMyselfAccountInfo()
        // The value 666666 is posted only when isClose is true; otherwise no result is set.
        if (isClose) viewModel.mFillResultLiveData.value = 666666
    }

}
