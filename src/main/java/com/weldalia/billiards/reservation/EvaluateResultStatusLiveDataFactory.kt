package com.weldalia.billiards.reservation

import androidx.lifecycle.MutableLiveData

/** 评价结果 */
private val mEvaluateResultStatusLiveData: MutableLiveData<Int> = { MutableLiveData<Int>() }()
