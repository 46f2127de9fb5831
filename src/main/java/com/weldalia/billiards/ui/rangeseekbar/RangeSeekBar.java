/*
 * Draws a two-thumb range selector and turns touches into values. setRange and setProgress send
 * programmatic values through update, which stores them, redraws and notifies the listener. In
 * onTouchEvent, ACTION_DOWN picks the nearer thumb, and ACTION_MOVE maps x to a value with
 * valueAt, clamps it against the other thumb and calls update only on a real change. xOf and
 * valueAt convert between values and pixels through lineLeft and lineWidth. The track is inset by
 * one thumb radius on each side, so a thumb at min or max is drawn whole.
 */
package com.weldalia.billiards.ui.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal bar with two thumbs picking a range inside [min, max]; the thumbs stay at least
 * minInterval apart, and dragged values move in whole minInterval steps.
 */
public class RangeSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float min = 0;
    private float max = 100;
    private float minInterval = 0;
    private float leftValue = 0;
    private float rightValue = 100;
    private boolean touchingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** The current values are kept, clamped into the new range. */
    public void setRange(float min, float max, float minInterval) {
        this.min = min;
        this.max = max;
        // The gap is held between 0 and the span. With min 0 and max 10, a minInterval of 15
        // becomes 10 and a negative one becomes 0.
        this.minInterval = Math.min(Math.max(minInterval, 0), max - min);
        setProgress(leftValue, rightValue);
    }

    public void setProgress(float leftValue, float rightValue) {
        float left = clamp(Math.min(leftValue, rightValue), min, max);
        float right = clamp(Math.max(leftValue, rightValue), min, max);
        // Thumbs closer than minInterval push the right one up, and if that hits max the left one
        // moves down instead. With range 0 to 100 and gap 10, (95, 97) becomes right 100 and left
        // 90.
        if (right - left < minInterval) {
            right = Math.min(left + minInterval, max);
            left = right - minInterval;
        }
        update(left, right, false);
    }

    /**
     * Both the code and touch paths end here, and it always notifies, so setProgress with
     * unchanged values still reports.
     */
    private void update(float left, float right, boolean fromUser) {
        leftValue = left;
        rightValue = right;
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, left, right, fromUser);
        }
    }

    private static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(value, high));
    }

    private float lineLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float lineWidth() {
        return getWidth() - getPaddingRight() - thumbRadius - lineLeft();
    }

    private float xOf(float value) {
        // When max equals min, every value sits at the line start instead of dividing by zero.
        return max > min ? lineLeft() + (value - min) / (max - min) * lineWidth() : lineLeft();
    }

    private float valueAt(float x) {
        // Inverse of xOf, then snapped to the nearest multiple of minInterval from min. With min 0
        // and minInterval 5, a raw 12.6 gives 2.52, which rounds to 3 and yields 15. The result
        // can lie outside min and max, so ACTION_MOVE clamps it.
        float value = min + (x - lineLeft()) / lineWidth() * (max - min);
        if (minInterval > 0) {
            value = min + Math.round((value - min) / minInterval) * minInterval;
        }
        return value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits one thumb diameter plus vertical padding; width takes what the parent
        // offers.
        int height = Math.round(thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawLine(lineLeft(), y, lineLeft() + lineWidth(), y, paint);
        paint.setColor(Color.parseColor("#1E1F23"));
        canvas.drawLine(xOf(leftValue), y, xOf(rightValue), y, paint);
        canvas.drawCircle(xOf(leftValue), y, thumbRadius, paint);
        canvas.drawCircle(xOf(rightValue), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A track of zero or negative width would make valueAt divide by it, so such touches are
        // ignored.
        if (!isEnabled() || lineWidth() <= 0) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = Math.abs(x - xOf(leftValue));
                float toRight = Math.abs(x - xOf(rightValue));
                // Thumbs on top of each other: the side of the touch decides.
                touchingLeft = toLeft < toRight || (toLeft == toRight && x < xOf(leftValue));
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, touchingLeft);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float value = valueAt(x);
                if (touchingLeft) {
                    // The left thumb stays at least minInterval below the right one, and the right
                    // thumb at least minInterval above the left one.
                    value = clamp(value, min, rightValue - minInterval);
                    // Equal values are skipped, so move events that snap to the same step do not
                    // notify again.
                    if (value != leftValue) {
                        update(value, rightValue, true);
                    }
                } else {
                    value = clamp(value, leftValue + minInterval, max);
                    if (value != rightValue) {
                        update(leftValue, value, true);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, touchingLeft);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
