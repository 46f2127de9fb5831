/*
 * Wraps a tip text and an integer type as a Rong IM message payload that can be sent, stored and
 * passed between processes. Instances come from obtain, from the Parcel constructor, or from the
 * byte-array constructor that receives encoded data. encode writes both fields into the library's
 * base JSON object, so the "content" and "type" keys must stay the same in encode and in the
 * byte-array constructor. writeToParcel and the Parcel constructor form a second path, and their
 * field order must match too.
 */
package com.weldalia.billiards.data.message.msg

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import java.io.UnsupportedEncodingException
import org.json.JSONException
import org.json.JSONObject

/**
 * The flags combine the library's counted and persisted constants, so this message is stored and
 * counted rather than transient.
 */
@MessageTag(value = "MYD:Tips", flag = (MessageTag.ISCOUNTED or MessageTag.ISPERSISTED))
class CommonTipMsg private constructor() : MessageContent() {
    var content: String? = null
    var type = 0

    /**
     * A failed put is only logged, so the returned bytes may lack a field; null is returned only
     * when UTF-8 encoding fails.
     */
    override fun encode(): ByteArray? {
        val jsonObj = super.getBaseJsonObject()
        try {
            jsonObj.put("content", content)
            jsonObj.put("type", type)
        } catch (e: JSONException) {
            Log.e(TAG, "JSONException " + e.message)
        }
        try {
            return jsonObj.toString().toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Log.e(TAG, "UnsupportedEncodingException ", e)
        }
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order of base info, then content, then type must match the reads in the Parcel
     * constructor, or type would be read from content's slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToBaseInfoParcel(dest)
        ParcelUtils.writeToParcel(dest, content)
        ParcelUtils.writeToParcel(dest, type)
    }

    constructor(input: Parcel) : this() {
        super.readFromBaseInfoParcel(input)
        content = ParcelUtils.readFromParcel(input)
        type = ParcelUtils.readIntFromParcel(input)
    }

    companion object {
        private const val TAG = "CommonTipMsg"

        @JvmField
		val CREATOR: Parcelable.Creator<CommonTipMsg> = object : Parcelable.Creator<CommonTipMsg> {
            override fun createFromParcel(source: Parcel): CommonTipMsg {
                return CommonTipMsg(source)
            }

            override fun newArray(size: Int): Array<CommonTipMsg?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * type keeps its default of 0.
         */
        fun obtain(content: String?): CommonTipMsg {
            val msg = CommonTipMsg()
            msg.content = content
            return msg
        }

        fun obtain(content: String?, type: Int): CommonTipMsg {
            val msg = CommonTipMsg()
            msg.content = content
            msg.type = type
            return msg
        }
    }

    /**
     * Null data leaves content null and type 0. A missing key keeps its default, so
     * {"content":"hi"} gives content "hi" and type 0. Malformed JSON throws inside JSONObject(...)
     * before the base fields are parsed, and that exception is only logged.
     */
    constructor(data: ByteArray?) : this() {
        if (data == null) {
            return
        }
        var jsonStr: String? = null
        try {
            jsonStr = String(data, charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Log.e(TAG, "UnsupportedEncodingException ", e)
        }
        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ")
        } else {
            try {
                val jsonObj = JSONObject(jsonStr)
                super.parseBaseJsonObject(jsonObj)
                if (jsonObj.has("content")) {
                    content = jsonObj.optString("content")
                }
                if (jsonObj.has("type")) {
                    type = jsonObj.optInt("type")
                }
            } catch (e: JSONException) {
                Log.e(TAG, "JSONException " + e.message)
            }
        }
    }
}
