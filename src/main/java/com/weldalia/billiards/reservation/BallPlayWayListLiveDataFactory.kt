package com.weldalia.billiards.reservation

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.reservation.bean.DictInfo

/** 打球方式列表 */
private val mBallPlayWayListLiveData: MutableLiveData<List<DictInfo>> = { MutableLiveData<List<DictInfo>>() }()
