package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

/**
 * Data-binding class for layout_mine_fill_my_info_flow6_per_week_times. It exposes only the wheel
 * picker; the subclass holds the binding logic.
 */
public abstract class LayoutMineFillMyInfoFlow6PerWeekTimesBinding extends ViewDataBinding {
    @NonNull
    public final com.weldalia.billiards.ui.wheelpicker.WheelPicker wheelPerWeekTimes;

    /**
     * Subclasses pass in the picker already found in the inflated root. It is stored once and
     * never reassigned.
     */
    protected LayoutMineFillMyInfoFlow6PerWeekTimesBinding(Object _bindingComponent, View _root, int _localFieldCount, com.weldalia.billiards.ui.wheelpicker.WheelPicker wheelPerWeekTimes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wheelPerWeekTimes = wheelPerWeekTimes;
    }

    @NonNull
    public static LayoutMineFillMyInfoFlow6PerWeekTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMineFillMyInfoFlow6PerWeekTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMineFillMyInfoFlow6PerWeekTimesBinding>inflateInternal(inflater, R.layout.layout_mine_fill_my_info_flow6_per_week_times, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMineFillMyInfoFlow6PerWeekTimesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMineFillMyInfoFlow6PerWeekTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout params from a container until it is
        // added somewhere.
        return ViewDataBinding.<LayoutMineFillMyInfoFlow6PerWeekTimesBinding>inflateInternal(inflater, R.layout.layout_mine_fill_my_info_flow6_per_week_times, null, false, component);
    }

    public static LayoutMineFillMyInfoFlow6PerWeekTimesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMineFillMyInfoFlow6PerWeekTimesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of this same layout.
        return (LayoutMineFillMyInfoFlow6PerWeekTimesBinding)bind(component, view, R.layout.layout_mine_fill_my_info_flow6_per_week_times);
    }
}
