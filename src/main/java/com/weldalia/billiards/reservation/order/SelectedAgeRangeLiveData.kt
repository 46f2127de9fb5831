package com.weldalia.billiards.reservation.order

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.reservation.bean.DictInfo

// 当前选中的年龄段
internal val selectedAgeRangeLiveData: () -> MutableLiveData<DictInfo> = { MutableLiveData() }
