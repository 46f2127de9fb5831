/*
 * Passes mTargetId unchanged to the model's joinGroup call and returns its result.
 */
package com.weldalia.billiards.message.chat

internal suspend fun MsgViewModel.joinGroupData() = mModel.joinGroup(mTargetId)
