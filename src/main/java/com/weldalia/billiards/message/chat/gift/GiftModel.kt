/*
 * Wraps three calls to the message API service: sending gifts, listing gift groups and paging
 * through one group's goods. Each method throws the response's API exception when isSuccess is
 * false, and otherwise returns the response data.
 */
package com.weldalia.billiards.message.chat.gift

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.message.MessageApiService
import com.weldalia.billiards.data.message.bean.gift.GiftGoods
import com.weldalia.billiards.data.message.bean.gift.GiftGroup

class GiftModel : BaseModel() {

    /**
     * The gift, the quantity and the receiving customer are sent as one parameter map.
     */
    suspend fun sendGift(userId: String, giftId: Long, giftNumber: Int): GiftGoods {
        val params = hashMapOf<String, Any>()
        params["giftId"] = giftId
        params["giftNum"] = giftNumber
        params["receiveCustomerId"] = userId
        MessageApiService.apiService.sendGift(params).let {
            if (!it.isSuccess) throw it.buildApiException()
            return it.data
        }
    }

    suspend fun queryGiftGroupList(): ArrayList<GiftGroup> {
        MessageApiService.apiService.queryGiftGroupList().let {
            if (!it.isSuccess) throw it.buildApiException()
            return it.data
        }
    }

    suspend fun queryGroupGiftGoodsList(groupId: Long, curPage: Int, pageSize: Int): Data<GiftGoods> {
        val params = hashMapOf<String, Any>()
        // A group id of zero or below leaves out classifyId, so the query goes out without a group
        // filter.
        if (groupId > 0) {
            params["classifyId"] = groupId
        }
        params["size"] = pageSize
        params["current"] = curPage
        MessageApiService.apiService.queryGroupGiftGoodsList(params).let {
            if (!it.isSuccess) throw it.buildApiException()
            return it.data
        }
    }
}
