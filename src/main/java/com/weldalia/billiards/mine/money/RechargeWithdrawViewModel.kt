/*
 * Backs the recharge, coin recharge, bank card and withdrawal screens. Each query fetches its data
 * on the IO dispatcher, picks the first entry as the default selection, and then publishes the
 * list through LiveData. The selection fields (item, pay way, coin item, bank card, province,
 * city) are set by the screens, and the recharge and withdraw methods read them. Cities are kept
 * per province code in mCacheCityMap, so setArea and getAreaList depend on queryAreaList having
 * run for the current mProvince.
 */
package com.weldalia.billiards.mine.money

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.mine.bean.AreaInfo
import com.weldalia.billiards.data.mine.bean.BankCard
import com.weldalia.billiards.data.mine.bean.RechargeCoinItem
import com.weldalia.billiards.data.mine.bean.RechargeItem
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.utils.CheckParamUtil
import com.weldalia.billiards.utils.TimeUtil
import com.weldalia.billiards.wxapi.WxManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RechargeWithdrawViewModel : BaseViewModel<RechargeWithdrawModel>() {

    /**
     * When a non-empty list arrives, its first entry becomes mSelectedRechargeItem before this
     * LiveData is updated, so observers already see a default selection.
     */
    val mRechargeItemListLiveData by lazy {
        MutableLiveData<List<RechargeItem>>()
    }

    val mRechargeWayListLiveData by lazy {
        MutableLiveData<List<RechargeItem>>()
    }
    var mSelectedRechargeItem: RechargeItem? = null
    /**
     * recharge and rechargeCoin branch on this value. Value 1 takes the WeChat path when a WeChat
     * result is present. In rechargeCoin only, value 0 is treated as an immediate success. Any
     * other value falls through to the qrCode page.
     */
    var mSelectedPayWay = 0

    val mRechargeCoinListLiveData by lazy {
        MutableLiveData<List<RechargeCoinItem>>()
    }
    var mSelectedRechargeCoinItem: RechargeCoinItem? = null

    val mProvinceListLiveData by lazy {
        MutableLiveData<List<AreaInfo>>()
    }
    /**
     * Created on the first non-null city result and keyed by the province code passed to
     * queryAreaList.
     */
    var mCacheCityMap: HashMap<String, List<AreaInfo>>? = null
    val mCityListLiveData by lazy {
        MutableLiveData<List<AreaInfo>>()
    }
    var mProvince: AreaInfo? = null
    var mCity: AreaInfo? = null

    val mBankCardListLiveData by lazy {
        MutableLiveData<List<BankCard>>()
    }
    var mSelectedBankCardItem: BankCard? = null

    /**
     * Keeps the previous selection when the result is null or empty, but still publishes that
     * result to the LiveData.
     */
    fun queryRechargeItemList() {
        launch {
            val dataList = withContext(Dispatchers.IO) {
                fetchRechargeItemList()
            }
            if (!dataList.isNullOrEmpty()) {
                mSelectedRechargeItem = dataList[0]
            }
            mRechargeItemListLiveData.value = dataList
        }
    }

    fun queryRechargeCoinList() {
        launch {
            val dataList = withContext(Dispatchers.IO) {
                fetchRechargeCoinList()
            }
            if (!dataList.isNullOrEmpty()) {
                mSelectedRechargeCoinItem = dataList[0]
            }
            mRechargeCoinListLiveData.value = dataList
        }
    }

    fun queryRechargeWayList(isQuerySet: Boolean = true) {
        launch {
            queryRechargeWayList(this@RechargeWithdrawViewModel, isQuerySet)
        }
    }


    /**
     * Does nothing and shows a message when no item is selected. With pay way 1 and a WeChat
     * result, payment is handed to WxManager. Otherwise a non-null qrCode is opened in
     * WebPageActivity, and a null result opens nothing.
     */
    fun recharge(context: Context) {
        if (mSelectedRechargeItem == null) {
            ToastUtils.showShort("请选择充值金额")
            return
        }
        launch {
            val rechargeResult = withContext(Dispatchers.IO) {
                rechargeRequest(this@RechargeWithdrawViewModel)
            }
            if (mSelectedPayWay == 1 && rechargeResult?.weChatAppPayResult != null) {
                WxManager.getInstance().doPay(rechargeResult.weChatAppPayResult)
            } else {
                rechargeResult?.qrCode?.let {
                    WebPageActivity.startActivity(context, "充值", it)
                }
            }
        }
    }

    fun rechargeCoin(context: Context) {
        if (mSelectedRechargeCoinItem == null) {
            ToastUtils.showShort("请选择充值金额")
            return
        }
        launch {
            val rechargeResult = withContext(Dispatchers.IO) {
                rechargeCoinRequest(this@RechargeWithdrawViewModel)
            }
            // Pay way 0 skips any payment UI: it shows success and refreshes the money amount 500
            // ms later.
            if (mSelectedPayWay == 0) {
                ToastUtils.showShort("支付成功")
                ThreadUtils.getMainHandler().postDelayed({
                    AppDataManager.getInstance().queryMyselfMoneyAmountInfo()
                }, 500)
            } else if (mSelectedPayWay == 1 && rechargeResult?.wxPayResult != null) {
                WxManager.getInstance().doPay(rechargeResult.wxPayResult)
            } else {
                rechargeResult?.qrCode?.let {
                    WebPageActivity.startActivity(context, "充值", it)
                }
            }
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure with a message. The request
     * starts only after every field has passed.
     */
    fun submitBankCardInfo(
        name: String,
        idNo: String,
        idValidDateStart: String,
        idValidDateEnd: String,
        bankNo: String,
        phoneNumber: String,
        bankProvince: String,
        bankCity: String,
        callback: () -> Unit,
    ) {
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入姓名")
            return
        }
        if (idNo.isEmpty()) {
            ToastUtils.showShort("请输入身份证号码")
            return
        }
        if (!CheckParamUtil.checkID(idNo)) {
            ToastUtils.showShort("您输入的开户人身份证号码不正确，请重新输入")
            return
        }
        if (idValidDateStart.isEmpty()) {
            ToastUtils.showShort("选择证件生效时间")
            return
        }
        if (idValidDateEnd.isEmpty()) {
            ToastUtils.showShort("选择证件失效时间")
            return
        }
        // If TimeUtil.isAfterDateBig reports the end date as not later than the start date, the
        // method stops here.
        if (!TimeUtil.isAfterDateBig(idValidDateStart, idValidDateEnd)) {
            ToastUtils.showShort("证件失效时间必须大于生效时间")
            return
        }

        if (phoneNumber.isEmpty()) {
            ToastUtils.showShort("请输入银行预留手机号")
            return
        }
        // The number is trimmed and all spaces are removed before validation, so "138 0000 0000"
        // is checked as "13800000000". This cleaned value is what gets submitted.
        val trimmedPhoneNumber = phoneNumber.trim().replace(" ", "")
        if (!CheckParamUtil.isPhone(trimmedPhoneNumber)) {
            ToastUtils.showShort("手机号不符合规则")
            return
        }
        if (bankNo.isEmpty()) {
            ToastUtils.showShort("请输入银行卡号码")
            return
        }
        val cardNumber = bankNo.trim().replace(" ", "")
        if (!CheckParamUtil.isAllNumber(cardNumber)) {
            ToastUtils.showShort("银行卡号只能是数字")
            return
        }

        if (bankProvince.isEmpty()) {
            ToastUtils.showShort("请输入银行卡所在地的省/自治区/直辖市")
            return
        }
        if (bankCity.isEmpty()) {
            ToastUtils.showShort("请输入银行卡所在地的市/区")
            return
        }

        launch {
            submitBankCardInfo(
                this@RechargeWithdrawViewModel,
                callback,
                name,
                idNo,
                idValidDateStart,
                idValidDateEnd,
                bankNo,
                bankProvince,
                trimmedPhoneNumber,
                bankCity
            )
        }
    }

    /**
     * Checks run in order: the amount must be non-empty and a bank card must be selected. The
     * amount is then compared with the cached wallet amount from AppDataManager.
     */
    fun withdrawBalance(withdrawAmount: String) {
        if (withdrawAmount.isEmpty()) {
            ToastUtils.showShort("请输入提现金额")
            return
        }
        if (mSelectedBankCardItem == null) {
            ToastUtils.showShort("请选择提现银行卡")
            return
        }
        val customer = AppDataManager.getInstance().accountInfo.customer
        val balance = customer?.dynamicData?.amount ?: 0.0f
        // The request is sent when the amount is at most the cached wallet amount, which defaults
        // to 0 when no customer data is loaded. A non-numeric amount shows a message instead.
        if (withdrawAmount.isEmpty() || (withdrawAmount.toFloatOrNull() ?: run { ToastUtils.showShort("请输入正确的提现金额"); return }) <= balance) {
            launch {
                withContext(Dispatchers.IO) {
                    withdrawBalanceRequest(this@RechargeWithdrawViewModel, withdrawAmount)
                }

                // The account refresh runs 1000 ms after the request returns. The success message
                // is shown right away, without reading the request's result.
                ThreadUtils.getMainHandler().postDelayed({
                    AppDataManager.getInstance().queryMyselfAccountInfo()
                }, 1000)
                ToastUtils.showShort("提现申请提交成功")
            }

        } else {
            ToastUtils.showShort("转出金额受限：超过钱包可提现金额 ¥$balance")
        }
    }

    fun withdrawMbeans(amount: String, callback: () -> Unit) {
        if (amount.isEmpty()) {
            ToastUtils.showShort("请输入提现金额")
            return
        }
        if (mSelectedBankCardItem == null) {
            ToastUtils.showShort("请选择提现银行卡")
            return
        }
        val customer = AppDataManager.getInstance().accountInfo.customer
        val mbeansAmount = customer?.dynamicData?.mbean ?: 0.0f
        // The mbean count is divided by 100 before conversion. For example, 1250 becomes "12.5",
        // which is then passed to getConvertPrice.
        val mbeansMoneyStr = (mbeansAmount.toFloat() / 100).toString()
        val balance = ReservationListViewModel.getConvertPrice(mbeansMoneyStr)
        // An amount equal to the converted balance is allowed. A non-numeric input shows a
        // message instead.
        if (amount.isEmpty() || (amount.toFloatOrNull() ?: run { ToastUtils.showShort("请输入正确的提现金额"); return }) <= balance.toFloat()) {
            launch {
                submitMbeansWithdraw(amount, callback)
            }
        } else {
            ToastUtils.showShort("转出金额受限：超过可提现金额 ¥$balance")
        }
    }

    /**
     * Keeps the previous selection when the result is empty or null. In that case an empty list is
     * published.
     */
    fun queryMyselfBankCardList() {
        launch {
            val data = withContext(Dispatchers.IO) {
                fetchMyselfBankCardList()
            }
            val dataList = data?.records ?: arrayListOf()
            if (!(data?.records.isNullOrEmpty())) {
                mSelectedBankCardItem = dataList[0]
                // Only for a non-empty list is the first card selected and the extra BankCard
                // appended. Three cards therefore become four entries, and the appended one is
                // always last.
                dataList.add(addCreateBankCardItem())
            }
            mBankCardListLiveData.value = dataList
        }
    }

    /**
     * Level 1 is sent for provinces and level 2 for cities. A null city result is not cached, but
     * it is still posted to mCityListLiveData.
     */
    fun queryAreaList(isQueryProvince: Boolean, code: String) {
        launch {
            val dataList = withContext(Dispatchers.IO) {
                mModel.queryAreaList(if (isQueryProvince) 1 else 2, code)
            }
            if (isQueryProvince) {
                mProvinceListLiveData.value = dataList
            } else {
                // cache the cities per province code
                if (dataList != null) {
                    val cityMap = mCacheCityMap ?: HashMap<String, List<AreaInfo>>().also { mCacheCityMap = it }
                    cityMap[code] = dataList
                }
                mCityListLiveData.value = dataList
            }
        }

    }

    /**
     * Matches by comparing strings, so payWay 1 matches dictValue "1" but not "01". Returns null
     * when no list has been loaded yet.
     */
    fun existPayWay(payWay: Int): RechargeItem? {
        mRechargeWayListLiveData.value?.forEach {
            if (it.dictValue == payWay.toString()) {
                return it
            }
        }
        return null
    }

    private fun addCreateBankCardItem(): BankCard {
        return BankCard("", "", "", 6666666)
    }

    /**
     * Choosing a province clears mCity. A position out of range falls back to the given name, and
     * mProvince or mCity becomes null. For a city, the lookup uses the cache entry for the current
     * mProvince.
     */
    fun setArea(isProvince: Boolean, position: Int, name: String): String {
        var selectedAreaName = ""
        if (isProvince) {
            mProvince = mProvinceListLiveData.value?.getOrNull(position)
            mCity = null
            selectedAreaName = mProvince?.name ?: name
        } else {
            val area = mCacheCityMap?.get(mProvince?.code ?: "")?.getOrNull(position)
            mCity = area
            selectedAreaName = area?.name ?: name
        }
        return selectedAreaName
    }


    /**
     * For provinces, returns null and starts a query when none are loaded yet. For cities, returns
     * the cached list, which may be null or empty, and starts a query for the current province
     * when that list is missing or empty. Callers must observe the LiveData to get the loaded
     * result.
     */
    fun getAreaList(isProvince: Boolean) : List<AreaInfo>? {
        if (isProvince) {
            if (mProvinceListLiveData.value.isNullOrEmpty()) {
                queryAreaList(true, "")
            } else {
                return mProvinceListLiveData.value
            }
        } else {
            val list = mCacheCityMap?.get(mProvince?.code ?: "")
            if (list.isNullOrEmpty()) {
                queryAreaList(false, mProvince?.code ?: "")
            }
            return list
        }
        return null
    }

    /**
     * Skips entries with a null or empty name, so indexes in the returned list can differ from the
     * source list.
     */
    fun getAreaNameList(dataList: List<AreaInfo>?) : MutableList<String> {
        val nameList = mutableListOf<String>()
        dataList?.forEach {
            if (!it.name.isNullOrEmpty()) {
                nameList.add(it.name!!)
            }
        }

        return nameList
    }

    /**
     * Returns 0 both for a match at the first entry and when nothing matches or the list is null.
     */
    fun getAreaNameIndex(name: String, dataList: List<AreaInfo>?) : Int {
        dataList?.forEachIndexed { index, info ->
            if(info.name == name) {
                return index
            }
        }
        return 0
    }
}

/**
 * Suspends until withdrawMbeansRequest returns on the IO dispatcher, so the balance refresh,
 * toast and callback only happen after the request completes.
 */
suspend fun RechargeWithdrawViewModel.submitMbeansWithdraw(amount: String, callback: () -> Unit) {
    withContext(Dispatchers.IO) {
        withdrawMbeansRequest(this@submitMbeansWithdraw, amount)
    }
    // Refresh the account balance a moment after the withdrawal request
    ThreadUtils.getMainHandler().postDelayed({
        AppDataManager.getInstance().queryMyselfAccountInfo()
    }, 1000)
    ToastUtils.showShort("提现申请提交成功")
    // The callback runs right after the request returns, before the delayed refresh fires.
    callback()
}
