/*
 * Renders one group-chat image message into a recycler row held by a QuickViewHolder. convertItem
 * first fills the shared views (time, nickname, failure icon, sending spinner) from the message
 * direction and send status. It then branches: sent messages use the current account's avatar and
 * prefer the on-device file, while received ones use the sender's portrait and the remote image.
 * In both branches, a debounced tap on the picture opens PhotoShowActivity with a one-element list
 * of (remote, local) pairs at index 0.
 */
package com.weldalia.billiards.message.chat.group.builder

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.PhotoShowActivity
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.TimeUtil
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage

/**
 * Builds image messages in group chats: right layout for sent, left layout for received.
 */
object GroupPhotoMsgBuilder : AbstractMsgBuilder() {

    override fun getLayoutId(): Int {
        return R.layout.item_msg_group_pic_right
    }

    /**
     * The layout resource id doubles as the adapter view type, so sent and received image rows get
     * different types without a separate constant.
     */
    override fun getItemType(): Int {
        return layoutId
    }

    fun getLeftLayoutId(): Int {
        return R.layout.item_msg_group_pic_left
    }

    fun getLeftItemType(): Int {
        return getLeftLayoutId()
    }

    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        prevItem: Message?,
        viewModel: MsgViewModel
    ) {
        // The safe cast leaves imageMessage null for non-image content, and every later access is
        // null-safe, so such a row still shows time and status but loads no picture.
        val imageMessage = item.content as? ImageMessage
        val userInfo = imageMessage?.userInfo
        val isSend = item.messageDirection == Message.MessageDirection.SEND
        // Sent rows show when the message was sent, received rows when it arrived.
        val time = if (isSend) item.sentTime else item.receivedTime
        helper.setText(R.id.tv_time, TimeUtil.getMsgDateTime(time))
            .setText(R.id.tv_nickname, if (isSend) AppDataManager.getInstance().accountInfo.customer?.nickName else (userInfo?.name?:""))
            .setVisible(R.id.iv_failure,isSend && item.sentStatus == Message.SentStatus.FAILED)
            .setVisible(R.id.pb_sending_progress,isSend && item.sentStatus == Message.SentStatus.SENDING)
        val mediaUrl: Uri? = imageMessage?.mediaUrl
        if (isSend) {
            val avatar = AppDataManager.getInstance().accountInfo.customer?.avatar?:""
            GlideUtil.loadUrlCircleImage(context, avatar, helper.getView(R.id.iv_avatar))
            val localUri: Uri? = imageMessage?.localUri
            // The local file is used only when its path is non-empty and the file exists on disk;
            // otherwise the mediaUrl is tried, and with neither, no image load is issued.
            if (!localUri?.path.isNullOrEmpty() && FileUtils.isFileExists(localUri?.path)) {
                GlideUtil.loadLocalImage(context, localUri?.path.toString(), helper.getView(R.id.iv_pic),12)
            } else if (mediaUrl != null && mediaUrl.toString().isNotEmpty()){
                GlideUtil.loadRadiusImage(context, mediaUrl.toString(), helper.getView(R.id.iv_pic),12)
            }
            helper.getView<ImageView>(R.id.iv_pic)
                .setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                    override fun onDebouncingClick(v: View) {
                        val list = mutableListOf<Pair<String,String>>()
                        // The pair holds the remote URL first and the local path second, with an
                        // empty string when there is no local path.
                        list.add(Pair(mediaUrl.toString(),localUri?.path ?: ""))
                        PhotoShowActivity.startActivity(context, AppDataManager.getInstance().mySelfUID, list,0)
                    }
                })
        } else {
            GlideUtil.loadUrlCircleImage(context, userInfo?.portraitUri?.toString() ?: "", helper.getView(R.id.iv_avatar))
            val remoteUri = imageMessage?.remoteUri
            // A received message without a remote URI gets neither an image load nor a click
            // handler.
            remoteUri?.let {
                GlideUtil.loadRadiusImage(context, remoteUri.toString(), helper.getView(R.id.iv_pic),12)
                helper.getView<ImageView>(R.id.iv_pic).setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                    override fun onDebouncingClick(view: View?) {
                        val list = mutableListOf<Pair<String,String>>()
                        list.add(Pair(remoteUri.toString(),""))
                        PhotoShowActivity.startActivity(context, AppDataManager.getInstance().mySelfUID, list,0)
                    }
                })
            }
        }
    }

}
