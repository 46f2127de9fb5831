package com.weldalia.billiards.community

/**
 * 发表评论
 *
 * @receiver NoteViewModel
 * @param newNoteCommentText String
 * @param commentId Long
 * @param replyToUserId Long
 * @return NoteComment
 */
suspend fun NoteViewModel.publishNoteCommentData(
    newNoteCommentText: String,
    commentId: Long,
    replyToUserId: Long
) = mModel.publishNoteComment(
    mCurrNoteInfo?.id ?: 0L,
    newNoteCommentText,
    commentId,
    replyToUserId
)
