/*
 * Binding type for activity_mine_logout that declares no view fields; only the root is available,
 * through the parent. It also provides static inflate and bind entry points. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding with this layout id.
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

public abstract class ActivityMineLogoutBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding; the subclass passes 0 for the local field count.
     */
    protected ActivityMineLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Adds the default component. With attachToRoot true, the tree is also added to root.
     */
    @NonNull
    public static ActivityMineLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineLogoutBinding>inflateInternal(inflater, R.layout.activity_mine_logout, root, attachToRoot, component);
    }

    /**
     * No parent is given and nothing is attached, so the caller must place getRoot().
     */
    @NonNull
    public static ActivityMineLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineLogoutBinding>inflateInternal(inflater, R.layout.activity_mine_logout, null, false, component);
    }

    /**
     * Wraps an existing activity_mine_logout tree using the default component.
     */
    public static ActivityMineLogoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineLogoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding returned for this layout id.
        return (ActivityMineLogoutBinding)bind(component, view, R.layout.activity_mine_logout);
    }
}
