/*
 * Represents one chat message whose payload is a JSON string, content, and converts it between the
 * IM SDK's UTF-8 JSON bytes, an Android Parcel and a P2pShareOrderDetail. To send, callers use
 * obtain and the SDK calls encode. On receipt, the SDK uses the byte-array constructor, or CREATOR
 * when the message is unparceled. Only MessageContent's base fields and content are serialized.
 * parseMsg produces the detail object from content on first use and reuses it afterwards.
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
 * 拼桌待评价
 */
@MessageTag(value = "MYD:UserSpell:Evaluation", flag = MessageTag.ISCOUNTED)
class P2pShareOrderEvaluateMsg private constructor() : MessageContent() {

    /**
     * Raw JSON for P2pShareOrderDetail; this is the only field besides the base info that is
     * encoded and parceled.
     */
    var content: String? = null


    /**
     * Filled on the first successful parseMsg call and returned from then on; it is never
     * serialized.
     */
    private var mP2pShareOrder: P2pShareOrderDetail? = null

    override fun encode(): ByteArray? {
        val jsonObj = super.getBaseJsonObject()

        try {
            // With a null value, org.json removes the key, so null content is sent as an absent
            // field.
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
     * Failures are logged rather than thrown: null data, decoding errors and malformed JSON all
     * leave content null.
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
        // Base info is written before content, and the Parcel constructor reads them back in this
        // same order.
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
        // Returns null without caching for null or empty content, so a call made after content is
        // set can still parse.
        if (content.isNullOrEmpty()) {
            return null
        }
        // Gson exceptions propagate to the caller; a stored result is not refreshed when content
        // is later reassigned.
        mP2pShareOrder = GsonUtils.getGson().fromJson(content, P2pShareOrderDetail::class.java)
        return mP2pShareOrder
    }


    companion object {
        private val TAG = "ShareOrderCheckedCardMsg"


        /**
         * Because the no-argument constructor is private, this is how callers create an outgoing
         * message with its content.
         */
        fun obtain(content: String?): P2pShareOrderEvaluateMsg {
            val card = P2pShareOrderEvaluateMsg()
            card.content = content

            return card
        }


        @JvmField
        val CREATOR: Parcelable.Creator<P2pShareOrderEvaluateMsg> =
            object : Parcelable.Creator<P2pShareOrderEvaluateMsg> {
                override fun createFromParcel(source: Parcel): P2pShareOrderEvaluateMsg {
                    return P2pShareOrderEvaluateMsg(source)
                }

                override fun newArray(size: Int): Array<P2pShareOrderEvaluateMsg?> {
                    return arrayOfNulls(size)
                }
            }
    }


}
