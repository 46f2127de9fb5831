/*
 * Holds typed references to the views of the bank-card form layout, including four EditText inputs
 * and a nested title-bar binding. Its static factories either inflate the layout or attach to a
 * tree already inflated from it. Overloads without a component fetch DataBindingUtil's default
 * component and delegate to the overloads that pass the layout resource to the ViewDataBinding
 * base, which builds the concrete subclass. All fields are final and are set once in the
 * constructor.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public abstract class ActivityMineAddMyBankCardBinding extends ViewDataBinding {
    @NonNull
    public final EditText etBankNo;
    @NonNull
    public final EditText etIdNo;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhoneNumber;
    /**
     * The layout's root ConstraintLayout, which the subclass takes from slot 0 of its binding
     * array.
     */
    @NonNull
    public final ConstraintLayout main;
    /**
     * A nested binding whose fields reach the views of the included title layout.
     */
    @NonNull
    public final LayoutCommonTitleBinding titleBar;
    @NonNull
    public final TextView tvBankCity;
    @NonNull
    public final TextView tvBankProvince;
    @NonNull
    public final BLTextView tvBgBottom;
    @NonNull
    public final BLTextView tvBgTop;
    @NonNull
    public final TextView tvIdValidDateEnd;
    @NonNull
    public final TextView tvIdValidDateStart;
    @NonNull
    public final TextView tvLabelName;
    @NonNull
    public final BLTextView tvSubmit;
    @NonNull
    public final View vBottomHolder;
    @NonNull
    public final View vTopHolder;

    /**
     * Views arrive in field declaration order after the base arguments. The four EditText
     * parameters share one type, so passing etName and etIdNo in swapped positions would compile
     * and silently mix up the two inputs.
     */
    protected ActivityMineAddMyBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etBankNo, EditText etIdNo, EditText etName, EditText etPhoneNumber, ConstraintLayout main,
            LayoutCommonTitleBinding titleBar, TextView tvBankCity, TextView tvBankProvince, BLTextView tvBgBottom,
            BLTextView tvBgTop, TextView tvIdValidDateEnd, TextView tvIdValidDateStart, TextView tvLabelName,
            BLTextView tvSubmit, View vBottomHolder, View vTopHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBankNo = etBankNo;
        this.etIdNo = etIdNo;
        this.etName = etName;
        this.etPhoneNumber = etPhoneNumber;
        this.main = main;
        this.titleBar = titleBar;
        this.tvBankCity = tvBankCity;
        this.tvBankProvince = tvBankProvince;
        this.tvBgBottom = tvBgBottom;
        this.tvBgTop = tvBgTop;
        this.tvIdValidDateEnd = tvIdValidDateEnd;
        this.tvIdValidDateStart = tvIdValidDateStart;
        this.tvLabelName = tvLabelName;
        this.tvSubmit = tvSubmit;
        this.vBottomHolder = vBottomHolder;
        this.vTopHolder = vTopHolder;
    }

    /**
     * Supplies the default component. attachToRoot decides whether the inflated tree is added to
     * root or only takes layout parameters from it.
     */
    @NonNull
    public static ActivityMineAddMyBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMineAddMyBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The bank-card layout id tells the base which layout to inflate and which binding
        // subclass to create.
        return ViewDataBinding.<ActivityMineAddMyBankCardBinding>inflateInternal(inflater, R.layout.activity_mine_add_my_bank_card, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static ActivityMineAddMyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMineAddMyBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated tree detached.
        return ViewDataBinding.<ActivityMineAddMyBankCardBinding>inflateInternal(inflater, R.layout.activity_mine_add_my_bank_card, null, false, component);
    }

    /**
     * Wraps a view already inflated from the bank-card layout, using the default component.
     */
    public static ActivityMineAddMyBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineAddMyBankCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The base returns the general ViewDataBinding type for this layout id, so the result is
        // cast here.
        return (ActivityMineAddMyBankCardBinding)bind(component, view, R.layout.activity_mine_add_my_bank_card);
    }
}
