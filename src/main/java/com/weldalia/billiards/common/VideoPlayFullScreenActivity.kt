/*
 * Plays one video full screen from the URL passed in the "videoUrl" extra. startActivity builds
 * that intent. initView attaches playback callbacks and a back button that finishes the activity.
 * initData starts playback. onPause and onResume forward to GSYVideoManager, which pauses and
 * resumes the shared player, and onDestroy releases every video.
 */
package com.weldalia.billiards.common

import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseActivity
import com.weldalia.billiards.ui.SimpleControlVideoView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class VideoPlayFullScreenActivity : BaseActivity() {

    override fun getLayoutResourceId(): Int = R.layout.activity_video_play_full_screen

    override fun initView() {
        super.initView()
        findViewById<SimpleControlVideoView>(R.id.video_panel).setVideoAllCallBack(object :
            GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
                super.onComplete(url, *objects)
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)

            }
        })
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        play()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    private fun play() {
        // A missing intent or "videoUrl" extra leaves the player idle.
        val intent = intent ?: return
        val url = intent.getStringExtra("videoUrl") ?: return
        // A stream is treated as HLS by its URL suffix. For example, ".../index.m3u8" gives true,
        // which turns off cache-while-playing in setUp.
        val isHLS = url.endsWith("m3u8") || url.endsWith("hls")

        val player = findViewById<SimpleControlVideoView>(R.id.video_panel)
        player.setUp(url, !isHLS, "")
        player.startPlayLogic()
    }

    companion object {

        @JvmStatic
        fun startActivity(context: Context, videoUrl: String, portrait: Boolean) {
            // An empty URL starts nothing.
            if (videoUrl.isEmpty()) return
            val intent = Intent(context, VideoPlayFullScreenActivity::class.java)
            intent.putExtra("videoUrl", videoUrl)
            // An Application context is not an activity, so the new activity needs NEW_TASK to
            // start.
            if (context is Application) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }

}
