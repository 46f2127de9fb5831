/*
 * Callback that loads the view model's current ball level list into the adapter whenever it is
 * invoked.
 */
package com.weldalia.billiards.mine.profile

class BallLevelListCallback(private val adapter: BallLevelAdapter, private val activity: AccountInfoActivity) : () -> Unit {
    override fun invoke() {
      adapter.submitList(activity.mViewModel.mBallLevelList)
    }
  }
