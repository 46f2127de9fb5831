package com.weldalia.billiards.message.system

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.RongIMManager
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.events.IMMsgEvent
import com.weldalia.billiards.data.message.bean.SystemWalletInfo
import com.weldalia.billiards.data.message.msg.SystemInteractMsg
import com.weldalia.billiards.data.message.msg.SystemOfficeNotificationMsg
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.utils.CommonUtil
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class SystemMsgViewModel : BaseViewModel<SystemMsgModel>() {

    val mHistoryMsgListLiveData: MutableLiveData<List<Message>> by lazy { MutableLiveData() }
    val mOperationActionLiveData: MutableLiveData<Pair<Int, Any?>> by lazy { MutableLiveData() }
    val mWalletDetailListLiveData: MutableLiveData<Data<SystemWalletInfo>?> by lazy { MutableLiveData() }

    var mIsOfficeMsg = true
    var mCurPage = 1 // 当前界面显示的列表页面
    var mInteractMsgFilterType = 0 // 0 全部 1 关注 2 点赞 3 评论（包含评论和回复）

    private var mOldestMsgId = -1 // 当前界面显示的最早的 messageId

    fun parseArg(args: Bundle?) {
        args?.also {
            mIsOfficeMsg = it.getBoolean("isOfficeMsg", true)
        }
    }

    override fun initData() {
        super.initData()
        clearUnread()
    }

    fun registerListener(isUnregister: Boolean) {
        if (isUnregister) {
            RongCoreClient.removeOnReceiveMessageListener(mRcvMsgWrapperListener)
        } else {
            RongCoreClient.addOnReceiveMessageListener(mRcvMsgWrapperListener)
        }
    }

    // 接受消息的监听器
    private val mRcvMsgWrapperListener = object : OnReceiveMessageWrapperListener() {
        override fun onReceivedMessage(message: Message?, profile: ReceivedProfile?) {
            val targetId = message?.targetId
            if (null == message || null == targetId) {
                return
            }
            // Messages for other conversations only trigger a refresh of the total unread count;
            // they are not added to this list.
            if (!TextUtils.equals(targetId, systemSessionId)) {
                RongIMManager.getInstance().getTotalUnreadCount()
                return
            }
            addSingleMsg(message)
        }
    }

    fun queryHistoryMsgList(isRefresh: Boolean) {
        if (isRefresh) {
            // -1 asks for the newest messages; any other value fetches messages older than that
            // id.
            mOldestMsgId = -1
        }
        val conversationType = Conversation.ConversationType.PRIVATE
        val targetId = systemSessionId
        // Filtering happens client-side after the fetch, so a filtered view pulls 20 instead of 10
        // to leave more survivors per page. A page may still show fewer items, or none, while
        // older messages remain.
        val count = if (mInteractMsgFilterType > 0) 20 else 10
        RongIMClient.getInstance().getHistoryMessages(
            conversationType,
            targetId,
            mOldestMsgId,
            count,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(dataList: List<Message>?) {
                    val count = dataList?.size ?: 0
                    if (dataList == null || count == 0) {
                        mHistoryMsgListLiveData.value = ArrayList()
                    } else {
                        // The list comes newest-first, so its last element is the oldest; that id
                        // becomes the anchor for the next older page.
                        val oldestMsgId = dataList[count - 1].messageId // 获取最早那条消息的 messageId
                        var list = dataList.reversed() // 把消息顺序倒排以下，保证最新的消息在最下面
                        val tmpList: MutableList<Message> = ArrayList()
                        tmpList.addAll(list)
                        val deleteList: MutableList<Message> = ArrayList()
                        // 根据筛选类型，删除掉其他类型的数据
                        for (message in tmpList) {
                            val content = message.content
                            if (content is SystemInteractMsg) {
                                // Interaction messages whose body fails to parse are kept
                                // regardless of the filter; only parsed ones with a non-matching
                                // event code are dropped.
                                val body = content.parseMsg() ?: continue
                                val eventCode = body.eventCode ?: ""
                                if (!isRelationMapInteractMsgType(eventCode)) {
                                    deleteList.add(message)
                                }
                            }
                        }
                        if (deleteList.isNotEmpty()) {
                            tmpList.removeAll(deleteList)
                        }
                        list = tmpList
                        mHistoryMsgListLiveData.value = list
                        // The anchor only moves on a non-empty result, so an empty or failed load
                        // leaves the next request at the same position.
                        mOldestMsgId = oldestMsgId
                        clearUnread()
                    }
                }

                override fun onError(e: RongIMClient.ErrorCode?) {
                    ToastUtils.showShort(e?.getMessage())
                    mHistoryMsgListLiveData.value = ArrayList()
                }
            })
    }

    fun queryHistoryMsgListByFilter(type: Int) {
        // Re-selecting the current filter does nothing, avoiding a needless reload that would
        // reset the list.
        if (type == mInteractMsgFilterType) return
        mInteractMsgFilterType = type
        // 重新拉取并筛选消息
        queryHistoryMsgList(true)
    }

    private fun isRelationMapInteractMsgType(eventCode: String): Boolean {
        // Filter 0 keeps every event code; an unknown filter value maps to an empty code and so
        // matches only bodies whose event code is missing.
        return if (mInteractMsgFilterType == 0) true else {
            val type = when (mInteractMsgFilterType) {
                1 -> "follow" // 1 关注
                2 -> "like" // 2 点赞
                3 -> "comment_reply" // 3 评论（包含评论和回复）
                else -> ""
            }
            eventCode == type
        }
    }

    // 是否是第一页
    val isFirstPage: Boolean
        @JvmName("isFirstPageProperty") get() = isFirstPage()

    fun isFirstPage() = mOldestMsgId == -1

    // 获取消息所属的单聊会话ID
    val systemSessionId: String
        get() = if (mIsOfficeMsg) "official_notification" else "interact_message"

    // 是否是首页
    val isPageOne: Boolean
        get() = mCurPage == 1

    fun queryWalletDetailList(isNext: Boolean) {
        // Loading the next page moves forward one page once it arrives; any other load resets to page 1.
        if (!isNext) mCurPage = 1
        val page = if (isNext) mCurPage + 1 else 1
        launch {
            val resp = withContext(Dispatchers.IO){
                mModel.queryWalletDetailList(page, 10)
            }
            if (resp != null) mCurPage = page
            // Records arrive newest-first; reversing puts the newest at the bottom, matching the
            // message list order. A null response or null records stays null.
            resp?.records = resp?.records?.reversed()?.let { ArrayList(it) }
            mWalletDetailListLiveData.value = resp
        }
    }

    private fun addSingleMsg(msg: Message) {
        // 当前显示系统消息列表时直接投递给界面，否则发送 EventBus 消息
        val activity = ActivityUtils.getTopActivity()
        // postValue is used because this callback may arrive off the main thread; 10002 is the
        // same code carried by the EventBus event so both paths are handled alike.
        if (activity is SystemMsgListActivity) {
            mOperationActionLiveData.postValue(Pair(10002, msg))
        } else {
            EventBus.getDefault().post(IMMsgEvent(MsgViewModel.ACTION_ADD_MSG, msg))
        }
    }

    // 官方通知带 http 链接时直接打开网页，其余交给界面处理
    fun operationAction(message: Message) {
        if (message.content is SystemOfficeNotificationMsg) {
            val body = (message.content as SystemOfficeNotificationMsg).parseMsg() ?: return
            val link = body.link
            if (link.isNullOrEmpty()) return
            // Only http links open the web page; a non-empty non-http link falls through to the
            // screen as action 1, while an empty link does nothing.
            if (CommonUtil.isHttp(body.link)) {
                WebPageActivity.startActivity(MainApplication.getInstance(), body.title ?: "", body.link)
                return
            }
        }
        mOperationActionLiveData.value = Pair(1, message)
    }

    // 注销监听并清除未读
    fun release() {
        registerListener(true)
        // Clearing the current private conversation id stops this conversation being treated as
        // open once the screen is gone.
        RongIMManager.getInstance().mCurPrivateConversationID = ""
        clearUnread()
    }

    fun clearUnread() {
        val conversationType = Conversation.ConversationType.PRIVATE
        val targetId = systemSessionId
        RongIMManager.getInstance().clearConversationUnread(targetId, true, conversationType)
    }
}
