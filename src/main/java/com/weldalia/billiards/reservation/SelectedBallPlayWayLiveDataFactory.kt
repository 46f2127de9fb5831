package com.weldalia.billiards.reservation

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.reservation.bean.DictInfo

/** 选择的打球方式 */
private val mSelectedBallPlayWayLiveData: MutableLiveData<DictInfo> = { MutableLiveData<DictInfo>() }()
