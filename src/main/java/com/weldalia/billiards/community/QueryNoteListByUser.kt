/*
 * Fetches one page of notes for mUserId at mCurPage with mPageSize entries.
 */
package com.weldalia.billiards.community

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.community.bean.NoteInfo

suspend fun NoteViewModel.queryNoteListByUserData(): Data<NoteInfo>? {
    return mModel.queryNoteListByUser(mCurPage, mPageSize, mUserId)
}
