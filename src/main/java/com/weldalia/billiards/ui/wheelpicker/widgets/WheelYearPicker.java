/*
 * Fills the wheel with the 101 years from a century before the current year up to it, oldest
 * first, and selects the last.
 */
package com.weldalia.billiards.ui.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.weldalia.billiards.ui.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Years from 100 years back to this year, with this year selected.
 */
public class WheelYearPicker extends WheelPicker {

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        int current = Calendar.getInstance().get(Calendar.YEAR);
        List<Integer> years = new ArrayList<>();
        for (int year = current - 100; year <= current; year++) {
            years.add(year);
        }
        setData(years);
        // The list ends at the current year, so the last index selects it.
        setSelectedItemPosition(years.size() - 1);
    }
}
