/*
 * Callback that ignores the list it is given and submits the view model's pay way list to the
 * adapter.
 */
package com.weldalia.billiards.mine.profile

import com.weldalia.billiards.data.reservation.bean.DictInfo

class PayWayListCallback(private val adapter: PayWayAdapter, private val activity: AccountInfoActivity) : (List<DictInfo>) -> Unit {
    override fun invoke(p1: List<DictInfo>) {
      adapter.submitList(activity.mViewModel.mPayWayList)
    }
  }
