/*
 * Loads a shared table booking's detail and, from it, the creator's profile, album, PK records,
 * evaluation records and the booking's group chat, publishing each result through its own
 * LiveData. mShareOrderLiveData is the shared state: the booking id and the creator id (userId)
 * are read from it each time a query starts. Because of this, every follow-up query depends on
 * that LiveData being filled first. Following a user and joining the group both call the server,
 * then query again so the LiveData shows the new state.
 */
package com.weldalia.billiards.reservation.order

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ThreadUtils
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.RongIMManager
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.events.RefreshUserHomepageEvent
import com.weldalia.billiards.data.message.bean.Group
import com.weldalia.billiards.data.mine.bean.AlbumInfo
import com.weldalia.billiards.data.mine.bean.UserDetail
import com.weldalia.billiards.data.mine.bean.UserPKEvaluateRecord
import com.weldalia.billiards.data.mine.bean.UserPKRecord
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.utils.LocationUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.HttpGlobalExceptionHandler
import kotlin.coroutines.CoroutineContext

class ShareOrderDetailViewModel : BaseViewModel<ShareOrderModel>() {

    // 分享约球详情
    val mShareOrderLiveData by lazy { MutableLiveData<ShareOrderInfo>() }

    // TA的详情
    val mUserDetailLiveData by lazy { MutableLiveData<UserDetail>() }

    // 约球群聊列表
    val mStoreShopGroupChatLiveData by lazy { MutableLiveData<Group>() }

    // TA的相册
    val mUserAlbumListLiveData by lazy { MutableLiveData<List<AlbumInfo>>() }

    // TA的PK记录
    val mUserPKRecordListLiveData by lazy { MutableLiveData<Data<UserPKRecord>>() }

    // TA的评级记录
    val mUserPKEvaluateRecordListLiveData by lazy { MutableLiveData<Data<UserPKEvaluateRecord>>() }

    override fun initData() {
        super.initData()
        // The detail query reads its id from mShareOrderLiveData, so that LiveData must already
        // hold a ShareOrderInfo with tableShareResp.id before initData runs; otherwise the id sent
        // is 0.
        queryShareOrderDetail()
        // These queries read the booking id and userId from mShareOrderLiveData when they start.
        // The 200 ms delay gives the detail query time to set it, but nothing waits for it; if it
        // is still unset, they send 0.
        ThreadUtils.getMainHandler().postDelayed({
            queryGroupChatList()
            queryUserPKRecordList()
            queryUserPKEvaluateRecordList()
            queryUserDetail()
            queryUserAlbumList()
        }, 200L)
    }

    fun queryGroupChatList() {
        // The id is captured once, before launching, so the success, null and error branches all
        // act on the same group id.
        val mAppointmentsId = mShareOrderLiveData.value?.tableShareResp?.id ?: 0L
        launch({
            val mGroup = withContext(Dispatchers.IO) {
                mModel.queryShareOrderGroup(mAppointmentsId.toString())
            }
            if (mGroup != null) {
                RongIMManager.getInstance().addShareOrderGroup(mGroup)
                mStoreShopGroupChatLiveData.value = mGroup
            } else {
                // A null result means there is no group for this booking, so the locally kept
                // group and its messages are removed.
                RongIMManager.getInstance().deleteGroupAndMessageList(mAppointmentsId.toString())
            }
        }, false, object : HttpGlobalExceptionHandler(false) {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                super.handleException(context, exception)
                // Only a 500 code from the handler clears the local group; other errors leave it
                // as it is.
                if (code == 500) {
                    RongIMManager.getInstance().deleteGroupAndMessageList(mAppointmentsId.toString())
                }
            }
        })
    }

    /**
     * 加入拼桌群聊，成功后刷新群聊列表
     */
    fun joinShareOrderGroup(group: Group?) {
        group ?: return
        launch {
            withContext(Dispatchers.IO) { mModel.joinShareOrderGroup(group.groupId) }
            // The join call is followed by a re-query so mStoreShopGroupChatLiveData reflects the
            // joined group.
            queryGroupChatList()
        }
    }

    fun queryShareOrderDetail() {
        launch {
            val mShareOrderInfo = withContext(Dispatchers.IO) {
                mModel.queryShareOrderDetail(
                    mShareOrderLiveData.value?.tableShareResp?.id ?: 0,
                    LocationUtil.mLocation?.latitude ?: 0.0,
                    LocationUtil.mLocation?.longitude ?: 0.0
                )
            }
            // A null result leaves the previous detail in place instead of clearing it.
            if (mShareOrderInfo != null) mShareOrderLiveData.value = mShareOrderInfo
        }
    }

    private fun queryUserDetail() {
        launch {
            val mUserDetail = withContext((Dispatchers.IO)) {
                mModel.queryUserDetail(userId.toString())
            }
            mUserDetailLiveData.value = mUserDetail
        }
    }

    private fun queryUserAlbumList() {
        launch {
            val mUserAlbumInfo = withContext((Dispatchers.IO)) {
                mModel.queryUserAlbumList(userId)
            }
            mUserAlbumListLiveData.value = mUserAlbumInfo
        }
    }

    fun attentionOrCancelAttention(isNotify: Boolean = false) {
        if (!AppDataManager.getInstance().isLogined()) {
            AppDataManager.getInstance().launchLogin()
            return
        }
        val mUserDetailInfo = mUserDetailLiveData.value
        // With no profile loaded, the follow state is unknown, so this only fetches the profile
        // and does not toggle; the caller must invoke the method again.
        if (mUserDetailInfo == null) {
            queryUserDetail()
            return
        }
        launch {
            withContext(Dispatchers.IO) {
                // A null hasInterest counts as not followed, so the call follows the user.
                if (mUserDetailInfo.hasInterest == true) {
                    mModel.cancelAttentionUser(userId)
                } else {
                    mModel.attentionUser(userId)
                }
            }
            // Re-querying picks up the server's new follow state instead of flipping hasInterest
            // locally.
            queryUserDetail()
            if (isNotify) {
                EventBus.getDefault().post(RefreshUserHomepageEvent())
            }
        }
    }

    private fun queryUserPKRecordList() {
        launch {
            val mData = withContext(Dispatchers.IO) {
                // Only the first page of 10 records is fetched; there is no paging here.
                mModel.queryUserPKRecordList(userId, 1, 10)
            }
            mUserPKRecordListLiveData.value = mData
        }
    }

    private fun queryUserPKEvaluateRecordList() {
        launch {
            val mData = withContext(Dispatchers.IO) {
                mModel.queryUserPKEvaluateRecordList(userId, 1, 10)
            }
            mUserPKEvaluateRecordListLiveData.value = mData
        }
    }

    /**
     * The creator's customerId from the booking detail, or 0 until that detail has loaded.
     */
    val userId: Long
        get() = mShareOrderLiveData.value?.tableShareCreateUserResp?.customerId ?: 0L
}
