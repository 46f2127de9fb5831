/*
 * Suspends while the model loads the group for the view model's current target id.
 */
package com.weldalia.billiards.message.chat

import com.weldalia.billiards.data.message.bean.Group

internal suspend inline fun MsgViewModel.queryShareOrderGroupData(): Group {
    return mModel.queryShareOrderGroup(mTargetId)
}
