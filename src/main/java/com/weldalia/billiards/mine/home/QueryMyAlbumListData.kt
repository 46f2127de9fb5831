/*
 * Suspends while mModel loads an album list; no user id is passed.
 */
package com.weldalia.billiards.mine.home

import com.weldalia.billiards.data.mine.bean.AlbumInfo

internal suspend fun UserHomepageViewModel.queryMyAlbumListData(): List<AlbumInfo> {
    return mModel.queryMyAlbumList()
}
