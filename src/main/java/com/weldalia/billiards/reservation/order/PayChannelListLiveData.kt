package com.weldalia.billiards.reservation.order

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.mine.bean.RechargeItem

// 支付渠道列表数据
internal val payChannelListLiveData: () -> MutableLiveData<List<RechargeItem>> = { MutableLiveData() }
