/*
 * Carries one chat message whose payload is a single JSON string, content, and converts it between
 * three forms: the IM SDK's JSON wire bytes, an Android Parcel, and a parsed P2pShareOrderDetail.
 * Outgoing messages are built with obtain and serialized by encode. Incoming bytes go through the
 * byte-array constructor, and the Parcel path goes through writeToParcel and CREATOR. Only content
 * and the SDK base fields travel; parseMsg rebuilds the detail on demand and caches it in
 * mP2pShareOrder.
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
 * The tag value is the type name the IM SDK writes for this class and matches on receipt, so
 * sender and receiver must use the same string.
 */
@MessageTag(value = "MYD:UserSpell:Check", flag = MessageTag.ISCOUNTED)
class P2pShareOrderCheckedCardMsg private constructor() : MessageContent() {

    var content: String? = null


    /**
     * Holds the result of parseMsg only; it is neither encoded nor parceled, and reassigning
     * content does not clear it.
     */
    private var mP2pShareOrder: P2pShareOrderDetail? = null

    override fun encode(): ByteArray? {
        val jsonObj = super.getBaseJsonObject()

        try {
            // org.json removes the key when the value is null, so a null content goes out as a
            // missing field and decodes back to null.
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
     * Null data or malformed JSON never throws; each leaves a message whose content stays null.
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
        super.writeToBaseInfoParcel(dest)
        // Base fields first, then content; the Parcel constructor reads in exactly this order, so
        // both sides must change together.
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
        // Null or empty content returns null without caching, so a later call can still parse once
        // content is set.
        if (content.isNullOrEmpty()) {
            return null
        }
        // A Gson parse failure is not caught here and reaches the caller; a successful result is
        // returned by every later call.
        mP2pShareOrder = GsonUtils.getGson().fromJson(content, P2pShareOrderDetail::class.java)
        return mP2pShareOrder
    }


    companion object {
        private val TAG = "ShareOrderCheckedCardMsg"


        /**
         * This is the only public way to build an outgoing message, because the no-argument
         * constructor is private.
         */
        fun obtain(content: String?): P2pShareOrderCheckedCardMsg {
            val card = P2pShareOrderCheckedCardMsg()
            card.content = content

            return card
        }


        @JvmField
        val CREATOR: Parcelable.Creator<P2pShareOrderCheckedCardMsg> =
            object : Parcelable.Creator<P2pShareOrderCheckedCardMsg> {
                override fun createFromParcel(source: Parcel): P2pShareOrderCheckedCardMsg {
                    return P2pShareOrderCheckedCardMsg(source)
                }

                override fun newArray(size: Int): Array<P2pShareOrderCheckedCardMsg?> {
                    return arrayOfNulls(size)
                }
            }
    }


}
