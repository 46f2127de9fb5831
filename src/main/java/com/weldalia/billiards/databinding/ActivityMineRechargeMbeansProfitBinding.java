/*
 * Typed view holder for the mbeans profit layout. Its public final fields hold the views and the
 * title include's binding, set once by a subclass constructor. inflate builds a new tree from
 * R.layout.activity_mine_recharge_mbeans_profit, and bind attaches to an existing one. The short
 * overloads supply DataBindingUtil's default component and delegate to the deprecated ones. The
 * layout declares no variables, so the fields are the whole interface.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityMineRechargeMbeansProfitBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout main;

    /**
     * This is an included layout's binding, not a View, and its own fields expose the included
     * views.
     */
    @NonNull
    public final LayoutCommonTitleBinding titleBar;

    @NonNull
    public final BLTextView tvBgRule;

    @NonNull
    public final BLTextView tvBgTop;

    @NonNull
    public final TextView tvDetailList;

    @NonNull
    public final TextView tvLabelMbeans;

    @NonNull
    public final TextView tvMbeansAmount;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvRuleValue;

    @NonNull
    public final TextView tvRuleValueBeans;

    @NonNull
    public final TextView tvRuleValueBeans2;

    @NonNull
    public final BLTextView tvWithdraw;

    /**
     * Parameters are stored in the order given, which matches the field order. _localFieldCount
     * sizes the base class's table of observed fields.
     */
    protected ActivityMineRechargeMbeansProfitBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout main, LayoutCommonTitleBinding titleBar,
        BLTextView tvBgRule, BLTextView tvBgTop, TextView tvDetailList, TextView tvLabelMbeans,
        TextView tvMbeansAmount, TextView tvRule, TextView tvRuleValue, TextView tvRuleValueBeans,
        TextView tvRuleValueBeans2, BLTextView tvWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
        this.titleBar = titleBar;
        this.tvBgRule = tvBgRule;
        this.tvBgTop = tvBgTop;
        this.tvDetailList = tvDetailList;
        this.tvLabelMbeans = tvLabelMbeans;
        this.tvMbeansAmount = tvMbeansAmount;
        this.tvRule = tvRule;
        this.tvRuleValue = tvRuleValue;
        this.tvRuleValueBeans = tvRuleValueBeans;
        this.tvRuleValueBeans2 = tvRuleValueBeans2;
        this.tvWithdraw = tvWithdraw;
    }

    @NonNull
    public static ActivityMineRechargeMbeansProfitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the new tree is added to root
        // or root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineRechargeMbeansProfitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // One call inflates the layout and returns a binding whose fields already reference the
        // new views.
        return ViewDataBinding.<ActivityMineRechargeMbeansProfitBinding>inflateInternal(inflater, R.layout.activity_mine_recharge_mbeans_profit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMineRechargeMbeansProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineRechargeMbeansProfitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the result is a detached tree.
        return ViewDataBinding.<ActivityMineRechargeMbeansProfitBinding>inflateInternal(inflater, R.layout.activity_mine_recharge_mbeans_profit, null, false, component);
    }

    public static ActivityMineRechargeMbeansProfitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineRechargeMbeansProfitBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Resolves the binding registered for this layout id and casts it to this type. The view
        // is expected to be the root of a tree inflated from that layout.
        return (ActivityMineRechargeMbeansProfitBinding)bind(component, view, R.layout.activity_mine_recharge_mbeans_profit);
    }
}
