/*
 * The whole scroll state is one pixel offset. Dragging changes offset directly; on release a
 * Scroller takes over, and settle steps it each animation frame, then commits the row nearest the
 * centre as selectedItemPosition and reports it. Item i is drawn at centreY + i * itemHeight -
 * offset, so the centred item is offset / itemHeight rounded. setSelectedItemPosition and each
 * ACTION_DOWN stop the Scroller and cancel settle first. Subclasses change the shown text through
 * labelOf and add reporting through onItemSelected.
 */
package com.weldalia.billiards.ui.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel over a list; the item under the centre line is the current one. The list is kept
 * by reference, so callers may refill it in place and invalidate.
 */
public class WheelPicker extends View {

    /**
     * Five rows of height are requested, which leaves room for two rows above and two below the
     * centred item.
     */
    private static final int VISIBLE_ITEM_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int itemHeight;
    /**
     * Never null, because setData replaces null with an empty list.
     */
    private List<?> data = new ArrayList<>();
    private OnItemSelectedListener listener;
    private VelocityTracker tracker;
    private float lastY;
    // Scroll distance from the first item, in px: position * itemHeight when settled.
    private float offset;
    private int selectedItemPosition;

    /**
     * The final run snaps offset exactly onto the chosen row, since a list change can leave it
     * between rows. Only a non-empty list is reported.
     */
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                offset = scroller.getCurrY();
                invalidate();
                postOnAnimation(this);
                return;
            }
            selectedItemPosition = getCurrentItemPosition();
            offset = selectedItemPosition * itemHeight;
            invalidate();
            if (!data.isEmpty()) {
                onItemSelected(data.get(selectedItemPosition), selectedItemPosition);
            }
        }
    };

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        // Rows are 2.5 times the text size. At a scaled density of 3, 16sp is 48 px, so each row
        // is 120 px; every offset-to-position conversion uses this value.
        itemHeight = Math.round(paint.getTextSize() * 2.5f);
        scroller = new Scroller(context);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        // Position and offset are pulled into the new list's bounds, so a shorter list never
        // leaves the wheel past its end; an empty list gives position 0.
        selectedItemPosition = clamp(selectedItemPosition);
        offset = Math.min(offset, maxOffset());
        requestLayout();
        invalidate();
    }

    /** The committed selection: the last position set here or reached by a finished scroll. */
    public int getSelectedItemPosition() {
        return clamp(selectedItemPosition);
    }

    /** Out-of-range positions (such as -1 from indexOf) select the nearest end. */
    public void setSelectedItemPosition(int position) {
        // A running fling or settle would otherwise overwrite this offset and fire a selection.
        // Setting a position here reports nothing.
        scroller.forceFinished(true);
        removeCallbacks(settle);
        selectedItemPosition = clamp(position);
        offset = selectedItemPosition * itemHeight;
        invalidate();
    }

    /** The item under the centre line now, also while scrolling; always a valid index of a non-empty list. */
    public int getCurrentItemPosition() {
        // Offset is capped first because a shrunk list can leave it past the last row. With 120 px
        // rows, offset 250 gives 2.08, which rounds to 2.
        return clamp(Math.round(Math.min(offset, maxOffset()) / itemHeight));
    }

    protected String labelOf(Object item) {
        return String.valueOf(item);
    }

    protected void onItemSelected(Object item, int position) {
        if (listener != null) {
            listener.onItemSelected(this, item, position);
        }
    }

    private int clamp(int position) {
        // An empty list yields 0, which is not a valid index; settle checks isEmpty before
        // indexing.
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    private int nearestItemOffset(float y) {
        // With 120 px rows, 185 gives 1.54, which rounds to 2 and returns 240; the row is clamped
        // to the list.
        return clamp(Math.round(y / itemHeight)) * itemHeight;
    }

    private float maxOffset() {
        return Math.max(0, data.size() - 1) * itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (Object item : data) {
            textWidth = Math.max(textWidth, paint.measureText(labelOf(item)));
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float drawnOffset = Math.min(offset, maxOffset());
        int current = getCurrentItemPosition();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so shifting by half of ascent plus descent centres the glyphs on y.
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + i * itemHeight - drawnOffset;
            // Rows more than one row-height outside the view are skipped.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            paint.setColor(i == current ? Color.parseColor("#1E1F23") : Color.parseColor("#83878B"));
            paint.setFakeBoldText(i == current);
            canvas.drawText(labelOf(data.get(i)), getWidth() / 2f, y + baseline, paint);
        }
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scroller.forceFinished(true);
                removeCallbacks(settle);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up lowers y and raises offset, scrolling toward later items.
                offset = Math.max(0, Math.min(offset + lastY - event.getY(), maxOffset()));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000);
                // The tracker reports px/s with downward motion positive; the sign is flipped to
                // match offset.
                int velocity = -Math.round(tracker.getYVelocity());
                int start = Math.round(offset);
                // Releases slower than the system minimum fling speed glide for 200 ms to the
                // nearest row. For example, offset 185 scrolls by 55 to 240.
                if (Math.abs(velocity) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                    // The fling is bounded to 0 through maxOffset.
                    scroller.fling(0, start, 0, velocity, 0, 0, 0, (int) maxOffset());
                    // Land the fling on an item.
                    scroller.setFinalY(nearestItemOffset(scroller.getFinalY()));
                } else {
                    scroller.startScroll(0, start, 0, nearestItemOffset(start) - start, 200);
                }
                tracker.recycle();
                tracker = null;
                postOnAnimation(settle);
                break;
        }
        return true;
    }
}
