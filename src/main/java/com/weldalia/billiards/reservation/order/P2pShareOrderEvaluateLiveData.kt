package com.weldalia.billiards.reservation.order

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.mine.bean.UserPKEvaluateRecord

// 对战球局订单评价数据
internal val p2pShareOrderEvaluateLiveData: () -> MutableLiveData<UserPKEvaluateRecord> = { MutableLiveData() }
