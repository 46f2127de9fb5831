/*
 * Unblocks the user whose id the view model holds and returns the model's result.
 */
package com.weldalia.billiards.mine.home

internal class UnBlackData(private val viewModel: UserHomepageViewModel) {
    suspend operator fun invoke() = viewModel.mModel.unBlackUser(viewModel.mUserId)
}
