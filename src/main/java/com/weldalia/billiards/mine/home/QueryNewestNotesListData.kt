/*
 * Suspends while mModel loads notes for mUserId, passing the fixed literals 1 and 1 after the id.
 */
package com.weldalia.billiards.mine.home

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.community.bean.NoteInfo

internal suspend fun UserHomepageViewModel.queryNewestNotesListData(): Data<NoteInfo> {
    return mModel.queryNewestNotesList(mUserId, 1, 1)
}
