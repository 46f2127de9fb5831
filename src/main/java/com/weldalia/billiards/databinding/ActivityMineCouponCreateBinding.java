/*
 * Declares the view handles for the coupon-creation screen layout and the static entry points that
 * produce them. The inflate overloads inflate the activity_mine_coupon_create layout through the
 * data binding runtime, and bind wraps a view already inflated from it. Both return the concrete
 * subclass the runtime builds for this layout. The protected constructor only stores the views
 * that subclass resolves, so every field is fixed once construction ends. The three cover slots
 * and the title bar are held as bindings of included layouts rather than as plain views, which
 * gives access to the views inside them.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMineCouponCreateBinding extends ViewDataBinding {

    /**
     * Each cover slot is a binding of the same included item layout, so the three expose
     * identically named inner views that belong to different subtrees.
     */
    @NonNull
    public final com.weldalia.billiards.databinding.ItemCouponCoverListBinding clCover1;

    @NonNull
    public final com.weldalia.billiards.databinding.ItemCouponCoverListBinding clCover2;

    @NonNull
    public final com.weldalia.billiards.databinding.ItemCouponCoverListBinding clCover3;

    /**
     * No adapter or layout manager is set anywhere in this binding. A RecyclerView without them
     * shows no rows, so the screen code has to supply both, for typeRvList as well.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView equityRvList;

    /**
     * The BL types come from the background library and extend the matching platform widgets, so
     * this field can be read and listened to like etCouponName.
     */
    @NonNull
    public final com.noober.background.view.BLEditText etCouponDesc;

    @NonNull
    public final android.widget.EditText etCouponName;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;

    /**
     * The title bar is an included layout held through its own binding, so its views are reached
     * through titleBar rather than as fields of this class.
     */
    @NonNull
    public final com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar;

    /**
     * Nothing in this binding or its subclass sets the text of these counters, so updates to them
     * have to come from screen code that watches the edit fields.
     */
    @NonNull
    public final android.widget.TextView tvCouponDescNumber;

    @NonNull
    public final android.widget.TextView tvCouponNameNumber;

    @NonNull
    public final android.widget.TextView tvEmptyAdd;

    @NonNull
    public final android.widget.TextView tvExtraEquityName;

    @NonNull
    public final android.widget.TextView tvLabelDesc;

    @NonNull
    public final android.widget.TextView tvLabelName;

    @NonNull
    public final android.widget.TextView tvLabelType;

    @NonNull
    public final com.noober.background.view.BLTextView tvOriginalPrice;

    @NonNull
    public final com.noober.background.view.BLTextView tvOriginalPriceValue;

    @NonNull
    public final com.noober.background.view.BLTextView tvPreview;

    @NonNull
    public final com.noober.background.view.BLTextView tvPrice;

    @NonNull
    public final com.noober.background.view.BLTextView tvPriceValue;

    @NonNull
    public final com.noober.background.view.BLTextView tvSelectStoreShop;

    @NonNull
    public final com.noober.background.view.BLTextView tvSelectStoreShopValue;

    @NonNull
    public final com.noober.background.view.BLTextView tvSelectUseTime;

    @NonNull
    public final com.noober.background.view.BLTextView tvSelectUseTimeValue;

    @NonNull
    public final com.noober.background.view.BLTextView tvSubmit;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView typeRvList;

    @NonNull
    public final com.noober.background.view.BLView vBgBottom;

    @NonNull
    public final com.noober.background.view.BLView vBgMiddle;

    @NonNull
    public final com.noober.background.view.BLView vBgType;

    @NonNull
    public final android.view.View vBottom;

    @NonNull
    public final com.noober.background.view.BLView vEmptyCover;

    @NonNull
    public final android.widget.Space vMiddleHolder;

    /**
     * Only a subclass calls this, passing views it has already resolved from the inflated tree.
     * _localFieldCount sizes the base class's table of observed fields, and the subclass in this
     * package passes 0.
     */
    protected ActivityMineCouponCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.weldalia.billiards.databinding.ItemCouponCoverListBinding clCover1,
        com.weldalia.billiards.databinding.ItemCouponCoverListBinding clCover2,
        com.weldalia.billiards.databinding.ItemCouponCoverListBinding clCover3,
        androidx.recyclerview.widget.RecyclerView equityRvList,
        com.noober.background.view.BLEditText etCouponDesc,
        android.widget.EditText etCouponName,
        androidx.constraintlayout.widget.ConstraintLayout main,
        com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar,
        android.widget.TextView tvCouponDescNumber,
        android.widget.TextView tvCouponNameNumber,
        android.widget.TextView tvEmptyAdd,
        android.widget.TextView tvExtraEquityName,
        android.widget.TextView tvLabelDesc,
        android.widget.TextView tvLabelName,
        android.widget.TextView tvLabelType,
        com.noober.background.view.BLTextView tvOriginalPrice,
        com.noober.background.view.BLTextView tvOriginalPriceValue,
        com.noober.background.view.BLTextView tvPreview,
        com.noober.background.view.BLTextView tvPrice,
        com.noober.background.view.BLTextView tvPriceValue,
        com.noober.background.view.BLTextView tvSelectStoreShop,
        com.noober.background.view.BLTextView tvSelectStoreShopValue,
        com.noober.background.view.BLTextView tvSelectUseTime,
        com.noober.background.view.BLTextView tvSelectUseTimeValue,
        com.noober.background.view.BLTextView tvSubmit,
        androidx.recyclerview.widget.RecyclerView typeRvList,
        com.noober.background.view.BLView vBgBottom,
        com.noober.background.view.BLView vBgMiddle,
        com.noober.background.view.BLView vBgType,
        android.view.View vBottom,
        com.noober.background.view.BLView vEmptyCover,
        android.widget.Space vMiddleHolder) {
            super(_bindingComponent, _root, _localFieldCount);
            // The fields are final, so these assignments are their only writes and each handle
            // stays fixed for the binding's life.
            this.clCover1 = clCover1;
            this.clCover2 = clCover2;
            this.clCover3 = clCover3;
            this.equityRvList = equityRvList;
            this.etCouponDesc = etCouponDesc;
            this.etCouponName = etCouponName;
            this.main = main;
            this.titleBar = titleBar;
            this.tvCouponDescNumber = tvCouponDescNumber;
            this.tvCouponNameNumber = tvCouponNameNumber;
            this.tvEmptyAdd = tvEmptyAdd;
            this.tvExtraEquityName = tvExtraEquityName;
            this.tvLabelDesc = tvLabelDesc;
            this.tvLabelName = tvLabelName;
            this.tvLabelType = tvLabelType;
            this.tvOriginalPrice = tvOriginalPrice;
            this.tvOriginalPriceValue = tvOriginalPriceValue;
            this.tvPreview = tvPreview;
            this.tvPrice = tvPrice;
            this.tvPriceValue = tvPriceValue;
            this.tvSelectStoreShop = tvSelectStoreShop;
            this.tvSelectStoreShopValue = tvSelectStoreShopValue;
            this.tvSelectUseTime = tvSelectUseTime;
            this.tvSelectUseTimeValue = tvSelectUseTimeValue;
            this.tvSubmit = tvSubmit;
            this.typeRvList = typeRvList;
            this.vBgBottom = vBgBottom;
            this.vBgMiddle = vBgMiddle;
            this.vBgType = vBgType;
            this.vBottom = vBottom;
            this.vEmptyCover = vEmptyCover;
            this.vMiddleHolder = vMiddleHolder;
        }

    /**
     * Delegates with the default component held by DataBindingUtil, so callers need not pass one.
     */
    @NonNull
    public static ActivityMineCouponCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineCouponCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the runtime creates for it.
        // With attachToRoot false, root still lends layout params, but the view is not added to
        // it.
        return androidx.databinding.ViewDataBinding.<ActivityMineCouponCreateBinding>inflateInternal(inflater, com.weldalia.billiards.R.layout.activity_mine_coupon_create, root, attachToRoot, component);
    }

    /**
     * For inflating with no parent, for example as an activity's content view. The returned tree
     * is not attached anywhere.
     */
    @NonNull
    public static ActivityMineCouponCreateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineCouponCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the root's layout_ attributes have no parent to apply them
        // until the caller adds the view somewhere.
        return androidx.databinding.ViewDataBinding.<ActivityMineCouponCreateBinding>inflateInternal(inflater, com.weldalia.billiards.R.layout.activity_mine_coupon_create, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_mine_coupon_create instead of inflating a new
     * one.
     */
    @NonNull
    public static ActivityMineCouponCreateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineCouponCreateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The runtime picks the binding class from the layout id, so the cast to this type holds
        // for views of that layout.
        return (ActivityMineCouponCreateBinding)bind(component, view, com.weldalia.billiards.R.layout.activity_mine_coupon_create);
    }
}
