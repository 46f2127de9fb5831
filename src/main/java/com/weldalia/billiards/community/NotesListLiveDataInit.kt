/*
 * Each invoke returns a new MutableLiveData carrying a Data of NoteInfo, which has no value until
 * one is set or posted.
 */
package com.weldalia.billiards.community

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.community.bean.NoteInfo

/**
 * 社区 - 状态：笔记列表
 *
 */
internal object NotesListLiveDataInit : Function0<MutableLiveData<Data<NoteInfo>>> {
    override fun invoke(): MutableLiveData<Data<NoteInfo>> {
        return MutableLiveData()
    }
}
