/*
 * Declares typed handles to the views of the activity_mine_settings_stay_in_ball_club layout, and
 * the static ways to obtain them. Each inflate or bind overload passes that layout id and a
 * binding component to ViewDataBinding. The library then builds the concrete subclass for that
 * layout, and that subclass fills the final fields through the protected constructor. The fields
 * are assigned once there and never reassigned, so they point at the same views for the binding's
 * whole life.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMineSettingsStayInBallClubBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivShowStatus;
    /**
     * This is a nested binding for an included layout, not a view; the views inside the title bar
     * are reached through its own fields.
     */
    @NonNull
    public final com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar;
    @NonNull
    public final android.widget.TextView tvBallClubName;
    @NonNull
    public final android.widget.TextView tvBallClubStayTime;
    @NonNull
    public final com.noober.background.view.BLTextView tvBgBallClub;
    @NonNull
    public final com.noober.background.view.BLTextView tvBgShowArea;
    @NonNull
    public final com.noober.background.view.BLTextView tvShowTitle;
    @NonNull
    public final com.noober.background.view.BLTextView tvSubmit;

    /**
     * Parameters come in alphabetical order of field name, not layout order, so a subclass must
     * pass each view by name. _localFieldCount tells the base class how many observable fields it
     * must track listeners for.
     */
    protected ActivityMineSettingsStayInBallClubBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView ivShowStatus
        , @NonNull com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar
        , @NonNull android.widget.TextView tvBallClubName
        , @NonNull android.widget.TextView tvBallClubStayTime
        , @NonNull com.noober.background.view.BLTextView tvBgBallClub
        , @NonNull com.noober.background.view.BLTextView tvBgShowArea
        , @NonNull com.noober.background.view.BLTextView tvShowTitle
        , @NonNull com.noober.background.view.BLTextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShowStatus = ivShowStatus;
        this.titleBar = titleBar;
        this.tvBallClubName = tvBallClubName;
        this.tvBallClubStayTime = tvBallClubStayTime;
        this.tvBgBallClub = tvBgBallClub;
        this.tvBgShowArea = tvBgShowArea;
        this.tvShowTitle = tvShowTitle;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Uses the component held by DataBindingUtil, which is null unless one was set. With
     * attachToRoot true, the inflated layout is added to root, and root also supplies the layout
     * parameters for the layout's top view.
     */
    @NonNull
    public static com.weldalia.billiards.databinding.ActivityMineSettingsStayInBallClubBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * component is typed as Object and passed unchanged to inflateInternal; the cast narrows the
     * result to this layout's binding type.
     */
    @Deprecated
    @NonNull
    public static com.weldalia.billiards.databinding.ActivityMineSettingsStayInBallClubBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((com.weldalia.billiards.databinding.ActivityMineSettingsStayInBallClubBinding)androidx.databinding.ViewDataBinding.<com.weldalia.billiards.databinding.ActivityMineSettingsStayInBallClubBinding>inflateInternal(inflater, com.weldalia.billiards.R.layout.activity_mine_settings_stay_in_ball_club, root, attachToRoot, component));
    }
    /**
     * With no parent, the layout_ attributes on the layout's root are not applied until the caller
     * attaches the view.
     */
    @NonNull
    public static com.weldalia.billiards.databinding.ActivityMineSettingsStayInBallClubBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false for attachToRoot, so the returned tree is detached from any
     * window.
     */
    @Deprecated
    @NonNull
    public static com.weldalia.billiards.databinding.ActivityMineSettingsStayInBallClubBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((com.weldalia.billiards.databinding.ActivityMineSettingsStayInBallClubBinding)androidx.databinding.ViewDataBinding.<com.weldalia.billiards.databinding.ActivityMineSettingsStayInBallClubBinding>inflateInternal(inflater, com.weldalia.billiards.R.layout.activity_mine_settings_stay_in_ball_club, null, false, component));
    }
    /**
     * Wraps a view that is already inflated; view should be the root of an
     * activity_mine_settings_stay_in_ball_club layout, because the layout id decides which
     * implementation is built.
     */
    @NonNull
    public static com.weldalia.billiards.databinding.ActivityMineSettingsStayInBallClubBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.weldalia.billiards.databinding.ActivityMineSettingsStayInBallClubBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The lookup is by layout id, so the returned object is whatever implementation the
        // library maps to this layout.
        return (com.weldalia.billiards.databinding.ActivityMineSettingsStayInBallClubBinding)bind(component, view, com.weldalia.billiards.R.layout.activity_mine_settings_stay_in_ball_club);
    }

}
