/*
 * Sets a listed user's follow status after a follow change, reading the shared BooleanRef when it
 * runs rather than when it was built, then runs the optional callback.
 */
package com.weldalia.billiards.mine.profile

import com.weldalia.billiards.data.mine.bean.AttentionFansUser
import kotlin.jvm.internal.Ref

class AttentionOrCancelCallback(private val isAttention: Ref.BooleanRef, private val viewModel: AccountInfoViewModel, private val user: AttentionFansUser, private val callback: (() -> Unit)?) : () -> Unit{
    override fun invoke() {
        // status: 2 = mutual follow, 1 = one-way follow, 0 = not followed
        if(isAttention.element){
            if(viewModel.mIsFansList){
                user.status = 2
            }else{
                // Outside the fans list, isMutual decides: true gives 2, false gives 1.
                user.status = if(user.isMutual) 2 else 1
            }
        }else{
            user.status = 0
        }
        callback?.invoke()
    }
}
