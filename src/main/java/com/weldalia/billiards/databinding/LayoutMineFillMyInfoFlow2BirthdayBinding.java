/*
 * Declares the data-binding class for the layout_mine_fill_my_info_flow2_birthday layout, exposing
 * its date picker and two labels as final fields. Instances are created through the data binding
 * framework rather than by direct lookups. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout ID, and both bind overloads end in
 * ViewDataBinding.bind with the same ID, which creates the concrete subclass for that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.weldalia.billiards.ui.SelectDateView;

/**
 * Abstract, so the concrete subclass supplies the views from its mapped bindings array. Callers
 * hold references of this type.
 */
public abstract class LayoutMineFillMyInfoFlow2BirthdayBinding extends ViewDataBinding {

    @NonNull

    public final SelectDateView birthdayPicker;

    @NonNull

    public final TextView tvLabelGenderDesc;

    @NonNull

    public final TextView tvLabelGenderTitle;

    /**
     * _localFieldCount tells the base class how many observable fields to track;
     * LayoutMineFillMyInfoFlow2BirthdayBindingImpl passes 0.
     */
    protected LayoutMineFillMyInfoFlow2BirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       SelectDateView birthdayPicker, TextView tvLabelGenderDesc, TextView tvLabelGenderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayPicker = birthdayPicker;
        this.tvLabelGenderDesc = tvLabelGenderDesc;
        this.tvLabelGenderTitle = tvLabelGenderTitle;
    }

    @NonNull

    public static LayoutMineFillMyInfoFlow2BirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root, and the binding itself is
        // still returned rather than the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull

    public static LayoutMineFillMyInfoFlow2BirthdayBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type by inflateInternal's generic return. A mismatch between
        // the layout ID and this class would therefore surface as ClassCastException at the call
        // site.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_fill_my_info_flow2_birthday, root,
                attachToRoot, bindingComponent);
    }

    @NonNull

    public static LayoutMineFillMyInfoFlow2BirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull

    public static LayoutMineFillMyInfoFlow2BirthdayBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object bindingComponent) {
        // Passes a null root and false, so the caller must attach the binding's root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_fill_my_info_flow2_birthday, null, false,
                bindingComponent);
    }

    @NonNull

    public static LayoutMineFillMyInfoFlow2BirthdayBinding bind(@NonNull View view) {
        // Delegates with the default component, so custom binding adapters registered there apply.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull

    public static LayoutMineFillMyInfoFlow2BirthdayBinding bind(@NonNull View view,
                                                                @Nullable Object bindingComponent) {
        // The layout ID is passed so the framework can check that the view was inflated from this
        // layout before it creates the binding.
        return (LayoutMineFillMyInfoFlow2BirthdayBinding) bind(bindingComponent, view,
                R.layout.layout_mine_fill_my_info_flow2_birthday);
    }
}
