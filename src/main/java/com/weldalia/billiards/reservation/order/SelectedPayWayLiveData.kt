package com.weldalia.billiards.reservation.order

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.reservation.bean.DictInfo

// 当前选中的支付方式
internal val selectedPayWayLiveData: () -> MutableLiveData<DictInfo> = { MutableLiveData() }
