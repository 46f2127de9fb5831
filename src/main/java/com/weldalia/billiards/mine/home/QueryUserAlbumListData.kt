/*
 * Suspends while mModel loads the album list of the user mUserId.
 */
package com.weldalia.billiards.mine.home

import com.weldalia.billiards.data.mine.bean.AlbumInfo

internal suspend fun UserHomepageViewModel.queryUserAlbumListData(): List<AlbumInfo> {
    return mModel.queryUserAlbumList(mUserId)
}
