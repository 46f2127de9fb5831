// Stand-in for GSYVideoPlayer's display settings (com.shuyu.gsyvideoplayer is not served by any registry here): keeps the scale type set.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {

    private static int showType;

    private GSYVideoType() {
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
