/*
 * Carries a join request as an IM message whose content field is a JSON string inside the message
 * JSON. The byte constructor and encode convert to and from that wire shape. writeToParcel, the
 * Parcel constructor and CREATOR move the same fields across processes. parseMsg reads content
 * into a ShareOrderUser with Gson and keeps it.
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
 * 组局约课 申请加入，待发起人审核
 */
@MessageTag(value = "MYD:SpeelApply:Tips", flag = 3)
class ShareOrderApplyJoinMsg : MessageContent {

    var content: String? = null

    private var mShareOrderUser: ShareOrderUser? = null

    /**
     * The no-argument constructor is private, so outside code builds outgoing messages through
     * obtain.
     */
    private constructor()

    /**
     * 读取接收的消息
     */
    constructor(data: ByteArray?) {
        // Null data, a failed UTF-8 decode or unparsable JSON each leave content null and only
        // log; the constructor never throws.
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
            // content stays null when the key is absent.
            if (jsonObj.has("content")) {
                content = jsonObj.optString("content")
            }
        } catch (e: JSONException) {
            Log.e(TAG, "JSONException " + e.message)
        }
    }

    override fun encode(): ByteArray? {
        val json = super.getBaseJsonObject()
        try {
            // A null content drops the key, so a round trip keeps it null.
            json.put("content", content)
        } catch (e: JSONException) {
            Log.e(TAG, "JSONException " + e.message)
        }
        try {
            return json.toString().toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Log.e(TAG, "UnsupportedEncodingException ", e)
        }
        return null
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToBaseInfoParcel(dest)
        ParcelUtils.writeToParcel(dest, content)
    }

    /**
     * Reads the base info first and content second, the order writeToParcel uses.
     */
    constructor(source: Parcel) {
        super.readFromBaseInfoParcel(source)
        content = ParcelUtils.readFromParcel(source)
    }

    fun parseMsg(): ShareOrderUser? {
        // A non-null cache short-circuits, so content set after the first parse is ignored; a null
        // result is parsed again next time.
        if (mShareOrderUser != null) {
            return mShareOrderUser
        }
        if (content.isNullOrEmpty()) {
            return null
        }
        // Malformed content makes Gson throw to the caller.
        mShareOrderUser = GsonUtils.getGson().fromJson(content, ShareOrderUser::class.java)
        return mShareOrderUser
    }

    companion object {
        private const val TAG = "ShareOrderApplyJoinMsg"

        /**
         * 消息的构造方法
         */
        fun obtain(content: String?): ShareOrderApplyJoinMsg {
            val msg = ShareOrderApplyJoinMsg()
            msg.content = content
            return msg
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ShareOrderApplyJoinMsg> = object : Parcelable.Creator<ShareOrderApplyJoinMsg> {
            override fun createFromParcel(source: Parcel): ShareOrderApplyJoinMsg {
                return ShareOrderApplyJoinMsg(source)
            }

            override fun newArray(size: Int): Array<ShareOrderApplyJoinMsg?> {
                return arrayOfNulls(size)
            }
        }
    }
}
