/*
 * Each invoke creates a separate MutableLiveData carrying a Data of NoteComment, which has no
 * value until one is set or posted.
 */
package com.weldalia.billiards.community

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.community.bean.NoteComment

/**
 * 社区 - 状态：笔记的评论列表
 */
internal object NoteCommentsListLiveDataInit : Function0<MutableLiveData<Data<NoteComment>>> {
    override fun invoke(): MutableLiveData<Data<NoteComment>> {
        return MutableLiveData()
    }
}
