package com.weldalia.billiards.community

import com.weldalia.billiards.data.community.bean.NoteInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoteViewModel.queryVideoNoteList(isNext: Boolean) {
    val result: List<NoteInfo>? = withContext(Dispatchers.IO) {
        val noteInfo: NoteInfo?
        if (isNext && !mVideoNoteList.isNullOrEmpty()) {
            // A next-page load pages from the last loaded note; a first load, or nothing loaded,
            // starts from mCurrNoteInfo, or id 0 and empty time if that is null too.
            val lastIndex = mVideoNoteList!!.size - 1
            noteInfo = mVideoNoteList!![lastIndex]
        } else {
            noteInfo = mCurrNoteInfo
        }
        mModel.queryVideoNoteList(
            newestNoteId = noteInfo?.id ?: 0,
            time = noteInfo?.createTime ?: "",
            pageSize = mPageSize
        )
    }
    // A first load replaces the list; a next-page load appends to it.
    if (!isNext) {
        mVideoNoteList.clear()
    }
    if (result != null) {
        mVideoNoteList.addAll(result)
    }
    // Posts only this page, or null on failure, not the accumulated list.
    mVideoNotesListLiveData.value = result
}
