/*
 * Loads the user detail from mModel, passing mUserId in its string form.
 */
package com.weldalia.billiards.mine.home

import com.weldalia.billiards.data.mine.bean.UserDetail

internal suspend fun UserHomepageViewModel.queryUserDetailData(): UserDetail {
    return mModel.queryUserDetail(
        mUserId.toString()
    )
}
