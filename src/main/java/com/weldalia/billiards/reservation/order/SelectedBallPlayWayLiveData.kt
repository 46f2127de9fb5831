package com.weldalia.billiards.reservation.order

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.reservation.bean.DictInfo

// 当前选中的球玩法
internal val selectedBallPlayWayLiveData: () -> MutableLiveData<DictInfo> = { MutableLiveData() }
