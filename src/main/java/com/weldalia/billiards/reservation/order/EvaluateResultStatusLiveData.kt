package com.weldalia.billiards.reservation.order

import androidx.lifecycle.MutableLiveData

// 评价结果
internal val evaluateResultStatusLiveData: () -> MutableLiveData<Int> = { MutableLiveData() }
