/*
 * Fills the wheel with 1 to 12 and selects the current month from the default Calendar.
 */
package com.weldalia.billiards.ui.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.weldalia.billiards.ui.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Months 1 to 12, with this month selected.
 */
public class WheelMonthPicker extends WheelPicker {

    public WheelMonthPicker(Context context) {
        this(context, null);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(month);
        }
        setData(months);
        // Calendar.MONTH counts from 0, so it is the list index directly: June is 5, which is item
        // 6.
        setSelectedItemPosition(Calendar.getInstance().get(Calendar.MONTH));
    }
}
