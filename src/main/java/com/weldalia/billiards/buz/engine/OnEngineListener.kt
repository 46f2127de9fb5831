/*
 * Callbacks through which an engine reports the local user's and remote users' channel presence,
 * speaking volume, numbered events and playback status.
 */
package com.weldalia.billiards.buz.engine

interface OnEngineListener {
    fun onClose()
    /**
     * 自己是否进入RTC
     */
    fun onMySelfJoinOrLeaveChannel(isJoin: Boolean)

    /**
     * 对方是否进入RTC
     */
    fun onUserJoinOrOfflineChannel(isJoin: Boolean, uid: Int)

    /**
     * 对方说话音量
     */
    fun onUserSpeakingVolume(userId: Int, volume: Int)

    /**
     * 上报事件通知
     */
    fun onNotifyEvent(
        code: Int,
        arg: Any? = null
    )

    /**
     * 音视频播放状态
     */
    fun onPlayerStatus(status: Int, errMsg: String)
}
