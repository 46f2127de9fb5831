/*
 * Shares text, images or web links to WeChat through ShareSDK. Each method first picks the Moments
 * platform or the chat platform from isMoments. It then builds a ShareParams of the matching share
 * type and attaches the optional listener. Finally it calls share on that platform. Link shares
 * build their parameters through buildShareParam.
 */
package com.weldalia.billiards.buz

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

/**
 * ShareSDK分享帮助类
 */
class ShareManager private constructor() {

    /**
     * The singleton is created lazily under a lock, and both the instance property and
     * getInstance() return that same object.
     */
    companion object {
        private val gInstance: ShareManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ShareManager()
        }

        val instance: ShareManager
            get() = gInstance

        /**
         * The instance property already compiles to a JVM getter named getInstance. This function
         * is therefore renamed to instanceOf for Java callers, which avoids a signature clash.
         */
        @JvmName("instanceOf")
        fun getInstance() = gInstance
    }

    /**
     * 分享文字
     */
    fun shareTextToWeiXin(
        title: String, text: String, isMoments: Boolean,
        listener: PlatformActionListener? = null,
    ) {
        // isMoments set to true targets WechatMoments, and false targets the Wechat chat platform.
        val platform = ShareSDK.getPlatform(
            if (isMoments) WechatMoments.NAME else Wechat.NAME
        )
        val sp = Platform.ShareParams().apply {
            shareType = Platform.SHARE_TEXT
            setText(text)
            setTitle(title)
        }
        // The listener defaults to null. Callers that omit it still have it passed to the
        // platform.
        platform.setPlatformActionListener(listener)
        platform.share(sp)
    }

    /**
     * 分享图片
     */
    fun sharePhotoToWeiXin(
        photoUrl: String, isMoments: Boolean,
        listener: PlatformActionListener? = null,
    ) {
        val platform = ShareSDK.getPlatform(
            if (isMoments) WechatMoments.NAME else Wechat.NAME
        )
        val sp = Platform.ShareParams().apply {
            shareType = Platform.SHARE_IMAGE
            // Only the image URL is set for an image share. No title or text is added.
            imageUrl = photoUrl
        }
        platform.setPlatformActionListener(listener)
        platform.share(sp)
    }

    /**
     * 分享连接
     */
    fun shareLinkToWeiXin(
        title: String, text: String, iconUrl: String,
        linkUrl: String, isMoments: Boolean,
        listener: PlatformActionListener? = null,
    ) {
        val platform = ShareSDK.getPlatform(
            if (isMoments) WechatMoments.NAME else Wechat.NAME
        )
        // A link share carries the title, the text, the icon as the image URL and the page URL,
        // under the SHARE_WEBPAGE type.
        val sp =
            buildShareParam(title, text, iconUrl, linkUrl, Platform.SHARE_WEBPAGE)
        platform.setPlatformActionListener(listener)
        platform.share(sp)
    }

    /**
     * The parameters are nullable even though the only caller passes non-null strings.
     */
    private fun buildShareParam(
        title: String?, text: String?, iconUrl: String?,
        linkUrl: String?, shareResType: Int,
    ): Platform.ShareParams {
        val sp = Platform.ShareParams()
        sp.setTitle(title)
        sp.setText(text)
        sp.imageUrl = iconUrl
        sp.url = linkUrl
        sp.shareType = shareResType
        return sp
    }
}
