/*
 * Defines the shared shape of a real-time audio/video engine. Subclasses implement channel,
 * camera, preview and audio controls. The base class keeps the app id, user id, context and
 * listener that setData stores for them.
 */
package com.weldalia.billiards.buz.engine

import android.content.Context
import android.media.AudioManager
import android.view.TextureView

abstract class Engine {
    protected var mAppId = ""
    protected var mUid = 0
    protected var mToken = ""
    protected var mChannelId = ""
    protected var mContext: Context? = null
    protected var mListener: OnEngineListener? = null
    /**
     * A subclass calls this at the start of its initSDK, so the SDK setup can read these fields.
     * It also clears any earlier token.
     */
    protected fun setData(context: Context, appId: String, userId:Int, listener: OnEngineListener) {
        mContext = context
        mAppId = appId
        mUid = userId
        mListener = listener
        mToken = ""
    }

    abstract fun initSDK(context: Context, appId: String, userId: Int, listener: OnEngineListener)

    open fun refreshToken(token: String) {

    }

    abstract fun joinChannel(token: String, channelId: String): Int

    abstract fun leaveChannel()

    abstract fun setupLocalVideo(localTextureView: TextureView)

    abstract fun setupRemoteVideo(remoteTextureView: TextureView, remoteUserId: Int)

    abstract fun startPreview()

    abstract fun stopPreview()

    abstract fun switchCamera()

    abstract fun setUserRole(isAnchorRole: Boolean)

    abstract fun setSpeakerOnOff(isOn: Boolean)

    abstract fun setMicPhoneOnOff(isOn: Boolean)

    /**
     * Reads the system audio service to report whether a wired headset is plugged in. Subclasses
     * may override it.
     */
    protected open fun getHeadsetStatus(context: Context) = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isWiredHeadsetOn

    abstract fun release()

}
