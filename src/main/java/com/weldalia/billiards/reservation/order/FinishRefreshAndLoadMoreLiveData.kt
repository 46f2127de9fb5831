/*
 * Supplies a factory that builds a new, empty Int LiveData on each call.
 */
package com.weldalia.billiards.reservation.order

import androidx.lifecycle.MutableLiveData

internal val finishRefreshAndLoadMoreLiveData: () -> MutableLiveData<Int> = { MutableLiveData() }
