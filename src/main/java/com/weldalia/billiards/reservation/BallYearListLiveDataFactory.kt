package com.weldalia.billiards.reservation

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.reservation.bean.DictInfo

/** 球龄列表 */
private val mBallYearListLiveData: MutableLiveData<List<DictInfo>> = { MutableLiveData<List<DictInfo>>() }()
