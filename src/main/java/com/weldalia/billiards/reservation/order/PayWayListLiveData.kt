package com.weldalia.billiards.reservation.order

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.reservation.bean.DictInfo

// 支付方式列表数据
internal val payWayListLiveData: () -> MutableLiveData<List<DictInfo>> = { MutableLiveData() }
