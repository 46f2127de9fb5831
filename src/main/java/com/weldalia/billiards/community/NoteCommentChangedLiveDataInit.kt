/*
 * Each invoke returns a new, unset MutableLiveData whose value is a Triple of an Int, a Long and a
 * NoteComment, so the three always arrive together.
 */
package com.weldalia.billiards.community

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.community.bean.NoteComment

/**
 * 社区 - 状态：笔记评论更改
 *
 */
internal object NoteCommentChangedLiveDataInit :
    Function0<MutableLiveData<Triple<Int, Long, NoteComment>>> {
    override fun invoke(): MutableLiveData<Triple<Int, Long, NoteComment>> {
        return MutableLiveData()
    }
}
