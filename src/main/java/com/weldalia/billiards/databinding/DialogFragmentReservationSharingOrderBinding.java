/*
 * Exposes typed, final references to the views of
 * R.layout.dialog_fragment_reservation_sharing_order, together with static factories that either
 * inflate that layout or bind a view already inflated from it. The inflate overloads without a
 * component and the one-argument bind forward to deprecated overloads with DataBindingUtil's
 * default component. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the fixed layout id. A subclass resolves the views and calls the protected constructor,
 * which stores each one once. Dialog code then works with the lists, inputs, icons and labels
 * through the public fields.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalia.billiards.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

/**
 * Abstract because it declares the fields and factories but performs no view lookup, so an
 * instance comes only from a subclass through the factories below.
 */
public abstract class DialogFragmentReservationSharingOrderBinding extends ViewDataBinding {
    /**
     * One of three RecyclerView fields, alongside nearbyBallClubRvList and titleTagsRvList. This
     * class sets no adapter or layout manager on any of them, so callers must do so before any
     * items appear.
     */
    @NonNull
    public final RecyclerView ballPlayWaysRvList;

    /**
     * The checked state lives in the CheckBox itself, and nothing in this class reads or observes
     * it.
     */
    @NonNull
    public final CheckBox cbAgree;

    /**
     * A plain ConstraintLayout, unlike clPay, which uses the BLConstraintLayout subtype from
     * com.noober.background like the BL text views.
     */
    @NonNull
    public final ConstraintLayout clOrderInfo;

    @NonNull
    public final BLConstraintLayout clPay;

    /**
     * The only editable text view among these fields. Any limit on or count of its input is
     * applied by callers, since this class adds no listener.
     */
    @NonNull
    public final BLEditText etTitle;

    @NonNull
    public final ImageView ivBallClubMore;

    @NonNull
    public final ImageView ivClose;

    /**
     * The add and minus icons are plain ImageViews. Click handling and any bounds on the counts
     * they change are attached by callers, not here.
     */
    @NonNull
    public final ImageView ivHourAdd;

    @NonNull
    public final ImageView ivHourMinus;

    @NonNull
    public final ImageView ivPlayerAdd;

    @NonNull
    public final ImageView ivPlayerMinus;

    @NonNull
    public final RecyclerView nearbyBallClubRvList;

    @NonNull
    public final RecyclerView titleTagsRvList;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceRecharge;

    @NonNull
    public final TextView tvBallClubName;

    @NonNull
    public final TextView tvBgBottom;

    @NonNull
    public final BLTextView tvBgOrderClubTime;

    @NonNull
    public final BLTextView tvBgOrderTitle;

    @NonNull
    public final BLTextView tvBgPartnerFeeValue;

    @NonNull
    public final TextView tvChangeStoreShop;

    @NonNull
    public final TextView tvDepositAmount;

    /**
     * A separate view from tvDepositAmount, so setting text on one leaves the other unchanged.
     */
    @NonNull
    public final TextView tvDepositAmount2;

    @NonNull
    public final BLTextView tvDepositAmountFeeFree;

    @NonNull
    public final BLTextView tvDepositAmountFeeSetPrice;

    @NonNull
    public final TextView tvDesc1;

    @NonNull
    public final TextView tvDesc2;

    @NonNull
    public final TextView tvDesc3;

    @NonNull
    public final TextView tvHourNumber;

    @NonNull
    public final TextView tvLabelDeposit;

    @NonNull
    public final TextView tvLabelPayDepositAmount;

    @NonNull
    public final TextView tvLabelPayWay;

    @NonNull
    public final TextView tvLabelPlayHours;

    @NonNull
    public final TextView tvLabelPlayersNumber;

    @NonNull
    public final TextView tvLabelSelectTime;

    @NonNull
    public final BLTextView tvOrderLabelTitle;

    @NonNull
    public final TextView tvOrderLocationAddress;

    @NonNull
    public final BLTextView tvPay;

    @NonNull
    public final TextView tvPayAlipay;

    @NonNull
    public final TextView tvPayAmount;

    @NonNull
    public final TextView tvPayBalance;

    @NonNull
    public final TextView tvPayWay;

    @NonNull
    public final TextView tvPayWeixin;

    @NonNull
    public final TextView tvPlayWays;

    @NonNull
    public final TextView tvPlayersNumber;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvSelectTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleCharLength;

    @NonNull
    public final TextView tvTotalAmount;

    /**
     * The v-prefixed fields are typed as plain View, so without a cast only View methods, such as
     * visibility and layout params, apply to them.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final View vPayLine1;

    @NonNull
    public final View vPayLine2;

    @NonNull
    public final View vPlayWaysBottom;

    @NonNull
    public final View vTagsBottom;

    /**
     * Parameters follow the field declaration order, and the subclass must pass views in exactly
     * this order. Many neighbours share a type, such as the TextViews, so a swapped pair would
     * still compile and mislabel the fields.
     */
    protected DialogFragmentReservationSharingOrderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView ballPlayWaysRvList, CheckBox cbAgree,
            ConstraintLayout clOrderInfo, BLConstraintLayout clPay, BLEditText etTitle,
            ImageView ivBallClubMore, ImageView ivClose, ImageView ivHourAdd, ImageView ivHourMinus,
            ImageView ivPlayerAdd, ImageView ivPlayerMinus, RecyclerView nearbyBallClubRvList,
            RecyclerView titleTagsRvList, TextView tvBalance, TextView tvBalanceRecharge,
            TextView tvBallClubName, TextView tvBgBottom, BLTextView tvBgOrderClubTime,
            BLTextView tvBgOrderTitle, BLTextView tvBgPartnerFeeValue, TextView tvChangeStoreShop,
            TextView tvDepositAmount, TextView tvDepositAmount2, BLTextView tvDepositAmountFeeFree,
            BLTextView tvDepositAmountFeeSetPrice, TextView tvDesc1, TextView tvDesc2, TextView tvDesc3,
            TextView tvHourNumber, TextView tvLabelDeposit, TextView tvLabelPayDepositAmount,
            TextView tvLabelPayWay, TextView tvLabelPlayHours, TextView tvLabelPlayersNumber,
            TextView tvLabelSelectTime, BLTextView tvOrderLabelTitle, TextView tvOrderLocationAddress,
            BLTextView tvPay, TextView tvPayAlipay, TextView tvPayAmount, TextView tvPayBalance,
            TextView tvPayWay, TextView tvPayWeixin, TextView tvPlayWays, TextView tvPlayersNumber,
            TextView tvPrivacy, TextView tvSelectTime, TextView tvTitle, TextView tvTitleCharLength,
            TextView tvTotalAmount, View vLine, View vPayLine1, View vPayLine2, View vPlayWaysBottom,
            View vTagsBottom) {
        // The superclass constructor has to run before any field assignment; it records the
        // component, root and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.ballPlayWaysRvList = ballPlayWaysRvList;
        this.cbAgree = cbAgree;
        this.clOrderInfo = clOrderInfo;
        this.clPay = clPay;
        this.etTitle = etTitle;
        this.ivBallClubMore = ivBallClubMore;
        this.ivClose = ivClose;
        this.ivHourAdd = ivHourAdd;
        this.ivHourMinus = ivHourMinus;
        this.ivPlayerAdd = ivPlayerAdd;
        this.ivPlayerMinus = ivPlayerMinus;
        this.nearbyBallClubRvList = nearbyBallClubRvList;
        this.titleTagsRvList = titleTagsRvList;
        this.tvBalance = tvBalance;
        this.tvBalanceRecharge = tvBalanceRecharge;
        this.tvBallClubName = tvBallClubName;
        this.tvBgBottom = tvBgBottom;
        this.tvBgOrderClubTime = tvBgOrderClubTime;
        this.tvBgOrderTitle = tvBgOrderTitle;
        this.tvBgPartnerFeeValue = tvBgPartnerFeeValue;
        this.tvChangeStoreShop = tvChangeStoreShop;
        this.tvDepositAmount = tvDepositAmount;
        this.tvDepositAmount2 = tvDepositAmount2;
        this.tvDepositAmountFeeFree = tvDepositAmountFeeFree;
        this.tvDepositAmountFeeSetPrice = tvDepositAmountFeeSetPrice;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvDesc3 = tvDesc3;
        this.tvHourNumber = tvHourNumber;
        this.tvLabelDeposit = tvLabelDeposit;
        this.tvLabelPayDepositAmount = tvLabelPayDepositAmount;
        this.tvLabelPayWay = tvLabelPayWay;
        this.tvLabelPlayHours = tvLabelPlayHours;
        this.tvLabelPlayersNumber = tvLabelPlayersNumber;
        this.tvLabelSelectTime = tvLabelSelectTime;
        this.tvOrderLabelTitle = tvOrderLabelTitle;
        this.tvOrderLocationAddress = tvOrderLocationAddress;
        this.tvPay = tvPay;
        this.tvPayAlipay = tvPayAlipay;
        this.tvPayAmount = tvPayAmount;
        this.tvPayBalance = tvPayBalance;
        this.tvPayWay = tvPayWay;
        this.tvPayWeixin = tvPayWeixin;
        this.tvPlayWays = tvPlayWays;
        this.tvPlayersNumber = tvPlayersNumber;
        this.tvPrivacy = tvPrivacy;
        this.tvSelectTime = tvSelectTime;
        this.tvTitle = tvTitle;
        this.tvTitleCharLength = tvTitleCharLength;
        this.tvTotalAmount = tvTotalAmount;
        this.vLine = vLine;
        this.vPayLine1 = vPayLine1;
        this.vPayLine2 = vPayLine2;
        this.vPlayWaysBottom = vPlayWaysBottom;
        this.vTagsBottom = vTagsBottom;
    }

    /**
     * Passing the parent lets the inflater give the root proper layout params. attachToRoot then
     * decides whether the root is also added to that parent.
     */
    @NonNull
    public static DialogFragmentReservationSharingOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFragmentReservationSharingOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns the binding already typed to
        // this class. The component arrives as a plain Object and is passed through unchanged.
        return ViewDataBinding.<DialogFragmentReservationSharingOrderBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_sharing_order, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentReservationSharingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no parent yet; the overload it forwards to passes a null parent and
        // does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFragmentReservationSharingOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false leaves the returned root detached and without parent
        // layout params, so the caller must place it in a container or dialog.
        return ViewDataBinding.<DialogFragmentReservationSharingOrderBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_sharing_order, null, false, component);
    }

    public static DialogFragmentReservationSharingOrderBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component instead of inflating the layout again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentReservationSharingOrderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout, since
        // ViewDataBinding.bind selects the binding for the layout id given here.
        return (DialogFragmentReservationSharingOrderBinding)bind(component, view, R.layout.dialog_fragment_reservation_sharing_order);
    }
}
