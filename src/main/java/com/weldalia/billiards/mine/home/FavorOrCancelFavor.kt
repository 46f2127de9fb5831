/*
 * Flips a note's favor state through a request on the IO dispatcher, then adjusts the note's local
 * like fields and notifies the optional callback.
 */
package com.weldalia.billiards.mine.home

import com.weldalia.billiards.data.community.bean.NoteInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FavorOrCancelFavor(private val viewModel: UserHomepageViewModel, private val noteInfo: NoteInfo, private val callback: (() -> Unit)?) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            if (noteInfo.isFavored) viewModel.mModel.cancelFavor(noteInfo.id) else viewModel.mModel.favor(noteInfo.id)
        }
        // Reached only if the request returned without throwing. For example, isFavored true with
        // likeCount 5 leaves isLike 0 and likeCount 4.
        if (noteInfo.isFavored) {
            noteInfo.isLike = 0
            noteInfo.likeCount = noteInfo.likeCount.minus(1)
        } else {
            noteInfo.isLike = 1
            noteInfo.likeCount = noteInfo.likeCount.plus(1)
        }
        callback?.invoke()
    }
}
