/*
 * Each call returns a new Boolean MutableLiveData with no value set yet.
 */
package com.weldalia.billiards.mine.profile

import androidx.lifecycle.MutableLiveData

object LoadingLiveDataFactory : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
