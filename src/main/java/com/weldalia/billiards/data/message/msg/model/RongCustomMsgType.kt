/*
 * Maps string event codes to message kinds, and Unknown acts as the fallback.
 */
package com.weldalia.billiards.data.message.msg.model

import android.text.TextUtils

enum class RongCustomMsgType(val typeCode: String, val typeName: String) {

    Unknown(typeCode = "Unknown", typeName = "礼物消息"),

    Gift(typeCode = "Gift", typeName = "礼物消息"),

    //来电指令消息
    P2PVCall(typeCode = "video_call", typeName = "来电指令消息"),

    //P2P视频通话消息
    P2PVCallRecord(typeCode = "P2pVCallRecord", typeName = "P2P视频通话消息");

    /**
     * Scans entries in declaration order; a null or unmatched code gives Unknown, because every
     * typeCode is non-null.
     */
    fun getMsgType(typeCode: String?): RongCustomMsgType {
        entries.forEach {
            if (TextUtils.equals(typeCode, it.typeCode)) {
                return it
            }
        }
        return Unknown
    }
}
