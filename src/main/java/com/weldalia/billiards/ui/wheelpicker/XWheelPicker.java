/*
 * Items implementing IPickerItem show their getLabel text, and other items their String.valueOf
 * form. Each committed selection goes to the base listener first, then to this class's own
 * listener.
 */
package com.weldalia.billiards.ui.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Wheel over picker items: shows each item's label and reports to its own listener type.
 */
public class XWheelPicker extends WheelPicker {

    private OnItemSelectedListener onItemSelectedListener;

    public XWheelPicker(Context context) {
        this(context, null);
    }

    public XWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface IPickerItem {
        String getLabel();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(XWheelPicker picker, Object data, int position);
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    /**
     * This takes the nested listener type, so it sits beside the base setter instead of replacing
     * it, and both listeners can be set at once.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    protected String labelOf(Object item) {
        return item instanceof IPickerItem ? ((IPickerItem) item).getLabel() : super.labelOf(item);
    }

    @Override
    protected void onItemSelected(Object item, int position) {
        super.onItemSelected(item, position);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, item, position);
        }
    }
}
