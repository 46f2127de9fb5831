package com.weldalia.billiards.reservation.order

import androidx.lifecycle.MutableLiveData

// 订单签到状态
internal val checkedInOrderLiveData: () -> MutableLiveData<Boolean> = { MutableLiveData() }
