/*
 * Counts down from total in a coroutine launched in scope, giving onTick one value per interval;
 * onStart runs first, onFinish last, and cancelling the returned Job stops it.
 */
package com.weldalia.billiards.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

//协程实现倒计时
fun countDownCoroutine(
    total: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: ((Boolean) -> Unit)? = null,
    intervalMil: Long = 1000L,
    step: Int = 1
): Job = flow {
    // With total 5 and step 2 this yields 5, 3, 1, so 0 is reached only when step divides total.
    for (i in total downTo 0 step step) {
        emit(i)
        delay(intervalMil)
    }
}
    .flowOn(Dispatchers.Main)
    .onStart {
        onStart?.invoke()
    }
    .onCompletion {
        // The cause is null only on normal completion, so cancellation or an error passes false.
        onFinish?.invoke(it == null)
    }
    .onEach {
        onTick(it)
    }
    .launchIn(scope)
