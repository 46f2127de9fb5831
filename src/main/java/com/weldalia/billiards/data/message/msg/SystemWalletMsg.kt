/*
 * Carries a wallet record through the IM SDK: the record is a JSON string in content, itself a
 * field of the message JSON. Bytes come in through the byte constructor and go out through encode
 * in that shape. writeToParcel, the Parcel constructor and CREATOR carry the same fields across
 * processes. parseMsg reads content into a SystemWalletInfo with Gson and caches it.
 */
package com.weldalia.billiards.data.message.msg

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.weldalia.billiards.data.message.bean.SystemWalletInfo
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import java.io.UnsupportedEncodingException
import org.json.JSONException
import org.json.JSONObject

/**
 * 钱包通知；counted as unread and persisted, with the wallet record JSON in content.
 */
@MessageTag(value = "System:Wallet:Message", flag = (MessageTag.ISCOUNTED or MessageTag.ISPERSISTED))
class SystemWalletMsg private constructor() : MessageContent() {
    var content: String? = null
    private var mWalletInfo: SystemWalletInfo? = null

    /**
     * Nothing here throws: null data, a failed decode or bad JSON each end with content still null
     * and a log line.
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
            val jsonObj = JSONObject(jsonStr)
            super.parseBaseJsonObject(jsonObj)
            // Without a content key, content stays null.
            if (jsonObj.has("content")) {
                content = jsonObj.optString("content")
            }
        } catch (e: JSONException) {
            Log.e(TAG, "JSONException " + e.message)
        }
    }

    override fun encode(): ByteArray? {
        val jsonObj = super.getBaseJsonObject()
        try {
            // A null content means no content key is written, which the reader turns back into
            // null.
            jsonObj.put("content", content)
        } catch (e: JSONException) {
            Log.e(TAG, "JSONException " + e.message)
        }
        try {
            return jsonObj.toString().toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Log.e(TAG, "UnsupportedEncodingException ", e)
        }
        // Reached only if UTF-8 encoding fails.
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToBaseInfoParcel(dest)
        ParcelUtils.writeToParcel(dest, content)
    }

    /**
     * Reads base info and then content, matching writeToParcel's order; the two must change
     * together.
     */
    constructor(input: Parcel) : this() {
        super.readFromBaseInfoParcel(input)
        content = ParcelUtils.readFromParcel(input)
    }

    fun parseMsg(): SystemWalletInfo? {
        // Returns the first non-null parse, so later changes to content are not read again; a null
        // result is retried on each call.
        if (mWalletInfo != null) {
            return mWalletInfo
        }
        if (content.isNullOrEmpty()) {
            return null
        }
        // Gson throws on malformed content, so the caller sees the exception.
        mWalletInfo = GsonUtils.getGson().fromJson(content, SystemWalletInfo::class.java)
        return mWalletInfo
    }

    companion object {
        private const val TAG = "SystemWalletMsg"

        fun obtain(content: String?): SystemWalletMsg {
            val msg = SystemWalletMsg()
            msg.content = content
            return msg
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SystemWalletMsg> = object : Parcelable.Creator<SystemWalletMsg> {
            override fun createFromParcel(source: Parcel): SystemWalletMsg {
                return SystemWalletMsg(source)
            }

            override fun newArray(size: Int): Array<SystemWalletMsg?> {
                return arrayOfNulls(size)
            }
        }
    }
}
