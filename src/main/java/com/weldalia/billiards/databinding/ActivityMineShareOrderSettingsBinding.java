/*
 * Declares typed handles to the views of the activity_mine_share_order_settings layout, plus
 * static factories that inflate or wrap that layout. Every factory sends the layout id and a
 * component to ViewDataBinding, which builds the concrete subclass mapped to the layout. That
 * subclass passes each view into the protected constructor. The constructor assigns all
 * thirty-five final fields exactly once and does nothing else. No value, listener or adapter is
 * set on any view here, so all content and behavior of the screen come from code that uses these
 * fields.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMineShareOrderSettingsBinding extends ViewDataBinding {

    /**
     * A RecyclerView shows no rows until the caller gives it a layout manager and an adapter; this
     * binding sets neither.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ballPlayWaysRvList;
    /**
     * Typed as BLConstraintLayout, so ConstraintLayout calls work on it.
     */
    @NonNull
    public final com.noober.background.view.BLConstraintLayout clFeePrice;
    /**
     * A container view; changing its visibility also hides or shows every child inside it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPlayerSettings;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTrainerSettings;
    /**
     * Typed with the EditText subclass, so the usual text and listener calls apply; no text
     * watcher is attached here.
     */
    @NonNull
    public final com.noober.background.view.BLEditText etAutoHelloText;
    /**
     * Entered text is not bound to any field, so it must be read from getText when needed.
     */
    @NonNull
    public final android.widget.EditText etPrice;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * Points at the layout's root view, the same view the binding was built from.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    /**
     * The switch state is not bound, so callers read isChecked or add a change listener
     * themselves.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat orderSwitchOn;
    @NonNull
    public final android.widget.TextView tvAreaValue;
    @NonNull
    public final android.widget.TextView tvAutoHelloTextNumberLimit;
    @NonNull
    public final android.widget.TextView tvBallYearValue;
    @NonNull
    public final com.noober.background.view.BLTextView tvBg;
    @NonNull
    public final com.noober.background.view.BLTextView tvBgPartnerFeeValue;
    @NonNull
    public final android.widget.TextView tvCityWeightTall;
    @NonNull
    public final com.noober.background.view.BLTextView tvEdit;
    @NonNull
    public final android.widget.TextView tvLabelArea;
    @NonNull
    public final android.widget.TextView tvLabelAreaDesc;
    @NonNull
    public final android.widget.TextView tvLabelAutoHelloText;
    @NonNull
    public final android.widget.TextView tvLabelBallPlayWay;
    @NonNull
    public final android.widget.TextView tvLabelBallYear;
    @NonNull
    public final android.widget.TextView tvLabelHourPrice;
    @NonNull
    public final android.widget.TextView tvLabelHourPriceDesc;
    @NonNull
    public final android.widget.TextView tvLabelOrderOn;
    @NonNull
    public final android.widget.TextView tvLabelPayFeeMode;
    @NonNull
    public final android.widget.TextView tvLabelPayFeeModeDesc;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final com.noober.background.view.BLTextView tvPartnerFeeFree;
    @NonNull
    public final com.noober.background.view.BLTextView tvPartnerFeeSetPrice;
    @NonNull
    public final android.widget.TextView tvPayFeeModeValue;
    @NonNull
    public final android.widget.TextView tvPriceRange;
    @NonNull
    public final com.noober.background.view.BLTextView tvRealnameFlag;
    @NonNull
    public final com.noober.background.view.BLTextView tvSave;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters are in alphabetical order of field name, which is not the order of the layout, so
     * a subclass must match each view to its parameter by name. The body only assigns fields, so
     * any cast mismatch must already have failed in the subclass before this point.
     */
    protected ActivityMineShareOrderSettingsBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView ballPlayWaysRvList
        , @NonNull com.noober.background.view.BLConstraintLayout clFeePrice
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clPlayerSettings
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clTrainerSettings
        , @NonNull com.noober.background.view.BLEditText etAutoHelloText
        , @NonNull android.widget.EditText etPrice
        , @NonNull android.widget.ImageView ivAvatar
        , @NonNull android.widget.ImageView ivBack
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout main
        , @NonNull androidx.appcompat.widget.SwitchCompat orderSwitchOn
        , @NonNull android.widget.TextView tvAreaValue
        , @NonNull android.widget.TextView tvAutoHelloTextNumberLimit
        , @NonNull android.widget.TextView tvBallYearValue
        , @NonNull com.noober.background.view.BLTextView tvBg
        , @NonNull com.noober.background.view.BLTextView tvBgPartnerFeeValue
        , @NonNull android.widget.TextView tvCityWeightTall
        , @NonNull com.noober.background.view.BLTextView tvEdit
        , @NonNull android.widget.TextView tvLabelArea
        , @NonNull android.widget.TextView tvLabelAreaDesc
        , @NonNull android.widget.TextView tvLabelAutoHelloText
        , @NonNull android.widget.TextView tvLabelBallPlayWay
        , @NonNull android.widget.TextView tvLabelBallYear
        , @NonNull android.widget.TextView tvLabelHourPrice
        , @NonNull android.widget.TextView tvLabelHourPriceDesc
        , @NonNull android.widget.TextView tvLabelOrderOn
        , @NonNull android.widget.TextView tvLabelPayFeeMode
        , @NonNull android.widget.TextView tvLabelPayFeeModeDesc
        , @NonNull android.widget.TextView tvNickname
        , @NonNull com.noober.background.view.BLTextView tvPartnerFeeFree
        , @NonNull com.noober.background.view.BLTextView tvPartnerFeeSetPrice
        , @NonNull android.widget.TextView tvPayFeeModeValue
        , @NonNull android.widget.TextView tvPriceRange
        , @NonNull com.noober.background.view.BLTextView tvRealnameFlag
        , @NonNull com.noober.background.view.BLTextView tvSave
        , @NonNull android.widget.TextView tvTitle
    ) {
        // _localFieldCount is the number of observable fields the base class will keep listeners
        // for.
        super(_bindingComponent, _root, _localFieldCount);
        this.ballPlayWaysRvList = ballPlayWaysRvList;
        this.clFeePrice = clFeePrice;
        this.clPlayerSettings = clPlayerSettings;
        this.clTrainerSettings = clTrainerSettings;
        this.etAutoHelloText = etAutoHelloText;
        this.etPrice = etPrice;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.main = main;
        this.orderSwitchOn = orderSwitchOn;
        this.tvAreaValue = tvAreaValue;
        this.tvAutoHelloTextNumberLimit = tvAutoHelloTextNumberLimit;
        this.tvBallYearValue = tvBallYearValue;
        this.tvBg = tvBg;
        this.tvBgPartnerFeeValue = tvBgPartnerFeeValue;
        this.tvCityWeightTall = tvCityWeightTall;
        this.tvEdit = tvEdit;
        this.tvLabelArea = tvLabelArea;
        this.tvLabelAreaDesc = tvLabelAreaDesc;
        this.tvLabelAutoHelloText = tvLabelAutoHelloText;
        this.tvLabelBallPlayWay = tvLabelBallPlayWay;
        this.tvLabelBallYear = tvLabelBallYear;
        this.tvLabelHourPrice = tvLabelHourPrice;
        this.tvLabelHourPriceDesc = tvLabelHourPriceDesc;
        this.tvLabelOrderOn = tvLabelOrderOn;
        this.tvLabelPayFeeMode = tvLabelPayFeeMode;
        this.tvLabelPayFeeModeDesc = tvLabelPayFeeModeDesc;
        this.tvNickname = tvNickname;
        this.tvPartnerFeeFree = tvPartnerFeeFree;
        this.tvPartnerFeeSetPrice = tvPartnerFeeSetPrice;
        this.tvPayFeeModeValue = tvPayFeeModeValue;
        this.tvPriceRange = tvPriceRange;
        this.tvRealnameFlag = tvRealnameFlag;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates through the component held by DataBindingUtil, which is null unless one was set.
     * With attachToRoot false, root still supplies layout parameters, but the tree is not added to
     * it.
     */
    @NonNull
    public static com.weldalia.billiards.databinding.ActivityMineShareOrderSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes component as a plain Object and passes it unchanged to inflateInternal together with
     * the layout id.
     */
    @Deprecated
    @NonNull
    public static com.weldalia.billiards.databinding.ActivityMineShareOrderSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((com.weldalia.billiards.databinding.ActivityMineShareOrderSettingsBinding)androidx.databinding.ViewDataBinding.<com.weldalia.billiards.databinding.ActivityMineShareOrderSettingsBinding>inflateInternal(inflater, com.weldalia.billiards.R.layout.activity_mine_share_order_settings, root, attachToRoot, component));
    }
    /**
     * No parent is given, so the layout_ attributes of the layout's root wait until the caller
     * attaches the returned view.
     */
    @NonNull
    public static com.weldalia.billiards.databinding.ActivityMineShareOrderSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false for attachToRoot leave the inflated tree detached.
     */
    @Deprecated
    @NonNull
    public static com.weldalia.billiards.databinding.ActivityMineShareOrderSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((com.weldalia.billiards.databinding.ActivityMineShareOrderSettingsBinding)androidx.databinding.ViewDataBinding.<com.weldalia.billiards.databinding.ActivityMineShareOrderSettingsBinding>inflateInternal(inflater, com.weldalia.billiards.R.layout.activity_mine_share_order_settings, null, false, component));
    }
    /**
     * Wraps a view that has already been inflated; view should be the root of
     * activity_mine_share_order_settings, since the layout id picks the implementation that gets
     * built.
     */
    @NonNull
    public static com.weldalia.billiards.databinding.ActivityMineShareOrderSettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.weldalia.billiards.databinding.ActivityMineShareOrderSettingsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast narrows the library's generic result to this layout's binding type.
        return (com.weldalia.billiards.databinding.ActivityMineShareOrderSettingsBinding)bind(component, view, com.weldalia.billiards.R.layout.activity_mine_share_order_settings);
    }

}
