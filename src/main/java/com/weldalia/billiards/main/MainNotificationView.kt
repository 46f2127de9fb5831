/*
 * Shows an in-app banner for an incoming Rong IM message. show() maps the content to a short
 * preview, and showNotification() fills in the avatar, nickname and preview, plays the enter
 * animation and arms a three-second auto-hide on mHandler. A touch listener lets the user drag the
 * banner upward and dismisses it when it is released far enough up. Tapping the reply text opens
 * the matching chat and cancels the pending hide.
 */
package com.weldalia.billiards.main

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.buz.MsgParser
import com.weldalia.billiards.buz.RongIMManager
import com.weldalia.billiards.data.message.msg.RongCustomMsg
import com.weldalia.billiards.data.message.msg.model.RongCustomMsgType
import com.weldalia.billiards.message.chat.group.GroupMsgActivity
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import com.weldalia.billiards.utils.GlideUtil
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import kotlin.math.abs

class MainNotificationView : ConstraintLayout {

    private lateinit var avatarIv: ImageView
    private lateinit var nicknameTv: TextView
    private lateinit var textTv: TextView
    private lateinit var replyTv: TextView

    /**
     * Owns the single auto-hide runnable. Callers remove it before re-posting it or hiding, so at
     * most one hide is pending.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private val mRunnable: Runnable = Runnable {
        setVisibility(false)
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView(context)
    }

    /**
     * 初始化View
     */
    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_main_msg_notification, this)
        val msgNotification = view.findViewById<ConstraintLayout>(R.id.msg_popup_notification)
        // The cast requires the banner's parent to supply ConstraintLayout.LayoutParams; any other
        // type throws ClassCastException.
        val layoutParams = msgNotification.layoutParams as LayoutParams
        layoutParams.topMargin = SizeUtils.dp2px(45f)
        msgNotification.layoutParams = layoutParams

        // Returning true for every event claims the gesture from ACTION_DOWN onward, which is what
        // lets the MOVE and UP events reach this listener.
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    pressX = event.rawX.toInt()
                    previousMoveX = pressX
                    this.pressY = event.rawY.toInt()
                    previousMoveY = pressY
                }

                MotionEvent.ACTION_MOVE -> {
                    val currentX = event.rawX.toInt()
                    moveX = currentX - previousMoveX
                    previousMoveX = currentX
                    val currentY = event.rawY.toInt()
                    // moveY is the step since the last MOVE event, not since the press: pressing
                    // at y=500 and moving to 490 and then 480 gives -10 twice.
                    moveY = currentY - previousMoveY
                    // The banner follows the finger only while it is above the press point. Below
                    // that point the offset stays put, but previousMoveY still advances.
                    if (currentY < pressY) {
                        moveViewByScrollY(moveY)
                    }
                    previousMoveY = currentY
                }

                MotionEvent.ACTION_UP -> {
                    val releaseY = event.rawY.toInt()
                    // Releasing more than 20dp above the press point dismisses the banner. For
                    // example, on a density-1 screen, pressing at y=500 and releasing at 470 is
                    // 30px, so the banner hides; releasing at 490 only snaps it back.
                    if (releaseY < pressY) {
                        if (abs(releaseY - pressY) > SizeUtils.dp2px(20f)) {
                            setVisibility(false)
                            // The offset is reset even when hiding, so the next banner starts
                            // unshifted.
                            scrollViewTo(originX, originY)
                        } else {
                            scrollViewTo(originX, originY)
                        }
                    } else {
                        scrollViewTo(originX, originY)
                    }
                }
            }
            true
        }

        avatarIv = view.findViewById(R.id.iv_avatar)
        nicknameTv = view.findViewById(R.id.tv_nickname)
        textTv = view.findViewById(R.id.tv_text)
        replyTv = view.findViewById(R.id.tv_msg)
    }

    /**
     * originX/originY is the scroll position restored on release. press* holds the ACTION_DOWN
     * point, and previousMove* holds the last MOVE point, from which each step's delta is
     * computed.
     */
    private var originX = 0
    private var originY = 0
    private var pressX = 0
    private var pressY = 0
    private var previousMoveX = 0
    private var previousMoveY = 0
    private var moveX = 0
    private var moveY = 0

    /**
     * 显示或隐藏通知栏
     */
    private fun setVisibility(isShow: Boolean) {
        setVisibility(if (isShow) VISIBLE else INVISIBLE)
    }

    /**
     * 显示通知栏
     */
    fun show(message: Message) {
        // Only text, image, HQ voice and custom messages produce a banner. For a custom message
        // that is not a gift, text stays empty and only the prefix is shown.
        var text = ""
        when {
            message.content is TextMessage -> {
                text = (message.content as TextMessage).content
            }
            message.content is ImageMessage -> {
                text = "[图片]"
            }
            message.content is HQVoiceMessage -> {
                text = "[语音]"
            }
            message.content is RongCustomMsg -> {
                if ((message.content as RongCustomMsg).type == RongCustomMsgType.Gift.ordinal) {
                    text = "[礼物]"
                } else if (RongCustomMsgType.Gift.typeCode == MsgParser.getRongCustomMsgEventCode((message.content as RongCustomMsg).content)) {
                    text = "[礼物]"
                }
            }
            else -> {
                return
            }
        }
        // If a banner is already up, it is hidden first and the new one appears 500ms later, so
        // the enter animation replays visibly.
        if (visibility == VISIBLE) {
            setVisibility(false)
            postDelayed({ showNotification(message, text) }, 500)
        } else {
            showNotification(message, text)
        }
    }

    private fun showNotification(message: Message, text: String) {
        // The avatar uses the portrait in the message's user info first, then the locally known
        // user for targetId, then an empty URL.
        var imageUrl = message.content.userInfo?.portraitUri?.toString()
        if (imageUrl.isNullOrEmpty()) {
            imageUrl = RongIMManager.instance.existUser(message.targetId)?.portraitUri?.toString() ?: ""
        }
        GlideUtil.loadUrlCircleImage(context, imageUrl, avatarIv)
        // Unlike the avatar, the nickname falls back only when the user info or its name is null,
        // so an empty name is shown as is.
        val nickname = message.content.userInfo?.name ?: RongIMManager.instance.existUser(
            message.targetId
        )?.name ?: ""
        nicknameTv.text = nickname
        textTv.text = "新消息：${text}"
        // Group and private conversations open their chat screen by targetId; other types only
        // hide the banner. The listener is replaced on each show, so it targets the latest
        // message.
        replyTv.setOnClickListener {
            if (message.conversationType == Conversation.ConversationType.GROUP) {
                GroupMsgActivity.startActivity(context, message.targetId)
            } else if (message.conversationType == Conversation.ConversationType.PRIVATE) {
                P2pMsgActivity.startActivity(context, message.targetId)
            }
            setVisibility(false)
            mHandler.removeCallbacks(mRunnable)
        }
        setVisibility(true)
        val anim = AnimationUtils.loadAnimation(context, R.anim.anim_notification_into)
        animation = anim
        anim.start()
        // Clearing any earlier hide gives each new banner the full 3000ms.
        mHandler.removeCallbacks(mRunnable)
        mHandler.postDelayed(mRunnable, 3000)
    }

    /**
     * 根据垂直滚动的距离来移动视图
     *
     * @param deltaY 垂直移动距离
     */
    private fun moveViewByScrollY(deltaY: Int) {
        // 调用 View 的 scrollBy 方法来移动视图
        scrollBy(0, -deltaY)
    }

    /**
     * 滚动视图到指定位置
     *
     * @param x 横向位置
     * @param y 纵向位置
     */
    private fun scrollViewTo(x: Int, y: Int) {
        // The absolute scrollTo undoes every relative scrollBy step taken while dragging, in one
        // call.
        scrollTo(x, y)
    }
}
