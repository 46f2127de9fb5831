package com.weldalia.billiards.reservation

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.reservation.bean.DictInfo

/** 球手级别列表 */
private val mBallLevelListLiveData: MutableLiveData<List<DictInfo>> = { MutableLiveData<List<DictInfo>>() }()
