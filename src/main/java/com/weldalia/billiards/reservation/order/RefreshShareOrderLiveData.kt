package com.weldalia.billiards.reservation.order

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo

// 刷新球局订单数据
internal val refreshShareOrderLiveData: () -> MutableLiveData<ShareOrderInfo> = { MutableLiveData() }
