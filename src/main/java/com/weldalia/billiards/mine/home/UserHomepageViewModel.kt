/*
 * Loads everything shown on one user's homepage and exposes each part through its own LiveData:
 * detail, album, newest notes, PK records, evaluations, linked ball clubs and coupons. Every query
 * runs its network call inside withContext(Dispatchers.IO) within launch, then assigns the result
 * to the matching LiveData back on the calling context. mUserId must be set before initData,
 * because every request reads it. The ball club list is paged through mCurPage, which doNext moves
 * forward or resets. Follow and block actions change the relationship on the server, then either
 * re-query the detail or patch it and post EventBus events.
 */
package com.weldalia.billiards.mine.home

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.billiards.data.events.RefreshUserHomepageEvent
import com.weldalia.billiards.data.events.RelationshipChangedEvent
import com.weldalia.billiards.data.mine.bean.AlbumInfo
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.data.mine.bean.UserDetail
import com.weldalia.billiards.data.mine.bean.UserPKEvaluateRecord
import com.weldalia.billiards.data.mine.bean.UserPKRecord
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.HttpGlobalExceptionHandler

class UserHomepageViewModel : BaseViewModel<UserHomepageModel>() {

    companion object {

        /**
         * Formats to two decimals and drops an all-zero fraction, e.g. 3.0 gives "3.00" and then
         * "3", while 3.5 stays "3.50". String.format uses the default locale, so where the
         * separator is a comma indexOf returns -1 and the text is returned unchanged.
         */
        @JvmStatic
        fun getFormatStr(number: Double): String {
            var result = String.format("%.2f", number)
            val dotIndex = result.indexOf(".")
            if (dotIndex != -1) {
                // %.2f always writes exactly two digits after the separator, so dotIndex + 3 stays
                // within the string.
                val substring = result.substring(dotIndex + 1, dotIndex + 3)
                if (substring == "00") {
                    result = result.substring(0, dotIndex)
                }
            }
            return result
        }
    }

    //要查看的用户id，延迟赋值
    var mUserId: Long = 0

    //用户详情LiveData
    val mUserDetailLiveData by lazy { MutableLiveData<UserDetail>() }

    //相册
    val mUserAlbumListLiveData: MutableLiveData<List<AlbumInfo>> by lazy { MutableLiveData<List<AlbumInfo>>() }

    //PK记录
    val mUserPKRecordListLiveData: MutableLiveData<Data<UserPKRecord>> by lazy { MutableLiveData<Data<UserPKRecord>>() }
    //最新点评内容
    val mUserPKEvaluateRecordListLiveData: MutableLiveData<Data<UserPKEvaluateRecord>> by lazy { MutableLiveData<Data<UserPKEvaluateRecord>>() }
    //最新笔记内容
    val mNotesListLiveData: MutableLiveData<List<NoteInfo>> by lazy { MutableLiveData<List<NoteInfo>>() }
    //关联球房
    val mBallClubListLiveData: MutableLiveData<Data<NearbyBallClubOrTrainerInfo>> by lazy { MutableLiveData<Data<NearbyBallClubOrTrainerInfo>>() }
    //优惠券
    val mCouponListListLiveData: MutableLiveData<Data<CouponInfo>> by lazy { MutableLiveData<Data<CouponInfo>>() }
    //选中要展示的类型
    var mChooseIndex = -1

    //关联球房
    var mCurPage = 1

    /**
     * 拿到了用户id之后，去请求用户基本数据
     */
    override fun initData() {
        super.initData()
        // All seven requests are launched one after another without waiting on each other.
        // queryTrainerCouponList therefore sees whatever detail is already stored at that moment.
        queryUserDetail()
        queryUserAlbumList()
        queryNewestNotesList()
        queryUserPKRecordList()
        queryUserPKEvaluateRecordList()
        queryTrainerJoinedStoreShopList()
        queryTrainerCouponList()
    }

    fun queryUserDetail() {
        launch({
            val userDetail = withContext(Dispatchers.IO) { mModel.queryUserDetail(mUserId.toString()) }
            mUserDetailLiveData.value = userDetail
        })
    }

    /**
     * 获取我的相册列表
     */
    private fun queryMyAlbumList() {
        launch({
            val queryMyAlbumList = withContext(Dispatchers.IO) { mModel.queryMyAlbumList() }
            mUserAlbumListLiveData.value = queryMyAlbumList
        }, false)
    }

    private fun queryUserAlbumList() {
        launch({
            val userAlbumList = withContext(Dispatchers.IO) { mModel.queryUserAlbumList(mUserId) }
            mUserAlbumListLiveData.value = userAlbumList
        })
    }

    private fun queryNewestNotesList() {
        launch({
            val data = withContext(Dispatchers.IO) { queryNewestNotesListData() }
            // A null page or null records becomes an empty list, so observers always receive a
            // list.
            mNotesListLiveData.value = data?.records ?: arrayListOf()
        })
    }

    /**
     * 获取 用户PK记录
     */
    private fun queryUserPKRecordList() {
        launch({
            val data = withContext(Dispatchers.IO) { queryUserPKRecordListData() }
            mUserPKRecordListLiveData.value = data
        })
    }

    /**
     * 获取 用户点评记录
     */
    private fun queryUserPKEvaluateRecordList() {
        launch({
            val data = withContext(Dispatchers.IO) { queryUserPKEvaluateRecordListData() }
            mUserPKEvaluateRecordListLiveData.value = data
        })
    }

    /**
     * 获取 教练加入的门店
     */
    private fun queryTrainerJoinedStoreShopList() {
        launch({ mBallClubListLiveData.value = withContext(Dispatchers.IO) { queryTrainerJoinedStoreShopListData() } })
    }

    /**
     * 获取 教练优惠券
     */
    private fun queryTrainerCouponList() {
        val value = mUserDetailLiveData.value
        // The coupon request is skipped only when a loaded detail says the user is not a trainer.
        // A missing detail still sends the request.
        if (value == null || value.isTrainer) {
            launch({ mCouponListListLiveData.value = withContext(Dispatchers.IO) { queryTrainerCouponListData() } })
        }
    }

    fun doNext(isNext: Boolean) {
        // Loading the next page increments the page number, and a refresh restarts at page 1.
        if (isNext) mCurPage++ else mCurPage = 1

        launch({ mBallClubListLiveData.value = withContext(Dispatchers.IO) { DoNextData(this@UserHomepageViewModel)() } }, true,
            object : HttpGlobalExceptionHandler(true) {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    super.handleException(context, exception)
                    // Undo the increment so that a retry asks for the same page again, e.g. page 2
                    // becomes 3, the call fails, and it returns to 2. A failed refresh keeps page
                    // 1.
                    if (isNext) mCurPage--
                }
            })
    }

    fun attentionOrCancelAttention(isNotify: Boolean = false) {
        // Guests are sent to login, and no request is made.
        if (!AppDataManager.getInstance().isLogined) {
            AppDataManager.getInstance().launchLogin()
            return
        }

        val userDetail = mUserDetailLiveData.value
        // Without a loaded detail the current relationship is unknown, so the detail is fetched
        // instead of toggling, and the user has to trigger the action again.
        if (userDetail == null) {
            queryUserDetail()
            return
        }
        launch({
            withContext(Dispatchers.IO) {
                AttentionOrCancelAttentionData(this@UserHomepageViewModel, userDetail)()
            }
            //刷新用户数据
            queryUserDetail()
            if (isNotify) {
                EventBus.getDefault().post(RefreshUserHomepageEvent())
            }
        })
    }

    fun blackOrUnBlack(isBlack: Boolean) {
        if (isBlack) {
            launch({
                withContext(Dispatchers.IO) { mModel.blackUser(mUserId) }
                // Sets the flag on the object already held by the LiveData without assigning a new
                // value, so this line alone does not notify observers. The EventBus event below
                // tells other screens about the change.
                mUserDetailLiveData.value?.hasBlack = true
                ToastUtils.showShort("拉黑成功")
                EventBus.getDefault().post(RelationshipChangedEvent(mUserId.toString(), true))
            }, isShowDialog = false, exceptionHandler = BlackExceptionHandler())
        } else {
            launch({
                withContext(Dispatchers.IO) { UnBlackData(this@UserHomepageViewModel)() }
                mUserDetailLiveData.value?.hasBlack = false
                ToastUtils.showShort("解除拉黑成功")
                EventBus.getDefault().post(RelationshipChangedEvent(mUserId.toString(), false))
            }, isShowDialog = false, exceptionHandler = UnBlackExceptionHandler())
        }
    }

    fun favorOrCancelFavor(noteInfo: NoteInfo, callback: (() -> Unit)? = null) {
        launch({
            FavorOrCancelFavor(this@UserHomepageViewModel, noteInfo, callback)()
        })
    }

    val isFirstPage: Boolean
        /**
         * The property getter and isFirstPage() would have the same JVM signature, so the getter
         * is given another JVM name.
         */
        @JvmName("isFirstPageProperty") get() = isFirstPage()

    fun isFirstPage(): Boolean {
        return mCurPage == 1
    }
}
