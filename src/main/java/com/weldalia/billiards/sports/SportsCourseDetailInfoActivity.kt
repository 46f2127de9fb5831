/*
 * Shows one sports course passed in the intent and plays its video in the video panel. The
 * intent's copy is drawn at once, and the view model's detail LiveData redraws the same views when
 * it emits. Button clicks are debounced and sent to one handler; play and study both start
 * playback. The player callbacks hide the play button and cover once a video is prepared and show
 * them again when it ends. Activity pause, resume and destroy are passed on to GSYVideoManager.
 */
package com.weldalia.billiards.sports

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ClickUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.data.sports.bean.SportsCourse
import com.weldalia.billiards.databinding.ActivitySportsCourseDetailInfoBinding
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class SportsCourseDetailInfoActivity :
    BaseVMDBActivity<SportsViewModel, ActivitySportsCourseDetailInfoBinding>() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context, sportsCourse: SportsCourse) {
            val intent = Intent(context, SportsCourseDetailInfoActivity::class.java)
            intent.putExtra("course", sportsCourse)
            // An Application context has no task of its own, so Android needs NEW_TASK to start an
            // activity from it.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_sports_course_detail_info
    }

    override fun initView() {
        super.initView()
        // The cover ImageView is found inside the video panel by id, and the same view gets the
        // course image in fillData.
        mDataBinding.videoPanel.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                mDataBinding.ivPlay.visibility = View.INVISIBLE
                mDataBinding.videoPanel.findViewById<ImageView>(R.id.iv_cover).visibility =
                    View.INVISIBLE
            }


            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
                super.onComplete(url, *objects)
                mDataBinding.ivPlay.visibility = View.VISIBLE
                mDataBinding.videoPanel.findViewById<ImageView>(R.id.iv_cover).visibility =
                    View.VISIBLE
            }


            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                mDataBinding.ivPlay.visibility = View.VISIBLE
                mDataBinding.videoPanel.findViewById<ImageView>(R.id.iv_cover).visibility =
                    View.VISIBLE
            }
        })


        listOf(
            mDataBinding.ivBack,
            mDataBinding.ivShare,
            mDataBinding.tvAttention,
            mDataBinding.ivPlay,
            mDataBinding.tvStudy
        ).forEach {
            // Repeated taps within 200 ms are dropped, so a fast double tap does not call play
            // twice.
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200L) {
                override fun onDebouncingClick(v: View) {
                    onClickedView(v)
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        // The cast with as? gives null if the extra is missing or of another type, and then id 0
        // is queried.
        val sportsCourse = this.intent.getSerializableExtra("course") as? SportsCourse
        // The intent's copy is drawn right away by the last line. Each detail the view model posts
        // later overwrites those views.
        mViewModel.mSportsCourseDetailInfoLiveData.observe(this) {
            fillData(it)
        }
        mViewModel.queryCourseDetailInfo(sportsCourse?.id ?: 0L)
        fillData(sportsCourse)
    }

    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_share -> {

            }

            R.id.tv_attention -> {

            }

            R.id.iv_play, R.id.tv_study -> {
                play()
            }
        }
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
        // Releasing on destroy stops the shared player manager from keeping this screen's video
        // alive.
        GSYVideoManager.releaseAllVideos()
    }

    private fun fillData(sportsCourse: SportsCourse?) {
        // A null course leaves the views as they are, whether it comes from a missing extra or a
        // null LiveData value.
        if (sportsCourse == null) return


        GlideUtil.loadUrl(
            this,
            sportsCourse.masterImage,
            mDataBinding.videoPanel.findViewById<ImageView>(R.id.iv_cover)
        )

        // The title gets the space_str resource in front of it.
        mDataBinding.tvName.text = getString(R.string.space_str) + sportsCourse.title
        mDataBinding.ivBallLevelName.setImageResource(
            ResourceUtil.getUserBallLevelIcon(
                sportsCourse.billiardLevelId
            )
        )
        mDataBinding.tvPlayWay.text = sportsCourse.playWay ?: ""
        // Duration is shown as its raw number, with no unit or formatting.
        mDataBinding.tvDuration.text = sportsCourse.duration.toString()

        mDataBinding.tvNickname.text = "乐台球官方助教"
        mDataBinding.tvPlayWayDesc.text = sportsCourse.content ?: ""
        mDataBinding.ivAvatar.setImageResource(R.mipmap.ic_launcher)


    }

    private fun play() {
        mDataBinding.ivPlay.visibility = View.GONE
        val detailSportsCourse = mViewModel.mSportsCourseDetailInfoLiveData
        // Prefer the loaded detail's video, then the course passed in the intent
        val video = detailSportsCourse.value?.video
            ?: (this.intent?.getSerializableExtra("course") as? SportsCourse)?.video ?: ""

        // The second argument to setUp is false for streams: ".../a.m3u8" gives setUp(url, false,
        // ""), so HLS playlists are not cached while playing.
        val isHls = video.endsWith("m3u8") || video.endsWith("hls")
        mDataBinding.videoPanel.setUp(video, !isHls, "")

        // startPlayLogic must come after setUp, because it plays whatever URL was set last.
        mDataBinding.videoPanel.startPlayLogic()

    }

}
