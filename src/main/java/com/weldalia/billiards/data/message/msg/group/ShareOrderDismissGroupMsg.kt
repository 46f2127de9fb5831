/*
 * Carries a group-dismissal notice whose content string holds JSON for a ShareOrderExitGroupInfo.
 * It moves through JSON bytes, a Parcel or obtain just like the other tip messages here. parseMsg
 * turns content into that object on first use and caches it in mGroupInfo. The cache is never
 * encoded or parceled, so decoded or unparceled copies parse again on their own first call.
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
 * 群组解散
 */
@MessageTag(value = "System:DismissGroup:Tips", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
class ShareOrderDismissGroupMsg : MessageContent {

    var content: String? = null

    /**
     * Set only by parseMsg. Reassigning content later does not clear it, so the first parsed
     * result keeps being returned.
     */
    private var mGroupInfo: ShareOrderExitGroupInfo? = null

    private constructor()

    override fun encode(): ByteArray? {
        val json = super.getBaseJsonObject()
        try {
            // Only content is added beside the base fields, and the parsed group info never leaves
            // the object.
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
            // Malformed text makes the JSONObject constructor throw, so neither base fields nor
            // content are read and content stays null.
            val jsonObj = JSONObject(jsonStr)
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
        ParcelUtils.writeToParcel(dest, content)
    }

    constructor(source: Parcel) {
        super.readFromBaseInfoParcel(source)
        // Reads in exactly the order writeToParcel wrote: base info, then content.
        content = ParcelUtils.readFromParcel(source)
    }

    fun parseMsg(): ShareOrderExitGroupInfo? {
        if (mGroupInfo != null) {
            return mGroupInfo
        }
        // Null or empty content returns null without caching anything, so a call made after
        // content is set will still try to parse.
        if (content.isNullOrEmpty()) {
            return null
        }
        // Gson maps the content JSON onto ShareOrderExitGroupInfo. Malformed JSON makes Gson throw
        // here, and nothing is cached.
        mGroupInfo = GsonUtils.getGson().fromJson(content, ShareOrderExitGroupInfo::class.java)
        return mGroupInfo
    }

    companion object {
        private const val TAG = "ShareOrderDismissGroupMsg"

        /**
         * 消息的构造方法
         */
        fun obtain(content: String?): ShareOrderDismissGroupMsg  {
            val shareOrderDismissGroupMsg = ShareOrderDismissGroupMsg()
            shareOrderDismissGroupMsg.content = content
            return shareOrderDismissGroupMsg
        }

        /**
         * JvmField exposes CREATOR as a static Java field, which Android's Parcelable machinery
         * looks up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShareOrderDismissGroupMsg> = object : Parcelable.Creator<ShareOrderDismissGroupMsg> {
            override fun createFromParcel(source: Parcel): ShareOrderDismissGroupMsg {
                return ShareOrderDismissGroupMsg(source)
            }

            override fun newArray(size: Int): Array<ShareOrderDismissGroupMsg?> {
                return arrayOfNulls(size)
            }
        }
    }
}
