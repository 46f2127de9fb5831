/*
 * Fills the wheel with day numbers from 1 to the length of the current month, read from the
 * default Calendar. It then selects today, at position day minus one.
 */
package com.weldalia.billiards.ui.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.weldalia.billiards.ui.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The days of this month, with today selected.
 */
public class WheelDayPicker extends WheelPicker {

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar calendar = Calendar.getInstance();
        List<Integer> days = new ArrayList<>();
        // getActualMaximum gives 28 to 31 by month and year, for example 29 in a leap-year
        // February.
        for (int day = 1; day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            days.add(day);
        }
        setData(days);
        setSelectedItemPosition(calendar.get(Calendar.DAY_OF_MONTH) - 1);
    }
}
