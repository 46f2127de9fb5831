/*
 * Each invoke creates a separate MutableLiveData holding a list of NoteInfo, with no value until
 * one is set or posted.
 */
package com.weldalia.billiards.community

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.community.bean.NoteInfo

/**
 * 社区 - 状态：视频笔记列表
 *
 */
internal object VideoNotesListLiveDataInit : Function0<MutableLiveData<List<NoteInfo>>> {
    override fun invoke(): MutableLiveData<List<NoteInfo>> {
        return MutableLiveData()
    }
}
