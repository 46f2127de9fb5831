package com.weldalia.billiards.reservation

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.reservation.bean.DictInfo

/** 选择的球龄 */
private val mSelectedBallYearLiveData: MutableLiveData<DictInfo> = { MutableLiveData<DictInfo>() }()
