/*
 * Holds a file-private function object whose invoke builds LiveData for PK records.
 */
package com.weldalia.billiards.mine.home

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.bean.UserPKRecord

private val UserPKRecordListLiveDataProvider =
    object : () -> MutableLiveData<Data<UserPKRecord>> {
        // Every invoke makes a fresh, empty instance rather than reusing one.
        override fun invoke(): MutableLiveData<Data<UserPKRecord>> = MutableLiveData<Data<UserPKRecord>>()
    }
