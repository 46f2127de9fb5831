/*
 * Deletes one album photo by id on the IO dispatcher, then shows a short toast, posts an album
 * refresh event and runs the optional callback, in that order.
 */
package com.weldalia.billiards.mine.profile

import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.data.events.RefreshAccountAlbumEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class DeleteAlbumAction(private val callback: (() -> Unit)?, private val viewModel: AccountInfoViewModel, private val photoId: Long){
    suspend operator fun invoke(){
        withContext(Dispatchers.IO){
            viewModel.mModel.deleteAlbum(photoId)
        }
        ToastUtils.showShort("已删除")
        EventBus.getDefault().post(RefreshAccountAlbumEvent())
        callback?.invoke()
    }
}
