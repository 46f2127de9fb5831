/*
 * Wraps a content string and an integer type as a stored and counted Rong IM message. encode and
 * the byte-array constructor share the "content" and "type" keys on top of the library's base JSON
 * object. writeToParcel and the Parcel constructor share a fixed field order. parseMsg lazily
 * hands type and content to MsgParser and keeps the resulting RongCustomMessage in mMsgEntity.
 * Neither transport carries that entity, so it is rebuilt on demand after decoding or
 * unparcelling.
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

@MessageTag(value = "MYD:Custom:Global:Message", flag = (MessageTag.ISCOUNTED or MessageTag.ISPERSISTED))
class RongCustomMsg private constructor() : MessageContent() {
    var content: String? = null
    var type = 0
    /**
     * Cache for parseMsg; it only ever holds a non-null parser result.
     */
    private var mMsgEntity: RongCustomMessage? = null

    /**
     * The base JSON object comes from the superclass, and both fields are added to it. A
     * JSONException is logged but encoding still continues.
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
     * The order must match the Parcel constructor: base info, then content, then type.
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
     * Returns the cached entity when present. Null or empty content yields null without caching.
     * With type 2 and content "{...}", MsgParser receives "2" and "{...}". A null parse result
     * leaves the cache empty, so the next call parses again.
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
		val CREATOR: Parcelable.Creator<RongCustomMsg> = object : Parcelable.Creator<RongCustomMsg> {
            override fun createFromParcel(source: Parcel): RongCustomMsg {
                return RongCustomMsg(source)
            }

            override fun newArray(size: Int): Array<RongCustomMsg?> {
                return arrayOfNulls(size)
            }
        }

        fun obtain(content: String?): RongCustomMsg {
            val msg = RongCustomMsg()
            msg.content = content
            return msg
        }

        /**
         * The type chosen here later reaches MsgParser as text and decides how content is parsed.
         */
        fun obtain(content: String?, type: Int): RongCustomMsg {
            val msg = RongCustomMsg()
            msg.content = content
            msg.type = type
            return msg
        }
    }

    /**
     * Null data returns an object whose content is null and type is 0. Present keys overwrite the
     * defaults one by one, and a missing key leaves its default in place. Malformed JSON is logged
     * and skipped.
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
