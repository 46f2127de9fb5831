/*
 * Abstract data binding for the layout_mine_fill_my_info_flow5_train_reason layout, exposing its
 * single RecyclerView. Every static inflate and bind overload ends in the data binding library
 * with this layout id. The library builds the concrete subclass, which looks up the RecyclerView
 * and hands it to the protected constructor. Overloads without a component argument use the
 * default component from DataBindingUtil.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public abstract class LayoutMineFillMyInfoFlow5TrainReasonBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBallReasonList;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the subclass in this document passes 0.
     */
    protected LayoutMineFillMyInfoFlow5TrainReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvBallReasonList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBallReasonList = rvBallReasonList;
    }

    @NonNull
    public static LayoutMineFillMyInfoFlow5TrainReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMineFillMyInfoFlow5TrainReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<LayoutMineFillMyInfoFlow5TrainReasonBinding>inflateInternal(inflater, R.layout.layout_mine_fill_my_info_flow5_train_reason, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMineFillMyInfoFlow5TrainReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMineFillMyInfoFlow5TrainReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is detached from any parent.
        return ViewDataBinding.<LayoutMineFillMyInfoFlow5TrainReasonBinding>inflateInternal(inflater, R.layout.layout_mine_fill_my_info_flow5_train_reason, null, false, component);
    }

    public static LayoutMineFillMyInfoFlow5TrainReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMineFillMyInfoFlow5TrainReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from this layout, since the library selects the
        // binding class by layout id.
        return (LayoutMineFillMyInfoFlow5TrainReasonBinding)bind(component, view, R.layout.layout_mine_fill_my_info_flow5_train_reason);
    }
}
