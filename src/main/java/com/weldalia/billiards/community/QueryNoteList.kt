package com.weldalia.billiards.community

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.community.bean.NoteInfo

suspend fun NoteViewModel.queryNoteListData(): Data<NoteInfo>? {
    // "-6666666" selects all types, sent as an empty type
    return mModel.queryNoteList(if (mSelectedType == "-6666666") "" else mSelectedType ?: "", mCurPage, mPageSize)
}
