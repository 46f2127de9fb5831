/*
 * Drives one-to-one chats, group chats and the conversation list on top of the IM SDK: it loads
 * pages of history, stores outgoing messages locally before sending them, reacts to incoming and
 * blocked messages, plays voice clips and runs a one-second timer for countdowns. parseArg must
 * run before initData, because mTargetId and mSessionType decide every query, the conversation
 * type of each message and whether the session counts as private. Results reach the UI through
 * LiveData, mostly mOperationActionLiveData carrying Pair(action code, payload) with the ACTION_
 * constants, or through EventBus when no chat screen is on top. registerListener(false) attaches
 * the receive and block listeners, and release undoes that, stops the timer and clears unread
 * counts.
 */
package com.weldalia.billiards.message.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.liulishuo.filedownloader.FileDownloader
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.GlobalAudioManager
import com.weldalia.billiards.buz.MsgParser
import com.weldalia.billiards.buz.RongIMManager
import com.weldalia.billiards.common.SplashActivity
import com.weldalia.billiards.data.events.ConversationChangedEvent
import com.weldalia.billiards.data.events.IMMsgEvent
import com.weldalia.billiards.data.events.RefreshShareOrderGroupEvent
import com.weldalia.billiards.data.events.RelationshipChangedEvent
import com.weldalia.billiards.data.local.OfflineNotificationMsg
import com.weldalia.billiards.data.message.bean.Group
import com.weldalia.billiards.data.message.bean.PayMsgInfo
import com.weldalia.billiards.data.message.bean.StoreShopGroup
import com.weldalia.billiards.data.message.msg.CommonTipMsg
import com.weldalia.billiards.data.message.msg.RongCustomCMDMsg
import com.weldalia.billiards.data.message.msg.RongCustomMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderApplyJoinMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderCheckedCardMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderJoinMsg
import com.weldalia.billiards.data.message.msg.model.ShareOrderCheckedCardInfo
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderAgreeInviteMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderBackoutMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderCancelMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderCheckedCardMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderCheckedCardTipMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderEndMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderInviteMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderRefuseMsg
import com.weldalia.billiards.data.mine.bean.RechargeItem
import com.weldalia.billiards.data.mine.bean.UserDetail
import com.weldalia.billiards.data.mine.bean.UserType
import com.weldalia.billiards.data.reservation.bean.NearbyCoachInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderParticipantOrderDetail
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.message.chat.group.GroupMsgActivity
import com.weldalia.billiards.message.chat.group.GroupSettingsActivity
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.FileCacheUtil
import com.weldalia.billiards.utils.LocationUtil
import com.weldalia.billiards.utils.TimeUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.rong.imlib.ChannelClient
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.BlockedMessageInfo
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.GroupInfo
import io.rong.imlib.model.GroupMemberInfo
import io.rong.imlib.model.GroupMemberRole
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.PagingQueryOption
import io.rong.imlib.model.PagingQueryResult
import io.rong.imlib.model.ReceivedProfile
import io.rong.imlib.model.UserInfo
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.io.File
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.HttpGlobalExceptionHandler

open class MsgViewModel : BaseViewModel<MsgModel>() {
    companion object {
        /**
         * Action codes travel as the first element of the Pair posted to mOperationActionLiveData
         * or inside IMMsgEvent, and observers switch on them, so each value only has to differ
         * from the others.
         */
        const val ACTION_DELETE_ADD_MSG = 10001
        const val ACTION_ADD_MSG = 10002 //添加当前消息项至列表中，适用于发送方和接收方
        const val ACTION_REPLACE_MSG = 10003 //替换消息项
        const val ACTION_DELETE_MSG = 10004 //删除消息项
        const val ACTION_REFUSE_APPLY_JOIN_SHARE_ORDER_GROUP = 10005
        const val ACTION_GUILD_TO_BALL_CLUB = 10006
        const val ACTION_CLEAR_SEND_TEXT = 10007
        const val ACTION_ADD_HISTORY_MSG = 10008
        const val ACTION_FILL_DATA = 10009
        const val ACTION_DELETE_MSG_BY_ID = 100010
        const val ACTION_SELECT_PAY_CHANNEL = 100011
        const val ACTION_EVALUATE = 100012
        const val ACTION_UPLOAD_VIDEO = 100013
        const val ACTION_REFRESH_USER_DETAIL = 1000010 //刷新用户详情数据
        const val ACTION_BLACK_UNBLACK_USER = 100015 //黑名单或解除黑名单
        const val ACTION_AUDIO_ANIMATION_STOP = 100016 //单聊语音消息播放动画终止
        const val ACTION_AUDIO_TIMER_START = 100017 //单聊语音消息定时器启动
        const val ACTION_AUDIO_TIMER_STOP = 100018 //单聊语音消息定时器停止
        const val ACTION_AUDIO_HIDE_TOP_INFO = 100019 //收发消息时隐藏顶部信息
        const val ACTION_SHOW_EARN_MBEANS_DIALOG = 100020 //赚取M豆文字弹窗
        const val ACTION_SHOW_RECHARGE_COIN_DIALOG = 2000007
        const val ACTION_MSG_RCV_NEW = 2000008
        const val ACTION_MSG_FAILURE_BY_BLOCK = 200005
        const val ACTION_MSG_FAILURE = 200006
        const val ACTION_GROUP_QUERY_END = 200001
        const val ACTION_COMPUTE_NUMBER = 200002
        const val ACTION_OPEN_OFFICE_SERVICE_CONVERSATION = 20000

        /**
         * Session types come from the "sessionType" argument. isPrivate treats 70 and 71 as
         * private and every other value, including the default 0 and 80, as a group conversation.
         */
        const val SESSION_TYPE_GROUP = 60
        const val SESSION_TYPE_GROUP_SHARE_ORDER = 61
        const val SESSION_TYPE_GROUP_STORE_SHOP = 62
        const val SESSION_TYPE_P2P = 70
        const val SESSION_TYPE_P2P_BALL_CLUB = 71
        const val SESSION_TYPE_UNKNOWN = 80 //未知类型

        /**
         * Marker user ids that addGroupMember puts into placeholder members, chosen by whether the
         * placeholder stands for the owner.
         */
        const val GROUP_MEMBER_OWNER_TITLE = "66666"
        const val GROUP_MEMBER_NORMAL_TITLE = "88888"

        /**
         * Ordering used by sortConversationList. A negative result means p0 comes before p1.
         */
        @JvmField
        val mComparator = Comparator<Conversation> { p0, p1 ->
            val mark = 1
            // Each side's time depends on the direction of its latest message: sentTime when this
            // user sent it, receivedTime otherwise.
            val p0Time =
                if (p0.latestMessageDirection == Message.MessageDirection.SEND)
                    p0.sentTime
                else
                    p0.receivedTime

            val p1Time =
                if (p1.latestMessageDirection == Message.MessageDirection.SEND)
                    p1.sentTime
                else
                    p1.receivedTime

            // A draft counts only when it is non-null and non-empty, so a draft of spaces still
            // counts as a draft.
            val isP0Draft = !(p0.draft.isNullOrEmpty())
            val isP1Draft = !(p1.draft.isNullOrEmpty())

            // Conversations with a non-empty draft sort ahead of those without; within each group
            // the newer time comes first. Equal times are treated as ties.
            when {
                // Long times are compared; a negative result means p0 is newer and goes first.
                isP0Draft && isP1Draft -> p1Time.compareTo(p0Time)
                // mark is the fixed value 1, so a p0 that alone has a draft gets -1 and sorts
                // ahead. The next branch is the mirror case.
                isP0Draft -> -mark
                isP1Draft -> mark
                else -> p1Time.compareTo(p0Time)
            }
        }

        /**
         * Entry point for the raw push payload string. A null string is ignored; otherwise Gson
         * parses it into OfflineNotificationMsg and the overload below handles it. Malformed JSON
         * makes Gson throw out of this method.
         */
        @JvmStatic
        fun processOfflineNotificationMsg(context: Context, msg: String?) {
            if (msg == null) return
            val offlineNotificationMsg =
                GsonUtils.getGson().fromJson(msg, OfflineNotificationMsg::class.java)
            processOfflineNotificationMsg(context, offlineNotificationMsg)
        }

        @JvmStatic
        fun processOfflineNotificationMsg(
            context: Context,
            offlineNotificationMsg: OfflineNotificationMsg
        ) {
            // Nothing happens unless eventType is "chat" and targetId is non-empty. When the app
            // is running with MainActivity in the back stack, a PRIVATE conversation opens
            // P2pMsgActivity directly and any other conversation type is ignored. Otherwise
            // SplashActivity is started as a launcher entry in a new task, with the whole payload
            // in the "offlineData" extra.
            val eventType = offlineNotificationMsg.eventType
            val targetId = offlineNotificationMsg.targetId
            val conversationType = offlineNotificationMsg.conversationType
            if (eventType == "chat"
                && !targetId.isNullOrEmpty()
            ) {
                // Both checks must hold. A running process whose stack lacks MainActivity also
                // takes the splash path below.
                if (CommonUtil.isAppRunning()
                    && ActivityUtils.isActivityExistsInStack(MainActivity::class.java)
                ) {
                    when (conversationType) {
                        // Here targetId is the sender's uid, because sdkSendMessage fills the
                        // payload's targetId with the sending user's own id.
                        Conversation.ConversationType.PRIVATE.value -> {
                            P2pMsgActivity.startActivity(
                                MainApplication.getInstance(),
                                offlineNotificationMsg.targetId ?: "0",
                                null
                            )
                        }
                        else -> {
                            return
                        }
                    }
                } else {
                    // ACTION_MAIN with CATEGORY_LAUNCHER and an explicit class in the app's own
                    // package starts the app the way its launcher icon does.
                    // FLAG_ACTIVITY_NEW_TASK is needed because context need not be an Activity.
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    intent.setClassName(
                        "com.weldalia.billiards",
                        SplashActivity::class.java.name
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("offlineData", offlineNotificationMsg)
                    context.startActivity(intent)
                }
            }
        }

        /**
         * 按草稿和最后消息时间排序会话列表。
         */
        fun sortConversationList(conversationList: List<Conversation>?) {
            // A null or empty list is left alone. Otherwise the passed list is sorted in place
            // with mComparator, so the caller's own list object ends up in the new order.
            if (conversationList.isNullOrEmpty()) return
            Collections.sort(
                conversationList,
                mComparator
            )
        }

        /**
         * Strips a ".0" or ".00" suffix from a formatted amount and leaves anything else as it is:
         * "12.0" becomes "12", "12.00" becomes "12", and "12.50" stays "12.50". The ".0" test
         * cannot match "12.00", whose last two characters are "00", so the branch order does not
         * change these results.
         */
        fun removeTrailingZeros(number: String): String {
            return when {
                number.endsWith(".0") -> {
                    number.substring(0, number.length - 2)
                }
                number.endsWith(".00") -> {
                    number.substring(0, number.length - 3)
                }
                else -> {
                    number
                }
            }
        }

        /**
         * True for exactly the eight one-to-one share-order content types listed. Any other
         * content, including the group share-order types, gives false.
         */
        fun isP2pShareOrderMessage(content: MessageContent): Boolean {
            if (content is P2pShareOrderInviteMsg
                || content is P2pShareOrderAgreeInviteMsg ||
                content is P2pShareOrderCancelMsg ||
                content is P2pShareOrderRefuseMsg ||
                content is P2pShareOrderBackoutMsg ||
                content is P2pShareOrderCheckedCardTipMsg ||
                content is P2pShareOrderCheckedCardMsg ||
                content is P2pShareOrderEndMsg
            ) {
                return true
            }
            return false
        }

        /**
         * Only ids starting with "shop" are recognised, as store-shop groups. Every other id, as
         * well as null or empty, gives SESSION_TYPE_UNKNOWN.
         */
        fun sessionTypeOf(sessionId: String?): Int {
            return when {
                !sessionId.isNullOrEmpty() && sessionId.startsWith("shop") -> {
                    SESSION_TYPE_GROUP_STORE_SHOP
                }
                else -> {
                    SESSION_TYPE_UNKNOWN
                }
            }
        }

        /**
         * Returns 25 for a date that is null, empty or rejected by TimeUtil.isValidDate. Otherwise
         * it parses the first four characters of the date and of TimeUtils.getNowString() as years
         * and subtracts them, so month and day are ignored and the result is a difference of
         * calendar years. A valid date must begin with four digits, or parseInt throws.
         */
        fun getAge(date: String?): Int {
            return if (date.isNullOrEmpty())
                25
            else {
                return if (!TimeUtil.isValidDate(date))
                    return 25
                else {
                    val birDate = Integer.parseInt(date.substring(0, 4))
                    val nowDate =
                        Integer.parseInt(TimeUtils.getNowString().substring(0, 4))
                    nowDate - birDate
                }
            }
        }
    }

    /**
     * The group's current share order. queryCurGroupSharingOrderDetail sets it, while
     * queryShareOrderDetailInfo and the timer change it in place and signal those changes through
     * mRefreshTimerLiveData instead.
     */
    val mCurShareOrderLiveData: MutableLiveData<ShareOrderInfo?> by lazy { MutableLiveData() }
    /**
     * The share-order group of this conversation. sendText, sendPhoto, sendCheckedCardMessage and
     * getMyselfUserInfo take the sender's portrait from this user's member entry here when one
     * exists.
     */
    val mCurShareOrderGroupLiveData: MutableLiveData<Group?> by lazy { MutableLiveData() }
    val mCurGroupInfoLiveData: MutableLiveData<GroupInfo?> by lazy { MutableLiveData() }
    /**
     * Payment channels. Null means not loaded yet, and operationAction checks this before it lets
     * ACTION_SELECT_PAY_CHANNEL through.
     */
    val mPayChannelListLiveData: MutableLiveData<List<RechargeItem>?> by lazy { MutableLiveData() }
    /**
     * Main UI channel. Its values are Pair(action code, payload) with the ACTION_ constants, set
     * with setValue on the main thread and with postValue from SDK and timer callbacks.
     */
    val mOperationActionLiveData by lazy(MsgViewModelOperationActionLiveDataInitializer)
    /**
     * Receives Pair(member list, role) from queryGroupMemberList, so observers can tell which role
     * a page belongs to.
     */
    val mGroupMemberListLiveData by lazy(MsgViewModelGroupMemberListLiveDataInitializer)
    val mSearchGroupMemberListLiveData: MutableLiveData<List<GroupMemberInfo>?> by lazy { MutableLiveData() }
    /**
     * The voice message last tapped. The "isAudioPlaying" entry of its expansion map holds "true"
     * or "false", and isPlayingAudioFile reads it.
     */
    var mClickedMessage: Message? = null //音频消息实体类
    //聊天类型
    private var mSessionType = 0
    //对方的id，可以是群id，可以是好友id
    var mTargetId = ""
    /**
     * The peer's profile in one-to-one chats. It starts from the "userDetail" argument, and
     * queryUserDetail later replaces it, possibly with null.
     */
    var mUserDetail: UserDetail? = null
    /**
     * Page token shared by queryGroupMemberList and searchGroupMemberList. An empty token means
     * the next request starts from the first page.
     */
    var mGroupPageToken = ""
    var mSearchGroupPageToken = ""
    /**
     * Anchor for history paging. -1 asks for the newest messages; after each page it holds the
     * messageId of the oldest message loaded.
     */
    private var mOldestMsgId = -1
    /**
     * Subscription of the one-second timer. It is non-null only while the timer runs, and
     * queryHistoryMsgList checks this before starting one.
     */
    private var mDisposable: Disposable? = null
    /**
     * Remaining seconds of the playing clip. It is set to the clip's duration when playback
     * starts, counted down by the private-chat timer, and reset to -1 on stop or failure.
     * isPlayingAudioFile requires it to be at least 0.
     */
    var mAudioPlayDuration = -1 //语音消息播放时长
    private var mSearchText: String = ""
    var mPayMsgInfo: PayMsgInfo? = null
    private var mUploadPicListener: ((message: Message, picUrl: String?) -> Unit)? =
        { message, picUrl ->
            if (!TextUtils.equals(picUrl, "Failed")) {
                (message.content as ImageMessage).mediaUrl = Uri.parse(picUrl)
                sendMessage(message)
            } else {
                // The literal "Failed" marks a failed upload. The message is then only re-posted
                // as ACTION_REPLACE_MSG so the list redraws it, and it is not sent. Any other
                // value becomes the image's remote mediaUrl before the message is sent. release
                // sets this field to null, so uploads started after that get no listener.
                mOperationActionLiveData.postValue(Pair(ACTION_REPLACE_MSG, message)) //替换消息项
            }
        }
    /**
     * First page of history in a private chat. It is kept so isNeedSetupP2pTimer can scan it for
     * check-in reminders on every tick.
     */
    var mHistoryMessageList: List<Message>? = null

    val mHistoryMsgListLiveData by lazy(MsgViewModelHistoryMsgListLiveDataInitializer)
    val mRcvMsgListLiveData: MutableLiveData<List<Message>> by lazy { MutableLiveData() }
    /**
     * Change signal. Each post of the previous value plus one asks observers to redraw countdowns
     * and order details; while the value was never set, the value posted is null.
     */
    val mRefreshTimerLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }

    //消息接收监听
    private val mRcvMsgWrapperListener = object : OnReceiveMessageWrapperListener() {
        // Runs for every incoming message of any conversation. Messages for other targets only
        // refresh the total unread count. For this conversation in a private chat: a check-in
        // reminder restarts the timer after one second, a normal private chat hides the top info
        // and may show the earn-M-beans dialog, and command messages stop before display. In a
        // group, a join or check-in message re-queries the group and its order. Everything that
        // gets past these checks is appended with addSingleMsg.
        override fun onReceivedMessage(message: Message?, profile: ReceivedProfile?) {
            val targetId = message?.targetId ?: return
            //和当前聊天页无关的会话，均不刷掉消息
            if (!TextUtils.equals(targetId, mTargetId)) {
                //刷新未读数
                RongIMManager.getInstance().getTotalUnreadCount()
                return
            }
            if (isPrivate()) {
                if (message.content is P2pShareOrderCheckedCardTipMsg) {
                    // startCountTimer stops any running timer first, so repeated reminders still
                    // leave a single timer.
                    ThreadUtils.getMainHandler().postDelayed({ startCountTimer() }, 1000)
                }
                // Only normal private chats, not ball-club ones, hide the top info and look at
                // profitMbean.
                if (isNormalPrivate()) {
                    mOperationActionLiveData.postValue(Pair(ACTION_AUDIO_HIDE_TOP_INFO, ""))
                    var profitMbean = 0f
                    // extra is parsed as a JSON map; profitMbean may arrive as a number or string,
                    // fractions kept, e.g. "0.85". Parse failures leave it at 0.
                    if (!message.content.extra.isNullOrEmpty()) {
                        // Gson maps JSON numbers in an Any-valued map to Double, so a numeric 2
                        // comes back as "2.0", which toFloat still reads as 2.0.
                        val type = object : TypeToken<HashMap<String, Any>>() {}.type
                        try {
                            val map = GsonUtils.getGson()
                                .fromJson<Any>(message.content.extra ?: "", type)
                                    as HashMap<*, *>
                            val profitMbeanObj = map["profitMbean"]
                            if (profitMbeanObj != null) {
                                val profitMbeanTmp = profitMbeanObj.toString()
                                profitMbean = profitMbeanTmp.toFloat()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The dialog post is delayed 300 ms on the main handler and carries the parsed
                    // amount as its payload. The setting defaults to "F" when absent.
                    if (profitMbean > 0) {
                        // A stored "T" setting suppresses the dialog.
                        if ("T" != AppDataManager.getInstance()
                                .getSettings("earn_mbeans_dialog", "F", true)
                        ) ThreadUtils.getMainHandler().postDelayed({
                            mOperationActionLiveData.postValue(
                                Pair(
                                    ACTION_SHOW_EARN_MBEANS_DIALOG,
                                    profitMbean
                                )
                            )
                        }, 300)
                    }
                }
                // Command messages in private chats still trigger the steps above, but they are
                // never appended to the list.
                if (message.content is RongCustomCMDMsg) return
            } else {
                // Only these two group message types refresh data. Both queries are launched
                // asynchronously, so addSingleMsg below does not wait for them.
                when (message.content) {
                    is ShareOrderJoinMsg, is ShareOrderCheckedCardMsg -> {
                        queryShareOrderGroup()
                        queryCurGroupSharingOrderDetail()
                    }
                }
            }
            addSingleMsg(message)
        }
    }

    //敏感词拦截监听
    private val mRcvBlockListener = object : IRongCoreListener.MessageBlockListener {
        // Handles messages the server blocked for sensitive words, but only in this conversation.
        // blockMsgUId is posted as the payload of ACTION_MSG_FAILURE_BY_BLOCK for observers to
        // match against their messages.
        override fun onMessageBlock(info: BlockedMessageInfo?) {
            val targetId = info?.targetId ?: return
            if (!TextUtils.equals(targetId, mTargetId)) return
            ToastUtils.showShort("内容含有敏感词，发送失败")
            mOperationActionLiveData.postValue(Pair(ACTION_MSG_FAILURE_BY_BLOCK, info.blockMsgUId))
            LogUtils.e(
                "blockMsgUId " + info.blockMsgUId + "  " + info.type.name + "  " +
                        info.sourceContent + "  " + info.sourceType
            )
        }
    }

    /**
     * Reads the launch arguments: "sessionId" becomes mTargetId, "sessionType" becomes
     * mSessionType (0 when missing), and "userDetail" is kept only when it is a UserDetail. This
     * must run before initData, and the listeners compare against mTargetId when each callback
     * fires. A null bundle leaves all three fields untouched.
     */
    fun parseArg(args: Bundle?) {
        if (args == null) return
        mTargetId = args.getString("sessionId", "")
        mSessionType = args.getInt("sessionType", 0)
        val userDetailJson = args.getSerializable("userDetail")
        mUserDetail =
            if (userDetailJson is UserDetail)
                userDetailJson
            else null
    }

    /**
     * Calls run in this order: conversation data, unread clearing, payment channels, then the
     * user's own account info.
     */
    override fun initData() {
        super.initData()
        queryData()
        clearUnread()
        queryPayChannelList()
        //拉取自己的账户信息
        AppDataManager.getInstance().queryMyselfAccountInfo()
    }

    /**
     * Chooses what to load by session. A normal private chat loads the peer's profile. A ball-club
     * private chat (type 71 or an "SU_" id) loads nothing. A "shop" group is joined. Any other
     * group loads its share order and its group. The timer's group branch calls this again when
     * the countdown ends.
     */
    private fun queryData() {
        if (isPrivate()) {
            if (isNormalPrivate()) queryUserDetail()
        } else if (mTargetId.startsWith("shop")) joinGroup()
        else {
            queryCurGroupSharingOrderDetail()
            queryShareOrderGroup()
        }
    }

    /**
     * Fetches the group's current share order on an IO thread, and a null result changes nothing.
     * If the new order lacks tableShareParticipantOrderResp, the one already held is carried over
     * until queryShareOrderDetailInfo refills it. That call reads the value just assigned, so it
     * must come after the assignment. A positive startTimeCountDown starts the one-second
     * countdown.
     */
    fun queryCurGroupSharingOrderDetail() {
        launch({
            var data: ShareOrderInfo? = null
            withContext<Unit>(Dispatchers.IO) { data = queryCurGroupSharingOrderDetailData() }
            data?.let {
                if (it.tableShareParticipantOrderResp == null)
                    it.tableShareParticipantOrderResp =
                        mCurShareOrderLiveData.value?.tableShareParticipantOrderResp
                mCurShareOrderLiveData.value = it

                queryShareOrderDetailInfo()

                if ((it.tableShareResp?.startTimeCountDown ?: 0L) > 0L) startCountTimer()
            }
        })
    }

    private fun queryShareOrderDetailInfo() {
        // An order id of 0 or below, including the case with no current order, means there is
        // nothing to fetch.
        val orderId = mCurShareOrderLiveData.value?.getOrderId() ?: 0L
        if (orderId <= 0L) return

        launch({
            var data: ShareOrderParticipantOrderDetail? =
                null
            withContext<Unit>(Dispatchers.IO) {
                data = queryShareOrderDetailInfoData(orderId)
            }
            // The fetched detail, even when null, replaces the one on the held order in place, and
            // its torderId is then set from the request. mCurShareOrderLiveData is not set again,
            // so observers learn of the change only through the signal posted next.
            mCurShareOrderLiveData.value?.tableShareParticipantOrderResp = data

            mCurShareOrderLiveData.value?.tableShareParticipantOrderResp?.torderId = orderId
            mRefreshTimerLiveData.postValue(mRefreshTimerLiveData.value?.plus(1))
        })
    }

    /**
     * Fetches the share-order group. A result is cached in RongIMManager, published and announced
     * with RefreshShareOrderGroupEvent. A null result makes RongIMManager delete the local group
     * and its messages. The custom handler does the same deletion when the failure carries code
     * 500, after the default handling.
     */
    fun queryShareOrderGroup() {
        launch({
            var group: Group? = null
            withContext<Unit>(Dispatchers.IO) { group = mModel.queryShareOrderGroup(mTargetId) }
            group?.let {
                RongIMManager.getInstance().addShareOrderGroup(it)
                mCurShareOrderGroupLiveData.value = it

                EventBus.getDefault().post(RefreshShareOrderGroupEvent(it.groupId))
            } ?: RongIMManager.getInstance().deleteGroupAndMessageList(mTargetId)
        }, false, object : HttpGlobalExceptionHandler(false) {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                super.handleException(context, exception)
                if (code == 500) RongIMManager.getInstance()
                    .deleteGroupAndMessageList(mTargetId)
            }
        })
    }

    /**
     * Joins a store-shop group. If no history is shown at that point, it inserts the content
     * warning tip after one second, but only if history is still empty by then. The second check
     * skips the tip when a history page arrived during the delay. queryStoreShopGroup runs after
     * the join in both cases.
     */
    private fun joinGroup() {
        launch({
            withContext<Unit>(Dispatchers.IO) { mModel.joinGroup(mTargetId) }
            if ((mHistoryMsgListLiveData.value?.size ?: 0) <= 0) {
                ThreadUtils.getMainHandler().postDelayed({
                    if ((mHistoryMsgListLiveData.value?.size ?: 0) <= 0) {
                        insertLocalMessage("严禁聊天内容涉黄赌毒等违规信息，违规封号处理")
                    }
                }, 1000)
            }
            queryStoreShopGroup()
        })
    }

    /**
     * Loads the store-shop group, caches it in RongIMManager and asks the UI to refill its views
     * with ACTION_FILL_DATA. A null result does nothing.
     */
    fun queryStoreShopGroup() {
        launch({
            var data: StoreShopGroup? = null
            withContext<Unit>(Dispatchers.IO) { data = mModel.queryStoreShopGroup(mTargetId) }
            data?.let {
                RongIMManager.getInstance().addStoreShopGroup(it)

                mOperationActionLiveData.value = Pair(ACTION_FILL_DATA, "")
            }
        }, false)
    }

    /**
     * Asks the SDK for this group's info and publishes the first entry, or null. Errors leave
     * mCurGroupInfoLiveData unchanged.
     */
    fun queryGroupInfoBySDK() {
        val groupIdList = ArrayList<String>()
        groupIdList.add(mTargetId)
        RongCoreClient.getInstance().getGroupsInfo(
            groupIdList,
            object : IRongCoreCallback.ResultCallback<List<GroupInfo>>() {
                override fun onSuccess(list: List<GroupInfo>?) {
                    mCurGroupInfoLiveData.value = list?.getOrNull(0)
                }

                override fun onError(e: IRongCoreEnum.CoreErrorCode?) {}
            })
    }

    /**
     * Leaves the group. After the server call returns, the chat screen is finished, the local
     * group and its messages are deleted, and the settings screen is finished. If the server call
     * throws, none of the steps after it run.
     */
    fun existGroup() {
        launch({
            withContext<Unit>(Dispatchers.IO) { existGroupData() }
            ActivityUtils.finishActivity(GroupMsgActivity::class.java)
            RongIMManager.getInstance().deleteGroupAndMessageList(mTargetId, false)
            ActivityUtils.finishActivity(GroupSettingsActivity::class.java)
        })
    }

    /**
     * Loads one page of group members for role, with pageSize per page (20 by default). Every
     * result is published together with its role, but only Normal paging advances mGroupPageToken
     * or posts ACTION_GROUP_QUERY_END when no next token comes back. For other roles the token is
     * read but not updated. Errors are dropped silently.
     */
    fun queryGroupMemberList(
        isRefresh: Boolean,
        pageSize: Int = 20,
        role: GroupMemberRole = GroupMemberRole.Normal
    ) {
        // A refresh clears mGroupPageToken, which is sent as the page token; the next token is
        // saved back to mGroupPageToken.
        if (isRefresh) mGroupPageToken = ""
        val queryOption = PagingQueryOption()
        queryOption.count = pageSize
        queryOption.pageToken = mGroupPageToken
        queryOption.order = false
        RongCoreClient.getInstance()
            .getGroupMembersByRole(mTargetId, role, queryOption,
                object : IRongCoreCallback.PageResultCallback<GroupMemberInfo>() {
                    override fun onSuccess(result: PagingQueryResult<GroupMemberInfo>) {
                        mGroupMemberListLiveData.value = Pair(result.data, role)

                        if (role != GroupMemberRole.Normal) return

                        if (!TextUtils.isEmpty(result.pageToken)) {
                            mGroupPageToken = result.pageToken
                        } else {
                            mOperationActionLiveData.postValue(
                                Pair(ACTION_GROUP_QUERY_END, "")
                            )
                        }
                    }

                    override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {}
                })
    }

    /**
     * True while no next-page token is held, that is, before the first page has returned one or
     * right after a refresh. The last page does not clear the token, because only non-empty tokens
     * are stored.
     */
    fun isPageOne(): Boolean {
        return mGroupPageToken.isNullOrEmpty()
    }

    /**
     * Rejects empty input with a toast. Otherwise it stores the text in mSearchText, which the
     * paging overload reuses for later pages, and loads the first page.
     */
    fun searchGroupMemberList(searchText: String) {
        if (searchText.isEmpty()) {
            ToastUtils.showShort("请输入昵称或ID")
            return
        }
        mSearchText = searchText
        searchGroupMemberList(true)
    }

    /**
     * Same paging as queryGroupMemberList, but for search results and without a role. Both methods
     * share mGroupPageToken, so switching between listing and searching needs isRefresh = true, or
     * the request continues from the other query's token. Each page replaces the value of
     * mSearchGroupMemberListLiveData.
     */
    fun searchGroupMemberList(
        isRefresh: Boolean,
        pageSize: Int = 20
    ) {
        if (isRefresh) mGroupPageToken = ""
        val queryOption = PagingQueryOption()
        queryOption.count = pageSize
        queryOption.pageToken = mGroupPageToken
        queryOption.order = false
        RongCoreClient.getInstance()
            .searchGroupMembers(mTargetId, mSearchText, queryOption,
                object : IRongCoreCallback.PageResultCallback<GroupMemberInfo>() {
                    override fun onSuccess(result: PagingQueryResult<GroupMemberInfo>) {
                        mSearchGroupMemberListLiveData.value = result.data

                        if (!TextUtils.isEmpty(result.pageToken)) {
                            mGroupPageToken = result.pageToken
                        } else {
                            mOperationActionLiveData.postValue(
                                Pair(ACTION_GROUP_QUERY_END, "")
                            )
                        }
                    }

                    override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {}
                })
    }

    /**
     * Loads the peer's profile. The result, null included, replaces mUserDetail before
     * ACTION_REFRESH_USER_DETAIL is sent, so observers read the new value from the field.
     */
    private fun queryUserDetail() {
        launch({
            var data: UserDetail? = null
            withContext<Unit>(Dispatchers.IO) { data = mModel.queryUserDetail(mTargetId) }
            mUserDetail = data
            mOperationActionLiveData.value = Pair(ACTION_REFRESH_USER_DETAIL, "")
        })
    }

    /**
     * For a null or empty id, the callback gets null at once. Otherwise it gets the looked-up type
     * after the request, and it is not called at all if the request throws.
     */
    fun queryUserType(userId: String?, callback: ((type: UserType?) -> Unit)? = null) {
        if (userId.isNullOrEmpty()) {
            callback?.invoke(null)
            return
        }
        launch({
            var data: UserType? = null
            withContext<Unit>(Dispatchers.IO) { data = mModel.queryUserType(userId) }
            callback?.invoke(data)
        })
    }

    /**
     * Sends non-blank text in three steps. First the SDK stores it locally with status SENDING.
     * Then the stored copy is appended to the list and the input is cleared. Finally that copy,
     * not the new TextMessage, is sent. Text made only of whitespace is ignored.
     */
    fun sendText(text: String?) {
        if (!text.isNullOrEmpty() && !text.toString().trim().isEmpty()) {
            val type =
                if (isPrivate()) Conversation.ConversationType.PRIVATE else Conversation.ConversationType.GROUP
            val message = TextMessage.obtain(text)
            val myselfUserId = AppDataManager.getInstance().mySelfUID
            val userName = AppDataManager.getInstance().accountInfo.customer?.nickName ?: ""
            val groupMember =
                mCurShareOrderGroupLiveData.value?.existMember(myselfUserId.toString())
            // The portrait comes from this user's entry in the share-order group when that entry
            // has one, and otherwise from the account avatar.
            val portrait =
                if (groupMember != null && groupMember.portrait != null) groupMember.portrait
                else AppDataManager.getInstance().accountInfo.customer?.avatar ?: ""
            message.userInfo = UserInfo(myselfUserId.toString(), userName, Uri.parse(portrait))

            ChannelClient.getInstance().insertOutgoingMessage(
                type, mTargetId, "",
                true,
                Message.SentStatus.SENDING,
                message,
                System.currentTimeMillis(),
                object : IRongCoreCallback.ResultCallback<Message>() {
                    override fun onSuccess(p0: Message?) {
                        if (p0 == null) return
                        addSingleMsg(p0)
                        mOperationActionLiveData.value =
                            Pair(ACTION_CLEAR_SEND_TEXT, "")

                        sendMessage(p0)
                    }

                    override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode?) {
                        ToastUtils.showShort(coreErrorCode?.message)
                    }
                })
        }
    }

    /**
     * Stores a CommonTipMsg with the given text as an outgoing message already marked SENT, then
     * shows it and posts ConversationChangedEvent for the user's own uid and this target. It is
     * never passed to sendMessage, so it stays local.
     */
    fun insertLocalMessage(
        tipMsg: String
    ) {
        val message = CommonTipMsg.obtain(tipMsg)
        val myselfUserId = AppDataManager.getInstance().mySelfUID
        val userName = AppDataManager.getInstance().accountInfo.customer?.nickName ?: ""
        val portrait = AppDataManager.getInstance().accountInfo.customer?.avatar ?: ""
        message.userInfo = UserInfo(myselfUserId.toString(), userName, Uri.parse(portrait))

        insertOutgoingMessage(message) {
            if (it == null) return@insertOutgoingMessage

            addSingleMsg(it)

            EventBus.getDefault().post(
                ConversationChangedEvent(
                    AppDataManager.getInstance().mySelfUID.toString(),
                    mTargetId,
                    it.conversationType,
                    true
                )
            )
        }
    }

    /**
     * Toggles voice playback for a tapped message; other content types are ignored. The previously
     * tapped clip is first marked stopped and its animation ended. Tapping the clip that is still
     * playing stops the player and the timer display, resets mAudioPlayDuration and returns.
     * Otherwise the tapped message becomes mClickedMessage and is played from its local file when
     * that exists, or else from its remote URL.
     */
    fun processMessage(item: Message) {
        if (item.content is HQVoiceMessage) {
            if (mClickedMessage != null) {
                // The expansion map is created on demand, since a message may have none.
                if (mClickedMessage?.expansion == null) {
                    mClickedMessage?.expansion = HashMap<String, String?>()
                }
                mClickedMessage?.expansion?.put("isAudioPlaying", "false") //标志语音消息停止播放
                mOperationActionLiveData.value = Pair(ACTION_AUDIO_ANIMATION_STOP, mClickedMessage) //更新上一个的播放状态样式
                //处于播放中状态，再点击是要停止播放
                if (mClickedMessage?.uId.equals(item.uId)) {
                    if (GlobalAudioManager.mAudioControlManager.isPlaying) {
                        GlobalAudioManager.mAudioControlManager.stop()
                        mOperationActionLiveData.value = Pair(ACTION_AUDIO_TIMER_STOP, mClickedMessage) //停止计时
                        mAudioPlayDuration = -1
                        return
                    }
                }
            }
            mClickedMessage = item
            if (mClickedMessage?.expansion == null) {
                mClickedMessage?.expansion = HashMap<String, String?>()
            }
            val audioContent = item.content as HQVoiceMessage
            val mediaUrl = audioContent.localPath?.toString() ?: ""
            // A local path that is set but missing on disk is handled like no local path at all.
            if (mediaUrl.isEmpty() || !File(mediaUrl).exists()) {
                val mediaUrlOnline1 = audioContent.mediaUrl?.toString() ?: ""
                if (mediaUrlOnline1.isEmpty()) {
                    ToastUtils.showShort("音频文件不存在")
                    return
                }
                // The cache file name is the URL's last path segment, so a remote URL ending in
                // "/v.aac" maps to the app cache dir plus "/v.aac". This is why two URLs with the
                // same last segment share one cache file.
                val filenameWithSuffix1 =
                    mediaUrlOnline1.substring(mediaUrlOnline1.lastIndexOf("/") + 1)
                val localPath =
                    FileCacheUtil.getAppCacheDir(MainApplication.getInstance()) +
                            File.separator + filenameWithSuffix1
                //未缓存时先下载到本地，本次直接播放在线地址
                val filenameWithSuffix =
                    if (!File(localPath).exists()) {
                        FileDownloader.getImpl().create(mediaUrlOnline1).setPath(localPath).start()
                        mediaUrlOnline1
                    } else localPath
                // The player reports states through the lambda. State 1 stores the clip's
                // duration, marks the message playing, posts ACTION_AUDIO_TIMER_START and starts
                // the timer. State 2 resets the duration to -1, marks the message stopped and
                // posts ACTION_AUDIO_TIMER_STOP. State 3 does the same as 2 and also shows a
                // failure toast. A false return from play shows the missing-file toast.
                val isPlaySucceed = GlobalAudioManager.mAudioControlManager
                    .play(filenameWithSuffix) { p0 ->
                        when (p0) {
                            1 -> {
                                mAudioPlayDuration = audioContent.duration
                                item.expansion?.put("isAudioPlaying", "true")
                                mOperationActionLiveData.postValue(Pair(ACTION_AUDIO_TIMER_START, item))
                                startCountTimer()
                            }
                            2 -> {
                                mAudioPlayDuration = -1
                                item.expansion?.put("isAudioPlaying", "false")
                                mOperationActionLiveData.postValue(Pair(ACTION_AUDIO_TIMER_STOP, item))
                            }
                            3 -> {
                                mAudioPlayDuration = -1
                                item.expansion?.put("isAudioPlaying", "false")
                                mOperationActionLiveData.postValue(Pair(ACTION_AUDIO_TIMER_STOP, item))
                                ToastUtils.showShort("音频文件播放失败!")
                            }
                        }
                    }
                if (!isPlaySucceed) {
                    ToastUtils.showShort("音频文件不存在")
                }
            } else {//已经下载成功
                // Same state handling as the streaming branch above, but playing the local file.
                val isPlaySucceed = GlobalAudioManager.mAudioControlManager
                    .play(mediaUrl) { p0 ->
                        when (p0) {
                            1 -> {
                                mAudioPlayDuration = audioContent.duration
                                item.expansion?.put("isAudioPlaying", "true")
                                mOperationActionLiveData.postValue(Pair(ACTION_AUDIO_TIMER_START, item))
                                startCountTimer()
                            }
                            2 -> {
                                mAudioPlayDuration = -1
                                item.expansion?.put("isAudioPlaying", "false")
                                mOperationActionLiveData.postValue(Pair(ACTION_AUDIO_TIMER_STOP, item))
                            }
                            3 -> {
                                mAudioPlayDuration = -1
                                item.expansion?.put("isAudioPlaying", "false")
                                mOperationActionLiveData.postValue(Pair(ACTION_AUDIO_TIMER_STOP, item))
                                ToastUtils.showShort("音频文件播放失败!")
                            }
                        }
                    }
                if (!isPlaySucceed) {
                    ToastUtils.showShort("音频文件不存在")
                }
            }
        }
    }

    /**
     * Stores content as an outgoing message of this conversation with status SENT and the current
     * time, without sending it. The callback gets the stored message, or null on any SDK error.
     * The conversation type follows isPrivate.
     */
    fun insertOutgoingMessage(
        content: MessageContent,
        callback: ((message: Message?) -> Unit)? = null
    ) {
        val type =
            if (isPrivate()) Conversation.ConversationType.PRIVATE else Conversation.ConversationType.GROUP

        ChannelClient.getInstance().insertOutgoingMessage(
            type, mTargetId, "",
            true,
            Message.SentStatus.SENT,
            content,
            System.currentTimeMillis(),
            object : IRongCoreCallback.ResultCallback<Message>() {
                override fun onSuccess(p0: Message?) {
                    callback?.invoke(p0)
                }

                override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode?) {
                    callback?.invoke(null)
                }
            }
        )
    }

    /**
     * 发送图片消息
     */
    fun sendPhoto(photoPath: String?) {
        // Stores the image as SENDING with its local Uri, shows it, then uploads it.
        // mUploadPicListener sends the message once a remote URL is known. Null or empty paths are
        // ignored.
        if (!photoPath.isNullOrEmpty()) {
            val imageUri = Uri.parse(photoPath)
            val type =
                if (isPrivate()) Conversation.ConversationType.PRIVATE else Conversation.ConversationType.GROUP

            val message = ImageMessage.obtain(imageUri)
            message.localPath = imageUri
            val userIdMine = AppDataManager.getInstance().mySelfUID
            val userName = AppDataManager.getInstance().accountInfo.customer?.nickName ?: ""
            val groupMember = mCurShareOrderGroupLiveData.value?.existMember(userIdMine.toString())
            val portrait =
                if (groupMember != null && groupMember.portrait != null) groupMember.portrait
                else AppDataManager.getInstance().accountInfo.customer?.avatar ?: ""
            message.userInfo = UserInfo(
                userIdMine.toString(),
                userName,
                Uri.parse(portrait)
            )
            ChannelClient.getInstance().insertOutgoingMessage(
                type, mTargetId, "",
                true,
                Message.SentStatus.SENDING,
                message,
                System.currentTimeMillis(),
                object : IRongCoreCallback.ResultCallback<Message>() {
                    override fun onSuccess(p0: Message?) {
                        if (p0 == null) return
                        addSingleMsg(p0)
                        uploadPic(photoPath, p0)
                    }

                    override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode?) {
                        ToastUtils.showShort(coreErrorCode?.message)
                    }
                })
        }
    }

    /**
     * Requires the recorded file to exist, or it stops with a toast. The voice message is stored
     * as SENT through insertOutgoingMessage, shown, announced with ConversationChangedEvent and
     * then sent. updateMessageStatus later swaps in the SDK's copy.
     */
    fun sendAudioMessage(audioFile: String, duration: Int) {
        if (!File(audioFile).exists()) {
            ToastUtils.showShort("录音文件不存在")
            return
        }
        val localPath = Uri.parse(audioFile)
        val audioMessage: HQVoiceMessage = HQVoiceMessage.obtain(localPath, duration)
        audioMessage.localPath = localPath
        audioMessage.userInfo = getMyselfUserInfo()
        insertOutgoingMessage(audioMessage) {
            if (it == null) return@insertOutgoingMessage

            addSingleMsg(it)

            EventBus.getDefault().post(
                ConversationChangedEvent(
                    AppDataManager.getInstance().mySelfUID.toString(),
                    mTargetId,
                    it.conversationType,
                    true
                )
            )

            sendMessage(it)
        }
    }

    /**
     * customMessage 自定义消息实体类
     * isFreeMode 为 true 时标记 isFree 并直接通过 SDK 发送
     */
    fun sendCustomMessage(customMessage: RongCustomMsg, isFreeMode: Boolean = true) {
        // Unlike sendText, the portrait comes only from the account avatar. In free mode the
        // expansion value written is the string "false". The non-free path goes through the open
        // sendMessage, so a subclass can change how the message is sent.
        val userId = AppDataManager.getInstance().mySelfUID.toString()
        val userName = AppDataManager.getInstance().accountInfo.customer?.nickName ?: ""
        val portrait = AppDataManager.getInstance().accountInfo.customer?.avatar ?: ""
        customMessage.userInfo = UserInfo(
            userId,
            userName,
            Uri.parse(portrait)
        )
        insertOutgoingMessage(
            customMessage,
            callback = {
                if (it == null) return@insertOutgoingMessage

                addSingleMsg(it)

                EventBus.getDefault().post(
                    ConversationChangedEvent(
                        AppDataManager.getInstance().mySelfUID.toString(),
                        mTargetId,
                        it.conversationType,
                        true
                    )
                )

                if (isFreeMode) {
                    if (it.expansion == null) {
                        it.expansion = HashMap<String, String?>()
                    }
                    it.expansion?.put("isFree", "false")
                    sdkSendMessage(it)
                } else sendMessage(it)
            }
        )
    }

    /**
     * Sends a check-in card. The club name, logo and coordinates of the current share order's
     * club, plus the current time, are serialised with Gson into the message. Missing order or
     * club data gives an empty name and logo and null coordinates. Like sendText, the message is
     * stored as SENDING, shown and then sent.
     */
    fun sendCheckedCardMessage() {
        val info = ShareOrderCheckedCardInfo(
            mCurShareOrderLiveData.value?.tableShareClubResp?.clubName ?: "",
            mCurShareOrderLiveData.value?.tableShareClubResp?.logoImageUrl ?: "",
            TimeUtils.getNowString(),
            mCurShareOrderLiveData.value?.tableShareClubResp?.latitude,
            mCurShareOrderLiveData.value?.tableShareClubResp?.longitude
        )
        val msg = ShareOrderCheckedCardMsg.obtain(GsonUtils.getGson().toJson(info))
        val type =
            if (isPrivate()) Conversation.ConversationType.PRIVATE else Conversation.ConversationType.GROUP
        val userIdMine = AppDataManager.getInstance().mySelfUID
        val userName = AppDataManager.getInstance().accountInfo.customer?.nickName ?: ""
        val groupMember = mCurShareOrderGroupLiveData.value?.existMember(userIdMine.toString())
        val portrait = groupMember?.portrait
        val actualPortrait =
            if (mCurShareOrderGroupLiveData.value != null && groupMember != null && portrait != null) portrait
            else AppDataManager.getInstance().accountInfo.customer?.avatar ?: ""
        msg.userInfo = UserInfo(
            userIdMine.toString(),
            userName,
            Uri.parse(actualPortrait)
        )
        ChannelClient.getInstance().insertOutgoingMessage(
            type, mTargetId, "",
            true,
            Message.SentStatus.SENDING,
            msg,
            System.currentTimeMillis(),
            object : IRongCoreCallback.ResultCallback<Message>() {
                override fun onSuccess(p0: Message?) {
                    if (p0 == null) return
                    addSingleMsg(p0)

                    sendMessage(p0)
                }

                override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode?) {
                    ToastUtils.showShort(coreErrorCode?.message)
                }
            })
    }

    /**
     * Resends a failed message by deleting it and sending a fresh copy of its content. Text is
     * always resent. Images are resent only when a local Uri with a path exists, and voice only
     * when the local file still exists. Other content types are ignored.
     */
    fun reSend(message: Message) {
        if (message.content is TextMessage) {
            deleteMsg(message)
            sendText((message.content as TextMessage).content)
        } else if (message.content is ImageMessage) {
            val localUri = (message.content as ImageMessage).localUri
            if (localUri != null) {
                localUri.path?.let {
                    deleteMsg(message)
                    sendPhoto(it)
                }
            }
        } else if (message.content is HQVoiceMessage) {
            val time = (message.content as HQVoiceMessage).duration
            val path = (message.content as HQVoiceMessage).localPath?.toString() ?: ""
            if (File(path).exists()) {
                deleteMsg(message)
                sendAudioMessage(path, time)
            }
        }
    }

    /**
     * Hook for subclasses. By default it sends straight through sdkSendMessage.
     */
    open fun sendMessage(sendMsg: Message) {
        sdkSendMessage(sendMsg)
    }

    //pushData参数是给离线用户通知用的
    fun sdkSendMessage(sendMsg: Message) {
        // Sends through the SDK with a push payload for offline recipients. The payload is a JSON
        // OfflineNotificationMsg holding the sender's own uid as targetId, the conversation type
        // value, the sender's nickname, the text for text messages, and eventType "chat", which
        // processOfflineNotificationMsg requires. Because operationAction uses setValue, this must
        // be called on the main thread.
        operationAction(ACTION_AUDIO_HIDE_TOP_INFO, "")

        val offlineNotificationMsg = OfflineNotificationMsg()
        offlineNotificationMsg.targetId = AppDataManager.getInstance().mySelfUID.toString()
        offlineNotificationMsg.conversationType = sendMsg.conversationType.value
        offlineNotificationMsg.nickname =
            AppDataManager.getInstance().accountInfo.customer?.nickName ?: ""
        if (sendMsg.content is TextMessage)
            offlineNotificationMsg.content = (sendMsg.content as TextMessage).content ?: ""
        offlineNotificationMsg.eventType = "chat"
        val pushData = GsonUtils.getGson().toJson(offlineNotificationMsg)
        // Voice goes through sendMediaMessage and returns here, so it is never sent a second time
        // through sendMessage below.
        if (sendMsg.content is HQVoiceMessage) {
            RongCoreClient.getInstance().sendMediaMessage(sendMsg, null, pushData,
                object : IRongCoreCallback.ISendMediaMessageCallbackWithUploader {
                    override fun onAttached(
                        p0: Message?,
                        uploader: IRongCoreCallback.MediaMessageUploader?
                    ) {
                    }

                    override fun onSuccess(p0: Message?) {
                        updateMessageStatus(sendMsg, p0)
                    }

                    override fun onError(
                        p0: Message?,
                        p1: IRongCoreEnum.CoreErrorCode?
                    ) {
                        // Failures show the SDK error value and message, then still call
                        // updateMessageStatus, so the list takes the SDK's copy of the message.
                        ToastUtils.showShort("${p1?.value}" + " , ${p1?.message}")

                        updateMessageStatus(sendMsg, p0)
                    }

                    override fun onCanceled(p0: Message?) {}
                })
            return
        }
        RongCoreClient.getInstance()
            .sendMessage(sendMsg, null, pushData,
                object : IRongCoreCallback.ISendMessageCallback {
                    override fun onAttached(p0: Message?) {

                    }

                    override fun onSuccess(p0: Message?) {
                        // Both success and failure of a plain send end in updateMessageStatus with
                        // the SDK's copy.
                        updateMessageStatus(sendMsg, p0)
                    }

                    override fun onError(
                        p0: Message?,
                        p1: IRongCoreEnum.CoreErrorCode?
                    ) {
                        ToastUtils.showShort("${p1?.value}" + " , ${p1?.message}")

                        updateMessageStatus(sendMsg, p0)
                    }
                })
    }

    /**
     * Replaces the list item with the SDK's copy when there is one, and always posts
     * ConversationChangedEvent. The event names the copy's sender or, when there is no copy, the
     * user's own uid.
     */
    internal fun updateMessageStatus(
        sendMsg: Message,
        sdkMessage: Message?
    ) {
        if (sdkMessage != null) mOperationActionLiveData.postValue(
            Pair(
                ACTION_REPLACE_MSG,
                sdkMessage
            )
        )
        EventBus.getDefault().post(
            ConversationChangedEvent(
                sdkMessage?.senderUserId ?: AppDataManager.getInstance().mySelfUID.toString(),
                mTargetId,
                sendMsg.conversationType,
                true
            )
        )
    }

    /**
     * Uploads through RongIMManager with the current mUploadPicListener, which is null after
     * release.
     */
    private fun uploadPic(picPath: String, message: Message) {
        RongIMManager.getInstance().uploadImageMsgPic(
            MainApplication.getInstance(),
            mTargetId, picPath, message, mUploadPicListener
        )
    }

    /**
     * Accepts a join application. After the server call, the group and its share order are
     * re-queried and the application message is deleted. Content that is not a
     * ShareOrderApplyJoinMsg, or that parses to null, does nothing.
     */
    fun agreeJoinShareOrderGroup(message: Message) {
        val msg = message.content as? ShareOrderApplyJoinMsg
        val parseMsg = msg?.parseMsg()
        if (parseMsg != null) {
            launch({
                withContext<Unit>(Dispatchers.IO) { agreeJoinShareOrderGroupData(parseMsg) }
                queryShareOrderGroup()
                queryCurGroupSharingOrderDetail()
                deleteMsg(message)
            })
        }
    }

    /**
     * Removes the member named in a join message. Nothing on screen is updated here afterwards.
     */
    fun kickOutShareOrderGroupMember(message: Message) {
        val member = (message.content as? ShareOrderJoinMsg)?.parseMsg() ?: return
        launch({ withContext<Unit>(Dispatchers.IO) { kickOutShareOrderGroupMemberData(member) } })
    }

    /**
     * Refuses a join application by its order id, and deletes the application message once the
     * server call returns.
     */
    fun refuseJoinShareOrderGroup(message: Message) {
        val msg = message.content as? ShareOrderApplyJoinMsg
        val parseMsg = msg?.parseMsg()
        if (parseMsg != null) {
            launch({
                withContext<Unit>(Dispatchers.IO) { mModel.refuseJoinShareOrderGroup(parseMsg.orderId) }
                deleteMsg(message)
            })
        }
    }

    /**
     * Returns early when the message cannot be parsed as a one-to-one share order. The work runs
     * in the overload that takes payType first.
     */
    fun agreeP2pInviteShareOrder(message: Message, payType: Int) {
        val detail = MsgParser.parseMessageP2pOrder(message) ?: return
        launch({
            agreeP2pInviteShareOrder(payType, message, detail)
        })
    }

    /**
     * Refuses by the id in singleTableShareMessage, then deletes the invitation message.
     */
    fun refuseP2pInviteShareOrder(message: Message) {
        val detail = MsgParser.parseMessageP2pOrder(message) ?: return
        launch({
            withContext<Unit>(Dispatchers.IO) { mModel.refuseP2pOrder(detail.singleTableShareMessage.id) }
            deleteMsg(message)
        })
    }

    /**
     * Revoking is handled exactly like cancelling.
     */
    fun revokeP2pShareOrder(message: Message) {
        cancelP2pShareOrder(message)
    }

    /**
     * Cancels the order parsed from the message, and deletes that message after the server call.
     */
    fun cancelP2pShareOrder(message: Message) {
        val detail = MsgParser.parseMessageP2pOrder(message) ?: return
        launch({
            withContext<Unit>(Dispatchers.IO) { cancelP2pShareOrderData(detail) }
            deleteMsg(message)
        })
    }

    /**
     * Loads up to 10 messages older than mOldestMsgId, where -1 means the newest. The code treats
     * the SDK list as newest first: it reverses the list for display and keeps the last element's
     * messageId as the next anchor. For example, a first page with ids 50 down to 41 is shown as
     * 41 to 50, and the next call asks for messages before 41. An empty page or an error publishes
     * an empty list and leaves the anchor unchanged.
     */
    fun queryHistoryMsgList(isRefresh: Boolean) {
        if (isRefresh) mOldestMsgId = -1
        val type =
            if (isPrivate()) Conversation.ConversationType.PRIVATE else Conversation.ConversationType.GROUP
        RongIMClient.getInstance()
            .getHistoryMessages(type,
                mTargetId,
                mOldestMsgId,
                10,
                object : RongIMClient.ResultCallback<List<Message>>() {
                    override fun onSuccess(list: List<Message>?) {
                        val count = list?.size ?: 0
                        if (list.isNullOrEmpty() || count == 0)
                            mHistoryMsgListLiveData.value = ArrayList()
                        else {
                            val first = mOldestMsgId == -1
                            val timeStamp = list[count - 1].messageId
                            val newList: MutableList<Message> = ArrayList(list.reversed())

                            //发送中的图片消息标记为发送失败，并记下其消息id
                            var errorMessageIndexId = 0

                            val removeMessageList = ArrayList<Message>()
                            // errorMessageIndexId ends as the id of the newest such image, because
                            // newList runs from oldest to newest.
                            newList.forEachIndexed { _: Int, message: Message ->
                                if (message.sentStatus == Message.SentStatus.SENDING && message.content is ImageMessage) {
                                    message.sentStatus = Message.SentStatus.FAILED
                                    errorMessageIndexId = message.messageId
                                }
                            }
                            if (removeMessageList.size > 0) newList.removeAll(removeMessageList)

                            // Only on the first page, and only when the newest message is that
                            // image, is the FAILED status written back to the SDK store. Other
                            // marked images change only in memory.
                            if (first && newList.size > 0 && newList[newList.size - 1].messageId == errorMessageIndexId)
                                RongIMClient.getInstance()
                                    .setMessageSentStatus(newList[newList.size - 1], null)

                            mHistoryMsgListLiveData.value = newList

                            // The anchor moves after publishing, so observers handling the first
                            // page still see isFirstPage return true.
                            mOldestMsgId = timeStamp
                            if (isPrivate()) {
                                // Only the first page is kept for the per-tick checks. A pending
                                // check-in reminder found in any page starts the timer unless one
                                // is already running.
                                if (first) mHistoryMessageList = newList
                                for (it in newList) {
                                    if (it.content is P2pShareOrderCheckedCardTipMsg) {
                                        val detail = MsgParser.parseMessageP2pOrder(it)
                                        if (CommonUtil.diffSecondsNow(detail?.singleTableShareCheckInReminderMessage?.timestamp
                                                ?: 0, true) > 0
                                        ) {
                                            if (mDisposable == null) startCountTimer()
                                            break
                                        }
                                    }
                                }
                            }

                            // Unread counts are cleared again after every non-empty page.
                            clearUnread()
                        }
                    }

                    override fun onError(p0: RongIMClient.ErrorCode?) {
                        ToastUtils.showShort(p0?.message)
                        mHistoryMsgListLiveData.value = ArrayList()
                    }
                })
    }

    /**
     * Passing true removes the receive listener. Passing false adds it and installs the block
     * listener. The block listener is only ever set here, never removed.
     */
    fun registerListener(isUnregister: Boolean) {
        if (isUnregister) RongCoreClient.removeOnReceiveMessageListener(
            mRcvMsgWrapperListener
        )
        else {
            RongCoreClient.addOnReceiveMessageListener(
                mRcvMsgWrapperListener
            )
            RongCoreClient.getInstance().setMessageBlockListener(mRcvBlockListener)
        }
    }

    /**
     * 消息本身已是违规提示时返回 null，否则返回一条违规提示消息
     */
    fun appendDefaultTipMessage(message: Message): Message? {
        // The check compares the tip text exactly. Any other message gets a new warning tip timed
        // at its own receivedTime.
        if (message.content is CommonTipMsg &&
            (message.content as CommonTipMsg).content == "严禁聊天内容涉黄赌毒等违规信息，违规封号处理"
        ) return null
        return getWarnTipMessage(message.receivedTime)
    }

    /**
     * Blocks the peer. On success, the cached profile's hasBlack becomes true and
     * RelationshipChangedEvent is posted. Success and failure both post ACTION_BLACK_UNBLACK_USER,
     * so the screen redraws its block state either way.
     */
    fun blackUser() {
        launch({
            withContext<Unit>(Dispatchers.IO) { blackUserData() }
            mUserDetail?.hasBlack = true
            EventBus.getDefault().post(
                RelationshipChangedEvent(
                    mTargetId,
                    true
                )
            )
            mOperationActionLiveData.value = Pair(ACTION_BLACK_UNBLACK_USER, "")
            ToastUtils.showShort("你将不再收到对方的消息")
        }, false, object : HttpGlobalExceptionHandler(false) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                ToastUtils.showShort("拉黑失败")
                mOperationActionLiveData.value = Pair(ACTION_BLACK_UNBLACK_USER, "")
            }
        })
    }

    /**
     * Mirror of blackUser. mTargetId is converted with toLong inside launch, so a non-numeric id
     * fails there and reaches the failure handler.
     */
    fun unBlackUser() {
        launch({
            withContext<Unit>(Dispatchers.IO) { mModel.unBlackUser(mTargetId.toLong()) }
            mUserDetail?.hasBlack = false
            EventBus.getDefault().post(
                RelationshipChangedEvent(
                    mTargetId,
                    false
                )
            )
            mOperationActionLiveData.value = Pair(ACTION_BLACK_UNBLACK_USER, "")
        }, false, object : HttpGlobalExceptionHandler(false) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                ToastUtils.showShort("解除拉黑失败")
                mOperationActionLiveData.value = Pair(ACTION_BLACK_UNBLACK_USER, "")
            }
        })
    }

    /**
     * Forwards an action to observers, with one exception: ACTION_SELECT_PAY_CHANNEL while the
     * channel list has not loaded. In that case the list is requested and the action is dropped
     * instead of queued.
     */
    fun operationAction(action: Int, param: Any) {
        if (action == ACTION_SELECT_PAY_CHANNEL && mPayChannelListLiveData.value == null) {
            queryPayChannelList()
            return
        }
        mOperationActionLiveData.value = Pair(action, param)
    }

    /**
     * Finds the channel whose dictValue equals payWay as a decimal string, so payWay 2 matches
     * "2". Returns null when nothing matches or the list has not loaded.
     */
    fun existPayChannel(payWay: Int): RechargeItem? {
        mPayChannelListLiveData.value?.forEach {
            if (it.dictValue == payWay.toString()) {
                return it
            }
        }
        return null
    }

    private fun queryPayChannelList() {
        launch({
            var list: List<RechargeItem>? = null
            withContext<Unit>(Dispatchers.IO) { list = mModel.queryPayChannelList() }
            mPayChannelListLiveData.value = list
        })
    }

    /**
     * Detaches the receive listener, clears RongIMManager's current conversation id for this kind
     * of chat, stops the timer, drops the upload listener and clears unread once more.
     */
    fun release() {
        registerListener(true)
        //消除会话时清除会话ID
        if (isPrivate()) RongIMManager.getInstance().mCurPrivateConversationID = ""
        else RongIMManager.getInstance().mCurGroupConversationID = ""
        stopCountTimer()
        mUploadPicListener = null
        clearUnread()
    }

    fun isPrivate(): Boolean {
        return mSessionType == SESSION_TYPE_P2P || mSessionType == SESSION_TYPE_P2P_BALL_CLUB
    }

    /**
     * A P2P session whose target id starts with "SU_" counts as ball-club private, not normal.
     */
    fun isNormalPrivate(): Boolean {
        return mSessionType == SESSION_TYPE_P2P && !isBallClubPrivate()
    }

    val isBallClubPrivate: Boolean
        @JvmName("isBallClubPrivateProperty") get() = isBallClubPrivate()

    fun isBallClubPrivate(): Boolean {
        // Either the session type or an "SU_" target id prefix is enough, so a type-70 session
        // with an "SU_" id is also ball-club private.
        return mSessionType == SESSION_TYPE_P2P_BALL_CLUB ||
                mTargetId.startsWith("SU_")
    }

    fun myselfUID(): Long {
        return AppDataManager.getInstance().mySelfUID
    }

    val isFirstPage: Boolean
        @JvmName("isFirstPageProperty") get() = isFirstPage()

    /**
     * True until the first non-empty history page has been loaded, and again after a refresh.
     */
    fun isFirstPage(): Boolean {
        return mOldestMsgId == -1
    }

    /**
     * Builds a placeholder member whose userId is the owner or normal marker constant. No other
     * field is set.
     */
    fun addGroupMember(isOwner: Boolean): GroupMemberInfo {
        val m = GroupMemberInfo()
        m.userId =
            if (isOwner) GROUP_MEMBER_OWNER_TITLE else GROUP_MEMBER_NORMAL_TITLE
        return m
    }

    /**
     * Deletes one message from local storage. On a true result, ACTION_DELETE_MSG with the
     * original message is sent 100 ms later on the main thread. A false result or an error is only
     * logged.
     */
    internal fun deleteMsg(message: Message) {
        val ids = intArrayOf(message.messageId)

        RongCoreClient.getInstance().deleteMessages(
            ids,
            object : IRongCoreCallback.ResultCallback<Boolean>() {
                override fun onSuccess(p0: Boolean?) {
                    LogUtils.eTag("P2P", "onSuccess===$p0")
                    if (p0 == true) ThreadUtils.getMainHandler().postDelayed({
                        mOperationActionLiveData.value =
                            Pair(ACTION_DELETE_MSG, message)
                    }, 100)
                }

                override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode?) {
                    LogUtils.eTag("P2P", "onError===" + (coreErrorCode?.message ?: ""))
                }
            })
    }

    /**
     * Builds an unsaved received CommonTipMsg with the content warning for this conversation,
     * stamped with the given receivedTime.
     */
    private fun getWarnTipMessage(time: Long): Message {
        val type =
            if (isPrivate()) Conversation.ConversationType.PRIVATE else Conversation.ConversationType.GROUP
        val msgContent = Message.obtain(
            mTargetId,
            type,
            CommonTipMsg.obtain("严禁聊天内容涉黄赌毒等违规信息，违规封号处理")
        )
        msgContent.messageDirection = Message.MessageDirection.RECEIVE
        msgContent.receivedTime = time
        return msgContent
    }

    /**
     * Same portrait rule as sendText. Used for voice messages.
     */
    private fun getMyselfUserInfo(): UserInfo {
        val userIdMine = AppDataManager.getInstance().mySelfUID
        val userName = AppDataManager.getInstance().accountInfo.customer?.nickName ?: ""
        val groupMember = mCurShareOrderGroupLiveData.value?.existMember(userIdMine.toString())
        val portrait =
            if (mCurShareOrderGroupLiveData.value != null && groupMember != null && groupMember.portrait != null) groupMember.portrait
            else AppDataManager.getInstance().accountInfo.customer?.avatar ?: ""
        return UserInfo(userIdMine.toString(), userName, Uri.parse(portrait))
    }

    /**
     * Starts the one-second ticker on an IO thread, disposing any earlier one first, so at most
     * one subscription is held. In a group, each tick counts down the share order's start time. In
     * a private chat, the ticker keeps running while a reminder or a clip is active. Every tick,
     * including the one that stops the timer, posts the refresh signal. Errors are only printed.
     */
    private fun startCountTimer() {
        stopCountTimer()
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (isPrivate()) {
                    // keepTicking is true while the timer is to go on. The P2P timer survives
                    // while a check-in reminder is still pending or, failing that, while a voice
                    // clip is playing; only when both are false is it disposed.
                    var keepTicking = isNeedSetupP2pTimer()
                    if (!keepTicking) {
                        // The clip's seconds are counted down only when no reminder is pending.
                        // While a reminder keeps the timer alive, mAudioPlayDuration does not
                        // change.
                        mAudioPlayDuration--
                        keepTicking = isPlayingAudioFile()
                    }
                    if (!keepTicking) {
                        stopCountTimer()
                    }
                } else {
                    var keepTicking = false
                    val tableShareResp = mCurShareOrderLiveData.value
                    if (tableShareResp != null) {
                        // Group countdown: startTimeCountDown drops by one each tick and is
                        // floored at 0. Example: 3 → 2 → 1 → 0; the tick that reaches 0 leaves
                        // keepTicking false, so data is re-queried and the timer disposed.
                        val newValue = (tableShareResp.tableShareResp?.startTimeCountDown ?: 0L) - 1L
                        // The order is changed in place from the IO thread. Observers see the
                        // change only through the signal posted at the end of the tick.
                        tableShareResp.tableShareResp?.startTimeCountDown =
                            if (newValue < 0L) 0L else newValue
                        keepTicking = newValue > 0L

                    }
                    //倒计时结束后刷新数据
                    if (!keepTicking) {
                        // queryData reloads the session's data. For a share-order group, that
                        // restarts the timer if the new order still has a positive countdown.
                        queryData()
                        stopCountTimer()
                    }
                }
                // postValue is used because ticks arrive on an IO thread.
                mRefreshTimerLiveData.postValue(mRefreshTimerLiveData.value?.plus(1))
            }, { it.printStackTrace() })
    }

    private fun stopCountTimer() {
        mDisposable?.dispose()
        mDisposable = null
    }

    /**
     * Routes a new message through mOperationActionLiveData when a chat screen is on top, and
     * otherwise as IMMsgEvent on EventBus. The check looks only at the type of the top activity,
     * not at which conversation it shows.
     */
    fun addSingleMsg(msg: Message) {
        if (ActivityUtils.getTopActivity() is GroupMsgActivity ||
            ActivityUtils.getTopActivity() is P2pMsgActivity
        )
            mOperationActionLiveData.postValue(Pair(ACTION_ADD_MSG, msg))
        else EventBus.getDefault()
            .post(IMMsgEvent(ACTION_ADD_MSG, msg))
    }

    /**
     * Clears unread for this target through RongIMManager, using the conversation type implied by
     * isPrivate.
     */
    private fun clearUnread() {
        RongIMManager.getInstance().clearConversationUnread(
            mTargetId,
            false,
            if (!isPrivate()) Conversation.ConversationType.GROUP
            else Conversation.ConversationType.PRIVATE
        )
    }

    /**
     * True when a check-in reminder in the first history page gets a positive
     * CommonUtil.diffSecondsNow result for its timestamp. A reminder without data is checked with
     * 0. It is called on every private tick.
     */
    private fun isNeedSetupP2pTimer(): Boolean {
        mHistoryMessageList?.forEach {
            if (it.content is P2pShareOrderCheckedCardTipMsg) {
                val detail = MsgParser.parseMessageP2pOrder(it)
                if (CommonUtil.diffSecondsNow(
                        detail?.singleTableShareCheckInReminderMessage?.timestamp ?: 0,
                        true
                    ) > 0
                )
                    return true
            }
        }
        return false
    }

    val isPlayingAudioFile: Boolean
        @JvmName("isPlayingAudioFileProperty") get() = isPlayingAudioFile()

    /**
     * A clip counts as playing only when the tapped message is voice, its flag is "true" and
     * mAudioPlayDuration is not negative. When any condition fails, the flag is also reset to
     * "false", so a clip whose counted seconds have run out is marked stopped on the next check.
     */
    fun isPlayingAudioFile(): Boolean {
        val isPlaying: Boolean = mClickedMessage?.content is HQVoiceMessage &&
                (mClickedMessage?.expansion?.get("isAudioPlaying") == "true") && mAudioPlayDuration >= 0
        if (!isPlaying) {
            mClickedMessage?.expansion?.put("isAudioPlaying", "false") //标志语音消息停止播放
        }
        return isPlaying
    }

    // 会话列表（MainConversationListFragment）------------------------------------------------
    val mConversationListLiveData: MutableLiveData<List<Conversation>> by lazy { MutableLiveData() }
    val mNearbyCoachListLiveData: MutableLiveData<List<NearbyCoachInfo>?> by lazy { MutableLiveData() }

    // 拉取会话列表里群聊的群信息，填入 RongIMManager 的缓存
    fun queryConversationGroupList(groupIds: List<String>) {
        // Fetches every share-order group into the cache, then loads store-shop groups only for
        // "shop" ids not cached yet, one request each, all on an IO thread. ACTION_FILL_DATA
        // follows once everything is in.
        launch({
            withContext(Dispatchers.IO) {
                mModel.queryShareOrderGroupList().forEach { RongIMManager.getInstance().addShareOrderGroup(it) }
                groupIds.filter { it.startsWith("shop") && RongIMManager.getInstance().existStoreShopGroup(it) == null }
                    .forEach { RongIMManager.getInstance().addStoreShopGroup(mModel.queryStoreShopGroup(it)) }
            }
            mOperationActionLiveData.value = Pair(ACTION_FILL_DATA, "")
        }, false)
    }

    // 没有会话时推荐附近教练
    fun queryNearbyCoachList() {
        // Requests the first 10 nearby coaches with ballYear and feeMode set to 0. Without a known
        // location, the coordinates sent are 0.0, 0.0.
        launch({
            val data = withContext(Dispatchers.IO) {
                mModel.queryNearbyCoachList(
                    ballYear = 0, feeMode = 0,
                    latitude = LocationUtil.mLocation?.latitude ?: 0.0,
                    longitude = LocationUtil.mLocation?.longitude ?: 0.0,
                    curPage = 1, pageSize = 10
                )
            }
            mNearbyCoachListLiveData.value = data.records
        }, false)
    }

    /**
     * Opens the service conversation through P2pMsgActivity when the returned id is non-empty. An
     * empty id does nothing.
     */
    fun queryOfficeServiceConversationId(context: Context) {
        launch({
            val conversationId = withContext(Dispatchers.IO) { mModel.queryOfficeServiceConversationId() }
            if (conversationId.isNotEmpty()) P2pMsgActivity.startActivity(context, conversationId)
        })
    }
}
