/*
 * Backs the recharge and withdrawal screens with suspend calls to the shared
 * MineApiService.apiService. Each function puts caller values and some fixed values into a fresh
 * map, sends the request, and unwraps the response with the same rule: on success it returns the
 * response's data, otherwise it throws the exception from buildApiException. Callers must
 * therefore run these inside a coroutine and catch failures. No state is kept between calls, so
 * they can be made in any order.
 */
package com.weldalia.billiards.mine.money

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.mine.MineApiService

class RechargeWithdrawModel : BaseModel() {
    suspend fun queryRechargeItemList() = MineApiService.apiService.queryRechargeItemList().run {
        // Inside run, isSuccess, data and buildApiException all refer to the response, so a failed
        // request surfaces as a thrown exception rather than as a returned value.
        if (isSuccess) data else throw this.buildApiException()
    }

    suspend fun queryRechargeWayList() = MineApiService.apiService.queryRechargeWayList().run {
        if (isSuccess) data else throw this.buildApiException()
    }

    suspend fun recharge(orderFrom: Int, payMethod: Int, rechargeAmount: String) = MineApiService.apiService.recharge(
        hashMapOf<String, Any>().apply {
            put("orderFrom", orderFrom)  // 订单来源
            put("payMethod", payMethod)// 支付方式
            put("rechargeAmount", rechargeAmount)// 充值金额
        }
    ).run {
        if (isSuccess) data else throw this.buildApiException()
    }

    suspend fun rechargeCoin(
        payMethod: Int,
        rechargeAmount: String,
        mcoin: Int,
        paymentAmount: String
    ) = MineApiService.apiService.rechargeCoin(
        hashMapOf<String, Any>().apply {
            put("payMethod", payMethod)// 支付方式
            put("mcoin", mcoin)// 麦币数
            // The rechargeAmount parameter goes out under the key "amount", while paymentAmount is
            // sent under its own key.
            put("amount", rechargeAmount)// 支付金额
            put("paymentAmount", paymentAmount)
        }
    ).run {
        if (isSuccess) data else throw this.buildApiException()
    }

    suspend fun submitBankCardInfo(
        name: String,// 持卡人姓名
        idNo: String,// 持卡人身份证号码
        idValidDateStart: String,// 持卡人身份证有效期开始日期
        idValidDateEnd: String,// 持卡人身份证有效期截止日期
        bankNo: String,// 持卡人银行卡号
        bankProvince: String,// 银行卡开户省
        bankProvinceCode: String,// 银行卡开户省编码
        phoneNumber: String,// 联系人手机号
        bankCityName: String,// 银行卡开户市
        bankCityCode: String,// 银行卡开户市编码
    ) = MineApiService.apiService.submitBankCardInfo(
        hashMapOf<String, Any>().apply {
            put("accountType", 2)// 账户类型
            put("name", name)// 用户名字
            put("certNo", idNo)// 证件号码
            // These fixed codes are sent unchanged for every submission, whatever the caller
            // passes.
            put("certType", "00")// 证件类型
            put("certValidityType", "0")// 证件有效期类型
            // The same bankNo is sent under both cardNo and bankCardNumber.
            put("cardNo", bankNo)// 银行卡账号
            put("certBeginDate", idValidDateStart)// 证件开始日期
            put("certEndDate", idValidDateEnd)// 证件结束日期
            put("bankCardNumber", bankNo)// 银行卡账号
            put("provCode", bankProvinceCode)// 开户行对应的省编码
            put("provName", bankProvince)// 开户行对应的省名称
            put("areaCode", bankCityCode)// 开户行对应的市编码
            put("areaName", bankCityName)// 开户行对应的市名称
            put("mobileNo", phoneNumber)// 银行预留手机号
        }
    ).run {
        if (isSuccess) data else throw this.buildApiException()
    }

    suspend fun queryAreaList(
        type: Int,// 区域类型
        code: String = ""// 上级区域编码，为空时不传
    ) = MineApiService.apiService.queryAreaList(
        hashMapOf<String, Any>().apply {
            put("type", type)
            // With the default empty code the key is left out entirely, e.g. queryAreaList(1)
            // sends only type=1.
            if (code.isNotEmpty()) put("code", code)
        }
    ).run {
        if (isSuccess) data else throw this.buildApiException()
    }

    suspend fun queryRechargeCoinList() = MineApiService.apiService.queryRechargeCoinList(
        hashMapOf<String, Any>().apply {
            put("channel", 2)// 通道
        }
    ).run {
        if (isSuccess) data else throw this.buildApiException()
    }

    suspend fun queryMyselfBankCardList() = MineApiService.apiService.queryMyselfBankCardList(
        hashMapOf<String, Any>().apply {
            put("accountType", 2)
            // Only the first page of at most 20 cards is requested, so cards beyond that are not
            // returned by this call.
            put("current", 1)
            put("size", 20)
        }
    ).run {
        if (isSuccess) data else throw this.buildApiException()
    }

    suspend fun withdraw(
        isCash: Boolean,
        amount: String,
        cardId: Long
    ) = MineApiService.apiService.withDraw(
        hashMapOf<String, Any>().apply {
            // isCash true becomes accountCategory 0 and false becomes 1.
            put("accountCategory", if (isCash) 0 else 1)// 账户类别
            put("accountType", 2)// 账户类型
            put("applyAmount", amount)// 提现金额
            put("cardInfoId", cardId)
            put("cardType", 1)
        }
    ).run {
        if (isSuccess) data else throw this.buildApiException()
    }
}
