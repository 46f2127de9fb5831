/*
 * Toggles following of the viewed user: when hasInterest is true it unfollows, and when false or
 * null it follows.
 */
package com.weldalia.billiards.mine.home

import com.weldalia.billiards.data.mine.bean.UserDetail

internal class AttentionOrCancelAttentionData(private val viewModel: UserHomepageViewModel, private val info: UserDetail) {
    suspend operator fun invoke() = if (info.hasInterest == true) viewModel.mModel.cancelAttentionUser(viewModel.mUserId) else viewModel.mModel.attentionUser(viewModel.mUserId)
}
