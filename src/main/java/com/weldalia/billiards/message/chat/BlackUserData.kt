/*
 * Converts mTargetId to Long and passes it to the model's blackUser call.
 */
package com.weldalia.billiards.message.chat

internal suspend fun MsgViewModel.blackUserData() = mModel.blackUser(mTargetId.toLong())
