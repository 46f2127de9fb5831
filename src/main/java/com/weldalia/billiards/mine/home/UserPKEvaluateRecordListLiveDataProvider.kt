/*
 * Holds a file-private function object whose invoke builds LiveData for PK evaluation records.
 */
package com.weldalia.billiards.mine.home

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.bean.UserPKEvaluateRecord

private val UserPKEvaluateRecordListLiveDataProvider =
    object : () -> MutableLiveData<Data<UserPKEvaluateRecord>> {
        // Each call returns a new instance with no value set, so no two callers share one.
        override fun invoke(): MutableLiveData<Data<UserPKEvaluateRecord>> = MutableLiveData<Data<UserPKEvaluateRecord>>()
    }
