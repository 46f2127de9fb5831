/*
 * Holds one user's entry in an order, with the order and user ids and optional profile and level
 * fields.
 */
package com.weldalia.billiards.data.message.msg.model

data class ShareOrderUser(val orderId:Long,val userId: Long,val userName:String?,val age:Int?,
                     val portrait:String?,val levelId:Int?,val levelName:String?,val groupId:String?)
