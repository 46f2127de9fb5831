/*
 * Declares the data-binding class for the layout_mine_fill_my_info_flow3_height_weight layout,
 * exposing two RulerView widgets, their value labels and two heading texts as final fields. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's ID. Both bind
 * overloads end in ViewDataBinding.bind with the same ID, and the framework creates the concrete
 * subclass. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;
import com.weldalia.billiards.ui.RulerView;

/**
 * Abstract; the subclass constructor fills every field from its mapped view array, and callers use
 * this type.
 */
public abstract class LayoutMineFillMyInfoFlow3HeightWeightBinding extends ViewDataBinding {

    /**
     * rulerHeightView and rulerWeightView are RulerView instances, a view class kept in this app's
     * ui package.
     */
    @NonNull

    public final RulerView rulerHeightView;

    @NonNull
    public final RulerView rulerWeightView;

    @NonNull

    public final TextView tvHeightValue;

    @NonNull

    public final TextView tvLabelDesc;

    @NonNull

    public final TextView tvLabelTitle;

    @NonNull

    public final TextView tvWeightValue;

    /**
     * Parameter order matters: the subclass passes array slots positionally, so swapping two
     * parameters of the same type would swap the views silently rather than fail.
     */
    protected LayoutMineFillMyInfoFlow3HeightWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                           RulerView rulerHeightView, RulerView rulerWeightView, TextView tvHeightValue,
                                                           TextView tvLabelDesc, TextView tvLabelTitle, TextView tvWeightValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rulerHeightView = rulerHeightView;
        this.rulerWeightView = rulerWeightView;
        this.tvHeightValue = tvHeightValue;
        this.tvLabelDesc = tvLabelDesc;
        this.tvLabelTitle = tvLabelTitle;
        this.tvWeightValue = tvWeightValue;
    }

    @NonNull

    public static LayoutMineFillMyInfoFlow3HeightWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root and the binding, not root, is
        // returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull

    public static LayoutMineFillMyInfoFlow3HeightWeightBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout ID selects which XML is inflated and which binding class the framework
        // creates for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_fill_my_info_flow3_height_weight, root,
                attachToRoot, bindingComponent);
    }

    @NonNull

    public static LayoutMineFillMyInfoFlow3HeightWeightBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull

    public static LayoutMineFillMyInfoFlow3HeightWeightBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false leave attaching to the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_fill_my_info_flow3_height_weight, null,
                false, bindingComponent);
    }

    @NonNull

    public static LayoutMineFillMyInfoFlow3HeightWeightBinding bind(@NonNull View view) {
        // Uses the default component, so any binding adapters registered there apply.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull

    public static LayoutMineFillMyInfoFlow3HeightWeightBinding bind(@NonNull View view,
                                                                    @Nullable Object bindingComponent) {
        // Casts the framework's result; the layout ID must match the one the view was inflated
        // from.
        return (LayoutMineFillMyInfoFlow3HeightWeightBinding) bind(bindingComponent, view,
                R.layout.layout_mine_fill_my_info_flow3_height_weight);
    }
}
