/*
 * Follows or unfollows a user as a suspend call: the request runs on the IO dispatcher, then the
 * optional callback and two EventBus refresh events run back on the caller's context.
 */
package com.weldalia.billiards.mine.profile

import com.weldalia.billiards.data.events.RefreshAttentionFansListEvent
import com.weldalia.billiards.data.events.RefreshUserHomepageEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class AttentionOrCancelAttentionAction(private val callback: (() -> Unit)?, private val isAttention: Boolean, private val viewModel: AccountInfoViewModel, private val userId: Long){
    suspend operator fun invoke(){
        withContext(Dispatchers.IO){
            if(isAttention){
                viewModel.mModel.attentionUser(userId)
            }else{
                viewModel.mModel.cancelAttentionUser(userId)
            }
        }
        // Runs only after the request returns; if that call throws, neither the callback nor the
        // events fire.
        callback?.invoke()
        // Tells the user homepage to refresh its follow state, and the other list of the follows/fans pair.
        EventBus.getDefault().post(RefreshUserHomepageEvent())
        EventBus.getDefault().post(RefreshAttentionFansListEvent(viewModel.mIsFansList))
    }
}
