/*
 * Each invocation returns a new, empty MutableLiveData of Data of AttentionFansUser, so callers
 * never share one holder.
 */
package com.weldalia.billiards.mine.profile

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.bean.AttentionFansUser

object AttentionFansListLiveDataFactory : () -> MutableLiveData<Data<AttentionFansUser>> {
    override fun invoke() = MutableLiveData<Data<AttentionFansUser>>()
}
