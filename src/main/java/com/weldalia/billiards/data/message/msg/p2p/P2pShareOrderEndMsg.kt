/*
 * Models one chat message whose only payload is the JSON string content, convertible to the IM
 * SDK's UTF-8 JSON bytes, to an Android Parcel, and to a P2pShareOrderDetail. The sending path is
 * obtain followed by encode. The receiving path is the byte-array constructor, and the CREATOR
 * object rebuilds instances from a Parcel. Both serialized forms hold only the SDK base fields
 * plus content. parseMsg deserializes content with Gson on first use and caches the result in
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
 * 拼桌结束
 */
@MessageTag(value = "MYD:UserSpell:End", flag = MessageTag.ISCOUNTED)
class P2pShareOrderEndMsg private constructor() : MessageContent() {

    var content: String? = null


    /**
     * Cache for parseMsg; it is not part of encode or writeToParcel and is not reset when content
     * changes.
     */
    private var mP2pShareOrder: P2pShareOrderDetail? = null

    override fun encode(): ByteArray? {
        val jsonObj = super.getBaseJsonObject()

        try {
            // A null content removes the key instead of writing a JSON null, so the decoding
            // constructor leaves content null.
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
     * A null array, unreadable bytes or invalid JSON each produce an instance with content null
     * rather than an exception.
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
        // Must stay in step with the Parcel constructor, which reads base info and then content in
        // this same order.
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
        // No parse is attempted for null or empty content, and nothing is cached, so a later call
        // can try again.
        if (content.isNullOrEmpty()) {
            return null
        }
        // Parse errors from Gson are not caught here; once a result is stored, later calls return
        // it even if content was reassigned.
        mP2pShareOrder = GsonUtils.getGson().fromJson(content, P2pShareOrderDetail::class.java)
        return mP2pShareOrder
    }


    companion object {
        private val TAG = "P2pShareOrderEndMsg"


        /**
         * Factory for outgoing messages; the no-argument constructor is private, so callers cannot
         * build an instance otherwise.
         */
        fun obtain(content: String?): P2pShareOrderEndMsg {
            val card = P2pShareOrderEndMsg()
            card.content = content

            return card
        }


        @JvmField
        val CREATOR: Parcelable.Creator<P2pShareOrderEndMsg> =
            object : Parcelable.Creator<P2pShareOrderEndMsg> {
                override fun createFromParcel(source: Parcel): P2pShareOrderEndMsg {
                    return P2pShareOrderEndMsg(source)
                }

                override fun newArray(size: Int): Array<P2pShareOrderEndMsg?> {
                    return arrayOfNulls(size)
                }
            }
    }


}
