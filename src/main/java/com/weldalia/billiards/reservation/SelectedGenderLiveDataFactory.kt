package com.weldalia.billiards.reservation

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.reservation.bean.DictInfo

/** 选择的性别 */
private val mSelectedGenderLiveData: MutableLiveData<DictInfo> = { MutableLiveData<DictInfo>() }()
