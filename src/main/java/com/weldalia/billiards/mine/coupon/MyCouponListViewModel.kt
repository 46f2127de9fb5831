/*
 * Backs the coupon screens: it loads paged lists of listed and unlisted coupons, coupon orders and
 * sale records, and loads the coupon type and equity tag lists. It also builds and submits new
 * coupons and lists or unlists them in bulk. Each request runs through BaseViewModel.launch, which
 * does the network call on Dispatchers.IO and then publishes the result to a LiveData. Counts and
 * changes are also broadcast over EventBus. All paged queries share one page counter, mCurPage,
 * and the form fields (prices, hours, week days, selections) must be set by the screen before
 * createCoupon or getPrevCouponInfo reads them.
 */
package com.weldalia.billiards.mine.coupon

import com.weldalia.billiards.mine.coupon.goBallClubPrivate as openBallClubPrivate
import com.weldalia.billiards.mine.coupon.queryOfficeServiceConversationId as openOfficeServiceConversation
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.AliFileUploader
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.events.CouponCreateEvent
import com.weldalia.billiards.data.events.CouponOnlineOfflineEvent
import com.weldalia.billiards.data.events.CouponTypeNumberChangedEvent
import com.weldalia.billiards.data.events.CouponTypePeriodNumberChangedEvent
import com.weldalia.billiards.data.events.RefreshCancelCouponOrderEvent
import com.weldalia.billiards.data.mine.bean.CouponAndOrderInfo
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.data.mine.bean.CouponTypeEquityInfo
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.ui.OptionsSelectView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.HttpGlobalExceptionHandler

/**
 * Each query method bumps or resets mCurPage before launching, so the helper it calls reads the
 * page already updated; most of them undo the bump if the request fails.
 */
class MyCouponListViewModel : BaseViewModel<MyCouponListModel>() {

    /**
     * 团购券列表
     */
    val mCouponListListLiveData: MutableLiveData<Data<CouponInfo>> by lazy { MutableLiveData() }
    /**
     * Local cover image paths picked on the form; uploadImagesList uploads them and
     * getPrevCouponInfo uses them directly for the preview.
     */
    val mCouponCoverListLiveData: MutableLiveData<ArrayList<String>> by lazy { MutableLiveData() }
    /**
     * Filled by queryCouponTypeOrEquityList(false); the last item is always the "自定义" entry added
     * locally.
     */
    val mCouponTypesListLiveData: MutableLiveData<List<CouponTypeEquityInfo>> by lazy { MutableLiveData() }
    /**
     * Filled by queryCouponTypeOrEquityList(true); like the type list, it ends with the local
     * "自定义" entry.
     */
    val mCouponEquityListLiveData: MutableLiveData<List<CouponTypeEquityInfo>> by lazy { MutableLiveData() }
    /**
     * Carries the ACTION_* codes below so the screen can show or hide loading, or close after a
     * successful create.
     */
    val mStatusLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }

    /**
     * 团购券使用的门店店列表
     */
    val mCouponBallClubListLiveData: MutableLiveData<Data<NearbyBallClubOrTrainerInfo>> by lazy { MutableLiveData() }
    /**
     * Shared by queryCouponOrderList and querySaleCouponRecordList, so only one of the two lists
     * should be observed on a given screen.
     */
    val mCouponOrderListLiveData: MutableLiveData<Data<CouponAndOrderInfo>> by lazy { MutableLiveData() }

    companion object {
        /**
         * Status codes posted to mStatusLiveData; they are only compared, so their values just
         * need to be distinct.
         */
        const val ACTION_SHOW_LOADING = 10000
        const val ACTION_HIDE_LOADING = 10001
        const val ACTION_CLOSE = 10002

        /**
         * 生成选择列表
         */
        @JvmStatic
        fun getDataList(isWeek: Boolean): List<OptionsSelectView.OptionItem> {
            // For a week the options are 1..7, named Monday to Sunday with value "1".."7".
            // Otherwise they are 0..24, giving 25 hour options named "0:00" through "24:00".
            val dataList: MutableList<OptionsSelectView.OptionItem> = ArrayList()
            val start = if (isWeek) 1 else 0
            val end = if (isWeek) 7 else 24
            val weeks = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
            for (i in start..end) {
                val item = OptionsSelectView.OptionItem("", "")
                // weeks[i - 1] maps day 1 to index 0, so Monday is 1 and Sunday is 7, the same
                // numbering getWeekDayStr expects.
                item.name = if (isWeek) weeks[i - 1] else "$i:00"
                item.value = i.toString()
                dataList.add(item)
            }
            return dataList
        }

        fun getWeekDayStr(day: Int): String {
            val weeks = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
            // Day must be 1..7; any other value is out of range for the array, which is why
            // getPrevCouponInfo checks the range before calling.
            return weeks[day - 1]
        }
    }

    /**
     * Tab titles for listed and unlisted coupons; the selected tab corresponds to mIsDisabled.
     */
    val TITLE_ARRAY = arrayOf("上架中", "已下架")
    val TITLE_ARRAY_ALL = arrayOf("全部", "待使用", "待评价", "退款")
    /**
     * Matches TITLE_ARRAY_ALL by index, so "全部" maps to -6666666 and "退款" maps to 5. The chosen
     * code is kept in mCouponOrderStatusList and drives getCouponOrderStatusDesc.
     */
    val TITLE_ARRAY_ALL_STATUS = arrayOf(-6666666, 2, 6, 5)

    /**
     * Sent along with the record total in CouponTypePeriodNumberChangedEvent by
     * querySaleCouponRecordList.
     */
    var mCouponRecordPeriodType = 0
    /**
     * Record filter code; getSaleCouponStatus handles 0, 2 and 6.
     */
    var mCouponRecordType = 0

    /**
     * 区分上下架团购列表
     */
    var mIsDisabled = false

    var mIsManage = false
    /**
     * Holds at most three equities, enforced by addOrRemoveEquity, and entries are matched by id.
     * It is created on the first toggle.
     */
    var mSelectedCouponEquityList: ArrayList<CouponTypeEquityInfo>? = null
    var mSelectedCouponType: CouponTypeEquityInfo? = null
    var mSelectedStoreShopList: List<NearbyBallClubOrTrainerInfo>? = null
    /**
     * Hour values 0..24 from getDataList(false); they are zero-padded to two digits when sent or
     * previewed.
     */
    var mTimeEndHour = 0
    var mTimeStartHour = 0
    var mUserId: Long = 0

    /**
     * 周结束
     */
    var mWeekEnd = 0

    /**
     * 周开始
     */
    var mWeekStart = 0
    /**
     * Prices are kept as strings; an empty string skips the positive and equality checks in
     * createCoupon.
     */
    var mPrice = "0"
    var mOriginalPrice = "0"
    /**
     * Starts at -1, so getCouponOrderStatusDesc returns "" until a tab code from
     * TITLE_ARRAY_ALL_STATUS is stored here.
     */
    var mCouponOrderStatusList = -1
    var mSearchWords = ""
    /**
     * One counter shared by every paged query, so switching lists must start with isNext = false
     * to reset it to 1.
     */
    var mCurPage = 1
    var mPageSize = 10
    /**
     * The JVM getter is renamed because its default name, isFirstPage(), would clash with the
     * function of that name just below.
     */
    val isFirstPage: Boolean
        @JvmName("isFirstPageProperty") get() = mCurPage == 1
    fun isFirstPage() = isFirstPage

    /**
     * 初始化获取上下架按钮的数据
     */
    fun doNext(isNext: Boolean) {
        // The page is advanced before the request so the data helper reads the new page, and the
        // exception handler rolls it back on failure.
        if (isNext) {
            mCurPage++
        } else {
            mCurPage = 1
        }
        // Unlike requestCouponList, a success here also broadcasts the total (0 when data is null)
        // together with mIsDisabled, so each tab can update its count.
        launch(block = {
            val data = withContext(Dispatchers.IO) {
                doNextData()
            }
            mCouponListListLiveData.value = data
            EventBus.getDefault().post(CouponTypeNumberChangedEvent(data?.total
                    ?: 0, mIsDisabled))
        }, isShowDialog = false, exceptionHandler = object : HttpGlobalExceptionHandler(false) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                // Rolling back keeps a retried "load more" on the same page; posting null lets the
                // observer end its loading state.
                if (isNext) mCurPage--
                mCouponListListLiveData.value = null
            }
        })
    }

    /**
     * 上架中和下架的团购列表
     */
    fun requestCouponList(isNext: Boolean) {
        if (isNext) {
            mCurPage++
        } else {
            mCurPage = 1
        }
        // Same paging and rollback as doNext, but no count event is posted.
        launch(block = {
            val data = withContext(Dispatchers.IO) {
                requestCouponListData()
            }
            mCouponListListLiveData.value = data
        }, isShowDialog = false, exceptionHandler = object : HttpGlobalExceptionHandler(false) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                if (isNext) mCurPage--
                mCouponListListLiveData.value = null
            }
        })
    }

    /**
     * 创建团购券: 1.上传图片, 2.提交团购券表单
     */
    fun createCoupon(couponName: String, couponDesc: String) {
        // Each check runs only when its field is non-empty, and toFloat needs a numeric string.
        if (mPrice.isNotEmpty() && mPrice.toFloat() <= 0) {
            ToastUtils.showShort("售价必须大于0")
            return
        }
        if (mOriginalPrice.isNotEmpty() && mOriginalPrice.toFloat() <= 0) {
            ToastUtils.showShort("原价必须大于0")
            return
        }
        // Comparing as doubles treats "10" and "10.00" as the same price, so that case is rejected
        // as well.
        if (mPrice.isNotEmpty() && mOriginalPrice.isNotEmpty() && mPrice.toDouble() == mOriginalPrice.toDouble()) {
            ToastUtils.showShort("售价与原价不能相同")
            return
        }
        // Loading is shown before the upload starts. It ends as ACTION_HIDE_LOADING when upload or
        // submit fails, or as ACTION_CLOSE after a successful submit.
        mStatusLiveData.value = ACTION_SHOW_LOADING
        // The callback runs once, after every image has reported back; an empty result means no
        // image produced a URL.
        uploadImagesList { list ->
            if (!list.isNullOrEmpty()) {
                submitCoupon(couponName, couponDesc, list)
            } else {
                ToastUtils.showShort("上传图片失败")
                mStatusLiveData.value = ACTION_HIDE_LOADING
            }
        }
    }

    /**
     * 批量上传图片
     */
    private fun uploadImagesList(callback: (List<String>?) -> Unit) {
        // Collects one result per image path, and the upload counts as finished once there is an
        // entry for each image.
        val sparseArray = HashMap<String, Any>()
        val images = mCouponCoverListLiveData.value
        // With no covers selected, the callback gets null and createCoupon reports an upload
        // failure.
        if (images.isNullOrEmpty()) {
            callback(null)
            return
        }
        images?.forEachIndexed { index, image ->
            AliFileUploader.uploadFile(MainApplication.getInstance(), image) { url ->
                // 全部图片上传结束后按原顺序回调地址列表
                sparseArray[image] = url ?: ""
                // A failed upload is stored as "" so it still counts toward completion and is then
                // dropped by the filter. For example, 3 images with one failure give a list of 2
                // URLs, in the order of the covers.
                if (sparseArray.size == images.size) {
                    callback(images.mapNotNull { sparseArray[it] as? String }.filter { it.isNotEmpty() })
                }
            }
        }
    }

    /**
     * 提交创建团购券
     */
    private fun submitCoupon(couponName: String, couponDesc: String, photosList: List<String>) {
        val params = HashMap<String, Any>()
        // Joins the URLs with commas and strips the trailing comma, so [a, b] becomes "a,b".
        val convertImages = StringBuffer("")
        photosList.forEach { image -> convertImages.append(image + ",") }
        if (convertImages.endsWith(",")) {
            convertImages.deleteCharAt(convertImages.length - 1)
        }
        params["couponImage"] = convertImages
        // The selected type name is prefixed in 【】; with no type selected, the name starts with
        // "【】".
        params["couponName"] = "【" + (mSelectedCouponType?.definedName ?: "") + "】" + couponName
        params["description"] = couponDesc
        val convertEquityTypes = StringBuffer("")
        // Equity names are joined with commas in the same way as the image URLs.
        mSelectedCouponEquityList?.forEach { item -> convertEquityTypes.append(item.definedName + ",") }
        if (convertEquityTypes.endsWith(",")) {
            convertEquityTypes.deleteCharAt(convertEquityTypes.length - 1)
        }
        params["equity"] = convertEquityTypes
        params["description"] = couponDesc
        // Sunday, which is 7 in the picker numbering, is sent as 0; Monday to Saturday keep 1..6.
        params["beginWeek"] = if (mWeekStart == 7) 0 else mWeekStart
        params["endWeek"] = if (mWeekEnd == 7) 0 else mWeekEnd
        // Hours below 10 get a leading zero, so 8 becomes "08:00:00" and 14 becomes "14:00:00".
        params["beginTime"] = (if (mTimeStartHour > 9) "" else "0") + mTimeStartHour + ":00:00"
        params["endTime"] =
                if (mTimeEndHour > 9) "$mTimeEndHour:00:00" else "0$mTimeEndHour:00:00"
        params["salesPrice"] = mPrice
        params["originalPrice"] = mOriginalPrice
        val convertClubsList: MutableList<String?> = ArrayList()
        mSelectedStoreShopList?.forEach { item -> convertClubsList.add(item.id) }
        // IDs of the selected stores; the list is empty when none are selected.
        params["clubGaodeIdList"] = convertClubsList
        // This call shows the dialog itself. On success it posts CouponCreateEvent and closes the
        // screen; on failure it only hides the loading state.
        launch(block = {
            withContext(Dispatchers.IO) {
                createCouponData(mModel, params)
            }
            EventBus.getDefault().post(CouponCreateEvent().apply {})
            mStatusLiveData.value = ACTION_CLOSE
        }, isShowDialog = true, exceptionHandler = object : HttpGlobalExceptionHandler(true) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                mStatusLiveData.value = ACTION_HIDE_LOADING
            }
        })
    }

    /**
     * 主要用于预览
     */
    fun getPrevCouponInfo(couponName: String, couponDesc: String): CouponInfo {
        // Builds the coupon locally, with no upload or request, so the preview uses local cover
        // paths and keeps week days as 1..7.
        val convertImages = StringBuffer("")
        mCouponCoverListLiveData.value?.forEach { image -> convertImages.append(image + ",") }
        if (convertImages.endsWith(",")) {
            convertImages.deleteCharAt(convertImages.length - 1)
        }
        val eqs = StringBuffer("")
        mSelectedCouponEquityList?.forEach { item -> eqs.append(item.definedName + ",") }
        if (eqs.endsWith(",")) {
            eqs.deleteCharAt(eqs.length - 1)
        }
        // Times here use "HH:00" without seconds, for example 9 becomes "09:00".
        val startTime = (if (mTimeStartHour > 9) "" else "0") + mTimeStartHour + ":00"
        val endTime = if (mTimeEndHour > 9) "$mTimeEndHour:00" else "0$mTimeEndHour:00"
        // Arguments are positional, so their order must match the CouponInfo constructor. For week
        // 1 to 5 and hours 9 to 18, the label becomes "周一至周五 09:00-18:00"; a week value outside
        // 1..7 leaves that side empty.
        return CouponInfo(0L,
                1,
                startTime,
                mWeekStart,
                convertImages.toString(),
                "【" + mSelectedCouponType?.definedName + "】" + couponName,
                AppDataManager.getInstance().mySelfUID,
                AppDataManager.getInstance().mySelfUID,
                couponDesc,
                mSelectedStoreShopList?.getOrNull(0)?.id,
                endTime,
                mWeekEnd,
                eqs.toString(),
                getConvertPrice(mOriginalPrice).toDouble(),
                "",
                0,
                0,
                getConvertPrice(mPrice).toDouble(),
                1,
                0,
                "${if (mWeekStart in 1..7) getWeekDayStr(
                        mWeekStart
                ) else ""}至${if (mWeekEnd in 1..7) getWeekDayStr(
                        mWeekEnd
                ) else ""} ${startTime}-${endTime}",
                false,
                1,
                0,
                "",
                1
        )
    }

    /**
     * 根据选中上架或下架
     */
    fun onlineOrOfflineCoupons(dataList: List<CouponInfo>) {
        // Only coupons that are checked and not flagged isChecking are sent.
        val couponIds: ArrayList<Long> = ArrayList()
        dataList.forEach { couponInfo ->
            if (couponInfo.isChecked && !couponInfo.isChecking) {
                couponIds.add(couponInfo.id)
            }
        }
        if (couponIds.isEmpty()) {
            // On the unlisted tab (mIsDisabled) the action is listing, so the prompt asks for
            // coupons to list, and otherwise for coupons to unlist.
            ToastUtils.showShort("请选择" + (if (mIsDisabled) "上架" else "下架") + "的团购券")
            return
        }
        // Uses launch's default dialog and error handling; success is announced only through
        // CouponOnlineOfflineEvent.
        launch(block = {
            withContext(Dispatchers.IO) {
                onlineOrOfflineCouponsData(couponIds)
            }
            EventBus.getDefault().post(CouponOnlineOfflineEvent())
        })
    }

    /**
     * 获取优惠券类型List
     */
    fun queryCouponTypeOrEquityList(isEquity: Boolean) {
        // Server items get their list index as id, which addOrRemoveEquity then matches on. A
        // "自定义" item is appended with type 2 for equity or 1 for type; for example, 3 server items
        // get ids 0, 1, 2, followed by the custom item.
        launch(block = {
            val list = withContext(Dispatchers.IO) {
                queryCouponTypeOrEquityListData(isEquity)
            }
            val emptyList = ArrayList<CouponTypeEquityInfo>()
            list?.let { emptyList.addAll(it) }
            emptyList.forEachIndexed { index, item -> item.id = index }
            emptyList.add(emptyListItem(if (isEquity) 2 else 1))
            if (isEquity) {
                mCouponEquityListLiveData.value = emptyList
            } else {
                mCouponTypesListLiveData.value = emptyList
            }
        })
    }

    private fun emptyListItem(type: Int): CouponTypeEquityInfo {
        // The fixed id 6666666 keeps the custom entry apart from the index ids 0..n-1.
        return CouponTypeEquityInfo("自定义", type, 6666666)
    }

    /**
     * 获取团购券使用的门店店列表
     */
    fun queryTrainerCouponUsedStoreShopList(isNext: Boolean, couponId: Long) {
        // The page changes here, but there is no handler that rolls it back if the request fails.
        if (isNext) {
            mCurPage++
        } else {
            mCurPage = 1
        }
        launch(block = {
            val data = withContext(Dispatchers.IO) {
                queryTrainerCouponUsedStoreShopListData(couponId)
            }
            mCouponBallClubListLiveData.value = data
        })
    }

    /**
     * 查询团购券订单列表
     */
    fun queryCouponOrderList(isNext: Boolean) {
        // Same bump, rollback and null-on-failure pattern as the coupon list.
        if (isNext) {
            mCurPage++
        } else {
            mCurPage = 1
        }
        launch(block = {
            val data = withContext(Dispatchers.IO) {
                queryCouponOrderListData()
            }
            mCouponOrderListLiveData.value = data
        }, isShowDialog = false, exceptionHandler = object : HttpGlobalExceptionHandler(false) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                if (isNext) mCurPage--
                mCouponOrderListLiveData.value = null
            }
        })
    }

    /**
     * 查询团购券销售记录列表
     */
    fun querySaleCouponRecordList(isNext: Boolean) {
        // Shares mCouponOrderListLiveData with the order list.
        if (isNext) {
            mCurPage++
        } else {
            mCurPage = 1
        }
        launch(block = {
            val data = withContext(Dispatchers.IO) {
                querySaleCouponRecordListData()
            }
            mCouponOrderListLiveData.value = data
            if (!isNext && data != null) {
                EventBus.getDefault().post(CouponTypePeriodNumberChangedEvent(data.total, mCouponRecordType, mCouponRecordPeriodType))
            }
        }, isShowDialog = false, exceptionHandler = object : HttpGlobalExceptionHandler(false) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                if (isNext) mCurPage--
                mCouponOrderListLiveData.value = null
            }
        })
    }

    /**
     * 取消团购券待使用订单
     */
    fun cancelCouponOrder(order: CouponAndOrderInfo, callback: () -> Unit) {
        launch(block = {
            withContext(Dispatchers.IO) {
                cancelCouponOrderData(order)
            }
            if (mCouponOrderStatusList == 2) {
                callback.invoke()
            }
            EventBus.getDefault().post(RefreshCancelCouponOrderEvent())
        })
    }

    /**
     * 删除团购订单
     */
    fun deleteCouponOrder(order: CouponAndOrderInfo, callback: () -> Unit) {
        launch(block = {
            withContext(Dispatchers.IO) {
                // When the order has no couponOrder, id 0 is sent.
                mModel.deleteCouponOrder(order.couponOrder?.id ?: 0L)
            }
            callback.invoke()
        })
    }

    /**
     * 跳转到球厅私聊
     */
    fun goBallClubPrivate(context: Context, id: String) {
        // The aliased import reaches the top-level function; a plain goBallClubPrivate(context,
        // id) here would resolve to this member and call itself.
        launch(block = {
            openBallClubPrivate(context, id)
        })
    }

    /**
     * 获取官方客服账号
     */
    fun queryOfficeServiceConversationId(context: Context) {
        // As above, the alias keeps the call from resolving back to this member.
        launch(block = {
            openOfficeServiceConversation(context)
        })
    }

    /**
     * 新增优惠券类型或权益
     */
    fun addCustomTag(type: Int, tag: String, callback: () -> Unit) {
        // After the tag is added, the matching list is reloaded (type 2 means equity) and then the
        // callback runs. The reload is launched on its own, so it may finish after the callback.
        launch(block = {
            withContext(Dispatchers.IO) {
                addCustomTagData(type, tag)
            }
            queryCouponTypeOrEquityList(type == 2)
            callback.invoke()
        })
    }

    fun addOrRemoveEquity(equity: CouponTypeEquityInfo) {
        // The selection list is created on first use so the toggle below always has a list to work
        // on.
        if (null == mSelectedCouponEquityList) {
            mSelectedCouponEquityList = ArrayList()
        }
        // Selecting an equity that is already selected removes it; otherwise it is added unless
        // three are already chosen.
        val equityType = existSelectedCouponEquity(mSelectedCouponEquityList, equity.id)
        if (equityType != null) {
            mSelectedCouponEquityList?.remove(equityType)
        } else {
            if ((mSelectedCouponEquityList?.size ?: 0) >= 3) {
                ToastUtils.showShort("最多选择三个权益")
                return
            }
            mSelectedCouponEquityList?.add(equity)
        }
    }

    fun existSelectedCouponEquity(dataList: List<CouponTypeEquityInfo>?, id: Int): CouponTypeEquityInfo? {
        // Returns the first item with a matching id, or null when there is none or the list is
        // null.
        dataList?.forEach { couponInfo -> if (couponInfo.id == id) return couponInfo }
        return null
    }

    fun getConvertPrice(price: String): String {
        return ReservationListViewModel.getSimplePrice(ReservationListViewModel.getTwoNumber(price))
    }

    fun getCouponOrderStatusDesc(order: CouponAndOrderInfo?): String {
        // Uses the tab code rather than the order's own state, except on "全部" (-6666666), where
        // each order gives its own description.
        return when (mCouponOrderStatusList) {
            2 -> "待使用"
            6 -> "交易成功"
            5 -> "退款成功"
            -6666666 -> order?.couponOrder?.getStateDesc() ?: ""
            else -> ""
        }
    }

    fun getSaleCouponStatus(saleCoupon: CouponAndOrderInfo?): String {
        return when (mCouponRecordType) {
            // With filter 0, each record decides its status: written off first, then state 5 as
            // refunded, otherwise pending write-off.
            0 -> if (saleCoupon?.couponOrder?.isWriteOff == true) "已核销" else if (saleCoupon?.couponOrder?.isState(5) == true) "已退款" else "待核销"
            2 -> "待核销"
            6 -> "已核销"
            else -> ""
        }
    }
}
