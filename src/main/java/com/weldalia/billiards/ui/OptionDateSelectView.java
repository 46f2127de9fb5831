/*
 * Shows three wheels for year, month and day. Their entries are numbers with a unit suffix, and
 * the getters strip that suffix to return plain numbers. The year, month and day lists are handed
 * to the wheels once, then cleared and refilled in place, so rebuilding a list changes what its
 * wheel shows. Picking a year rebuilds the months and then the days, picking a month rebuilds the
 * days, and any pick notifies the outer listener. For the first year in the list, months start at
 * the current month and days start at today's day of month.
 */
package com.weldalia.billiards.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.weldalia.billiards.R;
import com.weldalia.billiards.ui.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

 public class OptionDateSelectView extends LinearLayout {

    public static final String YEAR = "年";
    public static final String MONTH = "月";
    public static final String DAY = "日";

    private OnItemSelectChangedListener mListener;

    private WheelPicker wheelYear;

    private WheelPicker wheelMonth;

    private WheelPicker wheelDay;

    private List<String> year = new ArrayList<>();
    private List<String> month = new ArrayList<>();
    private List<String> day = new ArrayList<>();

    /**
     * Reads the entry at the wheel's current position, so "2000年" becomes "2000". This needs a
     * non-empty list at that position.
     */
    public String getYear(){
        return year.get(wheelYear.getCurrentItemPosition()).replace(YEAR,"");
    }

    public String getMonth(){
        return month.get(wheelMonth.getCurrentItemPosition()).replace(MONTH,"");
    }

    public String getDay(){
        return  day.get(wheelDay.getCurrentItemPosition()).replace(DAY,"");
    }

    public OptionDateSelectView(Context context) {
        this(context, null);
    }

    public OptionDateSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionDateSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_mine_withdraw_area_date_option,this,true);

        wheelYear = view.findViewById(R.id.wheel_year);

        wheelMonth = view.findViewById(R.id.wheel_month);

        wheelDay = view.findViewById(R.id.wheel_day);

        // Fills years from 80 years ago through this year, giving 81 entries in ascending order,
        // so index 0 is the oldest year.
        computeYears(0,80);

        updateMonths();

        // Starts with the 31 days of January 2000.
        updateDays(2000,1);

        wheelYear.setData(year);
        wheelMonth.setData(month);
        wheelDay.setData(day);

        wheelYear.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Months must be rebuilt before days are, because getMonth reads the rebuilt month
                // list at the month wheel's position.
                updateMonthsTo();
                updateDays(Integer.valueOf(getYear()),Integer.valueOf(getMonth()));
                if (mListener!=null){
                    mListener.onItemSelectChanged();
                }
            }
        });

        wheelMonth.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                updateDays(Integer.valueOf(getYear()),Integer.valueOf(getMonth()));
                if (mListener!=null){
                    mListener.onItemSelectChanged();
                }
            }
        });

        wheelDay.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                if (mListener!=null){
                    mListener.onItemSelectChanged();
                }
            }
        });

        Calendar calendar = Calendar.getInstance();
        calendar.set(2000,0,1);
        int currentYearIndex = wheelYear.getData().indexOf(""+calendar.get(Calendar.YEAR));
        wheelYear.setSelectedItemPosition(currentYearIndex);
        // Month and day wheels start at their first entries.
        wheelMonth.setSelectedItemPosition(0);
        wheelDay.setSelectedItemPosition(0);
    }

    /**
     * 计算可选年份
     * @param newestYearsAgo  最大年份距当前年份往前的年数
     * @param oldestYearsAgo  最小年份距当前年份往前的年数
     */
    public void computeYears(int newestYearsAgo , int oldestYearsAgo){
        // Rebuilds the shared year list in place; it neither redraws nor reselects the wheel. With
        // arguments (0, 80) and current year C, the list covers C-80 through C.
        int current = Calendar.getInstance().get(Calendar.YEAR);
        int min = current - oldestYearsAgo;
        int max = current - newestYearsAgo;
        updateYears(min,max);
    }

    public void computeIDValidEndYears(int indexFuture){
        // The range runs from 80 years back to indexFuture years ahead, so indexFuture 20 gives
        // 101 entries.
        int current = Calendar.getInstance().get(Calendar.YEAR);
        int min = current - 80;
        int max = current + indexFuture;
        updateYears(min,max);
    }

    /**
     * 更新可选年份
     */
    private void updateYears(int min, int max) {
        // The bounds are inclusive, and min greater than max leaves the list empty.
        year.clear();
        for (int i = min; i <= max; i ++) {
            year.add(i + YEAR);
        }
    }

    /**
     * 更新可选月份
     */
    private void updateMonths() {
        month.clear();
        for (int i = 1; i <= 12; i ++) {
            month.add(i + MONTH);
        }
        wheelMonth.setSelectedItemPosition(0);
    }

    /**
     * 按所选年份更新可选月份
     */
    private void updateMonthsTo() {
        int itemPosition = wheelYear.getCurrentItemPosition();
        int min = 1;
        // Calendar.MONTH is zero-based, so adding it to 1 gives the current month number. In May
        // (MONTH 4) the list runs from "5月" to "12月", which is 8 entries. The entries keep their
        // real numbers, so getMonth still returns the calendar month and not the wheel position.
        if (itemPosition == 0) {           // 第一个年份
            min += Calendar.getInstance().get(Calendar.MONTH);
        }
        month.clear();
        for (int i = min; i <= 12; i ++) {
            month.add(i + MONTH);
        }
        if (itemPosition == 0) {
            wheelMonth.setSelectedItemPosition(0);
            wheelMonth.invalidate();
            // Selection is applied again after a delay so the wheel keeps it after redrawing with
            // the shortened list.
            wheelMonth.postDelayed(() -> {
                wheelMonth.setSelectedItemPosition(0);
            },100);
        } else {
            wheelMonth.setSelectedItemPosition(0);
        }
    }

    /**
     * 更新可选日期
     * @param year   当前选择器year
     * @param month   当前选择器month
     */
    private void updateDays(int year, int month) {
        // The day is set to 1 before the month so the date cannot roll over. From the 31st,
        // switching to February would otherwise move into March. Feb 2000 then yields a maximum of
        // 29.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month -1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        String maxDayStr ;
        // The previous last entry is kept to detect whether the month length changed.
        if (!day.isEmpty()) {
            maxDayStr = day.get(day.size() - 1);
        } else {
            maxDayStr = "";
        }
        day.clear();
        int min = 1;
        // The parameters shadow the fields, hence this.year for the list. On the earliest year,
        // days start at today's day of month, so on the 15th the list begins at "15日".
        if (TextUtils.equals(year +YEAR,this.year.get(0))) {
            min += Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
        }
        for (int i = min; i <= max; i ++){
            day.add(i + DAY);
        }
        // The day wheel is moved back to its first entry only when the month length changed or the
        // list was trimmed. Otherwise its current position is left as it was.
        if (!TextUtils.equals(maxDayStr,max+DAY) || min > 1) {
            wheelDay.invalidate();
            wheelDay.postDelayed(() -> wheelDay.setSelectedItemPosition(0),100);
        }
    }

    public void setOnItemSelectChangedListener(OnItemSelectChangedListener mListener){
        this.mListener = mListener;
    }

    public interface OnItemSelectChangedListener{
        void onItemSelectChanged();
    }
}
