/*
 * Fetches a comment page for mNoteId when positive, else the current note's id, else 0.
 */
package com.weldalia.billiards.community

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.community.bean.NoteComment

suspend fun NoteViewModel.queryNoteCommentListData(): Data<NoteComment>? {
    return mModel.queryNoteCommentList(if(mNoteId > 0) mNoteId else mCurrNoteInfo?.id ?: 0, 0, mCurPage, mPageSize)
}
