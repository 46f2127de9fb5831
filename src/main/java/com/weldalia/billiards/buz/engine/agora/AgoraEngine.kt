/*
 * Implements the engine on the Agora RTC SDK. initSDK stores the caller's data and creates an
 * RtcEngineEx. The event handler below turns that engine's callbacks into OnEngineListener calls.
 * Each control method forwards to the engine through a null-safe call. So before creation, or
 * after release, these methods do nothing, and joinChannel returns -1. Call initSDK before joining
 * or setting up video, and call release last. After release, a new initSDK is needed.
 */
package com.weldalia.billiards.buz.engine.agora

import android.content.Context
import android.view.TextureView
import com.blankj.utilcode.util.LogUtils
import com.weldalia.billiards.buz.engine.Engine
import com.weldalia.billiards.buz.engine.OnEngineListener
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.video.VideoCanvas

class AgoraEngine(): Engine() {

    /**
     * Null until initSDK succeeds, and null again after release. It also stays null if the created
     * engine is not an RtcEngineEx, because of the as? cast.
     */
    private var mRtcEngine: RtcEngineEx? = null

    /**
     * setData must run first, because the private initSDK reads the context, app id and listener
     * from the fields.
     */
    override fun initSDK(context: Context, appId: String, userId: Int, listener: OnEngineListener) {
        setData(context, appId, userId, listener)
        initSDK()
    }

    override fun joinChannel(token: String, channelId: String): Int {
        // Joins as a broadcaster in a live-broadcasting channel. It publishes the microphone and
        // camera and subscribes to all remote audio and video.
        val channelMediaOptions = ChannelMediaOptions().apply {
            clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
            channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
            publishMicrophoneTrack = true
            publishCameraTrack = true
            autoSubscribeAudio = true
            autoSubscribeVideo = true
        }
        // Uses the uid stored by setData. It returns -1 when no engine exists; otherwise it
        // returns the SDK's own result code.
        val result = mRtcEngine?.joinChannel(token,channelId, mUid, channelMediaOptions) ?: -1
        LogUtils.e("AgoraEngine:joinChannel  $channelId  $result")
        return result
    }

    override fun leaveChannel() {
        mRtcEngine?.leaveChannel()
    }

    override fun setupLocalVideo(localTextureView: TextureView) {
        // Uid 0 in the canvas targets the local user. Hidden mode fills the view and crops
        // whatever overflows.
        mRtcEngine?.setupLocalVideo(VideoCanvas(localTextureView, VideoCanvas.RENDER_MODE_HIDDEN, 0))
    }

    override fun setupRemoteVideo(remoteTextureView: TextureView, remoteUserId: Int) {
        // The uid reported through onUserJoinOrOfflineChannel(true, uid) can be passed here to
        // bind that user's video.
        val result = mRtcEngine?.setupRemoteVideo(VideoCanvas(remoteTextureView, VideoCanvas.RENDER_MODE_HIDDEN, remoteUserId))
        LogUtils.e("AgoraEngine:setupRemoteVideo  $remoteTextureView  $remoteUserId $result")
    }

    override fun startPreview() {
        mRtcEngine?.startPreview()

    }

    override fun stopPreview() {
        mRtcEngine?.stopPreview()
    }

    override fun switchCamera() {
        mRtcEngine?.switchCamera()
    }

    override fun setUserRole(isAnchorRole: Boolean) {
        // Anchor maps to broadcaster; false maps to audience.
        mRtcEngine?.setClientRole(if (isAnchorRole) Constants.CLIENT_ROLE_BROADCASTER else Constants.CLIENT_ROLE_AUDIENCE)
    }

    override fun setSpeakerOnOff(isOn: Boolean) {
        mRtcEngine?.setEnableSpeakerphone(isOn)
    }

    override fun setMicPhoneOnOff(isOn: Boolean) {
        // Inverts the flag: turning the mic on unmutes the local audio stream, and turning it off
        // mutes it.
        mRtcEngine?.muteLocalAudioStream(!isOn)
    }

    override fun release() {
        // Stops the preview and leaves the channel before the static destroy tears the SDK engine
        // down. It then drops the listener and the engine reference.
        mRtcEngine?.stopPreview()
        mRtcEngine?.leaveChannel()
        RtcEngineEx.destroy()
        mListener = null
        mRtcEngine = null
    }

    private fun initSDK() {
        try {
            // If creation throws, the failure goes to onClose and the audio and video setup below
            // is skipped.
            mRtcEngine = RtcEngine.create(mContext, mAppId, mRtcEventHandler) as? RtcEngineEx
        } catch (e: Exception) {
            e.printStackTrace()
            mListener?.onClose()
            return
        }
        //设置默认通道为扬声器
        mRtcEngine?.setDefaultAudioRoutetoSpeakerphone(true)
        //开启音频
        mRtcEngine?.enableAudio()
        //开启视频
        mRtcEngine?.enableVideo()
    }

    /**
     * Declared after initSDK but initialized at construction, so it already exists when initSDK
     * passes it to create.
     */
    private val mRtcEventHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            LogUtils.e("AgoraEngine:onJoinChannelSuccess $channel $uid")
            // Runs on each successful join, so a speakerphone-off setting made earlier no longer
            // holds once the user is in the channel.
            mRtcEngine?.setEnableSpeakerphone(true)
            mListener?.onMySelfJoinOrLeaveChannel(true)
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            super.onLeaveChannel(stats)
            LogUtils.e("AgoraEngine:onLeaveChannel")
            mListener?.onMySelfJoinOrLeaveChannel(false)
            // From here on, no further events reach the caller until initSDK stores a listener
            // again.
            mListener = null
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            LogUtils.e("AgoraEngine:onUserJoined $uid")
            mListener?.onUserJoinOrOfflineChannel(true, uid)
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            super.onUserOffline(uid, reason)
            LogUtils.e("AgoraEngine:onUserOffline $uid")
            mListener?.onUserJoinOrOfflineChannel(false, uid)
        }

        override fun onClientRoleChanged(oldRole: Int, newRole: Int, newRoleOptions: ClientRoleOptions?) {
            super.onClientRoleChanged(oldRole, newRole, newRoleOptions)
        }

        override fun onAudioVolumeIndication(speakers: Array<AudioVolumeInfo>?, totalVolume: Int) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            // Each entry in the speakers array produces one onUserSpeakingVolume call. A null or
            // empty array, or a missing listener, produces none.
            if (mListener == null || speakers == null || speakers.isEmpty()) return
            for (info: AudioVolumeInfo in speakers) {
                mListener?.onUserSpeakingVolume(info.uid, info.volume)
            }
        }

        override fun onTokenPrivilegeWillExpire(token: String?) {
            super.onTokenPrivilegeWillExpire(token)
            // Only reports code 10000 with no argument; this handler does not renew the token
            // itself.
            mListener?.onNotifyEvent(10000)
        }

        override fun onRequestToken() {
            super.onRequestToken()
        }

        override fun onAudioQuality(uid: Int, quality: Int, delay: Short, lost: Short) {
            super.onAudioQuality(uid, quality, delay, lost)
        }

        override fun onFirstRemoteAudioFrame(uid: Int, elapsed: Int) {
            super.onFirstRemoteAudioFrame(uid, elapsed)
            LogUtils.e("AgoraEngine:onFirstRemoteAudioFrame $uid")
            // The first remote audio frame is reported as code 100001, and the uid is not passed
            // on.
            mListener?.onNotifyEvent(100001)
        }

        override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
            super.onFirstRemoteVideoFrame(uid, width, height, elapsed)
            LogUtils.e("AgoraEngine:onFirstRemoteVideoFrame $uid")
            // The first remote video frame is reported as code 100002, again without the uid.
            mListener?.onNotifyEvent(100002)
        }

        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            super.onNetworkQuality(uid, txQuality, rxQuality)
            LogUtils.e("AgoraEngine:onNetworkQuality $uid  $txQuality  $rxQuality")
            // Only the local user's quality is forwarded, meaning uid 0 or the uid stored by
            // setData.
            if (uid == mUid || uid == 0){
                // The argument is a Pair. Its first part is true when either direction's quality
                // is 4 or more, and its second part is the upload quality. For example, tx 2 and
                // rx 5 give (true, 2).
                mListener?.onNotifyEvent(100000, (txQuality >= 4 || rxQuality >= 4) to txQuality)
            }
        }

        override fun onError(err: Int) {
            super.onError(err)
            // SDK error codes pass straight through as event codes and share onNotifyEvent with
            // the fixed codes above.
            mListener?.onNotifyEvent(err)
            LogUtils.e("AgoraEngine:onError $err")

        }
    }

}
