package com.weldalia.billiards.ui.rangeseekbar;

public interface OnRangeChangedListener {
    /** isFromUser is false when the values were set by setRange or setProgress. */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    /**
     * isLeft names the thumb the touch grabbed; stop reports that same thumb.
     */
    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
