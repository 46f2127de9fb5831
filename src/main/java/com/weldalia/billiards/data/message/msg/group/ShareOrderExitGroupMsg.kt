/*
 * Carries a group-quit notice whose content string is JSON for a ShareOrderExitGroupInfo, the same
 * payload type the dismissal message uses. The raw string travels as UTF-8 JSON bytes or through a
 * Parcel, always after the superclass base fields. parseMsg lazily decodes it with Gson and keeps
 * the result in mGroupInfo. That cache lives only in memory and is not part of either serialized
 * form.
 */
package com.weldalia.billiards.data.message.msg.group

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import com.blankj.utilcode.util.GsonUtils
import com.weldalia.billiards.data.message.msg.model.ShareOrderExitGroupInfo

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

/**
 * 退出群组
 */
@MessageTag(value = "System:QuitGroup:Tips", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
class ShareOrderExitGroupMsg : MessageContent {

    var content: String? = null

    /**
     * Lazily filled by parseMsg and never reset, even when content is replaced afterwards.
     */
    private var mGroupInfo: ShareOrderExitGroupInfo? = null

    private constructor()

    override fun encode(): ByteArray? {
        val json = super.getBaseJsonObject()
        try {
            // Only content is added next to the base fields; a null content leaves the key out
            // entirely.
            json.put("content", content)
        } catch (e: JSONException) {
            Log.e(TAG, "JSONException " + e.message)
        }
        try {
            return json.toString().toByteArray(charset("UTF-8"))
        } catch (ignored: UnsupportedEncodingException) {
            Log.e(TAG, "UnsupportedEncodingException ", ignored)
        }
        return null
    }

    /**
     * 读取接收的消息
     */
    constructor(data: ByteArray?) {
        // A null payload leaves every field at its default, so content stays null.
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
            // Base fields are read from the same object before content, mirroring the order used
            // by encode.
            super.parseBaseJsonObject(jsonObj)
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
        // Base info must precede content so that the Parcel constructor reads the values back in
        // this order.
        ParcelUtils.writeToParcel(dest, content)
    }

    constructor(source: Parcel) {
        super.readFromBaseInfoParcel(source)
        content = ParcelUtils.readFromParcel(source)
    }

    fun parseMsg(): ShareOrderExitGroupInfo? {
        if (mGroupInfo != null) {
            return mGroupInfo
        }
        // Returns null for null or empty content and caches nothing, so a later call can still
        // succeed.
        if (content.isNullOrEmpty()) {
            return null
        }
        // If the JSON does not fit ShareOrderExitGroupInfo, Gson throws and mGroupInfo stays null.
        mGroupInfo = GsonUtils.getGson().fromJson(content, ShareOrderExitGroupInfo::class.java)
        return mGroupInfo
    }

    companion object {
        private const val TAG = "ShareOrderExitMsg"

        /**
         * 消息的构造方法
         */
        fun obtain(content: String?): ShareOrderExitGroupMsg  {
            val shareOrderExitGroupMsg = ShareOrderExitGroupMsg()
            shareOrderExitGroupMsg.content = content
            return shareOrderExitGroupMsg
        }

        /**
         * Must be a static field for Android to recreate instances from a Parcel, which JvmField
         * provides.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShareOrderExitGroupMsg> = object : Parcelable.Creator<ShareOrderExitGroupMsg> {
            override fun createFromParcel(source: Parcel): ShareOrderExitGroupMsg {
                return ShareOrderExitGroupMsg(source)
            }

            override fun newArray(size: Int): Array<ShareOrderExitGroupMsg?> {
                return arrayOfNulls(size)
            }
        }
    }
}
