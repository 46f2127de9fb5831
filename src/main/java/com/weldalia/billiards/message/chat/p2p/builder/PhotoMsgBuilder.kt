/*
 * Binds an image message into a chat row for either direction. convertItem first derives a coin or
 * bean amount from JSON in the message's extra field, then sets time, send status indicators,
 * nickname and that amount, and finally loads the avatar and picture and sets a tap that opens the
 * full-screen viewer. Sent rows use the signed-in account and prefer the local file over the
 * uploaded URL; received rows use the sender's portrait or the view model's peer details and the
 * remote URI only.
 */
package com.weldalia.billiards.message.chat.p2p.builder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.gson.reflect.TypeToken
import com.weldalia.billiards.R
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.PhotoShowActivity
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.group.builder.AbstractMsgBuilder
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.TimeUtil
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage

/**
 * 圖片
 */
object PhotoMsgBuilder : AbstractMsgBuilder() {
    override fun getItemType(): Int
        = layoutId

    override fun getLayoutId(): Int
        = R.layout.item_msg_group_pic_right

    /**
     * A second item type for the left-aligned layout, following the same rule as getItemType,
     * where the type is the layout resource id.
     */
    val leftItemType: Int
        get() = leftLayoutId
    val leftLayoutId: Int
        get() = R.layout.item_msg_group_pic_left

    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        prevItem: Message?,
        viewModel: MsgViewModel
    ) {
        val imgMsg = item.content as? ImageMessage
        val userInfo = imgMsg?.userInfo

        val isSelfMsg =
            item.messageDirection == Message.MessageDirection.SEND
        val sendStatus = item.sentStatus
        val sendTime = if (isSelfMsg) item.sentTime else item.receivedTime
        // the sender sees the coins spent, the receiver sees the beans earned
        val consumeAmount = if (imgMsg?.extra.isNullOrEmpty()) {
            // An empty or missing extra means nothing to parse and no amount.
            0
        } else {
            // TypeToken keeps the generic map type, which Gson needs to build the HashMap.
            val hashMapType = object : TypeToken<HashMap<String, Any>>() {}.type
            try {
                val map: HashMap<String, Any> = GsonUtils.getGson()
                    .fromJson(imgMsg?.extra ?: "", hashMapType)
                // Gson reads untyped JSON numbers as Double, so 5 arrives as 5.0; going through
                // the string and toFloat before toInt yields 5. A missing key gives 0.
                val coinAmount = map["consumeMcoin"]?.toString()?.toFloat()?.toInt() ?: 0
                val profitAmount = map["profitMbean"]?.toString()?.toFloat()?.toInt() ?: 0
                if (isSelfMsg) coinAmount else profitAmount
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }

        // Failure and progress indicators apply only to own rows. The amount reads -5 for the
        // sender and +5 for the receiver and is hidden unless above 0, since > binds tighter than
        // ==.
        helper.setText(R.id.tv_time, TimeUtil.getMsgDateTime(sendTime))
            .setVisible(
                R.id.iv_failure,
                isSelfMsg && sendStatus == Message.SentStatus.FAILED
            )
            .setVisible(
                R.id.pb_sending_progress,
                isSelfMsg && sendStatus == Message.SentStatus.SENDING
            )
            .setText(
                R.id.tv_nickname,
                if (isSelfMsg) {
                    AppDataManager.getInstance().accountInfo.customer?.nickName
                } else {
                    userInfo?.name ?: ""
                }
            )
            .setText(
                R.id.tv_consume_earn_amount,
                (if (isSelfMsg) "-" else "+") + consumeAmount
            )
            .setGone(R.id.tv_consume_earn_amount, consumeAmount > 0 == false)
        // A drawable id of 0 clears the icon when there is no amount.
        helper.getView<TextView>(R.id.tv_consume_earn_amount)
            .setCompoundDrawablesWithIntrinsicBounds(
                if (consumeAmount == 0) {
                    0
                } else {
                    if (isSelfMsg) R.drawable.ic_mine_coin_coin else R.drawable.ic_mine_coin_bean
                },
                0, 0, 0
            )
        val remotePhotoUri = imgMsg?.mediaUrl
        if (isSelfMsg) {
            GlideUtil.loadUrlCircleImage(
                context,
                AppDataManager.getInstance().accountInfo.customer?.avatar ?: "",
                helper.getView(R.id.iv_avatar)
            )
            // A local file still on disk is shown first, so the picture just sent comes from the
            // device; otherwise the uploaded media URL is loaded, and with neither nothing is
            // loaded.
            val localPhotoUri = imgMsg?.localUri
            if (localPhotoUri != null &&
                localPhotoUri.path.isNullOrEmpty() == false &&
                FileUtils.isFileExists(localPhotoUri.path)
            ) {
                GlideUtil.loadLocalImage(
                    context,
                    localPhotoUri.path,
                    helper.getView(R.id.iv_pic),
                    12
                )
            } else if (remotePhotoUri != null && remotePhotoUri.toString().isNotEmpty()) {
                GlideUtil.loadRadiusImage(
                    context,
                    remotePhotoUri.toString(),
                    helper.getView(R.id.iv_pic),
                    12
                )
            }

            helper.getView<ImageView>(R.id.iv_pic).setOnClickListener(object :
                ClickUtils.OnDebouncingClickListener() {
                // The debouncing listener drops quick repeat taps; the viewer gets one pair of
                // remote URL and local path and opens at index 0.
                override fun onDebouncingClick(v: View) {
                    PhotoShowActivity.startActivity(
                        context,
                        AppDataManager.getInstance().mySelfUID,
                        arrayListOf<Pair<String, String>>().apply {
                            add(
                                Pair(
                                    "$remotePhotoUri",
                                    localPhotoUri?.path ?: ""
                                )
                            )
                        },
                        0
                    )
                }
            })
        } else {
            // A missing or empty portrait on the message falls back to the peer avatar held by the
            // view model.
            GlideUtil.loadUrlCircleImage(
                context,
                (if (userInfo?.portraitUri?.toString()
                        .isNullOrEmpty()
                ) viewModel.mUserDetail?.avatar else userInfo?.portraitUri?.toString())
                    ?: "",
                helper.getView(R.id.iv_avatar)
            )
            // When the remote URI is null, neither the picture nor its tap handler is set.
            imgMsg?.remoteUri?.let {
                val remoteUrl = it.toString()
                GlideUtil.loadRadiusImage(
                    context,
                    remoteUrl,
                    helper.getView(R.id.iv_pic),
                    12
                )

                helper.getView<ImageView>(R.id.iv_pic).setOnClickListener(object :
                    ClickUtils.OnDebouncingClickListener() {
                    override fun onDebouncingClick(v: View) {
                        PhotoShowActivity.startActivity(
                            context,
                            AppDataManager.getInstance().mySelfUID,
                            arrayListOf<Pair<String, String>>().apply {
                                // Received rows pass no local path, only the remote URL.
                                add(
                                    Pair(
                                        remoteUrl,
                                        ""
                                    )
                                )
                            },
                            0
                        )
                    }
                })
            }
        }
    }
}
