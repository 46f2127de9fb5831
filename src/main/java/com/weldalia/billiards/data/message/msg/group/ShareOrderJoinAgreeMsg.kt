/*
 * Carries a join-agree message through the Rong IM SDK, whose only payload is one JSON string,
 * content, holding a serialized ShareOrderUser. Bytes from the network come in through the
 * ByteArray constructor, and encode turns the object back into UTF-8 JSON holding the base fields
 * plus content. The Parcel constructor and writeToParcel move the same data between processes in a
 * fixed order. parseMsg turns content into a ShareOrderUser on demand and caches the result.
 */
package com.weldalia.billiards.data.message.msg.group

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.weldalia.billiards.data.message.msg.model.ShareOrderUser
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import java.io.UnsupportedEncodingException
import org.json.JSONException
import org.json.JSONObject

/**
 * 组局约课 同意加入
 */
@MessageTag(value = "System:SpeelReview:Success", flag = 3)
class ShareOrderJoinAgreeMsg : MessageContent {
    var content //要发送的文字内容。
            : String? = null
    /**
     * Cached result of parseMsg; it is neither encoded nor parcelled, so a copy rebuilt from bytes
     * or a Parcel parses content again.
     */
    private var mShareOrderUser: ShareOrderUser? = null

    /**
     * Called only by obtain, which sets content right after.
     */
    private constructor() {}

    constructor(data: ByteArray?) {
        // Null bytes skip all parsing, leaving content null instead of failing.
        if (data == null) return
        var jsonStr: String? = null
        try {
            jsonStr = String(data, charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Log.e(TAG, "UnsupportedEncodingException ", e)
        }
        // jsonStr is null only when decoding threw above.
        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ")
            return
        }
        try {
            val jsonObject = JSONObject(jsonStr)
            // Base fields are read before content; malformed JSON is logged and leaves content
            // null.
            super.parseBaseJsonObject(jsonObject)
            // A missing key leaves content null rather than empty.
            if (jsonObject.has("content")) {
                content = jsonObject.optString("content")
            }
        } catch (e: JSONException) {
            Log.e(TAG, "JSONException " + e.message)
        }
    }

    /**
     * Mirrors the ByteArray constructor; with org.json, putting a null content removes the key,
     * which the constructor then decodes back to null.
     */
    override fun encode(): ByteArray? {
        val jsonObj: JSONObject = getBaseJsonObject()
        try {
            //Content为本条消息的文本内容。
            jsonObj.put("content", content)
        } catch (e: JSONException) {
            Log.e(TAG, "JSONException " + e.message)
        }
        var data: ByteArray? = null
        try {
            data = jsonObj.toString().toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Log.e(TAG, "UnsupportedEncodingException ", e)
        }
        return data
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * 将类的数据写入外部提供的 [Parcel] 中
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Base info first, then content; the Parcel constructor reads in the same order, so the
        // two must change together.
        super.writeToBaseInfoParcel(dest)
        ParcelUtils.writeToParcel(dest, content)
    }

    fun parseMsg(): ShareOrderUser? {
        // Once cached, the first result is returned even if content is later reassigned.
        if (mShareOrderUser != null) return mShareOrderUser
        // Null or empty content gives null without calling Gson, and nothing is cached, so the
        // next call checks again.
        if (content.isNullOrEmpty()) return null
        mShareOrderUser = GsonUtils.getGson().fromJson<ShareOrderUser>(content, ShareOrderUser::class.java)
        return mShareOrderUser
    }

    /**
     * 从 Parcel 容器中读取值
     *
     * @param `in` 从串行化后的 Parcel 对象中获取 MessageContent 的属性
     */
    constructor(`in`: Parcel) {
        super.readFromBaseInfoParcel(`in`)
        content = ParcelUtils.readFromParcel(`in`)
    }

    companion object {
        /**
         * 日志 TAG。
         */
        private const val TAG = "ShareOrderJoinMsg"

        /**
         * 消息数据的获取。
         *
         * @return 返回ShareOrderJoinAgreeMsg。
         */
        fun obtain(content: String?): ShareOrderJoinAgreeMsg {
            val msg = ShareOrderJoinAgreeMsg()
            msg.content = content
            return msg
        }

        /**
         * 读取接口，目的是要从 Parcel 中构造一个实现了 Parcelable 的类的可实例化对象。每个实现了 [Parcelable]
         * 接口的类都必须有一个非空并且名称为 CREATOR 的字段。该字段是一个 Parcelable.Creator
         * 的实现。
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShareOrderJoinAgreeMsg> = object : Parcelable.Creator<ShareOrderJoinAgreeMsg> {
            override fun createFromParcel(source: Parcel): ShareOrderJoinAgreeMsg {
                return ShareOrderJoinAgreeMsg(source)
            }

            override fun newArray(size: Int): Array<ShareOrderJoinAgreeMsg?> {
                return arrayOfNulls(size)
            }
        }
    }
}
