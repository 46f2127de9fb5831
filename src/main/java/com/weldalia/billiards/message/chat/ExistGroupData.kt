/*
 * Passes mTargetId unchanged to the model's exitGroup call and returns its result.
 */
package com.weldalia.billiards.message.chat

internal suspend fun MsgViewModel.existGroupData() = mModel.exitGroup(mTargetId)
