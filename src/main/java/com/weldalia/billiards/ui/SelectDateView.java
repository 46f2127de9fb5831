/*
 * Shows three wheels for year, month and day and keeps their string lists in step with each other.
 * Construction fills the lists, hands them to the wheels and selects 2000-1-1. Moving the year
 * wheel rebuilds months and then days, moving the month wheel rebuilds days, and any wheel change
 * is forwarded to the optional listener. The getters read the current wheel positions back out of
 * the lists and turn them into numbers, a dash-joined string, or midnight and end-of-day
 * timestamps. The wheels must exist before any list is rebuilt, because updateMonths and
 * updateDays call into them.
 */
package com.weldalia.billiards.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.weldalia.billiards.R;
import com.weldalia.billiards.ui.wheelpicker.WheelPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SelectDateView extends LinearLayout {

    private WheelPicker wheelYear, wheelMonth, wheelDay;
    /**
     * Backing strings for the wheels; each getter indexes these with a wheel's current position,
     * so a list and its wheel must hold the same entries.
     */
    private List<String> year = new ArrayList<>();
    private List<String> month =  new ArrayList<>();
    private List<String> day =  new ArrayList<>();
    private OnItemSelectChangedListener mListener;

    public int getYear(){
        return Integer.parseInt(year.get(wheelYear.getCurrentItemPosition()));
    }

    public int getMonth(){
        String mm = month.get(wheelMonth.getCurrentItemPosition());
        // Strips one leading zero before parsing, e.g. "07" becomes "7" and then 7; "10" is left
        // as is because it does not start with zero.
        return Integer.valueOf(mm.startsWith("0") ? mm.replaceFirst("0", "") : mm);
    }

    public int getDay(){
        String dd = day.get(wheelDay.getCurrentItemPosition());
        return Integer.valueOf(dd.startsWith("0") ? dd.replaceFirst("0", "") : dd);
    }

    public String getBirthDay(){
        // Joins the raw entries, so with the unpadded month and day strings built here the default
        // date reads "2000-1-1".
        return year.get(wheelYear.getCurrentItemPosition()) + "-" + month.get(wheelMonth.getCurrentItemPosition()) + "-" +day.get(wheelDay.getCurrentItemPosition());
    }

    public long getDayFirstMills(){
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence getMonth() - 1; hour, minute and second are set to
        // midnight.
        calendar.set(getYear(), getMonth() - 1, getDay(), 0, 0, 0);
        Date date = calendar.getTime();
        return date.getTime();
    }

    public String getDayFirstSecStr(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(getYear(), getMonth() - 1, getDay(), 0, 0, 0);
        // Formats the midnight instant from getDayFirstMills in the default time zone.
        return TimeUtils.millis2String(getDayFirstMills(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
    }

    public String getDayLastSecStr(){
        Calendar calendar = Calendar.getInstance();
        // Same date as the start-of-day variant but at 23:59:59, giving the last second of the
        // chosen day.
        calendar.set(getYear(), getMonth() - 1, getDay(), 23, 59, 59);
        return TimeUtils.date2String(calendar.getTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
    }

    public SelectDateView(Context context) {
        this(context, null);
    }

    public SelectDateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        // Inflates with attachToRoot true, so the wheels become children of this layout and are
        // found through the returned view.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_mine_fill_my_info_flow_birthday_option,
                        this, true);

        //获取布局中的控件
        wheelYear = view.findViewById(R.id.wheel_year);
        wheelMonth = view.findViewById(R.id.wheel_month);
        wheelDay = view.findViewById(R.id.wheel_day);

        // Years run from 70 years before to 12 years before the current year; with a current year
        // Y that is Y-70 through Y-12.
        computeYears(12, 70);
        updateMonths();
        // Days are first built for January 2000: 31 entries, unless 2000 is the first year in the
        // list.
        updateDays(2000, 1);
        wheelYear.setData(year);
        wheelMonth.setData(month);
        wheelDay.setData(day);

        wheelYear.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Months are rebuilt first so that the month read on the next line comes from the
                // new list.
                updateMonthsTo();
                updateDays(Integer.valueOf(year.get(wheelYear.getCurrentItemPosition())), Integer.valueOf(month.get(wheelMonth.getCurrentItemPosition())));
                if (mListener != null){
                    mListener.onItemSelectChanged();
                }
            }
        });
        wheelMonth.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                updateDays(Integer.valueOf(year.get(wheelYear.getCurrentItemPosition())), Integer.valueOf(month.get(wheelMonth.getCurrentItemPosition())));
                if (mListener != null){
                    mListener.onItemSelectChanged();
                }
            }
        });
        wheelDay.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                if (mListener != null){
                    mListener.onItemSelectChanged();
                }
            }
        });

        //默认选中2000年1月1日
        Calendar calendar = Calendar.getInstance();
        calendar.set(2000, 0, 1);
        // indexOf gives -1 when 2000 lies outside the computed year range.
        int yearPos = wheelYear.getData().indexOf("" + calendar.get(Calendar.YEAR));
        wheelYear.setSelectedItemPosition(yearPos);
        wheelMonth.setSelectedItemPosition(0);
        wheelDay.setSelectedItemPosition(0);
    }

    /**
     * Replaces the year range with one ending at the current year and selects today's date on all
     * three wheels.
     */
    public void updateToToday(){
        Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH) + 1;
        int dd = calendar.get(Calendar.DAY_OF_MONTH);
        // Covers the last hundred years up to and including the current one.
        updateYears(yy - 100, yy);
        updateMonths();
        updateDays(yy, mm);
        wheelYear.setData(year);
        wheelMonth.setData(month);
        wheelDay.setData(day);

        int yearPos = wheelYear.getData().indexOf("" + yy);
        wheelYear.setSelectedItemPosition(yearPos);
        // Month and day strings are unpadded, so plain "" + mm matches them.
        int monthPos = wheelMonth.getData().indexOf("" + mm);
        wheelMonth.setSelectedItemPosition(monthPos);
        int dayPos = wheelDay.getData().indexOf("" + dd);
        wheelDay.setSelectedItemPosition(dayPos);
    }

    /**
     * Selects by matching unpadded strings without rebuilding the lists; a value missing from a
     * list, such as a day past the current month's length, gives position -1.
     */
    public void setSelectDate(int yy, int mm, int dd){
        int yearPos = wheelYear.getData().indexOf("" + yy);
        wheelYear.setSelectedItemPosition(yearPos);
        int monthPos = wheelMonth.getData().indexOf("" + mm);
        wheelMonth.setSelectedItemPosition(monthPos);
        int dayPos = wheelDay.getData().indexOf("" + dd);
        wheelDay.setSelectedItemPosition(dayPos);
    }

    /**
     * min and max count years back from now; e.g. with current year Y, computeYears(12, 70) fills
     * Y-70 through Y-12 inclusive.
     */
    public void computeYears(int min, int max) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int startYear = year - max;
        int endYear = year - min;
        updateYears(startYear, endYear);
    }

    private void updateYears(int startYear, int endYear) {
        year.clear();
        for (int i = startYear; i <= endYear; i++) {
            year.add(String.valueOf(i));
        }
    }

    private void updateMonths(){
        month.clear();
        for (int i = 1; i <= 12; i++) {
            month.add("" + i);
        }
        wheelMonth.setSelectedItemPosition(0);
    }

    private void updateMonthsTo(){
        // This is a position, not a year value: 0 means the first entry of the year list.
        int nowYear = wheelYear.getCurrentItemPosition();
        int start = 1;
        // For the first year in the list, months start at the current month, Calendar.MONTH being
        // zero-based; e.g. with MONTH equal to 4 the list holds 5 through 12.
        if (nowYear == 0) {
            Calendar calendar = Calendar.getInstance();
            start = calendar.get(Calendar.MONTH) + 1;
        }
        month.clear();
        for (int i = start; i <= 12; i++) {
            month.add("" + i);
        }
        // Selects the first month now and again after 100 ms, following the redraw request.
        if (nowYear == 0) {
            wheelMonth.setSelectedItemPosition(0);
            wheelMonth.invalidate();
            wheelMonth.postDelayed(() -> wheelMonth.setSelectedItemPosition(0), 100);
        } else {
            wheelMonth.setSelectedItemPosition(0);
        }
    }


    private void updateDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Day is set to 1 before year and month so that a current day such as 31 cannot roll the
        // date into the next month and make getActualMaximum measure the wrong month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);          //当前要设置的year
        calendar.set(Calendar.MONTH, month - 1); //当前要设置的month
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        final String providerDayMax;
        // The old list's last entry is the old month length, kept to detect whether the new month
        // is shorter or longer.
        if (!day.isEmpty()) {
            providerDayMax = day.get(day.size() - 1);
        } else {
            providerDayMax = "";
        }

        day.clear();
        int firstDay = 1;
        // When the chosen year equals the first year entry, days start at today's day of month;
        // e.g. on the 15th the list holds 15 through maxDays.
        if (TextUtils.equals(year + "", this.year.get(0))) {
            Calendar nowCalendar = Calendar.getInstance();
            firstDay = nowCalendar.get(Calendar.DAY_OF_MONTH);
        }
        for (int i = firstDay; i <= maxDays; i++) {
            day.add("" + i);
        }
        // The day wheel returns to its first entry after 100 ms only if the month length changed,
        // e.g. 31 to 28 going from January to a non-leap February, or if the list no longer starts
        // at 1.
        if (!TextUtils.equals(providerDayMax, "" + maxDays) || firstDay > 1) {
            wheelDay.invalidate();
            wheelDay.postDelayed(() -> wheelDay.setSelectedItemPosition(0), 100);
        }
    }

    /**
     * Builds zero-padded day strings "01" through maxDay; getMonth and getDay strip the leading
     * zero from entries like these.
     */
    private void updateDaysTo(int maxDay){
        day.clear();
        for (int i = 1; i <= maxDay; i++) {
            day.add(String.format(Locale.getDefault(), "%02d", i));
        }
    }

    /**
     * Only one listener is kept; a later call replaces it, and null stops the notifications.
     */
    public void setOnItemSelectChangedListener(OnItemSelectChangedListener listener) {
        mListener = listener;
    }

    public interface OnItemSelectChangedListener {
        void onItemSelectChanged();
    }
}
