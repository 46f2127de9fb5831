/*
 * Holds a group id and an integer style, both nullable.
 */
package com.weldalia.billiards.data.message.msg.model

data class ShareOrderExitGroupInfo(val groupId: String?, val style:Int?)
