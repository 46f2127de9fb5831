package com.weldalia.billiards.data.message.msg.p2p

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.weldalia.billiards.data.message.bean.P2pShareOrderDetail
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * 用户间合算账单拒绝信息
 */
@MessageTag(flag = 3, value = "MYD:UserSpell:Refuse")
class P2pShareOrderRefuseMsg : MessageContent {

    /**
     * Holds the bill as unparsed JSON, and is the only field besides the base fields that encode
     * and writeToParcel carry.
     */
    var content: String? = null


    /**
     * Cache filled by parseMsg; since it is neither encoded nor parcelled, every decoded or
     * unparcelled copy starts empty and parses again.
     */
    private var mP2pShareOrder: P2pShareOrderDetail? = null


    /**
     * Private so new messages are made through obtain, while received ones come from the byte or
     * Parcel constructors.
     */
    private constructor()

    override fun encode(): ByteArray? {
        var jsonObj: JSONObject?
        jsonObj = super.getBaseJsonObject()
        try {
            jsonObj.put("content", content)
        } catch (e: JSONException) {
            Log.e(TAG, "JSONException " + e.message)
        }
        try {
            return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Log.e(TAG, "UnsupportedEncodingException ", e)
        }

        return null
    }

    constructor(data: ByteArray?) {
        // Null bytes leave content null, so parseMsg on this object returns null.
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
            // Malformed JSON throws here and is only logged, leaving content null instead of
            // failing construction.
            val jsonObj = JSONObject(jsonStr)
            super.parseBaseJsonObject(jsonObj)
            // A payload without the content key leaves content null rather than empty.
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
        // Base info is written first and content second, the exact order the Parcel constructor
        // reads them back in.
        super.writeToBaseInfoParcel(dest)
        ParcelUtils.writeToParcel(dest, content)
    }

    constructor(`in`: Parcel) {
        super.readFromBaseInfoParcel(`in`)
        content = ParcelUtils.readFromParcel(`in`)
    }

    /**
     * 获取 P2P 账单信息
     */
    fun parseMsg(): P2pShareOrderDetail? {
        // Once cached, the parsed detail is returned as is, even if content is reassigned
        // afterwards.
        if (mP2pShareOrder != null) return mP2pShareOrder
        // Null or empty content returns null and leaves the cache empty, so a later call with
        // content set still parses.
        if (TextUtils.isEmpty(content)) return null
        mP2pShareOrder = GsonUtils.getGson().fromJson(
            content,
            P2pShareOrderDetail::class.java
        )
        return mP2pShareOrder
    }

    companion object {
        private const val TAG = "P2pShareOrderInviteMsg"

        fun obtain(content: String?): P2pShareOrderRefuseMsg {
            val obj = P2pShareOrderRefuseMsg()
            obj.content = content
            return obj
        }

        /**
         * JvmField makes CREATOR a plain static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<P2pShareOrderRefuseMsg> =
            object : Parcelable.Creator<P2pShareOrderRefuseMsg> {

                override fun createFromParcel(source: Parcel): P2pShareOrderRefuseMsg {
                    return P2pShareOrderRefuseMsg(source)
                }

                override fun newArray(size: Int): Array<P2pShareOrderRefuseMsg?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
