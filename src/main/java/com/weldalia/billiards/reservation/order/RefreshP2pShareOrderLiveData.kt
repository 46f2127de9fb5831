package com.weldalia.billiards.reservation.order

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.message.bean.P2pShareOrder

// 刷新对战球局订单数据
internal val refreshP2pShareOrderLiveData: () -> MutableLiveData<P2pShareOrder> = { MutableLiveData() }
