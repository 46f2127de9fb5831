/*
 * Runs the screen logic for a one-to-one paid video call, which keeps an Agora engine wrapper, a
 * one-second timer and a RongCloud receive listener, and reports to the UI only through LiveData
 * and EventBus events. The caller assigns mVideoCallLaunchParam, calls initAgoraSDK, then init,
 * which starts the timer and the first balance check and, for calls that are not outgoing, joins
 * the channel at once. Local actions (pick up, refuse, cancel, hang up) and server messages handed
 * to processConnectionChange change the status on the shared connectionPaymentInfo. They also
 * notify the backend through the model, may write call-record messages into local chat history,
 * and finish by setting mCloseLiveData. release unregisters the listener, stops the timer and
 * drops the engine.
 */
package com.weldalia.billiards.message.video

import android.net.Uri
import android.text.TextUtils
import android.view.TextureView
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.RongIMManager
import com.weldalia.billiards.buz.engine.OnEngineListener
import com.weldalia.billiards.buz.engine.agora.AgoraEngine
import com.weldalia.billiards.data.events.ConversationChangedEvent
import com.weldalia.billiards.data.events.IMMsgEvent
import com.weldalia.billiards.data.events.RefreshAccountInfoEvent
import com.weldalia.billiards.data.local.LaunchVChatParam
import com.weldalia.billiards.data.local.OfflineNotificationMsg
import com.weldalia.billiards.data.message.bean.video.ConnectionPaymentInfo
import com.weldalia.billiards.data.message.msg.RongCustomMsg
import com.weldalia.billiards.data.message.msg.model.RongCustomConnectionPaymentInfoMessage
import com.weldalia.billiards.data.message.msg.model.RongCustomGiftMessage
import com.weldalia.billiards.data.message.msg.model.RongCustomMsgType
import com.weldalia.billiards.data.message.msg.model.RongCustomP2PVChatCallRecordMessage
import com.weldalia.billiards.message.chat.MsgViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.rong.imlib.ChannelClient
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.ReceivedProfile
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class P2PVChatCallViewModel: BaseViewModel<P2PVChatCallModel>() {
    /**
     * Subscription of the one-second call timer; startCountTimer disposes the previous one before
     * creating a new one, so only one timer ticks at a time.
     */
    private var mTimerDisposable: Disposable? = null
    /**
     * Must be assigned before init, targetId or any call action is used, because reading an unset
     * lateinit property throws UninitializedPropertyAccessException; its connectionPaymentInfo is
     * mutated in place as the call status changes.
     */
    lateinit var mVideoCallLaunchParam: LaunchVChatParam

    /**
     * Created by initAgoraSDK and set back to null by release; every use goes through ?., so
     * engine calls made before initAgoraSDK or after release do nothing.
     */
    var mEngine: AgoraEngine?=null

    /**
     * Carries pairs of action code and payload; each timer tick posts ACTION_REFRESH_TIMER with
     * the new elapsed seconds here.
     */
    val mOperationActionLiveData: MutableLiveData<Pair<Int, Any?>> by lazy { MutableLiveData() }
    val mForeverOperationActionLiveData: MutableLiveData<Pair<Int, Any?>> by lazy { MutableLiveData() }
    /**
     * Posted with the Agora uid of a remote user who joins the channel.
     */
    val mRemoteUserJoinedLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }
    /**
     * Set to true when the call is accepted locally or the server reports that sharing has
     * started.
     */
    val mVideoSharingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * Once it holds true, checkMCoinBalance returns immediately, so the low-balance warning is not
     * raised again while it stays true.
     */
    val mMConBalanceNotEnoughLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    /**
     * A true value tells the screen to close; it is written with postValue from engine callbacks
     * and with value from code running on the main thread.
     */
    val mCloseLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }


    /**
     * Elapsed call seconds, incremented once per timer tick on an io thread; it feeds the
     * call-record duration, the every-tenth-second work and the hangup status.
     */
    var mDuration:Int=0

    /**
     * Callbacks here only post to LiveData or show toasts, and postValue may be called from any
     * thread.
     */
    private val mEngineListener = object : OnEngineListener {
        override fun onMySelfJoinOrLeaveChannel(isJoin: Boolean) {
            if (isJoin) {
                // Speaker output is switched on each time this client finishes joining the
                // channel.
                mEngine?.setSpeakerOnOff(true)
            }
        }

        override fun onUserJoinOrOfflineChannel(isJoin: Boolean, uid: Int) {
            if (isJoin) {
                mRemoteUserJoinedLiveData.postValue(uid)
            } else {
                AppDataManager.getInstance().mySelfUID
            }
        }

        override fun onClose() {
            mCloseLiveData.postValue(true)
        }

        override fun onNotifyEvent(code: Int, arg: Any?) {
            when (code) {
                // Each of these engine codes requests closing the call.
                111, 112, 123, 134 -> {
                    mCloseLiveData.postValue(true)
                }
                100000 -> {
                    // arg is expected to be a Pair of a Boolean success flag and an Int state; any
                    // other shape falls back to false or 0.
                    val success = (arg as? Pair<*, *>)?.first as? Boolean?:false
                    if (success) {
                        val state = (arg as? Pair<*, *>)?.second as? Int?:0
                        if (state>= 6) {
                            if (NetworkUtils.isConnected()) {
                                mNetworkStatus=""
                            } else {
                                // mNetworkStatus counts offline reports as a string of 6s: each
                                // report with state 6 or above while offline appends one digit,
                                // and one while online clears it.
                                mNetworkStatus+="6"
                            }

                            // The string exceeds 66666666 only at nine digits: eight reports give
                            // 66666666, which is not greater, and the ninth gives 666666666, so
                            // the ninth consecutive offline report toasts and closes the call,
                            // unless a close is already requested.
                            if (mNetworkStatus.isNotEmpty() && mNetworkStatus.toLong()>66666666 && mCloseLiveData.value!=true) {
                                ToastUtils.showShort("没有网络")
                                mCloseLiveData.postValue(true)
                                return
                            }

                            // When the screen is already closing, the poor-signal toast below is
                            // skipped.
                            if (mCloseLiveData.value==true) return
                        } else {
                            mNetworkStatus=""
                        }

                        // Reached by every successful report that did not return above, in both
                        // the state 6 or above branch and the lower-state branch.
                        ToastUtils.showShort("网络信号差")
                    } else {
                        // A failed report resets the offline counter without any toast.
                        mNetworkStatus=""
                    }
                }
                100001 -> {//audio准备完成
                    audioReady()
                }
                100002 -> {
                    videoReady()

                    videoDecodeReady()
                }
            }
        }
        override fun onUserSpeakingVolume(userId: Int, volume: Int) {

        }
        override fun onPlayerStatus(status: Int, errMsg: String) {

        }
    }
    private var mNetworkStatus=""
    private fun audioReady() {

    }

    private fun videoDecodeReady() {

    }

    private fun videoReady() {

    }

    /**
     * initAgoraSDK has to run first, otherwise the preview and join are skipped. Every call starts
     * the timer and checks the balance with isFirst true, so a balance covering two minutes or
     * less warns at once.
     */
    fun init() {
        if (!mVideoCallLaunchParam.isOutGoingCall) {
            mEngine?.startPreview()
            joinChannel()
        }
        startCountTimer()
        checkMCoinBalance(true)
    }

    /**
     * targetId is converted with toInt for the remote view, so it must be a numeric string or
     * NumberFormatException is thrown.
     */
    fun setRemoteLocalVideoView(isRemote: Boolean, videoTextureView: TextureView) {
        if (isRemote) {
            mEngine?.setupRemoteVideo(videoTextureView,targetId.toInt())
        } else {
            mEngine?.setupLocalVideo(videoTextureView)
        }
    }

    /**
     * The backend is told the call is accepted; only after it answers is the status set to 1, the
     * returned token stored when present, and sharing signalled. That token is the one joinChannel
     * hands to the engine.
     */
    fun pickupVCall() {
        disconnectionPaymentRequest(true) {
            mVideoCallLaunchParam.connectionPaymentInfo.status=1
            it?.token?.let { token -> mVideoCallLaunchParam.connectionPaymentInfo.token=token }
            mVideoSharingLiveData.value = true
        }
    }

    /**
     * Status 3 is set before the backend request, the refusal is written into local chat history,
     * and the close is posted to the main handler after 500 ms, which keeps the LiveData value
     * assignment on the main thread.
     */
    fun refuseVCall() {
        mVideoCallLaunchParam.connectionPaymentInfo.status=3
        disconnectionPaymentRequest(false) { }
        insertVChatCallRecord("video_p2p_incoming_refuse")

        ThreadUtils.getMainHandler().postDelayed({
            mCloseLiveData.value=true
        },500)
    }

    /**
     * Follows the same steps as refuseVCall but records the outgoing cancel event type.
     */
    fun cancelVCall() {
        mVideoCallLaunchParam.connectionPaymentInfo.status=3
        disconnectionPaymentRequest(false) { }

        insertVChatCallRecord("video_p2p_outgoing_cancel")

        ThreadUtils.getMainHandler().postDelayed({
            mCloseLiveData.value=true
        },500)
    }

    fun hangupVCall() {
        // A call that counted at least one second ends with status 2, one that never ticked with
        // status 3; no call record is inserted on hangup.
        mVideoCallLaunchParam.connectionPaymentInfo.status=if (mDuration>0) 2 else 3
        disconnectionPaymentRequest(false) { }
        ThreadUtils.getMainHandler().postDelayed({
            mCloseLiveData.value=true
        },500)

    }

    /**
     * Must run on the main thread because it assigns LiveData values directly; messages for
     * non-video connections are ignored.
     */
    fun processConnectionChange(data: RongCustomConnectionPaymentInfoMessage) {
        if (!data.isVideo) return
        // A message for another connection id is a different request arriving mid-call: a
        // preparing one gets a ringing record in that caller's conversation plus a toast, and any
        // other is dropped.
        if (data.id != mVideoCallLaunchParam.connectionPaymentInfo.id) {
            if (data.isPreparing) {//通话中，产生一条视频呼叫记录
                insertOtherVCallRecord("video_p2p_incoming_ring", data)

                ToastUtils.showShort("通话中收到${data.otherCustomerNickName}的视频通话请求")
                return
            }
            return
        }

        if (data.isSharing) {//开启视频共享
            // Only a paying party on a non-free call takes the server's current coin count,
            // rechecks the balance and refreshes account displays; a message without currMcoin
            // skips all three.
            if (!mVideoCallLaunchParam.connectionPaymentInfo.isFree&&mVideoCallLaunchParam.connectionPaymentInfo.isPayParty) {
                data.currMcoin?.let {
                    AppDataManager.getInstance().accountInfo.customerDynamicData?.mcoin=it
                    checkMCoinBalance()
                    //刷新我的界面的金币数量
                    EventBus.getDefault().post(RefreshAccountInfoEvent())
                }
            }
            mVideoCallLaunchParam.connectionPaymentInfo.status=1
            mVideoSharingLiveData.value = true
        } else if (data.isEnd) {//对方挂断
            mVideoCallLaunchParam.connectionPaymentInfo.status=2
            mCloseLiveData.value=true
        } else if (data.isRefuse) {//对方拒绝
            var delayTime = 0L
            // The call counts as not connected when no second has elapsed or the info still
            // reports preparing; only then is a record inserted and the close delayed 500 ms,
            // otherwise the close is posted with no delay.
            if (mDuration == 0 || mVideoCallLaunchParam.connectionPaymentInfo.isPreparing) {//未接通
                insertVChatCallRecord(if (mVideoCallLaunchParam.isOutGoingCall) "video_p2p_incoming_refuse" else "video_p2p_outgoing_cancel")
                delayTime=500L
            }

            mVideoCallLaunchParam.connectionPaymentInfo.status=3
            ThreadUtils.getMainHandler().postDelayed({
                mCloseLiveData.value=true
            },delayTime)
        }
    }

    fun joinChannel() {
        // A missing token is passed as an empty string; the channel name is the connection id as
        // text.
        mEngine?.joinChannel(mVideoCallLaunchParam.connectionPaymentInfo.token?:"",mVideoCallLaunchParam.connectionPaymentInfo.id.toString())
    }

    /**
     * Runs the backend request on Dispatchers.IO and hands its result, which may be null, to
     * callback once withContext returns; callers that ignore the answer pass an empty lambda.
     */
    private fun disconnectionPaymentRequest(isAccept: Boolean,callback: (ConnectionPaymentInfo?) -> Unit) {
        launch {
            var vChatCallInfo = withContext(Dispatchers.IO) {
                mModel.disconnectionPaymentRequest(mVideoCallLaunchParam.connectionPaymentInfo.id,isAccept)
            }

            callback(vChatCallInfo)
        }
    }

    /**
     * Reports online status 2 for the current connection; the timer calls it on every tenth
     * second.
     */
    private fun onlineSchedule() {
        launch {
            withContext(Dispatchers.IO) {
                mModel.onlineSchedule(mVideoCallLaunchParam.connectionPaymentInfo.id,2/*onlineStatus*/)
            }
        }
    }

    fun initAgoraSDK() {
        // Repeated calls keep the existing engine, so initSDK runs once per engine instance; the
        // local uid is mySelfUID converted to Int.
        if (mEngine!=null) return

        mEngine=AgoraEngine()

        mEngine?.initSDK(MainApplication.getInstance(),"YOUR_AGORA_APP_ID",AppDataManager.getInstance().mySelfUID.toInt(),mEngineListener)
    }

    /**
     * Unregisters the receive listener, stops the timer, releases and drops the engine so
     * initAgoraSDK can build a new one, then clears unread counts of the target conversation.
     */
    fun release() {
        registerListener(true)
        stopTimer()

        mEngine?.release()
        mEngine=null

        clearUnread()
    }

    /**
     * From the current target only RongCustomMsg content whose parsed business type is a gift is
     * forwarded; everything else from the target is dropped.
     */
    private val mRcvMsgWrapperListener = object: OnReceiveMessageWrapperListener() {
        override fun onReceivedMessage(message: Message?, profile: ReceivedProfile?) {
            message?:return

            message.targetId?:return
            if (TextUtils.equals(message.targetId,targetId)) {
                if (message.content !is RongCustomMsg) return

                val msgBusiness=(message.content as RongCustomMsg).parseMsg()?:return

                if (msgBusiness !is RongCustomGiftMessage) return

                addSingleMsg(message)
            } else {
                // Messages from any other conversation only trigger getTotalUnreadCount.
                RongIMManager.getInstance().getTotalUnreadCount()
            }
        }
    }

    /**
     * true removes the wrapper listener and false adds it; release passes true.
     */
    fun registerListener(isUnregister: Boolean, ) {
        if (isUnregister) {
            RongCoreClient.removeOnReceiveMessageListener(mRcvMsgWrapperListener)
        } else {
            RongCoreClient.addOnReceiveMessageListener(mRcvMsgWrapperListener)
        }
    }

    fun addSingleMsg(msg: Message, isNotify: Boolean=false) {
        // Every forwarded message is posted as ACTION_NAV_TO_MAIN on the forever LiveData. Event
        // ACTION_ADD_MSG is posted to the EventBus only when isNotify is true.
        mForeverOperationActionLiveData.postValue(Pair(ACTION_NAV_TO_MAIN,msg))

        if(isNotify) EventBus.getDefault().post(IMMsgEvent(MsgViewModel.ACTION_ADD_MSG,msg))
    }

    /**
     * The call peer's user id; conversation inserts, lookups and unread clearing in this class use
     * it, except the ringing record for another caller.
     */
    val targetId: String
        get() = mVideoCallLaunchParam.userId

    /**
     * Stopping first prevents two timers from running after a repeated call. The first tick posts
     * duration 1, and ticks 10, 20 and so on also report online status.
     */
    fun startCountTimer() {
        stopTimer()

        mTimerDisposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe({
            mOperationActionLiveData.postValue(Pair(ACTION_REFRESH_TIMER,++mDuration))

            // Called on each tick; the method itself limits the refresh to every tenth second.
            queryMCoinBalance()

            if (mDuration%10==0) {
                onlineSchedule()
            }
        }, { e -> })
    }

    private fun stopTimer() {
        mTimerDisposable?.dispose()
        mTimerDisposable=null
    }

    /**
     * The message is first inserted into local history; on success it is forwarded to the UI, also
     * posted to the EventBus only when it parses as a gift, and then sent.
     */
    fun sendCustomMessage(customMessage: RongCustomMsg, isFreeMode: Boolean = true) {
        customMessage.userInfo=UserInfo(AppDataManager.getInstance().mySelfUID.toString(),
            AppDataManager.getInstance().accountInfo.customer?.nickName?:"",
            Uri.parse(AppDataManager.getInstance().accountInfo.customer?.avatar ?:""))

        insertOutgoingMessage(customMessage) {
            if (it==null) return@insertOutgoingMessage

            addSingleMsg(it,customMessage.parseMsg() is RongCustomGiftMessage)

            if (isFreeMode) {
                // The expansion of a freshly inserted message can be null, so a map of capacity 1
                // is created; otherwise the entry is added to the existing map.
                if (it.expansion==null) {
                    it.expansion=HashMap<String, String>(1).apply {
                        put("isFree","false")
                    }
                } else {
                    it.expansion.put("isFree","false")
                }
            }

            sendMessage(it,isFreeMode)
        }
    }

    /**
     * The offline push payload is OfflineNotificationMsg serialised to JSON, and only TextMessage
     * content fills its content field. Success and error both end in updateMessageStatus, so the
     * local entry is replaced either way; errors also toast the code and message.
     */
    fun sendMessage(sendMsg: Message, isFreeMsg: Boolean) {
        var offlineMsg= OfflineNotificationMsg()
        offlineMsg.targetId=AppDataManager.getInstance().mySelfUID.toString()
        offlineMsg.conversationType=sendMsg.conversationType.value
        offlineMsg.nickname=AppDataManager.getInstance().accountInfo.customer?.nickName?:""
        if (sendMsg.content is TextMessage) {
            offlineMsg.content=(sendMsg.content as TextMessage).content?:""
        }
        offlineMsg.eventType="chat"

        RongCoreClient.getInstance().sendMessage(sendMsg,null,GsonUtils.getGson().toJson(offlineMsg), object: IRongCoreCallback.ISendMessageCallback {
            override fun onSuccess(message: Message?) {
                updateMessageStatus(sendMsg,message)
            }

            override fun onError(message: Message?, code: IRongCoreEnum.CoreErrorCode?) {
                ToastUtils.showShort("${code?.value} , ${code?.message}")

                updateMessageStatus(sendMsg,message)
            }

            override fun onAttached(message: Message?) {

            }

        })
    }

     /**
      * Builds a record from the current duration, the connection's coin and bean prices and both
      * party ids, serialises it with Gson into a RongCustomMsg typed by the enum ordinal, and
      * stores it in the target conversation without sending it. The list then gets an add event
      * followed by a replace event for the same message.
      */
     fun insertVChatCallRecord(eventType: String) {
        var vchatCallNew=RongCustomP2PVChatCallRecordMessage(mVideoCallLaunchParam.connectionPaymentInfo.id,
            mDuration,
            mVideoCallLaunchParam.connectionPaymentInfo.mcoin,
            mVideoCallLaunchParam.connectionPaymentInfo.mbean,
            mVideoCallLaunchParam.connectionPaymentInfo.createCustomerId,
            mVideoCallLaunchParam.connectionPaymentInfo.otherCustomerId,
            eventType)

        vchatCallNew.eventCode=RongCustomMsgType.P2PVCallRecord.typeCode

        val outMsg=RongCustomMsg.obtain(GsonUtils.getGson().toJson(vchatCallNew),
            RongCustomMsgType.P2PVCallRecord.ordinal)

        outMsg.userInfo=UserInfo(AppDataManager.getInstance().mySelfUID.toString(),
            AppDataManager.getInstance().accountInfo.customer?.nickName?:"",
            Uri.parse(AppDataManager.getInstance().accountInfo.customer?.avatar?:""))

        insertOutgoingMessage(outMsg) {
            if (it==null) return@insertOutgoingMessage

            EventBus.getDefault().post(IMMsgEvent(
                MsgViewModel.ACTION_ADD_MSG,it))

            updateMessageStatus(it,it)
        }
    }

    /**
     * Records a ringing request from a different caller with zero duration and prices, in the
     * conversation keyed by that request's createCustomerId instead of targetId.
     */
    private fun insertOtherVCallRecord(eventType: String,vchatCall: RongCustomConnectionPaymentInfoMessage) {
        var vchatCallNew=RongCustomP2PVChatCallRecordMessage(vchatCall.id,
            0,
            0,
            0,
            vchatCall.createCustomerId,
            vchatCall.otherCustomerId,
            eventType)

        vchatCallNew.eventCode=RongCustomMsgType.P2PVCallRecord.typeCode

        val outMsg=RongCustomMsg.obtain(GsonUtils.getGson().toJson(vchatCallNew),
            RongCustomMsgType.P2PVCallRecord.ordinal)

        ChannelClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE,
            vchatCall.createCustomerId.toString(),
            "",
            true,
            Message.SentStatus.SENT,
            outMsg,System.currentTimeMillis(), object
            : IRongCoreCallback.ResultCallback<Message?>() {
                override fun onSuccess(message: Message?) {
                    message?:return
                    EventBus.getDefault().post(IMMsgEvent(
                        MsgViewModel.ACTION_ADD_MSG,message))

                    // The sender falls back to the requesting customer's id when the stored
                    // message has none.
                    EventBus.getDefault().post(ConversationChangedEvent(message.senderUserId?:vchatCall.createCustomerId.toString(),targetId,
                        message.conversationType,
                        true))
                }

                override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
                    ToastUtils.showShort(errorCode?.message)
                }
            })
    }

    /**
     * Inserts content into the PRIVATE conversation of targetId as already sent, stamped with the
     * current time; on error it toasts and invokes callback with null, so callers check for null
     * before using the message.
     */
    fun insertOutgoingMessage(content: MessageContent, callback: ((Message?) -> Unit)? = null) {
        ChannelClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE,
            targetId,
            "",
            true,
            Message.SentStatus.SENT,
            content,System.currentTimeMillis(), object
            : IRongCoreCallback.ResultCallback<Message?>() {
                override fun onSuccess(message: Message?) {
                    callback?.invoke(message)
                }

                override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
                    ToastUtils.showShort(errorCode?.message)
                    callback?.invoke(null)
                }
            })
    }

    /**
     * Prefers the message returned by the SDK and falls back to the local one, both for the
     * replace event and for the sender id.
     */
    private fun updateMessageStatus(
        sendMsg: Message,
        sdkMessage: Message?
    ) {
        EventBus.getDefault().post(IMMsgEvent(
            MsgViewModel.ACTION_REPLACE_MSG,sdkMessage?: sendMsg))

        EventBus.getDefault().post(ConversationChangedEvent(sdkMessage?.senderUserId?:AppDataManager.getInstance().mySelfUID.toString(),targetId,
            sendMsg.conversationType,
            true))
    }

    /**
     * For a paying party on a non-free call, refreshes the account balance on seconds 10, 20, 30
     * and so on.
     */
    private fun queryMCoinBalance() {
        if (!mVideoCallLaunchParam.connectionPaymentInfo.isFree&&mVideoCallLaunchParam.connectionPaymentInfo.isPayParty) {
            if (mDuration % 10 == 0) {
                AppDataManager.getInstance().queryMyselfMoneyAmountInfo()
            }
        }
    }

    /**
     * Example: a balance of 250 at a rate of 100 gives 250/100 = 2 minutes left. With isFirst a
     * result of 2 or less warns at once; otherwise it warns only on a whole-minute duration with
     * exactly 2 minutes left, so 3 left at a minute mark does not warn.
     */
    private fun checkMCoinBalance(isFirst: Boolean=false) {
        if (mMConBalanceNotEnoughLiveData.value==true) return

        if (!mVideoCallLaunchParam.connectionPaymentInfo.isFree&&mVideoCallLaunchParam.connectionPaymentInfo.isPayParty) {
            var leftP2PVChatCanMinute: Int =(AppDataManager.getInstance().accountInfo.customerDynamicData?.mcoin?: 0)/(mVideoCallLaunchParam.connectionPaymentInfo.mcoin?:0)

            if (isFirst && leftP2PVChatCanMinute<=2) {
                mMConBalanceNotEnoughLiveData.value=true
            } else {
                if ((mDuration % 60 == 0) && leftP2PVChatCanMinute==2) {
                    mMConBalanceNotEnoughLiveData.value=true
                }
            }
        }
    }

    private fun clearUnread() {
        RongIMManager.getInstance().clearConversationUnread(targetId,
            false,
            Conversation.ConversationType.PRIVATE)
    }

    /**
     * Codes built from 10000: ACCEPT 10000, REFUSE 10001, CLOSE 10002, CALL_CONNECTED 10003,
     * REFRESH_TIMER 10004, MCOIN_NOT_ENOUGH 10005, and NAV_TO_MAIN 10002, the same value as
     * ACTION_CLOSE, so observers comparing codes see those two as one.
     */
    companion object {
        const val ACTION_ACCEPT = 10000
        const val ACTION_REFUSE = ACTION_ACCEPT+1

        const val ACTION_CLOSE=ACTION_REFUSE+1

        const val ACTION_REFRESH_TIMER=ACTION_CLOSE+2

        const val ACTION_CALL_CONNECTED=ACTION_CLOSE+1

        const val ACTION_MCOIN_NOT_ENOUGH=ACTION_REFRESH_TIMER+1


        const val ACTION_NAV_TO_MAIN=ACTION_CLOSE+0



    }
}
