/*
 * Produces a separate, empty Int MutableLiveData every time it is invoked.
 */
package com.weldalia.billiards.mine.profile

import androidx.lifecycle.MutableLiveData

object FillResultLiveDataFactory : () -> MutableLiveData<Int> {
    override fun invoke() = MutableLiveData<Int>()
}
