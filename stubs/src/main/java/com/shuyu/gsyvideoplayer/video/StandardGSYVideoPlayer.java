// Stand-in for GSYVideoPlayer's standard player view (com.shuyu.gsyvideoplayer is not served by any registry here): a FrameLayout that keeps a play state and position and reports through the callback; no decoding.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * setUp records the url; startPlayLogic prepares on the next main-loop turn (onStartPrepared now, onPrepared then, or
 * onPlayError for an empty url) and plays from the seek-on-start position. The position advances with the clock while
 * playing. The layout of getLayoutId() is inflated into the view; back and full-screen buttons are added over it.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    // Touch-gesture decisions: touchSurfaceMoveFullLogic sets them when a drag starts; subclasses may override them.
    protected boolean mHadSeekTouch;
    protected boolean mIsTouchWiget;
    protected boolean mTouchingProgressBar;
    protected boolean isShowDragProgressTextOnSeekBar;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;

    protected boolean mIfCurrentIsFullscreen;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GSYVideoManager manager = new GSYVideoManager(this);
    private ImageView backButton;
    private ImageView fullscreenButton;

    private VideoAllCallBack callBack;
    private String url = "";
    private String title = "";
    private boolean looping;
    private boolean startAfterPrepared = true;
    private boolean pauseWhenPrepared;
    private long seekOnStart;
    private int state = CURRENT_STATE_NORMAL;
    private long position;
    private long playingSince;

    private boolean dragging;
    private float downX;
    private float downY;
    private long lastTapTime;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            inflate(context, layoutId, this);
        }
        // Unlike the library, which finds its back and full-screen buttons in the player's layout,
        // this stub adds them here as bare ImageViews with no image or click handling.
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** The layout inflated into the player; 0 for none. */
    public int getLayoutId() {
        // This stub returns 0, so nothing is inflated. The library's standard player returns its
        // own standard layout.
        return 0;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        handler.removeCallbacksAndMessages(null);
        this.url = url == null ? "" : url;
        this.title = title == null ? "" : title;
        state = CURRENT_STATE_NORMAL;
        position = 0;
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * This stub only stores the flag. It never reaches the end of a video, so looping and
     * onAutoComplete never take effect.
     */
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isLooping() {
        return looping;
    }

    /** Where the next start begins, in milliseconds; used once. */
    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        this.startAfterPrepared = startAfterPrepared;
    }

    public GSYVideoManager getGSYVideoManager() {
        return manager;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public long getCurrentPositionWhenPlaying() {
        if (state == CURRENT_STATE_PLAYING) {
            // In this stub the position comes from the uptime clock, not a decoder, so it keeps
            // growing while playing with no duration to stop at.
            return position + (SystemClock.uptimeMillis() - playingSince);
        }
        return position;
    }

    public void startPlayLogic() {
        GSYVideoManager.setCurrentPlayer(this);
        handler.removeCallbacksAndMessages(null);
        state = CURRENT_STATE_PREPAREING;
        position = 0;
        pauseWhenPrepared = !startAfterPrepared;
        if (callBack != null) {
            callBack.onStartPrepared(url, title, this);
        }
        // Preparing in this stub is only a post to the main loop and opens no media. The library
        // prepares the url through its player backend.
        handler.post(new Runnable() {
            @Override
            public void run() {
                onPrepared();
            }
        });
    }

    private void onPrepared() {
        // This stub reports an error only for an empty url. Since nothing is loaded, a bad or
        // unreachable url still reaches onPrepared and plays, where the library would call
        // onPlayError.
        if (url.isEmpty()) {
            state = CURRENT_STATE_ERROR;
            if (callBack != null) {
                callBack.onPlayError(url, title, this);
            }
            return;
        }
        position = Math.max(0L, seekOnStart);
        seekOnStart = 0;
        if (pauseWhenPrepared) {
            state = CURRENT_STATE_PAUSE;
        } else {
            state = CURRENT_STATE_PLAYING;
            playingSince = SystemClock.uptimeMillis();
        }
        if (callBack != null) {
            callBack.onPrepared(url, title, this);
        }
    }

    public void onVideoPause() {
        if (state == CURRENT_STATE_PREPAREING) {
            pauseWhenPrepared = true;
        } else if (state == CURRENT_STATE_PLAYING) {
            position = getCurrentPositionWhenPlaying();
            state = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (state == CURRENT_STATE_PREPAREING) {
            pauseWhenPrepared = false;
        } else if (state == CURRENT_STATE_PAUSE) {
            state = CURRENT_STATE_PLAYING;
            playingSince = SystemClock.uptimeMillis();
        }
    }

    /** Back to the state before startPlayLogic; the url stays set up. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = CURRENT_STATE_NORMAL;
        position = 0;
        GSYVideoManager.clearCurrentPlayer(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                mChangePosition = false;
                mChangeVolume = false;
                mBrightness = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float absDeltaX = Math.abs(event.getX() - downX);
                float absDeltaY = Math.abs(event.getY() - downY);
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && (absDeltaX > slop || absDeltaY > slop)) {
                    dragging = true;
                    touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
                    if (callBack != null && mChangePosition) {
                        callBack.onTouchScreenSeekPosition(url, title, this);
                    } else if (callBack != null && mChangeVolume) {
                        callBack.onTouchScreenSeekVolume(url, title, this);
                    } else if (callBack != null && mBrightness) {
                        callBack.onTouchScreenSeekLight(url, title, this);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    if (event.getEventTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
                        lastTapTime = 0;
                        touchDoubleUp(event);
                    } else {
                        lastTapTime = event.getEventTime();
                        if (callBack != null && mIfCurrentIsFullscreen) {
                            callBack.onClickBlankFullscreen(url, title, this);
                        } else if (callBack != null) {
                            callBack.onClickBlank(url, title, this);
                        }
                    }
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** A drag has started: sideways seeks, up and down changes brightness (left half) or volume (right half). */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX >= absDeltaY) {
            mChangePosition = true;
        } else if (downX < getWidth() / 2f) {
            mBrightness = true;
        } else {
            mChangeVolume = true;
        }
    }

    /** A double tap pauses a playing video and resumes a paused one. */
    protected void touchDoubleUp(MotionEvent e) {
        if (state == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (callBack != null && mIfCurrentIsFullscreen) {
                callBack.onClickStopFullscreen(url, title, this);
            } else if (callBack != null) {
                callBack.onClickStop(url, title, this);
            }
        } else if (state == CURRENT_STATE_PAUSE) {
            onVideoResume();
            if (callBack != null && mIfCurrentIsFullscreen) {
                callBack.onClickResumeFullscreen(url, title, this);
            } else if (callBack != null) {
                callBack.onClickResume(url, title, this);
            }
        }
    }
}
