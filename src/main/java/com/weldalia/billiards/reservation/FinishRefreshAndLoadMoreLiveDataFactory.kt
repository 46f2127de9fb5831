package com.weldalia.billiards.reservation

import androidx.lifecycle.MutableLiveData

/** 刷新和加载更多完成 */
private val mFinishRefreshAndLoadMoreLiveData: MutableLiveData<Int> = { MutableLiveData<Int>() }()
