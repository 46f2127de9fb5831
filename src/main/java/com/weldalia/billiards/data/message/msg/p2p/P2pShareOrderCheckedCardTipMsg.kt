/*
 * Wraps a chat message whose payload is one JSON string, content, and moves it between the IM
 * SDK's UTF-8 JSON bytes, an Android Parcel and a parsed P2pShareOrderDetail. The sender calls
 * obtain and then encode. The receiver gets an instance from the byte-array constructor, or from
 * CREATOR when the message crosses a Parcel. The base JSON and Parcel helpers of MessageContent
 * carry the SDK's own fields alongside content. parseMsg turns content into the detail object once
 * and keeps that result.
 */
package com.weldalia.billiards.data.message.msg.p2p

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.weldalia.billiards.data.message.bean.P2pShareOrderDetail
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import java.io.UnsupportedEncodingException
import org.json.JSONException
import org.json.JSONObject

/**
 * This string is the message type name used on the wire; it must equal the sender's value for
 * incoming messages to decode as this class.
 */
@MessageTag(value = "MYD:UserSpell:CheckTisp", flag = MessageTag.ISCOUNTED)
class P2pShareOrderCheckedCardTipMsg private constructor() : MessageContent() {

    var content: String? = null


    /**
     * Lazily filled by parseMsg and never serialized, so each receiving instance parses content
     * again on its own.
     */
    private var mP2pShareOrder: P2pShareOrderDetail? = null

    override fun encode(): ByteArray? {
        val jsonObj = super.getBaseJsonObject()

        try {
            // Putting a null value removes the key in org.json, so a message with null content is
            // encoded without a content field.
            jsonObj.put("content", content)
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


    /**
     * Returns early on null data, and swallows JSON errors, so a bad payload yields an instance
     * with content still null.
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
            return
        }

        try {
            val jsonObj = JSONObject(jsonStr!!)
            super.parseBaseJsonObject(jsonObj)

            // The has check keeps content null when the field is absent, matching how encode omits
            // a null content.
            if (jsonObj.has("content")) {
                content = jsonObj.optString("content")
            }
        } catch (e: JSONException) {
            Log.e(TAG, "JSONException " + e.message)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must mirror the Parcel constructor below: base info first, then content.
        super.writeToBaseInfoParcel(dest)
        ParcelUtils.writeToParcel(dest, content)
    }

    constructor(parcel: Parcel) : this() {
        super.readFromBaseInfoParcel(parcel)
        content = ParcelUtils.readFromParcel(parcel)
    }

    fun parseMsg(): P2pShareOrderDetail? {
        if (mP2pShareOrder != null) {
            return mP2pShareOrder!!
        }
        // Empty or null content gives null and stores nothing, so the method can succeed on a
        // later call.
        if (content.isNullOrEmpty()) {
            return null
        }
        // Gson exceptions from malformed content propagate; after the first success, edits to
        // content no longer change the result.
        mP2pShareOrder = GsonUtils.getGson().fromJson(content, P2pShareOrderDetail::class.java)
        return mP2pShareOrder
    }


    companion object {
        private val TAG = "P2pShareOrderCheckedCardTipMsg"


        fun obtain(content: String?): P2pShareOrderCheckedCardTipMsg {
            val card = P2pShareOrderCheckedCardTipMsg()
            card.content = content
            return card
        }


        @JvmField
        val CREATOR: Parcelable.Creator<P2pShareOrderCheckedCardTipMsg> =
            object : Parcelable.Creator<P2pShareOrderCheckedCardTipMsg> {
                override fun createFromParcel(source: Parcel): P2pShareOrderCheckedCardTipMsg {
                    return P2pShareOrderCheckedCardTipMsg(source)
                }

                override fun newArray(size: Int): Array<P2pShareOrderCheckedCardTipMsg?> {
                    return arrayOfNulls(size)
                }
            }
    }


}
