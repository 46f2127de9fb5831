/*
 * Implements a press-and-hold voice recording button: pressing down opens a bottom dialog and
 * starts a MediaRecorder writing AAC to a new timestamped cache file, moving updates the dialog's
 * cancel and send hints, and lifting either cancels and deletes the file or finishes and hands the
 * path and seconds to a listener. A background ObtainDecibelThread polls the recorder's amplitude
 * every 200 ms and sends messages to a main-looper Handler that swaps the volume icon and
 * refreshes the elapsed-seconds label. All durations are measured from mStartTime, which is set on
 * press. stopRecording is the shared teardown for the thread, player, recorder and dialog, and it
 * also runs on dialog dismissal and on detach.
 */
package com.weldalia.billiards.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.utils.FileCacheUtil
import java.io.File
import kotlin.math.abs
import kotlin.math.log10

/**
 * 长按录音的按钮
 */
class RecordAudioButton : AppCompatButton {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Read by finishRecording to skip a second listener callback for the same press; it is reset
     * to false on each ACTION_DOWN.
     */
    @Volatile
    private var mIsSend = false //是否已经发送
    private var mFinishedListener: OnFinishedRecordListener? = null
    private var mAudioRecorder: MediaRecorder? = null
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Wall-clock millis of the latest press; the label, the 3 s minimum, the 30 s maximum and the
     * reported seconds are all derived from it.
     */
    private var mStartTime: Long = 0

    private var mThread: ObtainDecibelThread? = null
    private val mVolumeAnimResArray = intArrayOf(
        R.drawable.ic_msg_p2p_speaker_volume1,
        R.drawable.ic_msg_p2p_speaker_volume2,
        R.drawable.ic_msg_p2p_speaker_volume3
    )

    /**
     * Replaced with a fresh path on every press, so each recording goes to its own file.
     */
    private var mAudioFile = getAudioFilePath()
    private val MIN_DURATION_TIME = 3 * 1000
    private val MAX_DURATION_TIME = 30 * 1000

    private var mRecordDialog: Dialog? = null
    private var volumeIv: ImageView? = null
    private var releaseLabelTipTv: TextView? = null
    private var sendAudioTv: TextView? = null
    private var durationTv: TextView? = null
    private var cancelIv: ImageView? = null
    //控件的初始位置
    private var cancelTvRawX: Int = 0
    /**
     * Screen coordinates of the cancel icon's top-left corner, filled after the dialog lays out;
     * until then they hold 0 or the previous press's values.
     */
    private var cancelTvRawY: Int = 0
    /**
     * Last touch position in this view's own coordinates, used for the inside-the-button check.
     */
    private var x: Float = 0F
    private var y: Float = 0F

    private fun init() {}

    @SuppressLint("HandlerLeak")
    private val mVolumeHandler = object : Handler(Looper.getMainLooper()) {
        // what 1..3 picks a volume icon, what 0 clears it, and any other value, such as the
        // thread's -1, only refreshes the duration label.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            val flag = msg.what
            if ((flag in 0..3)) {
                volumeIv?.let {
                    it.setImageResource(if (flag == 0) 0 else mVolumeAnimResArray[flag - 1])
                }
            }

            val currentTime = System.currentTimeMillis()
            // Whole seconds by integer division, e.g. 4700 ms elapsed shows 4".
            val time = (currentTime - mStartTime) / 1000
            LogUtils.e("aaaaaaaaaaaa $time")
            durationTv?.text = "${time}\""
        }
    }

    /**
     * Always returns true so the view keeps receiving MOVE and UP for the gesture it started.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        x = event.x
        y = event.y

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                initDialogAndStartRecord()
            }
            MotionEvent.ACTION_MOVE -> {
                // The cancel check uses raw screen coordinates because the icon lives in the
                // dialog, not in this view.
                val moveInCancelArea = isMovedInCancelArea(event.rawX, event.rawY)
                releaseLabelTipTv?.visibility = if (moveInCancelArea) View.VISIBLE else View.GONE
                cancelIv?.setImageResource(if (moveInCancelArea) R.drawable.ic_msg_p2p_stop_record_audio else R.drawable.ic_msg_p2p_cancel_record_audio)
                // Status 2 ("release to send") while the finger is still over the button,
                // otherwise status 3 ("back to voice").
                setActionButtonStatus(
                    if (isMovedInPressedButtonArea(
                            x,
                            y
                        )
                    ) 2 else 3
                )
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Lifting over the cancel icon discards the recording; lifting anywhere else tries
                // to keep it.
                if (isMovedInCancelArea(event.rawX, event.rawY)) {
                    cancelRecording()
                } else {
                    finishRecording()
                }
            }
        }
        return true
    }

    /**
     * Dismissing the dialog by any route tears down recording; when stopRecording has already run,
     * the recorder is null and the second call only exits the thread and releases the player.
     */
    private val onDismiss = DialogInterface.OnDismissListener {
        stopRecording()
        mRecordDialog = null
    }

    private fun initDialogAndStartRecord() {
        // Set before the recorder starts so every duration check counts from the press.
        mStartTime = System.currentTimeMillis()

        mRecordDialog = Dialog(context, R.style.like_toast_dialog_style)
        val inflate = View.inflate(context, R.layout.dialog_msg_p2p_record_audio, null)
        inflate.layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(340F))

        releaseLabelTipTv = inflate.findViewById(R.id.tv_label_release_tip)
        cancelIv = inflate.findViewById(R.id.iv_cancel)
        volumeIv = inflate.findViewById(R.id.iv_microphone_volume)
        durationTv = inflate.findViewById(R.id.tv_duration)
        sendAudioTv = inflate.findViewById(R.id.tv_audio_send)

        mRecordDialog?.setContentView(
            inflate,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(340F)
            )
        )
        // Widens the dialog window and pins it to the bottom of the screen.
        val lp = mRecordDialog?.window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.gravity = Gravity.BOTTOM

        mAudioFile = getAudioFilePath()
        startRecording()

        setActionButtonStatus(2)
        mIsSend = false
        mRecordDialog?.setOnDismissListener(onDismiss)
        mRecordDialog?.show()

        // Posted so the icon is laid out before its screen position is read; MOVE events before
        // this runs compare against stale coordinates.
        cancelIv?.post{
            val location = IntArray(2)
            cancelIv?.getLocationOnScreen(location)
            cancelTvRawX = location[0]
            cancelTvRawY = location[1]
        }
    }

    private fun startRecording() {
        // Only a recorder left non-null, for example after stop() threw in stopRecording, is reset
        // and reused here; otherwise a new one is created.
        mAudioRecorder?.reset() // You can reuse the object by going back to setAudioSource() step
        if (mAudioRecorder == null) {
            mAudioRecorder = MediaRecorder()
        }
        mAudioRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        mAudioRecorder?.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        mAudioRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mAudioRecorder?.setOutputFile(mAudioFile)
        try {
            mAudioRecorder?.prepare()
            mAudioRecorder?.start()
        } catch (ignore: Exception) {
            LogUtils.eTag("RecordAudioButton", "startRecording===preparestart异常,重新开始录音:$ignore")
            ignore.printStackTrace()
            // On failure the recorder is released and nulled, so the later stopRecording returns
            // early and finishRecording still runs its duration check and callback path on the
            // unwritten file.
            mAudioRecorder?.release()
            mAudioRecorder = null
            // Gives up on this press when prepare or start fails; no level thread is started.
            return
        }
        mThread = ObtainDecibelThread().apply { start() }
    }

    /**
     * 结束录音，时长足够时回调录音文件
     */
    private fun finishRecording() {
        // Under 3000 ms the recording is stopped, a toast shown and the file deleted, and no
        // callback fires.
        if (!isOverDuration(true)) {
            stopRecording()
            ToastUtils.showShort("最低时间3秒")
            File(mAudioFile).delete()
            return
        }

        stopRecording()
        LogUtils.eTag("RecordAudioButton", "finishRecord===录音完成的路径:$mAudioFile")
        releaseMediaPlayer()
        mRecordDialog?.dismiss()

        // Guards against a second callback when the main-thread post from the thread and the
        // ACTION_UP path both reach here for one press.
        if (mIsSend) return

        // The prepared player stays held until the next releaseMediaPlayer call; prepare errors
        // are only printed and the callback still runs.
        mMediaPlayer = MediaPlayer()
        try {
            mMediaPlayer?.setDataSource(mAudioFile)
            mMediaPlayer?.prepare()
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
        // Seconds by integer division, e.g. 4999 ms reports 4; mIsSend is only set when a listener
        // is registered.
        val timeIntervalMillis = (System.currentTimeMillis() - mStartTime).toInt()
        mFinishedListener?.let {
            it.onFinishedRecord(mAudioFile, timeIntervalMillis / 1000)
            mIsSend = true
        }
    }

    fun setOnFinishedRecordListener(listener: OnFinishedRecordListener?) {
        mFinishedListener = listener
    }

    fun interface OnFinishedRecordListener {
        fun onFinishedRecord(audioFilePath: String, time: Int)
    }

    private fun cancelRecording() {
        stopRecording()
        mRecordDialog?.dismiss()
        // Deletes this press's file once the recorder has stopped writing it.
        File(mAudioFile).delete()
    }

    private fun stopRecording() {
        // The thread is signalled and dropped first so it stops polling a recorder about to be
        // released.
        mThread?.exit()
        mThread = null
        releaseMediaPlayer()
        if (mAudioRecorder == null) return
        // If stop() throws, the recorder is neither reset nor released here and stays non-null,
        // but the finally block still dismisses a showing dialog.
        try {
            mAudioRecorder?.stop()
            mAudioRecorder?.reset()
            mAudioRecorder?.release()
            mAudioRecorder = null
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        } finally {
            mRecordDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
    }

    /**
     * 麦克风获取声音强度的线程
     */
    private inner class ObtainDecibelThread : Thread() {
        @Volatile
        private var running = true

        fun exit() {
            running = false
        }

        override fun run() {
            // Ends when exit() is called, when the recorder becomes null, or when reading
            // maxAmplitude throws.
            while (running && mAudioRecorder != null && running) {
                // Integer division by 600, e.g. maxAmplitude 6000 gives 10, and any value below
                // 600 gives 0.
                val ratio = try {
                    (mAudioRecorder?.maxAmplitude ?: 0) / 600
                } catch (ignore: Exception) {
                    break
                }
                // Ratio 10 gives 20 dB, i = 3 and the largest icon; ratio 4 gives 12 dB, i = 2;
                // ratio 2 gives 6 dB, i = 1; ratio 1 gives 0 dB and no icon message; ratio 0 gives
                // log10(0) = -Infinity, toInt() gives Int.MIN_VALUE, i is negative and the
                // smallest icon is sent.
                val db = (20 * log10(abs(ratio).toDouble())).toInt()
                if (db != 0) {
                    val i = db / 6
                    if (i <= 1) {
                        //最小
                        mVolumeHandler.sendEmptyMessage(1)
                    } else if (i == 2) {
                        //中间
                        mVolumeHandler.sendEmptyMessage(2)
                    } else {
                        //最大
                        mVolumeHandler.sendEmptyMessage(3)
                    }
                }
                //刷新录音时长
                mVolumeHandler.sendEmptyMessage(-1)

                // The 30 s limit ends recording by posting finishRecording to the main thread,
                // where the ACTION_UP path also runs it; mIsSend is volatile as well.
                if (isOverDuration(false)) {
                    // Stops this thread's loop after its current pass instead of waiting for
                    // stopRecording.
                    running = false
                    mVolumeHandler.post {
                        // Runs only if this thread is still the current one, since a stopRecording
                        // that already ran has set mThread to null.
                        if (mThread === this@ObtainDecibelThread) finishRecording()
                    }
                }

                try {
                    // Sets the 200 ms pace of both the icon updates and the duration label
                    // refresh.
                    Thread.sleep(200L)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the recorder, thread and dialog so none of them outlives the view.
        stopRecording()
        super.onDetachedFromWindow()
    }

    /**
     * 判断是否在当前已经超时
     */
    private fun isOverDuration(isMinDurationLimited: Boolean): Boolean {
        val maxTime = if (isMinDurationLimited) MIN_DURATION_TIME else MAX_DURATION_TIME
        val duration = System.currentTimeMillis() - mStartTime
        // With the minimum, 3000 ms already counts as enough; with the maximum, only more than
        // 30000 ms counts as over.
        return if (isMinDurationLimited) duration >= maxTime else duration > maxTime
    }

    private fun releaseMediaPlayer() {
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    /**
     * 判断滑动手势是否在取消区域
     */
    private fun isMovedInCancelArea(x: Float, y: Float): Boolean {
        // Falls back to an 80 dp square when cancelIv is null; the box starts at the icon's
        // recorded screen corner.
        if (x >= cancelTvRawX && x <= cancelTvRawX + (cancelIv?.measuredWidth ?: SizeUtils.dp2px(80F))
            && y >= cancelTvRawY && y <= cancelTvRawY + (cancelIv?.measuredHeight ?: SizeUtils.dp2px(80F))
        ) {
            return true
        }
        return false
    }

    private fun isMovedInPressedButtonArea(x: Float, y: Float): Boolean {
        // Bounds are inclusive, so a touch exactly on the edge still counts as inside.
        return x >= 0 && x <= measuredWidth && y >= 0 && y <= measuredHeight
    }

    /**
     * 设置弹窗中按钮状态的ui: 回到语音 按住说话 松手发送
     * [status] 1 按住说话, 2 松手发送, 其他 回到语音
     */
    private fun setActionButtonStatus(status: Int) {
        sendAudioTv?.setBackgroundResource(
            when (status) {
                2 -> R.drawable.shape_msg_p2p_record_audio_pressing
                1 -> R.drawable.shape_msg_p2p_record_audio_normal
                else -> R.drawable.shape_msg_p2p_record_audio_unpressing
            }
        )

        sendAudioTv?.text = when (status) {
            2 -> "松手发送"
            1 -> "按住说话"
            else -> "回到语音"
        }
    }

    /**
     * 获取以当前时间命名的录音文件地址
     */
    private fun getAudioFilePath(): String {
        // Millisecond timestamps keep names distinct between presses, and the .aac extension
        // matches the AAC_ADTS output format.
        val path = "${FileCacheUtil.getAppCacheDir(context)}/mmpp_p2p_audio_${System.currentTimeMillis()}.aac"
        LogUtils.dTag("RecordAudioButton", path)
        return path
    }
}
