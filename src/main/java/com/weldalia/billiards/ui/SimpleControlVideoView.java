/*
 * Video player view that uses its own layout resource and keeps the parent's touch handling, but
 * cancels what a finger drag on the surface would do. Double-tap handling is passed unchanged to
 * the parent.
 */
package com.weldalia.billiards.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.weldalia.billiards.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SimpleControlVideoView extends StandardGSYVideoPlayer {

    public SimpleControlVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SimpleControlVideoView(Context context) {
        super(context);
    }

    public SimpleControlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_sports_empty_video;
    }

    /**
     * 根据手势滑动快进的
     */
    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The parent's move logic runs first, and the assignments after it overwrite the flags it
        // set for this drag, so no seek, volume or brightness change follows.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        mHadSeekTouch = false;
        mIsTouchWiget = false;
        mTouchingProgressBar = true;
        isShowDragProgressTextOnSeekBar = true;
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        super.touchDoubleUp(e);
    }
}
