/*
 * Loads the user type for the id passed in, not the view model's target id.
 */
package com.weldalia.billiards.message.chat

import com.weldalia.billiards.data.mine.bean.UserType

internal suspend inline fun MsgViewModel.queryUserTypeData(userId: String): UserType {
    return mModel.queryUserType(userId)
}
