// Stand-in for GSYVideoPlayer's player option (com.shuyu.gsyvideoplayer is not served by any registry here): a category, a name and a value.
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {

    private final int category;
    private final String name;
    private final int valueInt;

    public VideoOptionModel(int category, String name, int valueInt) {
        this.category = category;
        this.name = name;
        this.valueInt = valueInt;
    }
}
