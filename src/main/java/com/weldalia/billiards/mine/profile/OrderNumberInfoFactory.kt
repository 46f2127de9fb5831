/*
 * Each call returns a new Int MutableLiveData with no initial value.
 */
package com.weldalia.billiards.mine.profile

import androidx.lifecycle.MutableLiveData

object OrderNumberInfoFactory : () -> MutableLiveData<Int> {
    override fun invoke() = MutableLiveData<Int>()
}
