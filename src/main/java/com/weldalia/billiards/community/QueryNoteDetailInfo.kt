/*
 * Fetches note detail by mNoteId when positive, else the current note's id.
 */
package com.weldalia.billiards.community

import com.weldalia.billiards.data.community.bean.NoteDetailInfo

suspend fun NoteViewModel.queryNoteDetailInfoData(): NoteDetailInfo? {
    return mModel.queryNoteDetailInfo(if(mNoteId> 0) mNoteId else mCurrNoteInfo?.id ?: 0)
}
