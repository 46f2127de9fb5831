/*
 * Publishes a comment or reply on the IO dispatcher, then, if a comment comes back, updates the
 * note's comment count and emits an add or reply-add event through mNoteCommentChangedLiveData.
 */
package com.weldalia.billiards.community

import com.weldalia.billiards.data.community.bean.NoteComment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoteViewModel.publishNoteComment(
    callback: (() -> Unit)?,
    newNoteCommentText: String?,
    commentId: Long,
    replyToUserId: Long,
    isTwoLevel: Boolean,
    comment: NoteComment?
) {
    val retNoteComment = withContext(Dispatchers.IO) {
        publishNoteCommentData(newNoteCommentText ?: "", commentId, replyToUserId)

    }
    retNoteComment?.let {
        // Only a publish that is not two-level raises commentCount, and if mCurrNoteInfo is null
        // no count is written.
        if (!isTwoLevel) {
            val commentCount = mCurrNoteInfo?.commentCount ?: 0
            mCurrNoteInfo?.commentCount = commentCount + 1
        }
        // A two-level reply is filed under comment.parentId, any other reply under comment.id.
        if (comment == null) {
            // a new top-level comment was published
            mNoteCommentChangedLiveData.value = Triple(NoteViewModel.NOTE_COMMENT_ADD, 0L, retNoteComment)
        } else {
            // a reply was published under the given top-level comment
            mNoteCommentChangedLiveData.value = Triple(
                NoteViewModel.NOTE_COMMENT_REPLY_ADD,
                if (isTwoLevel) comment.parentId else comment.id,
                retNoteComment
            )
        }
    }
    // The callback runs even when publishing returned no comment.
    callback?.run { this() }
}
