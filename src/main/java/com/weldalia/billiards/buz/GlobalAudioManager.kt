/*
 * Plays one audio source at a time, from a URL or an existing local file, through a single
 * MediaPlayer reached via the lazily created mAudioControlManager. play creates the player if
 * needed and resets it with stop. It then sets the source, prepares it synchronously and starts
 * it. release frees the player, and the next play creates a new one.
 */
package com.weldalia.billiards.buz

import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import com.weldalia.billiards.utils.CommonUtil
import java.io.File

/**
 *  全局音频播放处理对象类
 */
class GlobalAudioManager {

    private var mMediaPlayer: MediaPlayer? = null

    /**
     *
     * @param audioUri 网络地址或本地文件路径
     * @param callback 状态回调：1 准备完成，2 播放完成，3 出错
     * @return 路径有效时返回true
     */
    fun play(audioUri: String, callback: ((Int) -> Unit)? = null): Boolean {
        // Empty paths and missing local files return false before the player is touched, and http
        // sources are not checked for existence.
        if (TextUtils.isEmpty(audioUri)) return false

        if (!CommonUtil.isHttp(audioUri)) {
            val file = File(audioUri)
            if (!file.exists()) return false
        }
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer()
                .apply {
                    //设置流媒体播放类型
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                }
        }
        // The player must be reset to idle before setDataSource, because a player that already
        // holds a source throws.
        stop()
        try {
            mMediaPlayer?.setDataSource(audioUri)
            mMediaPlayer?.prepare()
            mMediaPlayer?.start()
            mMediaPlayer?.setVolume(1f, 1f)
            mMediaPlayer?.setOnPreparedListener {
                mMediaPlayer?.start()
                callback?.invoke(1)
            }
            mMediaPlayer?.setOnCompletionListener {
                callback?.invoke(2)
            }
            mMediaPlayer?.setOnErrorListener { mp, what, extra ->
                callback?.invoke(3)
                false
            }
        } catch (e: Exception) {
            // The player is reset so a later play can set a new source, and callback gets 3, while
            // the method still returns true.
            stop()
            callback?.invoke(3)
        }
        return true
    }

    fun stop() {
        // stop is called only while playing, but reset always runs and returns the player to idle.
        if (isPlaying()) mMediaPlayer?.stop()
        mMediaPlayer?.reset()
    }

    fun release() {
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    val isPlaying: Boolean
        /**
         * JvmName keeps this getter from clashing with the isPlaying() function on the JVM.
         */
        @JvmName("isPlayingProperty") get() = isPlaying()

    fun isPlaying(): Boolean = mMediaPlayer?.isPlaying ?: false

    companion object {
        /**
         * Created on first access, and SYNCHRONIZED makes concurrent first accesses share one
         * instance.
         */
        val mAudioControlManager: GlobalAudioManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            GlobalAudioManager()
        }
    }
}
