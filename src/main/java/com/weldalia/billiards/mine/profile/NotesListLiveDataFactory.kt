/*
 * Each call returns a new, empty MutableLiveData of Data wrapping NoteInfo, never a shared
 * instance.
 */
package com.weldalia.billiards.mine.profile

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.community.bean.NoteInfo

object NotesListLiveDataFactory : () -> MutableLiveData<Data<NoteInfo>> {
    override fun invoke() = MutableLiveData<Data<NoteInfo>>()
}
