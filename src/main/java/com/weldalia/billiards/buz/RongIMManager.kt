package com.weldalia.billiards.buz

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.VibrateUtils
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.R
import com.weldalia.billiards.data.events.CheckedCardEvent
import com.weldalia.billiards.data.events.ConnectionPaymentInfoChangedEvent
import com.weldalia.billiards.data.events.ConversationChangedEvent
import com.weldalia.billiards.data.events.DismissGroupEvent
import com.weldalia.billiards.data.events.IMLoginEvent
import com.weldalia.billiards.data.events.IMMsgEvent
import com.weldalia.billiards.data.events.MsgUnreadEvent
import com.weldalia.billiards.data.events.RefreshShareOrderGroupEvent
import com.weldalia.billiards.data.local.LaunchVChatParam
import com.weldalia.billiards.data.message.bean.Group
import com.weldalia.billiards.data.message.bean.StoreShopGroup
import com.weldalia.billiards.data.message.bean.video.ConnectionPaymentInfo
import com.weldalia.billiards.data.message.msg.CommonTipMsg
import com.weldalia.billiards.data.message.msg.RongCustomCMDMsg
import com.weldalia.billiards.data.message.msg.RongCustomMsg
import com.weldalia.billiards.data.message.msg.SystemInteractMsg
import com.weldalia.billiards.data.message.msg.SystemOfficeNotificationMsg
import com.weldalia.billiards.data.message.msg.SystemWalletMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderApplyJoinMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderCheckedCardMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderCreateMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderDismissGroupMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderExitGroupMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderExitMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderJoinAgreeMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderJoinMsg
import com.weldalia.billiards.data.message.msg.model.RongCustomConnectionPaymentInfoMessage
import com.weldalia.billiards.data.message.msg.model.RongCustomMsgType
import com.weldalia.billiards.data.message.msg.model.ShareOrderCheckedCardInfo
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderAgreeInviteMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderBackoutMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderCancelMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderCheckedCardMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderCheckedCardTipMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderEndMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderEvaluateMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderInviteMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderRefuseMsg
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.message.MainConversationListFragment
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.group.GroupMsgActivity
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import com.weldalia.billiards.message.system.SystemMsgListActivity
import com.weldalia.billiards.message.video.P2PVChatCallActivity

import io.rong.imlib.ChannelClient
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.InitOption
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.ReceivedProfile
import io.rong.imlib.model.UserInfo
import io.rong.push.RongPushClient
import io.rong.push.RongPushPlugin

import java.io.File
import java.lang.ref.SoftReference
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class RongIMManager private constructor() {
    companion object {
        val instance: RongIMManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RongIMManager() }

        @JvmName("instanceOf")
        fun getInstance() = instance
    }

    var mIsInitialized = false

    //初始化SDK
    fun initSDK(content: Application) {
        if (mIsInitialized) {
            return
        }
        RongPushPlugin.init(content)
        val options = InitOption.Builder()
            .build()
        //开启推送
        options.setEnablePush(true)
        RongCoreClient.init(content, "YOUR_RONG_APP_KEY", options)
        RongPushClient.setPushEventListener(InitSdkPushEventListener())
        //注册自定义消息类型
        val list = ArrayList<Class<out MessageContent>>()
        list.add(CommonTipMsg::class.java)
        list.add(ShareOrderCreateMsg::class.java)
        list.add(ShareOrderApplyJoinMsg::class.java)
        list.add(ShareOrderJoinMsg::class.java)
        list.add(ShareOrderExitMsg::class.java)
        list.add(ShareOrderCheckedCardMsg::class.java)
        list.add(ShareOrderExitGroupMsg::class.java)
        list.add(ShareOrderDismissGroupMsg::class.java)
        list.add(ShareOrderJoinAgreeMsg::class.java)
        list.add(P2pShareOrderInviteMsg::class.java)
        list.add(P2pShareOrderAgreeInviteMsg::class.java)
        list.add(P2pShareOrderCancelMsg::class.java)
        list.add(P2pShareOrderRefuseMsg::class.java)
        list.add(P2pShareOrderCheckedCardTipMsg::class.java)
        list.add(P2pShareOrderCheckedCardMsg::class.java)
        list.add(P2pShareOrderBackoutMsg::class.java)
        list.add(P2pShareOrderEvaluateMsg::class.java)
        list.add(P2pShareOrderEndMsg::class.java)
        list.add(SystemOfficeNotificationMsg::class.java)
        list.add(SystemWalletMsg::class.java)
        list.add(SystemInteractMsg::class.java)
        list.add(RongCustomMsg::class.java)
        list.add(RongCustomCMDMsg::class.java)
        RongIMClient.registerMessageType(list)
        mIsInitialized = true
    }

    //存放拼桌群
    private val mShareOrderGroupMap = HashMap<String, SoftReference<Group>>()

    //支持拼桌的店铺
    private val mStoreShopGroupMap = HashMap<String, SoftReference<StoreShopGroup>>()

    fun addShareOrderGroup(group: Group) {
        mShareOrderGroupMap[group.groupId] = SoftReference(group)
    }

    fun existShareOrderGroup(groupId: String?): Group? {
        groupId?.let {
            if (it.isNotEmpty()) {
                val reference = mShareOrderGroupMap[it]
                reference?.let {
                    return reference.get()
                }
                mShareOrderGroupMap.remove(it)
            }
        }
        return null
    }

    fun addStoreShopGroup(group: StoreShopGroup) {
        mStoreShopGroupMap[group.groupId] = SoftReference(group)
    }

    fun existStoreShopGroup(groupId: String?): StoreShopGroup? {
        groupId?.let {
            if (it.isNotEmpty()) {
                val reference = mStoreShopGroupMap[it]
                reference?.let {
                    return reference.get()
                }
                mStoreShopGroupMap.remove(it)
            }
        }
        return null
    }

    //用户信息缓存
    private val mUserMap = HashMap<String, SoftReference<UserInfo>>()

    //无昵称且无头像的用户信息不缓存
    fun addUser(user: UserInfo?) {
        user ?: return
        if (user.userId.isNullOrEmpty()) {
            return
        }
        if (user.name.isNullOrEmpty()) {
            if (user.portraitUri == null) {
                return
            }
            if (user.portraitUri?.toString().isNullOrEmpty()) {
                return
            }
        }
        mUserMap[user.userId] = SoftReference(user)
    }

    fun existUser(userId: String?): UserInfo? {
        userId?.let {
            if (it.isNotEmpty()) {
                val reference = mUserMap[it]
                reference?.let {
                    return reference.get()
                }
                mUserMap.remove(it)
            }
        }
        return null
    }

    private fun deleteUser(id: String?) {
        id?.let {
            if (it.isNotEmpty()) {
                mUserMap.remove(id)
            }
        }
    }

    /**
     * 清空未读
     */
    fun clearConversationUnread(
        conversationId: String,
        isSystemMsg: Boolean = false,
        conversationType: ConversationType = ConversationType.PRIVATE,
        isExecuteRead: Boolean = true,
        callback: (() -> Unit)? = null
    ) {
        ThreadUtils.runOnUiThreadDelayed({
            RongIMClient.getInstance()
                .clearMessagesUnreadStatus(conversationType, conversationId, object : RongIMClient.ResultCallback<Boolean>() {
                    override fun onSuccess(success: Boolean?) {
                        success ?: return
                        if (isSystemMsg && isExecuteRead) {//系统消息
                            getTotalUnreadCount()
                        }
                        EventBus.getDefault().post(ConversationChangedEvent(conversationId, "0", conversationType, true))
                    }

                    override fun onError(e: RongIMClient.ErrorCode?) { }
                })
        }, 200)
    }

    //所有未读消息统计
    fun getTotalUnreadCount() {
        EventBus.getDefault().post(MsgUnreadEvent(0, false))
    }

    //当前会话ID
    var mCurGroupConversationID = ""
    @JvmName("currentGroupConversationTo") fun setMCurGroupConversationID(id: String) { mCurGroupConversationID = id }

    var mCurPrivateConversationID = ""
    @JvmName("currentPrivateConversationTo") fun setMCurPrivateConversationID(id: String) { mCurPrivateConversationID = id }

    //登录相关
    private var mIsLogined = false

    private fun login(token: String?) {
        if (!mIsInitialized) {
            initSDK(MainApplication.getInstance())
        }
        token ?: return
        RongCoreClient.connect(token, object : IRongCoreCallback.ConnectCallback() {
            override fun onSuccess(userId: String) {
                mIsLogined = true
                initSettings()
                registerListener()
                if (!EventBus.getDefault().isRegistered(MainConversationListFragment::class.java)) {
                    getUnreadCount()
                }
                getTotalUnreadCount()
                EventBus.getDefault().post(IMLoginEvent())
            }
            override fun onError(errorCode: IRongCoreEnum.ConnectionErrorCode) {
                if (errorCode != IRongCoreEnum.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT &&
                    errorCode != IRongCoreEnum.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE &&
                    errorCode != IRongCoreEnum.ConnectionErrorCode.RC_CONN_NOT_AUTHRORIZED) {
                    if (errorCode != IRongCoreEnum.ConnectionErrorCode.RC_CONNECTION_EXIST) {
                    }
                } else {
                    //token失效，清除后重新获取
                    SPUtils.getInstance().put("rong_token", "")
                    ThreadUtils.getMainHandler().postDelayed({ rongAutoLogin() }, 6_000)
                }
            }

            override fun onDatabaseOpened(code: IRongCoreEnum.DatabaseOpenStatus?) {}
        })
    }

    fun rongAutoLogin() {
        val rongToken = SPUtils.getInstance().getString("rong_token")
        if (!rongToken.isNullOrEmpty()) {
            login(rongToken)
        } else {
            registerForToken()
        }
    }

    private fun registerForToken() {
        (GlobalScope + Dispatchers.Main).launch(Dispatchers.Main + RegisterForTokenExceptionHandler() + SupervisorJob()) {
            val rongTokenInfo = withContext(Dispatchers.IO) {
                fetchRongTokenInfo()
            }
            val rongToken = rongTokenInfo?.token
            if (!rongToken.isNullOrEmpty()) {
                SPUtils.getInstance().put("rong_token", rongToken)
                login(rongToken)
            }
        }
    }

    fun logout() {
        mIsLogined = false
        unRegisterListener()
        RongCoreClient.getInstance().logout()
        SPUtils.getInstance().put("rong_token", "")
    }

    val isLogined: Boolean
        @JvmName("isLoginedProperty") get() = isLogined()

    fun isLogined(): Boolean {
        return mIsLogined
    }

    //文件上传
    fun uploadImageMsgPic(context: Context, targetUserId: String, picPath: String, message: Message, callback: ((Message, String?) -> Unit)? = null) {
        if (!File(picPath).exists()) {
            ToastUtils.showShort("文件不存在")
            return
        }
        AliFileUploader.uploadFile(context, picPath) {
            uploadResult(targetUserId, it ?: "", message, callback)
        }
    }

    /**
     * 图片上传结果处理
     */
    private fun uploadResult(targetId: String, picUrl: String?, message: Message, callback: ((Message, String?) -> Unit)? = null) {
        if (picUrl.isNullOrEmpty()) {
            //信息发送失败
            message.sentStatus = Message.SentStatus.FAILED
            RongIMClient.getInstance().setMessageSentStatus(message, null)
            if ((message.conversationType == ConversationType.GROUP && mCurGroupConversationID.isNotEmpty()) || (message.conversationType == ConversationType.PRIVATE && mCurPrivateConversationID.isNotEmpty())) {
                callback?.invoke(message, "Failed")
            }
            EventBus.getDefault().post(ConversationChangedEvent(targetId, AppDataManager.instance.mySelfUID.toString(), message.conversationType, true))
        } else {
            if (callback != null && ((message.conversationType == ConversationType.GROUP && mCurGroupConversationID.isNotEmpty()) || (message.conversationType == ConversationType.PRIVATE && mCurPrivateConversationID.isNotEmpty()))) {
                callback.invoke(message, picUrl)
            } else {
                //信息发送失败
                message.sentStatus = Message.SentStatus.FAILED
                RongIMClient.getInstance().setMessageSentStatus(message, null)
                if ((message.conversationType == ConversationType.GROUP && mCurGroupConversationID.isNotEmpty()) || (message.conversationType == ConversationType.PRIVATE && mCurPrivateConversationID.isNotEmpty())) {
                    callback?.invoke(message, "Failed")
                }
                EventBus.getDefault().post(ConversationChangedEvent(targetId, AppDataManager.instance.mySelfUID.toString(), message.conversationType, true))
            }
        }
    }

    private var mNotificationId = 0

    fun showRealNotificationTip(msg: Message, title: String?, text: String?) {
        mNotificationId += 1
        NotificationUtils.notify(mNotificationId) {
            it.setLargeIcon(ImageUtils.getBitmap(R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.ic_msg_conversation_office)
                .setColor(ColorUtils.getColor(R.color.white))
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
            val activity = ActivityUtils.getTopActivity() ?: return@notify
            val intent = Intent(activity, SystemMsgListActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("isOfficeMsg", true)
            intent.putExtras(bundle)
            it.setContentIntent(PendingIntent.getActivity(activity, mNotificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
    }

    //连接状态监听
    private val mOnRongConnectStatusListener = IRongCoreListener.ConnectionStatusListener {
        when (it) {
            IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED -> {
                getTotalUnreadCount()
            }
            IRongCoreListener.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT,
            IRongCoreListener.ConnectionStatusListener.ConnectionStatus.TIMEOUT -> {
                ThreadUtils.getMainHandler().postDelayed({ registerForToken() }, 3_000)
                mIsLogined = false
            }
            else -> {}
        }
    }

    //接收消息监听
    private val mOnRcvMsgWrapperListener: OnReceiveMessageWrapperListener = object : OnReceiveMessageWrapperListener() {
        override fun onReceivedMessage(message: Message?, p1: ReceivedProfile?) {
            addUser(message?.content?.userInfo)
            message ?: return
            LogUtils.d("Global onReceivedMessage ====================== ${message}============================")
            if (mMsgAudioOn && message.content !is RongCustomCMDMsg) {//提示音
                ThreadUtils.getMainHandler().post {
                    var uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    if (uri == null) {
                        uri = RingtoneManager.getActualDefaultRingtoneUri(MainApplication.getInstance(), RingtoneManager.TYPE_NOTIFICATION)
                    }
                    uri?.let {
                        val notification = RingtoneManager.getRingtone(MainApplication.getInstance(), it)
                        notification?.play()
                    }
                }
            }
            ThreadUtils.runOnUiThread {
                processGlobalRcvMessage(message)
            }
        }
    }

    fun unRegisterListener() {
        RongCoreClient.removeConnectionStatusListener(mOnRongConnectStatusListener)
        RongCoreClient.removeOnReceiveMessageListener(mOnRcvMsgWrapperListener)
    }

    private fun registerListener() {
        RongCoreClient.addConnectionStatusListener(mOnRongConnectStatusListener)
        RongCoreClient.addOnReceiveMessageListener(mOnRcvMsgWrapperListener)
    }

    var mMsgAudioOn = true

    var mMsgVibrateOn = true

    private fun initSettings() {
        mMsgAudioOn = AppDataManager.instance.getSettings("msg_audio_on", "T", true) == "T"
        mMsgVibrateOn = AppDataManager.instance.getSettings("msg_vibrate_on", "F", true) == "T"
    }

    private fun processGlobalRcvMessage(message: Message) {
        if (mMsgVibrateOn) {//震动
            VibrateUtils.vibrate(1000)
        }
        val senderUid = message.senderUserId
        val messageContent = message.content
        if (message.content is RongCustomCMDMsg) {
            val e = (message.content as RongCustomCMDMsg).parseMsg() ?: return
            LogUtils.d("CMD ${e.eventCode}  ${(message.content as RongCustomCMDMsg).content}")
            if (e is RongCustomConnectionPaymentInfoMessage) {
                if (e.eventCode == RongCustomMsgType.P2PVCall.typeCode) {
                    val topActivity = ActivityUtils.getTopActivity()
                    if (topActivity is P2PVChatCallActivity || !e.isPreparing) {
                        EventBus.getDefault().post(ConnectionPaymentInfoChangedEvent(e))
                    } else {
                        //来电
                        P2PVChatCallActivity.startIncomingVideoCall(topActivity!!,
                            LaunchVChatParam(e.otherCustomerId.toString(), false,
                                ConnectionPaymentInfo(
                                    e.id, e.createCustomerId, e.charge, e.currMcoin, e.mcoin,
                                    e.mbean, e.status, e.token, e.type, e.otherCustomerId,
                                    e.otherCustomerNickName, e.otherCustomerAvatar,
                                    e.onlineStart, e.onlineEnd)
                            ))
                    }
                }
            }
            return
        }
        if (message.conversationType == ConversationType.GROUP) {//组
            if (messageContent is ShareOrderDismissGroupMsg || messageContent is ShareOrderExitGroupMsg) {
                val groupId = if (messageContent is ShareOrderDismissGroupMsg) messageContent.parseMsg()?.groupId else if (messageContent is ShareOrderExitGroupMsg) messageContent.parseMsg()?.groupId else ""
                deleteGroupAndMessageList(groupId)
                if (messageContent is ShareOrderExitGroupMsg) {
                    when (messageContent.parseMsg()?.style) {
                        0 -> ToastUtils.showShort("您已退出群聊")
                        1 -> ToastUtils.showShort("您被群主踢出群聊")
                        2 -> ToastUtils.showShort("您的审核被拒绝，保障金将退回")
                        3 -> ToastUtils.showShort("拼桌开始后您的申请未被同意，保障金将退回")
                        else -> {}
                    }
                }
                return
            }
        } else if (message.conversationType == ConversationType.PRIVATE) {//单
            if (messageContent is P2pShareOrderAgreeInviteMsg) {
                val detail = MsgParser.parseMessageP2pOrder(message) ?: return
                deleteMsg(message.targetId, detail.singleTableShareMessage.id, P2pShareOrderInviteMsg::class.java)
            } else if (messageContent is P2pShareOrderRefuseMsg) {
                val detail = MsgParser.parseMessageP2pOrder(message) ?: return
                deleteMsg(message.targetId, detail.singleTableShareMessage.id, P2pShareOrderInviteMsg::class.java)
            } else if (messageContent is P2pShareOrderCancelMsg) {
                val detail = MsgParser.parseMessageP2pOrder(message) ?: return
                deleteMsg(message.targetId, detail.singleTableShareMessage.id, P2pShareOrderInviteMsg::class.java, P2pShareOrderAgreeInviteMsg::class.java)
            } else if (messageContent is P2pShareOrderEndMsg) {
                val detail = MsgParser.parseMessageP2pOrder(message) ?: return
                deleteMsg(message.targetId, detail.singleTableShareMessage.id, P2pShareOrderAgreeInviteMsg::class.java)
            } else if (messageContent is P2pShareOrderBackoutMsg) {
                val detail = MsgParser.parseMessageP2pOrder(message) ?: return
                deleteMsg(message.targetId, detail.singleTableShareMessage.id, P2pShareOrderAgreeInviteMsg::class.java, P2pShareOrderCheckedCardTipMsg::class.java)
            } else if (messageContent is P2pShareOrderCheckedCardMsg) {
                val detail = MsgParser.parseMessageP2pOrder(message) ?: return
                if (detail.singleTableShareCheckInSuccessMessage?.clockUserId != AppDataManager.instance.mySelfUID) {//非自己签到
                    return
                }
                deleteMsg(message.targetId, detail.singleTableShareMessage.id, P2pShareOrderCheckedCardTipMsg::class.java)
            } else if (messageContent is SystemOfficeNotificationMsg) {
                val officeNotificationInfo = messageContent.parseMsg()
                val title = officeNotificationInfo?.title ?: ""
                val notificationText = officeNotificationInfo?.message ?: ""
                showRealNotificationTip(message, title, notificationText)
            }
        } else if (message.conversationType == ConversationType.SYSTEM) {//系统
            if (messageContent is ShareOrderJoinAgreeMsg) {
                deleteMsg(message)
            }
        }
        if ((message.targetId == mCurGroupConversationID) && ((ActivityUtils.getTopActivity() is GroupMsgActivity))) {//处于当前会话
            clearConversationUnread(message.targetId, false)
        } else if ((message.targetId == mCurPrivateConversationID) && ((ActivityUtils.getTopActivity() is P2pMsgActivity))) {//处于当前会话
            clearConversationUnread(message.targetId, false)
        } else {
            getTotalUnreadCount()
        }
        EventBus.getDefault().post(ConversationChangedEvent(senderUid!!, message.targetId, message.conversationType!!, true))
        EventBus.getDefault().post(IMMsgEvent(MsgViewModel.ACTION_MSG_RCV_NEW, message))
        if ((message.conversationType == ConversationType.GROUP && message.content is ShareOrderCreateMsg) || (message.content is ShareOrderJoinMsg)) {
            if (message.targetId == mCurGroupConversationID && (ActivityUtils.getTopActivity() is GroupMsgActivity)) {//处于当前会话
            } else {
                GroupMsgActivity.startActivity(MainApplication.getInstance(), message.targetId)
                EventBus.getDefault().post(RefreshShareOrderGroupEvent(message.targetId))
            }
        } else if ((message.conversationType == ConversationType.PRIVATE && message.content is P2pShareOrderInviteMsg)) {
            if (message.targetId == mCurPrivateConversationID && (ActivityUtils.getTopActivity() is P2pMsgActivity)) {//处于当前会话
            } else {
                P2pMsgActivity.startActivity(MainApplication.getInstance(), message.targetId)
            }
        }
    }

    fun sendCheckedCardMsg(order: ShareOrderInfo) {
        if (ActivityUtils.getTopActivity() is GroupMsgActivity) {
            EventBus.getDefault().post(CheckedCardEvent(order.tableShareResp?.id?.toString() ?: "0"))
            return
        }
        val msgInfo = ShareOrderCheckedCardInfo(
            order.tableShareClubResp?.clubName ?: "",
            order.tableShareClubResp?.logoImageUrl ?: "",
            TimeUtils.getNowString(),
            order.tableShareClubResp?.latitude,
            order.tableShareClubResp?.longitude
        )
        val msg = ShareOrderCheckedCardMsg.obtain(GsonUtils.getGson().toJson(msgInfo))
        val type = ConversationType.GROUP
        val targetId = order.tableShareResp?.id.toString()//拼桌群ID
        val userInfo = UserInfo(AppDataManager.instance.mySelfUID.toString(), AppDataManager.instance.accountInfo.customer?.nickName ?: "", Uri.parse(AppDataManager.instance.accountInfo.customer?.avatar ?: ""))
        msg.userInfo = userInfo
        ChannelClient.getInstance()
            .insertOutgoingMessage(
                type, targetId, "", true, Message.SentStatus.SENDING,
                msg, System.currentTimeMillis(), object : IRongCoreCallback.ResultCallback<Message?>() {
                    override fun onSuccess(message: Message?) {
                        message ?: return
                        EventBus.getDefault().post(IMMsgEvent(MsgViewModel.ACTION_ADD_MSG, message))
                        sendMessage(message)
                    }

                    override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
                        ToastUtils.showShort(errorCode?.message)
                    }
                }
            )
    }

    //删除消息，会话
    fun deleteGroupAndMessageList(groupId: String?, isDismiss: Boolean = true) {
        deleteConversation(groupId, ConversationType.GROUP, isDismiss)
    }

    fun deleteConversation(conversation: Conversation) {
        val id = conversation.targetId
        val type = conversation.conversationType
        deleteConversation(id, type)
    }

    fun deleteConversation(conversationId: String?, conversationType: ConversationType, isDismiss: Boolean = true) {
        conversationId ?: return
        if (conversationId.isNotEmpty()) {
            RongCoreClient.getInstance().cleanHistoryMessages(conversationType, conversationId, 0, false, DeleteConversationOperationCallback(conversationId))
            RongIMClient.getInstance().removeConversation(conversationType, conversationId, DeleteConversationResultCallback(conversationId))
            if (conversationType == ConversationType.PRIVATE) {
                deleteUser(conversationId)
            } else if (conversationType == ConversationType.GROUP) {
                deleteShareOrderGroup(conversationId)
                EventBus.getDefault().post(DismissGroupEvent(conversationId, isDismiss))
            }
        }
    }

    private fun deleteShareOrderGroup(id: String?) {
        id ?: return
        if (id.isNotEmpty()) {
            mShareOrderGroupMap.remove(id)
        }
    }

    //按订单删除指定类型的消息
    private fun deleteMsg(targetId: String, orderId: Long, vararg msgClaszzArray: Class<*>) {
        GlobalScope.launch {
            deleteMsgTask(targetId, orderId, msgClaszzArray)
        }
    }

    private fun deleteMsg(message: Message) {
        deleteMsg(setOf(message.messageId))
    }

    private fun deleteMsg(ids: Set<Int>) {
        val idArray = ids.toIntArray()
        RongCoreClient.getInstance().deleteMessages(idArray, DeleteMsgResultCallback(idArray))
    }

    //发送
    private fun sendMessage(sendMsg: Message) {
        RongCoreClient.getInstance().sendMessage(sendMsg, null, null, SendMessageCallback(sendMsg))
    }

    private fun getUnreadCount() {
        ThreadUtils.runOnUiThreadDelayed({
            RongIMClient.getInstance().getTotalUnreadCount(UnreadCountResultCallback())
        }, 100)
    }
}
