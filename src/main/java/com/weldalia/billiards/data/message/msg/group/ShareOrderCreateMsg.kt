/*
 * Wraps one optional string as a custom IM message type and converts it to and from UTF-8 JSON
 * bytes for the wire and a Parcel for in-process passing. Outgoing instances come from obtain,
 * incoming ones from the byte-array constructor, and Parcel copies from CREATOR. Every path
 * handles the superclass base fields before content.
 */
package com.weldalia.billiards.data.message.msg.group

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

/**
 * The tag string is the type name matched when bytes arrive. The two flags are joined with a
 * bitwise or, so both bits are set on this message type.
 */
@MessageTag(value = "MYD:SpeelCreate:Tips", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
class ShareOrderCreateMsg : MessageContent {

    var content: String? = null

    private constructor()

    override fun encode(): ByteArray? {
        val json = super.getBaseJsonObject()
        try {
            // Putting a null content removes the key instead of storing JSON null, so a null field
            // is absent from the output.
            json.put("content", content)
        } catch (e: JSONException) {
            Log.e(TAG, "JSONException " + e.message)
        }
        try {
            return json.toString().toByteArray(charset("UTF-8"))
        } catch (ignored: UnsupportedEncodingException) {
            Log.e(TAG, "UnsupportedEncodingException ", ignored)
        }
        // Reached only when the encoding call throws, and the caller then gets no bytes at all.
        return null
    }

    /**
     * 读取接收的消息
     */
    constructor(data: ByteArray?) {
        // A null payload yields an instance whose content and base fields keep their defaults.
        if (data == null) {
            return
        }
        var jsonStr: String? = null
        try {
            jsonStr = String(data, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Log.e(TAG, "UnsupportedEncodingException ", e)
        }
        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ")
            return
        }
        try {
            val jsonObj = JSONObject(jsonStr)
            super.parseBaseJsonObject(jsonObj)
            // A missing key leaves content null. optString turns a non-string value, such as a
            // number, into its text form.
            if (jsonObj.has("content")) {
                content = jsonObj.optString("content")
            }
        } catch (e: JSONException) {
            Log.e(TAG, "JSONException " + e.message)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToBaseInfoParcel(dest)
        // Must match the order the Parcel constructor reads: base info first, then content.
        ParcelUtils.writeToParcel(dest, content)
    }

    constructor(source: Parcel) {
        super.readFromBaseInfoParcel(source)
        content = ParcelUtils.readFromParcel(source)
    }

    companion object {
        private const val TAG = "ShareOrderCreateMsg"

        /**
         * 消息的构造方法
         */
        fun obtain(content: String?): ShareOrderCreateMsg  {
            val shareOrderCreateMsg = ShareOrderCreateMsg()
            shareOrderCreateMsg.content = content
            return shareOrderCreateMsg
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ShareOrderCreateMsg> = object : Parcelable.Creator<ShareOrderCreateMsg> {
            override fun createFromParcel(source: Parcel): ShareOrderCreateMsg {
                return ShareOrderCreateMsg(source)
            }

            override fun newArray(size: Int): Array<ShareOrderCreateMsg?> {
                return arrayOfNulls(size)
            }
        }
    }
}
