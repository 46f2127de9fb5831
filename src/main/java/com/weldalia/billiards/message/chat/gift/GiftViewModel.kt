/*
 * Runs a chat gift panel with one default gift group. Gifts loaded for a group are stored in that
 * group's own list, and the group id is then posted so the view can redraw it. Sending takes the
 * gift from the selection pair and charges for it on the IO dispatcher. On success it writes the
 * returned coin balance into the shared account data, posts a refresh event and publishes a custom
 * gift message. queryGiftGroupList must run before queryGroupGiftGoodsList, because loaded gifts
 * attach only to a group that is already in the list.
 */
package com.weldalia.billiards.message.chat.gift

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.events.RefreshAccountInfoEvent
import com.weldalia.billiards.data.message.bean.gift.GiftGoods
import com.weldalia.billiards.data.message.bean.gift.GiftGroup
import com.weldalia.billiards.data.message.msg.RongCustomMsg
import com.weldalia.billiards.data.message.msg.model.RongCustomGiftMessage
import com.weldalia.billiards.data.message.msg.model.RongCustomMsgType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.HttpGlobalExceptionHandler
import kotlin.coroutines.CoroutineContext

class GiftViewModel : BaseViewModel<GiftModel>()
{
    //礼物组列表
    val mGiftGroupListLiveData by lazy { MutableLiveData<List<GiftGroup>>() }

    //某礼物组下礼物列表
    val mGiftGroupGoodsListLiveData by lazy { MutableLiveData<List<GiftGoods>>() }

    //刷新礼物组数据列表
    val mRefreshGiftGroupListLiveData by lazy { MutableLiveData<Long>() }

    //选中的礼物及礼物组
    val mSelectedGiftGoodsLiveData by lazy { MutableLiveData<Pair<Long, GiftGoods?>>() }

    //选中的礼物对应的消息
    val mSendGiftGoodsLiveData by lazy { MutableLiveData<RongCustomMsg>() }

    //暂无余额显示充值兑换的Dialog
    val mShowRechargeCoinDialogLiveData by lazy { MutableLiveData<Int>() }

    //接收礼物的用户ID
    var mUserId = "0"

    /**
     * 发送礼物
     */
    fun sendGift()
    {
        // With no selection, or a pair that holds no gift, a toast is shown and nothing is sent.
        if (mSelectedGiftGoodsLiveData.value?.second == null) {
            ToastUtils.showShort("请选择礼物")
            return
        }

        val giftId = mSelectedGiftGoodsLiveData.value?.second?.id ?: return

        launch({
            //发送礼物，扣币
            val giftSendRecord = withContext(Dispatchers.IO) {
                // The quantity is always 1.
                mModel.sendGift(mUserId, giftId, 1)
            }
            // A null record leaves the balance alone and sends no message.
            if (null != giftSendRecord)
            {
                //更新钻，刷新账户页面
                val customerDynamic =
                    AppDataManager.getInstance().accountInfo.customerDynamicData
                customerDynamic?.mcoin = giftSendRecord.currMcoin
                EventBus.getDefault().post(RefreshAccountInfoEvent())

                // The send record is itself a GiftGoods, so it also supplies the gift details for
                // the chat message.
                buildGiftMessage(giftSendRecord)
            }
        }, isShowDialog = true, exceptionHandler = object : HttpGlobalExceptionHandler(true)
        {
            override fun handleException(context: CoroutineContext, exception: Throwable)
            {
                super.handleException(context, exception)
                //该错误码时通知显示充值对话框
                if (600001 == code)
                {
                    // Assigning the value notifies observers on every such error. The count rises
                    // by one only if a value is already set.
                    mShowRechargeCoinDialogLiveData.value?.plus(1)
                        .apply { mShowRechargeCoinDialogLiveData.value = this }
                }
            }
        })
    }


    /**
     * 查询礼物组，用来展示每个Tab，实际每个Tab下的数据是通过[queryGroupGiftGoodsList]加载
     */
    fun queryGiftGroupList()
    {
        //只有一个默认礼物组
        mGiftGroupListLiveData.value =
            arrayListOf(GiftGroup(0, ""))
    }

    /**
     * 加载礼物组下礼物数据
     */
    fun queryGroupGiftGoodsList(groupId: Long)
    {
        launch({
            val pageData = withContext(Dispatchers.IO) {
                mModel.queryGroupGiftGoodsList(groupId, 1, 50)
            }

            val itemList = pageData?.records

            // If the group id is not in the group list, the fetched items are dropped, but the id
            // is still posted below.
            existGiftGroup(groupId)?.apply { this.list = itemList }

            // Setting the value notifies observers even when the same id is posted twice in a row.
            mRefreshGiftGroupListLiveData.value = groupId
        })
    }


    /**
     * 判断是否存在某个礼物组
     * @return GiftGroup 不存在:null
     */
    fun existGiftGroup(giftGroupId: Long): GiftGroup?
    {
        // Linear scan, so the first matching id wins. A null group list gives null.
        mGiftGroupListLiveData.value?.forEach {
            if (giftGroupId == it.id) return it
        }
        return null
    }

    /**
     * 判断是否存在某个礼物
     * @return GiftGoods 不存在:null
     */
    fun existGiftGoods(group: GiftGroup, giftGoodsId: Long): GiftGoods?
    {
        // A group whose gifts have not been loaded has a null list, so this returns null.
        group.list?.forEach {
            if (giftGoodsId == it.id) return it
        }
        return null
    }

    /**
     * 构建礼物消息
     */
    private fun buildGiftMessage(giftGoods: GiftGoods)
    {
        //生成返回消息的格式类
        val rongCustomGiftMessage = RongCustomGiftMessage(
            giftGoods.id,
            giftGoods.giftName,
            giftGoods.giftNum,
            giftGoods.giftImage,
            giftGoods.mbeanNum,
            giftGoods.giftFile
        ).apply {
            // eventCode takes the enum's typeCode, while the message type below uses the enum's
            // ordinal.
            eventCode = RongCustomMsgType.Gift.typeCode
        }

        //生成礼物类型的自定义消息
        val giftMsg = RongCustomMsg.obtain(
            GsonUtils.getGson().toJson(rongCustomGiftMessage),
            RongCustomMsgType.Gift.ordinal
        )

        //刷新礼物消息，刷新UI
        mSendGiftGoodsLiveData.value = giftMsg
    }
}
