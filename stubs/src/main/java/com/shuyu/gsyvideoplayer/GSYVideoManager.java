// Stand-in for GSYVideoPlayer's shared player manager (com.shuyu.gsyvideoplayer is not served by any registry here): tracks the one playing view; no decoding.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * One player plays at a time: the view that last started is the current one, and the static calls pause, resume or
 * release it. A view's own manager (its getGSYVideoManager()) acts on that view; the shared instance() acts on the
 * current one.
 */
public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager(null);
    private static StandardGSYVideoPlayer current;

    private final StandardGSYVideoPlayer player;
    private List<VideoOptionModel> optionModelList = new ArrayList<>();

    /** The manager of one player view; null for the shared instance. */
    public GSYVideoManager(StandardGSYVideoPlayer player) {
        this.player = player;
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /**
     * The options are kept but no player reads them here, unlike the library, which hands them to
     * its decoder.
     */
    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList == null ? new ArrayList<VideoOptionModel>() : optionModelList;
    }

    private StandardGSYVideoPlayer target() {
        return player != null ? player : current;
    }

    /** Milliseconds played; 0 when nothing is set up. */
    public long getCurrentPosition() {
        StandardGSYVideoPlayer p = target();
        return p == null ? 0L : p.getCurrentPositionWhenPlaying();
    }

    public void stop() {
        StandardGSYVideoPlayer p = target();
        if (p != null) {
            p.release();
        }
    }

    public static void onPause() {
        if (current != null) {
            current.onVideoPause();
        }
    }

    public static void onResume() {
        if (current != null) {
            current.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer p = current;
        current = null;
        if (p != null) {
            p.release();
        }
    }

    /** A player that starts takes the shared player: the one playing before is released. */
    public static void setCurrentPlayer(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer before = current;
        current = player;
        if (before != null && before != player) {
            before.release();
        }
    }

    /** A released player gives the shared player up, if it had it. */
    public static void clearCurrentPlayer(StandardGSYVideoPlayer player) {
        if (current == player) {
            current = null;
        }
    }
}
