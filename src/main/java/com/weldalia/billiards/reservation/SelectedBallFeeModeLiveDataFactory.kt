package com.weldalia.billiards.reservation

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.reservation.bean.DictInfo

/** 选择的费用承担方式 */
private val mSelectedBallFeeModeLiveData: MutableLiveData<DictInfo> = { MutableLiveData<DictInfo>() }()
