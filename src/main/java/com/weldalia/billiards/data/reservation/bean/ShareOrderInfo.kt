/*
 * Wraps one share-order response (share record, the user's participant order, club, creator and
 * participant list), serializable so it can be passed along. Helpers read and reorder the
 * participant list, and getOrderId resolves the logged-in user's order id.
 */
package com.weldalia.billiards.data.reservation.bean

import com.weldalia.billiards.buz.AppDataManager
import java.io.Serializable

/**
 * 拼单信息
 */
data class ShareOrderInfo(
    @get:JvmName("tableShareResp") val tableShareResp: ShareOrderDetail?, //拼单信息
    var tableShareParticipantOrderResp: ShareOrderParticipantOrderDetail?, //查看当前用户是否有参与有参与这个订单
    @get:JvmName("tableShareClubResp") val tableShareClubResp: TableShareClubInfo?, //拼单台球厅信息
    @get:JvmName("tableShareCreateUserResp") val tableShareCreateUserResp: ShareOrderCreatorUser?, //拼单发起者信息
    @get:JvmName("tableShareParticipantRespList") val tableShareParticipantRespList: ArrayList<ShareOrderParticipantUser>?, //参与者信息
    val loginUserTableOrderStatus: Int? = null, //登录用户参与状态：0.未参团  1.待支付 2.待开台 3.已开台 4.进行中 5.待打款 6.待退款 7.已清算
) : Serializable {

    /**
     * The property getters are renamed with JvmName, so these get-prefixed functions can exist
     * without a JVM signature clash.
     */
    fun getTableShareResp() = tableShareResp
    fun getTableShareClubResp() = tableShareClubResp
    fun getTableShareCreateUserResp() = tableShareCreateUserResp
    fun getTableShareParticipantRespList() = tableShareParticipantRespList

    //去掉发起者后的参与者列表
    fun excludeTableShareCreatorParticipantRespList(): List<ShareOrderParticipantUser>? {
        if (tableShareParticipantRespList == null) return null
        // Works on a copy so the shared list stays intact; an empty list yields an empty copy, and
        // only the first entry with isCreateUser == 1 is removed.
        val copy = ArrayList<ShareOrderParticipantUser>(
            tableShareParticipantRespList.size
        )
        copy.addAll(tableShareParticipantRespList)
        val hostUser = copy.firstOrNull { it.isCreateUser == 1 }
        hostUser?.let {
            copy.remove(it)
        }
        return copy
    }

    //查询是否在订单里
    fun existShareOrderParticipantUser(userId: Long): ShareOrderParticipantUser? {
        tableShareParticipantRespList?.let {
            for (user in it) {
                // Returns the first match; null when the list is null or nothing matches.
                if (user.customerId == userId) {
                    return user
                }
            }
        }
        return null
    }

    /**
     * Reorders the shared list in place: [A, B, C] with creator C becomes [C, A, B]; nothing
     * changes if the list is null, empty, already led by the creator, or has no creator.
     */
    fun creatorFirst() {
        val participantRespList = tableShareParticipantRespList ?: return
        if (participantRespList.isEmpty()) return
        val first = participantRespList[0]
        if (first.isCreateUser == 1) return
        val creator = participantRespList.find { it.isCreateUser == 1 } ?: return
        participantRespList.remove(creator)
        participantRespList.add(0, creator)
    }

    //获取订单id
    fun getOrderId():Long{
        // A null or non-positive torderId falls through to the participant list lookup.
        val orderId = tableShareParticipantOrderResp?.torderId ?: 0
        if (orderId > 0)return orderId

        //如果接口没返回orderid就自己查
        tableShareParticipantRespList?.let {
            for (it in it){
                if (it.customerId == AppDataManager.getInstance().mySelfUID){
                    // Caches the found id for later calls; if tableShareParticipantOrderResp is
                    // null nothing is stored, but the id is still returned.
                    tableShareParticipantOrderResp?.torderId = it.id
                    return it.id
                }
            }
        }
        // 0 means the logged-in user was not found.
        return 0
    }
}
