package com.weldalia.billiards.reservation

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.NearbyCoachInfo

/** 附近的教练列表 */
private val mNearbyCoachListLiveData: MutableLiveData<Data<NearbyCoachInfo>> = { MutableLiveData<Data<NearbyCoachInfo>>() }()
