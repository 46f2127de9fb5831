/*
 * Blocks the user whose id the view model holds and returns the model's result.
 */
package com.weldalia.billiards.mine.home

private class BlackData(private val viewModel: UserHomepageViewModel) {
    suspend operator fun invoke() = viewModel.mModel.blackUser(viewModel.mUserId)
}
