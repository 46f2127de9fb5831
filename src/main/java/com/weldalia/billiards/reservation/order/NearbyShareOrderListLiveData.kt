package com.weldalia.billiards.reservation.order

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo

// 附近球局订单列表数据
internal val nearbyShareOrderListLiveData: () -> MutableLiveData<Data<ShareOrderInfo>> = { MutableLiveData() }
