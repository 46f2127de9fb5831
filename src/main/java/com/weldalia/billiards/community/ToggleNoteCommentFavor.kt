/*
 * Calls mModel to cancel or add a like on the IO dispatcher, then flips the comment locally and
 * runs the optional callback.
 */
package com.weldalia.billiards.community

import com.weldalia.billiards.data.community.bean.NoteComment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 切换笔记评论点赞状态
 */
suspend fun NoteViewModel.toggleNoteCommentFavor(
    comment: NoteComment,
    callback: (() -> Unit)?
) {
    withContext(Dispatchers.IO) {
        if (comment.likeStatus) {
            mModel.cancelFavorNoteCommentOrReply(comment.id)
        } else {
            mModel.favorNoteCommentOrReply(comment.id)
        }
    }

    // This runs only after the IO call returns; if it throws, the comment stays unchanged and
    // callback is skipped. A liked comment with likeCount 5 drops to 4.
    if (comment.likeStatus) {
        comment.likeStatus = false
        comment.likeCount = comment.likeCount - 1
    } else {
        comment.likeStatus = true
        comment.likeCount = comment.likeCount + 1
    }

    callback?.invoke()
}
