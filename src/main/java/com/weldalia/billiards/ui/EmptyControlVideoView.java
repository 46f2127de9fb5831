package com.weldalia.billiards.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Player with no controls at all: no seek, volume or brightness gestures, and a double tap does not
 * pause.
 */
public class EmptyControlVideoView extends SimpleControlVideoView {

    public EmptyControlVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideoView(Context context) {
        super(context);
    }

    public EmptyControlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Left empty, so a double tap neither pauses nor resumes.
     */
    @Override
    protected void touchDoubleUp(MotionEvent e) {
    }
}
