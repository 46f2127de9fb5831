package com.weldalia.billiards.reservation

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.reservation.bean.DictInfo

/** 支付方式列表 */
private val mPayWayListLiveData: MutableLiveData<List<DictInfo>> = { MutableLiveData<List<DictInfo>>() }()
