/*
 * Carries a command payload for the Rong IM library: a content string plus an integer type that
 * selects how content is read. The same fields travel as UTF-8 JSON through encode and the
 * byte-array constructor, and through a Parcel via writeToParcel and the Parcel constructor.
 * parseMsg turns the raw fields into a RongCustomMessage through MsgParser and caches it. That
 * cache is neither encoded nor parcelled, so a copy rebuilt from bytes or a Parcel parses again on
 * its first call.
 */
package com.weldalia.billiards.data.message.msg

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.weldalia.billiards.buz.MsgParser
import com.weldalia.billiards.data.message.msg.model.RongCustomMessage
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import java.io.UnsupportedEncodingException
import org.json.JSONException
import org.json.JSONObject

@MessageTag(value = "MYD:Custom:Global:CMD:Message", flag = 16)
class RongCustomCMDMsg private constructor() : MessageContent() {
    var content: String? = null
    var type = 0
    /**
     * Holds the first non-null result of parseMsg and is not cleared when content or type is later
     * reassigned.
     */
    private var mMsgEntity: RongCustomMessage? = null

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
     * Writes base info, content, then type, which is the order the Parcel constructor reads them
     * back.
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

    /**
     * Null or empty content returns null and caches nothing. Otherwise type is passed as decimal
     * text, so type 7 becomes "7". A null result from MsgParser is not cached, so the next call
     * tries again.
     */
    fun parseMsg(): RongCustomMessage? {
        if (mMsgEntity != null) {
            return mMsgEntity
        }
        if (content.isNullOrEmpty()) {
            return null
        }
        mMsgEntity = MsgParser.parseRongCustomMsg(type.toString(), content.orEmpty())
        return mMsgEntity
    }

    companion object {
        private const val TAG = "RongCustomMsg"

        @JvmField
		val CREATOR: Parcelable.Creator<RongCustomCMDMsg> = object : Parcelable.Creator<RongCustomCMDMsg> {
            override fun createFromParcel(source: Parcel): RongCustomCMDMsg {
                return RongCustomCMDMsg(source)
            }

            override fun newArray(size: Int): Array<RongCustomCMDMsg?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * type stays 0, so parseMsg passes "0" to MsgParser.
         */
        fun obtain(content: String?): RongCustomCMDMsg {
            val msg = RongCustomCMDMsg()
            msg.content = content
            return msg
        }

        fun obtain(content: String?, type: Int): RongCustomCMDMsg {
            val msg = RongCustomCMDMsg()
            msg.content = content
            msg.type = type
            return msg
        }
    }

    /**
     * Null data leaves every field at its default. Absent keys keep content null and type 0. A
     * non-numeric "type" yields 0 through optInt. JSON parse errors are logged and swallowed, so
     * the object may come back unfilled.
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
