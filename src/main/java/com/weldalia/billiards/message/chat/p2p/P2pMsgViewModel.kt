/*
 * Extends the shared chat view model with one-to-one chat features: loading a trainer's albums and
 * coupons, managing saved quick phrases, fetching video-call pricing, and charging for messages
 * before they go out. Each request runs through launch, does its network work on Dispatchers.IO
 * through mModel, then publishes the result on the calling side to a LiveData or a callback. In a
 * normal private chat, an outgoing message is first charged through paySendMsg, which records
 * mPayMsgInfo and the new coin balance before handing the message to sdkSendMessage. A failed
 * charge marks the message failed and may insert a local tip.
 */
package com.weldalia.billiards.message.chat.p2p

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.events.RefreshQuickWordsEvent
import com.weldalia.billiards.data.message.bean.PayMsgInfo
import com.weldalia.billiards.data.message.bean.QuickWords
import com.weldalia.billiards.data.message.bean.video.ConnectionPaymentInfo
import com.weldalia.billiards.data.message.msg.CommonTipMsg
import com.weldalia.billiards.data.mine.bean.AlbumInfo
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.message.chat.MsgViewModel
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.HttpGlobalExceptionHandler

class P2pMsgViewModel : MsgViewModel() {

    // 优惠券列表
    val mCouponListLiveData by lazy {
        MutableLiveData<Data<CouponInfo>>()
    }

    // 相册列表
    val mUserAlbumListLiveData by lazy {
        MutableLiveData<List<AlbumInfo>>()
    }

    // 常用语列表
    val mQuickWordsListLiveData by lazy {
        // Held as an ArrayList so deleteQuickWords can remove entries from the published list in
        // place.
        MutableLiveData<ArrayList<QuickWords>>()
    }

    /**
     * 查询教练相册列表
     */
    fun queryUserAlbumList() {
        // 已知不是教练时不查询
        if (mUserDetail == null || mUserDetail!!.isTrainer()) {
            launch({
                val list: List<AlbumInfo> =
                    withContext(Dispatchers.IO) {
                        return@withContext mModel.queryUserAlbumList(mUserDetail?.id ?: 0)
                    }
                mUserAlbumListLiveData.value = list
            })
        }
    }

    /**
     * 查询教练优惠券列表
     */
    fun queryTrainerCouponList() {
        // 已知不是教练时不查询
        if (mUserDetail == null || mUserDetail!!.isTrainer()) {
            launch({
                val data: Data<CouponInfo> =
                    withContext(Dispatchers.IO) {
                        return@withContext mModel.queryTrainerCouponList(
                            mUserDetail?.id ?: 0,
                            1,
                            20
                        )
                    }
                mCouponListLiveData.value = data
            })
        }
    }

    /**
     * 查询常用语列表
     */
    fun queryQuickWordsList() {
        launch({
            val list: ArrayList<QuickWords> =
                withContext(Dispatchers.IO) {
                    return@withContext mModel.queryQuickWordsList()
                }
            mQuickWordsListLiveData.value = list
        })
    }

    /**
     * 查询单对单视频通话的费用信息
     */
    fun queryVChatPaymentInfo(callback: (ConnectionPaymentInfo) -> Unit) {
        launch({
            val info: ConnectionPaymentInfo =
                withContext(Dispatchers.IO) {
                    // Priced for mTargetId, the peer of this chat; the callback is not reached if
                    // the request throws.
                    return@withContext mModel.queryVChatPaymentInfo(mTargetId)
                }
            callback(info)
        })
    }

    /**
     * 删除常用语
     */
    fun deleteQuickWords(item: QuickWords, callback: (() -> Unit)? = null) {
        launch({
            withContext(Dispatchers.IO) {
                return@withContext mModel.deleteQuickWords(item.id)
            }
            // Removes the first entry with the deleted id directly from the current list; the
            // LiveData value is not reassigned, so observers are not notified, and the callback is
            // the caller's cue to redraw.
            mQuickWordsListLiveData.value?.let { list ->
                for (it in list) {
                    if (it.id == item.id) {
                        mQuickWordsListLiveData.value?.remove(it)
                        // Stopping right after remove keeps the for-loop from advancing its
                        // iterator over a modified list, which would throw
                        // ConcurrentModificationException.
                        break
                    }
                }
            }
            callback?.invoke()
        })
    }

    /**
     * 修改常用语
     */
    fun editQuickWords(text: String, item: QuickWords, callback: (() -> Unit)? = null) {
        // An empty phrase never reaches the server; the user gets a toast instead.
        if (text.isEmpty()) {
            ToastUtils.showShort("\u8bf7\u8f93\u5165\u5e38\u7528\u8bed")
            return
        }
        launch({
            withContext(Dispatchers.IO) {
                return@withContext mModel.editQuickWords(item.id, text)
            }
            // The local item changes only after the server call returns without throwing, so a
            // failed edit leaves the displayed text as it was.
            item.message = text
            callback?.invoke()
        })
    }

    /**
     * 添加常用语
     */
    fun addQuickWords(text: String, callback: (() -> Unit)? = null) {
        if (text.isEmpty()) {
            ToastUtils.showShort("\u8bf7\u8f93\u5165\u5e38\u7528\u8bed")
            return
        }
        launch({
            withContext(Dispatchers.IO) {
                return@withContext mModel.addQuickWords(text)
            }
            // The list is not updated locally here; a RefreshQuickWordsEvent is posted so
            // subscribers can reload it.
            EventBus.getDefault().post(RefreshQuickWordsEvent())
            callback?.invoke()
        })
    }

    /**
     * 发送消息
     */
    override fun sendMessage(sendMsg: Message) {
        // Normal private chats take the paid path; every other chat sends straight through the
        // base class.
        if (isNormalPrivate()) {
            paySendMsg(sendMsg)
            return
        }
        super.sendMessage(sendMsg)
    }

    fun paySendMsg(sendMsg: Message) {
        launch({
            val info: PayMsgInfo? = withContext(Dispatchers.IO) {
                return@withContext mModel.paySendMsg(mTargetId)
            }
            mPayMsgInfo = info
            sendMsg.canIncludeExpansion = true
            info?.let {
                // 实时更新当前登录用户的瞄币数
                AppDataManager.getInstance().accountInfo.customerDynamicData?.mcoin = it.currMcoin
                // Cost fields are attached only when something was charged or earned: consumeMcoin
                // 0 with profitMbean 0 leaves the content's extra untouched, while 5 with 0 writes
                // JSON holding both keys.
                if (it.consumeMcoin != 0 || it.profitMbean != 0) {
                    var map = HashMap<String, Int>()
                    map["consumeMcoin"] = it.consumeMcoin
                    map["profitMbean"] = it.profitMbean
                    sendMsg.content.extra = GsonUtils.getGson().toJson(map)
                }
                // A null charge response falls through this let, so the message is not handed to
                // the SDK.
                sdkSendMessage(sendMsg)
            }
        }, true, object : HttpGlobalExceptionHandler(true) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)

                // 设置直接失败，马上触发底层错误或其他回调
                sendMsg.sentStatus = Message.SentStatus.FAILED
                RongIMClient.getInstance().setMessageSentStatus(sendMsg, null)
                operationAction(MsgViewModel.ACTION_MSG_FAILURE, sendMsg)

                // code comes from the HttpGlobalExceptionHandler base; only the value 600001 adds
                // the local tip message.
                if (600001 == code) {
                    insertMCoinNotEnoughTipMsg()
                }
            }
        })
    }

    /**
     * 插入-瞄币余额不足提示消息
     */
    private fun insertMCoinNotEnoughTipMsg() {
        // Builds a local tip carrying the user's own identity; nickname and avatar fall back to
        // empty strings when the customer record is null.
        val content = CommonTipMsg.obtain(
            "\u7784\u5e01\u4f59\u989d\u4e0d\u8db3\uff0c\u65e0\u6cd5\u53d1\u9001\u6d88\u606f\u548c\u89c6\u9891\u8fde\u7ebf\u4ee5\u53ca\u5171\u4eab\u4f4d\u7f6e\u7b49\u66f4\u591a\u529f\u80fd",
            10001
        )
        content.userInfo =
            UserInfo(
                AppDataManager.getInstance().mySelfUID.toString(),
                AppDataManager.getInstance().accountInfo.customer?.nickName ?: "",
                Uri.parse(AppDataManager.getInstance().accountInfo.customer?.avatar ?: "")
            )
        // The extra carries the cached balance as a string, or 0 when no dynamic data is cached.
        content.extra = GsonUtils.getGson().toJson(HashMap<String, String>().also { map ->
            map["mcoin"] =
                (AppDataManager.getInstance().accountInfo.customerDynamicData?.mcoin ?: 0).toString()
        })
        // The tip is only inserted locally as an outgoing message, not sent; it is added to the
        // list only when the insert yields a message.
        insertOutgoingMessage(content) {
            if (it == null) return@insertOutgoingMessage
            addSingleMsg(it)
        }
    }

}
