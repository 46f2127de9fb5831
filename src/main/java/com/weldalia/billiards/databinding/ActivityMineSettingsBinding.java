/*
 * Holds typed references to the views of the settings layout, R.layout.activity_mine_settings, and
 * provides the static ways to obtain them. inflate builds a new view tree and bind wraps one that
 * already exists. Both routes reach ViewDataBinding, which returns the concrete binding after it
 * has handed the found views to the protected constructor. All eleven fields are final and are set
 * once by that constructor.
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

public abstract class ActivityMineSettingsBinding extends ViewDataBinding {
    /**
     * Like every other field here, this one is resolved by its id, main, within the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;

    /**
     * This is the binding object of the included title layout rather than a View, and the title's
     * child views are reached through it.
     */
    @NonNull
    public final com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar;

    @NonNull
    public final android.widget.TextView tvAbout;

    @NonNull
    public final com.noober.background.view.BLTextView tvAppNewVersion;

    @NonNull
    public final android.widget.TextView tvAppVersion;

    @NonNull
    public final com.noober.background.view.BLTextView tvBlackUser;

    @NonNull
    public final com.noober.background.view.BLTextView tvLogoff;

    @NonNull
    public final com.noober.background.view.BLTextView tvLogout;

    @NonNull
    public final android.widget.TextView tvPrivacy;

    @NonNull
    public final com.noober.background.view.BLTextView tvTopBg;

    @NonNull
    public final android.widget.TextView tvUserProtocol;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The concrete
     * subclass must pass the views in exactly this parameter order, or each field would be cast to
     * the wrong view.
     */
    protected ActivityMineSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout main, com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar, android.widget.TextView tvAbout, com.noober.background.view.BLTextView tvAppNewVersion, android.widget.TextView tvAppVersion, com.noober.background.view.BLTextView tvBlackUser, com.noober.background.view.BLTextView tvLogoff, com.noober.background.view.BLTextView tvLogout, android.widget.TextView tvPrivacy, com.noober.background.view.BLTextView tvTopBg, android.widget.TextView tvUserProtocol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
        this.titleBar = titleBar;
        this.tvAbout = tvAbout;
        this.tvAppNewVersion = tvAppNewVersion;
        this.tvAppVersion = tvAppVersion;
        this.tvBlackUser = tvBlackUser;
        this.tvLogoff = tvLogoff;
        this.tvLogout = tvLogout;
        this.tvPrivacy = tvPrivacy;
        this.tvTopBg = tvTopBg;
        this.tvUserProtocol = tvUserProtocol;
    }

    /**
     * Fills in DataBindingUtil's default component. With a null root the new view is not attached,
     * whatever attachToRoot says.
     */
    @NonNull
    public static ActivityMineSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineSettingsBinding>inflateInternal(inflater, R.layout.activity_mine_settings, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root element's layout_* attributes are ignored and the
     * caller must add the returned view itself.
     */
    @NonNull
    public static ActivityMineSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineSettingsBinding>inflateInternal(inflater, R.layout.activity_mine_settings, null, false, component);
    }

    /**
     * Expects a view inflated from activity_mine_settings and does not inflate anything itself.
     */
    public static ActivityMineSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type.
        return (ActivityMineSettingsBinding)bind(component, view, R.layout.activity_mine_settings);
    }
}
