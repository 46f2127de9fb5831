package com.weldalia.billiards.reservation.order

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo

// 台球馆订单列表数据
internal val ballClubOrderListLiveData: () -> MutableLiveData<Data<ShareOrderInfo>> = { MutableLiveData() }
