package com.weldalia.billiards.reservation.order

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.reservation.bean.DictInfo

// 球玩法列表数据
internal val ballPlayWayListLiveData: () -> MutableLiveData<List<DictInfo>> = { MutableLiveData() }
