// Stand-in for GSYVideoPlayer's decoder choice (com.shuyu.gsyvideoplayer is not served by any registry here): records the class; the stand-in player decodes nothing.
package com.shuyu.gsyvideoplayer.player;

public final class PlayerFactory {

    private static Class<?> playManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<?> playManagerClass) {
        playManager = playManagerClass;
    }
}
