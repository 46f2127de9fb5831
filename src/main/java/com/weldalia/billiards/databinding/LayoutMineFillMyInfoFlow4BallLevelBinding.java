/*
 * Abstract data binding for the layout_mine_fill_my_info_flow4_ball_level layout, exposing its
 * single RecyclerView. The static inflate and bind overloads converge on the data binding library
 * with this layout id. The library creates the concrete subclass, which looks up the RecyclerView
 * and passes it to the protected constructor. Overloads without a component use the default
 * component from DataBindingUtil.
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

public abstract class LayoutMineFillMyInfoFlow4BallLevelBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBallLevelList;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged; the subclass in this document
     * passes 0.
     */
    protected LayoutMineFillMyInfoFlow4BallLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvBallLevelList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBallLevelList = rvBallLevelList;
    }

    @NonNull
    public static LayoutMineFillMyInfoFlow4BallLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMineFillMyInfoFlow4BallLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // provides layout params.
        return ViewDataBinding.<LayoutMineFillMyInfoFlow4BallLevelBinding>inflateInternal(inflater, R.layout.layout_mine_fill_my_info_flow4_ball_level, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMineFillMyInfoFlow4BallLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMineFillMyInfoFlow4BallLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the returned root detached.
        return ViewDataBinding.<LayoutMineFillMyInfoFlow4BallLevelBinding>inflateInternal(inflater, R.layout.layout_mine_fill_my_info_flow4_ball_level, null, false, component);
    }

    public static LayoutMineFillMyInfoFlow4BallLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMineFillMyInfoFlow4BallLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view came from this layout, as the library chooses the binding
        // class by layout id.
        return (LayoutMineFillMyInfoFlow4BallLevelBinding)bind(component, view, R.layout.layout_mine_fill_my_info_flow4_ball_level);
    }
}
