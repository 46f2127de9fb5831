/*
 * Loads one page of 20 replies for a comment on the IO dispatcher, merges them into that comment's
 * replies list and emits a reply-list event carrying the comment.
 */
package com.weldalia.billiards.community

import com.weldalia.billiards.data.community.bean.NoteComment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoteViewModel.queryNoteCommentReplyList(noteComment: NoteComment, curPage: Int) {
    val data = withContext(Dispatchers.IO) {
        mModel.queryNoteCommentReplyList(mCurrNoteInfo?.id ?: 0, noteComment.id, curPage, 20)
    }
    if (noteComment.replies == null) {
        noteComment.replies = arrayListOf()
    }
    // Page 1 replaces the list instead of appending.
    if (curPage == 1) {
        noteComment.replies?.clear()
    }
    // If the fetch returns nothing, the list keeps its entries, or stays empty on page 1, and the
    // event still fires.
    if (!data?.records.isNullOrEmpty()) {
        noteComment.replies?.addAll(data?.records ?: arrayListOf())
    }
    // the reply list of this comment was reloaded
    mNoteCommentChangedLiveData.value = Triple(NoteViewModel.NOTE_COMMENT_REPLY_ADD_LIST, noteComment.id, noteComment)

}
