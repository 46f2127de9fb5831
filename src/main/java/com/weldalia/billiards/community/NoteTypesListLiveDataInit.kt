/*
 * Each invoke creates a separate MutableLiveData holding a list of NoteTypeInfo, with no value
 * until one is set or posted.
 */
package com.weldalia.billiards.community

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.community.bean.NoteTypeInfo

/**
 * 社区 - 状态：笔记类型列表
 *
 */
internal object NoteTypesListLiveDataInit : Function0<MutableLiveData<List<NoteTypeInfo>>> {
    override fun invoke(): MutableLiveData<List<NoteTypeInfo>> {
        return MutableLiveData()
    }
}
