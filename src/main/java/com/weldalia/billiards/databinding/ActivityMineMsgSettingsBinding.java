/*
 * Exposes the two CheckBox toggles, the title bar binding and two TextViews of
 * activity_mine_msg_settings, along with the static factories that inflate or bind that layout.
 * Each non-deprecated factory adds DataBindingUtil.getDefaultComponent() and defers to a
 * deprecated overload. That overload reaches ViewDataBinding with
 * R.layout.activity_mine_msg_settings.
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

public abstract class ActivityMineMsgSettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox switchMsgAudio;

    @NonNull
    public final android.widget.CheckBox switchMsgVibrate;

    /**
     * The binding of an included layout, not a view. Its getRoot() and fields give the included
     * views.
     */
    @NonNull
    public final com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar;

    @NonNull
    public final android.widget.TextView tvNotificationDesc;

    @NonNull
    public final android.widget.TextView tvNotificationStatus;

    /**
     * Stores each argument as given, in field order. The two CheckBoxes and the two TextViews
     * share types, so swapped arguments still compile.
     */
    protected ActivityMineMsgSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox switchMsgAudio, android.widget.CheckBox switchMsgVibrate, com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar, android.widget.TextView tvNotificationDesc, android.widget.TextView tvNotificationStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchMsgAudio = switchMsgAudio;
        this.switchMsgVibrate = switchMsgVibrate;
        this.titleBar = titleBar;
        this.tvNotificationDesc = tvNotificationDesc;
        this.tvNotificationStatus = tvNotificationStatus;
    }

    /**
     * Forwards with the default component. root supplies layout params, and attachToRoot also adds
     * the tree to it.
     */
    @NonNull
    public static ActivityMineMsgSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineMsgSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Component may be null. It is passed with this layout id to inflateInternal.
        return ViewDataBinding.<ActivityMineMsgSettingsBinding>inflateInternal(inflater, R.layout.activity_mine_msg_settings, root, attachToRoot, component);
    }

    /**
     * No parent and no attach, so the caller adds getRoot() to the screen.
     */
    @NonNull
    public static ActivityMineMsgSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineMsgSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineMsgSettingsBinding>inflateInternal(inflater, R.layout.activity_mine_msg_settings, null, false, component);
    }

    /**
     * Wraps a tree already inflated from this layout instead of creating a new one.
     */
    public static ActivityMineMsgSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineMsgSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's bind returns the general type for this layout id, and the cast narrows
        // it to this class.
        return (ActivityMineMsgSettingsBinding)bind(component, view, R.layout.activity_mine_msg_settings);
    }
}
