/*
 * Declares the view handles for the coupon-detail screen layout and the static methods that
 * inflate or bind it. Both families of entry points go through the data binding runtime with the
 * activity_mine_coupon_detail layout id. They return whatever subclass the runtime builds for that
 * layout, and the protected constructor only stores the views that subclass hands in. The fields
 * cover an app bar with a collapsing toolbar, an included layout, a coupon list, text views of a
 * custom gradient type and many label views, each final once construction ends.
 */
package com.weldalia.billiards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMineCouponDetailBinding extends ViewDataBinding {

    /**
     * Typed as AppBarLayout, so offset-change listeners can be added without a cast.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    /**
     * An included layout held as its own binding. Views inside it are reached through collContent
     * rather than as fields of this class.
     */
    @NonNull
    public final com.weldalia.billiards.databinding.LayoutMineCouponDetailTopBinding collContent;

    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collspingToolbar;

    /**
     * No adapter is attached in this class, and until screen code sets one, the list lays out no
     * rows.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView couponRvList;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * RoundedImageView is a third-party ImageView subclass, so image calls made on an ImageView
     * also work here.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivBuy;

    @NonNull
    public final android.widget.ImageView ivLevel;

    @NonNull
    public final android.widget.ImageView ivPriceLowFlag;

    @NonNull
    public final android.widget.ImageView ivTrainerMore;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The BL text views come from the background library and extend TextView, so setText and click
     * listeners apply as usual.
     */
    @NonNull
    public final com.noober.background.view.BLTextView tvBgAction;

    @NonNull
    public final com.noober.background.view.BLTextView tvBgCoupon;

    @NonNull
    public final com.noober.background.view.BLTextView tvBgDesc;

    @NonNull
    public final android.widget.TextView tvCouponMore;

    @NonNull
    public final android.widget.TextView tvCouponUseTimeDesc;

    @NonNull
    public final android.widget.TextView tvLabelBuyRule;

    @NonNull
    public final android.widget.TextView tvLabelCanUseTime;

    @NonNull
    public final android.widget.TextView tvLabelCoupon;

    @NonNull
    public final android.widget.TextView tvLabelDescIntroduce;

    @NonNull
    public final android.widget.TextView tvLabelOtherRule;

    @NonNull
    public final android.widget.TextView tvLabelRefundRule;

    @NonNull
    public final android.widget.TextView tvLabelUseDate;

    @NonNull
    public final android.widget.TextView tvLabelUseRule;

    /**
     * A view class from this app's ui package, declared at its exact type so its own methods can
     * be called without a cast. tvPrice2 and tvPriceLow share this type.
     */
    @NonNull
    public final com.weldalia.billiards.ui.GradientColorTextView tvMoneyFlag;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvOriginalPrice2;

    @NonNull
    public final android.widget.TextView tvOtherRuleDesc6;

    @NonNull
    public final com.weldalia.billiards.ui.GradientColorTextView tvPrice2;

    @NonNull
    public final com.weldalia.billiards.ui.GradientColorTextView tvPriceLow;

    /**
     * These four are declared as plain View, so only View methods such as visibility and
     * background are open without a cast.
     */
    @NonNull
    public final android.view.View vBgTitle;

    @NonNull
    public final android.view.View vBottomBg;

    @NonNull
    public final android.view.View vHolder;

    @NonNull
    public final android.view.View vSpace;

    /**
     * Reached only through a subclass, which resolves every view from the inflated tree and passes
     * it in this parameter order. This order, not the layout's, decides which argument lands in
     * which field.
     */
    protected ActivityMineCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBar,
        com.weldalia.billiards.databinding.LayoutMineCouponDetailTopBinding collContent,
        com.google.android.material.appbar.CollapsingToolbarLayout collspingToolbar,
        androidx.recyclerview.widget.RecyclerView couponRvList,
        android.widget.ImageView ivAvatar,
        android.widget.ImageView ivBack,
        com.makeramen.roundedimageview.RoundedImageView ivBuy,
        android.widget.ImageView ivLevel,
        android.widget.ImageView ivPriceLowFlag,
        android.widget.ImageView ivTrainerMore,
        androidx.constraintlayout.widget.ConstraintLayout main,
        androidx.appcompat.widget.Toolbar toolbar,
        com.noober.background.view.BLTextView tvBgAction,
        com.noober.background.view.BLTextView tvBgCoupon,
        com.noober.background.view.BLTextView tvBgDesc,
        android.widget.TextView tvCouponMore,
        android.widget.TextView tvCouponUseTimeDesc,
        android.widget.TextView tvLabelBuyRule,
        android.widget.TextView tvLabelCanUseTime,
        android.widget.TextView tvLabelCoupon,
        android.widget.TextView tvLabelDescIntroduce,
        android.widget.TextView tvLabelOtherRule,
        android.widget.TextView tvLabelRefundRule,
        android.widget.TextView tvLabelUseDate,
        android.widget.TextView tvLabelUseRule,
        com.weldalia.billiards.ui.GradientColorTextView tvMoneyFlag,
        android.widget.TextView tvNickname,
        android.widget.TextView tvOriginalPrice2,
        android.widget.TextView tvOtherRuleDesc6,
        com.weldalia.billiards.ui.GradientColorTextView tvPrice2,
        com.weldalia.billiards.ui.GradientColorTextView tvPriceLow,
        android.view.View vBgTitle,
        android.view.View vBottomBg,
        android.view.View vHolder,
        android.view.View vSpace) {
            // _localFieldCount sizes the base class's table of observed fields before any field
            // here is filled.
            super(_bindingComponent, _root, _localFieldCount);
            // These are the only writes to the final fields, so each handle stays fixed for the
            // binding's lifetime.
            this.appBar = appBar;
            this.collContent = collContent;
            this.collspingToolbar = collspingToolbar;
            this.couponRvList = couponRvList;
            this.ivAvatar = ivAvatar;
            this.ivBack = ivBack;
            this.ivBuy = ivBuy;
            this.ivLevel = ivLevel;
            this.ivPriceLowFlag = ivPriceLowFlag;
            this.ivTrainerMore = ivTrainerMore;
            this.main = main;
            this.toolbar = toolbar;
            this.tvBgAction = tvBgAction;
            this.tvBgCoupon = tvBgCoupon;
            this.tvBgDesc = tvBgDesc;
            this.tvCouponMore = tvCouponMore;
            this.tvCouponUseTimeDesc = tvCouponUseTimeDesc;
            this.tvLabelBuyRule = tvLabelBuyRule;
            this.tvLabelCanUseTime = tvLabelCanUseTime;
            this.tvLabelCoupon = tvLabelCoupon;
            this.tvLabelDescIntroduce = tvLabelDescIntroduce;
            this.tvLabelOtherRule = tvLabelOtherRule;
            this.tvLabelRefundRule = tvLabelRefundRule;
            this.tvLabelUseDate = tvLabelUseDate;
            this.tvLabelUseRule = tvLabelUseRule;
            this.tvMoneyFlag = tvMoneyFlag;
            this.tvNickname = tvNickname;
            this.tvOriginalPrice2 = tvOriginalPrice2;
            this.tvOtherRuleDesc6 = tvOtherRuleDesc6;
            this.tvPrice2 = tvPrice2;
            this.tvPriceLow = tvPriceLow;
            this.vBgTitle = vBgTitle;
            this.vBottomBg = vBottomBg;
            this.vHolder = vHolder;
            this.vSpace = vSpace;
        }

    @NonNull
    public static ActivityMineCouponDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component that DataBindingUtil holds, sparing callers the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineCouponDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The runtime inflates activity_mine_coupon_detail and builds the binding registered for
        // that id. With attachToRoot false, root only lends layout params.
        return androidx.databinding.ViewDataBinding.<ActivityMineCouponDetailBinding>inflateInternal(inflater, com.weldalia.billiards.R.layout.activity_mine_coupon_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMineCouponDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // For inflating without a parent, as when the tree becomes an activity's content view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineCouponDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned tree is detached, and its root's layout_
        // attributes wait until the caller adds it to a parent.
        return androidx.databinding.ViewDataBinding.<ActivityMineCouponDetailBinding>inflateInternal(inflater, com.weldalia.billiards.R.layout.activity_mine_coupon_detail, null, false, component);
    }

    @NonNull
    public static ActivityMineCouponDetailBinding bind(@NonNull android.view.View view) {
        // Uses a view already inflated from this layout rather than inflating again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineCouponDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the runtime which binding class to build, which is why the cast to
        // this type holds.
        return (ActivityMineCouponDetailBinding)bind(component, view, com.weldalia.billiards.R.layout.activity_mine_coupon_detail);
    }
}
