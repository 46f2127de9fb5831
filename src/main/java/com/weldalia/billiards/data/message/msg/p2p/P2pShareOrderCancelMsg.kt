/*
 * Defines a chat message type whose payload is one JSON string, content. It follows the same path
 * as the sibling message types: encode writes the base fields and content as UTF-8 JSON bytes, and
 * the byte-array constructor reads them back. writeToParcel and the Parcel constructor copy the
 * same data in a fixed order, and obtain prepares an outgoing instance. parseMsg lazily parses
 * content into a P2pShareOrderDetail with Gson and reuses the result.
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
 * The tag value is the wire name for this message type, used to match incoming data to this class.
 */
@MessageTag(value = "MYD:UserSpell:Revoke", flag = 3)
class P2pShareOrderCancelMsg private constructor() : MessageContent() {
    /**
     * Keeps parseMsg's result. It is not encoded or parcelled, so an instance rebuilt from either
     * starts without it.
     */
    private var mP2pShareOrder: P2pShareOrderDetail? = null
    /**
     * Holds the JSON text of the order detail, the sole field beyond the base message.
     */
    var content: String?=null
    /**
     * 将消息属性封装成 Json 格式的实例，并转换成 byte 数组用于消息发送。
     */
    override fun encode(): ByteArray? {
        val jsonObj= super.getBaseJsonObject()

        try {
            // Because org.json drops a key when its value is null, a null content produces bytes
            // with no "content" entry.
            jsonObj.put("content", content)
        } catch (e: JSONException) {
            Log.e(TAG, "JSONException " + e.message)
        }

        try {
            // Fails only if the UTF-8 charset is missing, and in that case falls through to return
            // null.
            return jsonObj.toString().toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Log.e(TAG, "UnsupportedEncodingException ", e)
        }

        return null
    }


    /**
     * 由收到的消息数据解码的构造方法
     */
    constructor(data: ByteArray?) : this() {
        var jsonStr: String? = null
        // Null data leaves content null.
        if (data == null) {
            return
        }
        try {
            jsonStr = String(data,charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Log.e(TAG, "UnsupportedEncodingException ", e)
        }

        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ")
            return
        }
        try {
            // Invalid JSON throws here first, so neither the base fields nor content are assigned.
            val jsonObj = JSONObject(jsonStr)
            super.parseBaseJsonObject(jsonObj)
            // When the key is absent, content stays null, the same state encode started from.
            if (jsonObj.has("content")) {
                content = jsonObj.optString("content")
            }
        } catch (e: JSONException) {
            Log.e(TAG, "JSONException " + e.message)
        }
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中。
     * @param dest 对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Base info and content must be written in the order the Parcel constructor reads them.
        super.writeToBaseInfoParcel(dest)
        ParcelUtils.writeToParcel(dest, content)
    }
    /**
     * P2pShareOrderCancelMsg 消息类型基础属性
     */
    companion object {
        private const val TAG = "P2pShareOrderInviteMsg"

        /**
         * 内置创建方法
         */
        fun obtain(content: String?): P2pShareOrderCancelMsg {
            // The private constructor leaves the base fields at their defaults, and only content
            // is filled.
            val msgTypeMessage = P2pShareOrderCancelMsg()
            msgTypeMessage.content = content
            return msgTypeMessage
        }



        /**
         * JvmField publishes CREATOR as a static field, which Parcelable unmarshalling looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<P2pShareOrderCancelMsg> =
            object : Parcelable.Creator<P2pShareOrderCancelMsg> {
                override fun createFromParcel(source: Parcel): P2pShareOrderCancelMsg {
                    return P2pShareOrderCancelMsg(source)
                }

                override fun newArray(size: Int): Array<P2pShareOrderCancelMsg?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * [CREATOR] 属性的构造方法，供反序列化使用
     */
    constructor(input: Parcel):this(){
        super.readFromBaseInfoParcel(input)
        content = ParcelUtils.readFromParcel(input)
    }



    fun parseMsg(): P2pShareOrderDetail? {

        // The first successful parse wins. Changing content afterwards does not change what this
        // returns.
        if (mP2pShareOrder!=null)return mP2pShareOrder

        // No parse is attempted for null or empty content, and null is returned.
        if (content.isNullOrEmpty()) return null

        // Gson errors on bad JSON are not caught here and reach the caller. A null parse result is
        // not cached.
        mP2pShareOrder = GsonUtils.getGson()
            .fromJson(content, P2pShareOrderDetail::class.java)
        return mP2pShareOrder
    }


}
