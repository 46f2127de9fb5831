/*
 * Wraps one WheelPicker, inflated from a layout, that shows plain strings from a list handed to
 * the wheel once and refilled in place. setData replaces the strings, redraws the wheel and posts
 * a reset to the first entry, while setSelectedPosition posts its own selection 200 ms later. Any
 * selection on the wheel notifies the outer listener. Callers read the chosen string or its
 * position through the getters.
 */
package com.weldalia.billiards.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.weldalia.billiards.R;
import com.weldalia.billiards.ui.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionSelectView extends LinearLayout {

    public static final String PROVINCE = "省";

    private OnItemSelectChangedListener mListener;

    private WheelPicker wheelOptions;

    private List<String> optionsList = new ArrayList<>();

    /**
     * Indexes the list by the wheel's current position, so setData must have supplied at least one
     * string first.
     */
    public String getOption(){
        return optionsList.get(wheelOptions.getCurrentItemPosition());
    }

    public int getOptionItemPosition(){
        return wheelOptions.getCurrentItemPosition();
    }

    public int getSelectedPosition(){
        return wheelOptions.getSelectedItemPosition();
    }

    public OptionSelectView(Context context) {
        this(context, null);
    }

    public OptionSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_mine_withdraw_option,this,true);

        wheelOptions = view.findViewById(R.id.wheel_option);

        // The wheel keeps this same list instance, which setData later clears and refills.
        wheelOptions.setData(optionsList);

        wheelOptions.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                if (mListener!=null){
                    mListener.onItemSelectChanged();
                }
            }
        });
    }

    /**
     * 设置要显示的数据
     */
    public void setData(List<String> options){
        optionsList.clear();
        optionsList.addAll(options);
        wheelOptions.setData(optionsList);
        wheelOptions.invalidate();
        // The reset to the first entry waits until the wheel has handled the new data.
        wheelOptions.post(() -> {
            wheelOptions.setSelectedItemPosition(0);
        });
    }

    /**
     * 设置默认显示的item
     */
    public void setSelectedPosition(int position){
        // A 200 ms delay runs after the immediate post queued by setData, so calling setData and
        // then this method ends on the given position.
        wheelOptions.postDelayed(() -> {
            wheelOptions.setSelectedItemPosition(position);
        },200);
    }

    public void setOnItemSelectChangedListener(OnItemSelectChangedListener mListener){
        this.mListener = mListener;
    }

    public interface OnItemSelectChangedListener{
        void onItemSelectChanged();
    }

    /**
     * A name and value pair whose fields are package-private, so only classes in this package can
     * read or set them.
     */
    public static class OptionItem {
        String name;
        String value;
    }
}
