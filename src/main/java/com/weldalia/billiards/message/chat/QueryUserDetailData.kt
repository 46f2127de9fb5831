/*
 * Suspends while the model loads user detail for the view model's current target id.
 */
package com.weldalia.billiards.message.chat

import com.weldalia.billiards.data.mine.bean.UserDetail

internal suspend inline fun MsgViewModel.queryUserDetailData(): UserDetail {
    return mModel.queryUserDetail(
        mTargetId
    )
}
