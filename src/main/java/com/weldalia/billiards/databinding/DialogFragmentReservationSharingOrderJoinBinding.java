/*
 * Declares typed, public view references for the dialog_fragment_reservation_sharing_order_join
 * layout, plus static factories that produce them. The inflate overloads build the view tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one. The class is abstract: a subclass resolves the views and
 * passes them to the protected constructor in its exact parameter order, and the fields are fixed
 * from then on.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

/**
 * All view fields are final and are set only in the constructor. Callers read them directly
 * instead of looking views up by id, and the references cannot change for the life of the binding.
 */
public abstract class DialogFragmentReservationSharingOrderJoinBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final BLConstraintLayout clDepositInfo;
    @NonNull
    public final BLConstraintLayout clPay;
    @NonNull
    public final ConstraintLayout clShareOrderJoinMemberInfo;
    @NonNull
    public final ImageView ivBgLocation;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivCreatorAvatar;
    @NonNull
    public final ImageView ivFlagOrderCreator;
    @NonNull
    public final ImageView ivPlayWayFlag;
    @NonNull
    public final ImageView ivPlayWayFlag2;
    /**
     * These three fields use the rounded image view library's type rather than ImageView, so the
     * subclass must cast their slots to RoundedImageView, or construction fails.
     */
    @NonNull
    public final RoundedImageView ivShareOrderPeople11;
    @NonNull
    public final RoundedImageView ivShareOrderPeople22;
    @NonNull
    public final RoundedImageView ivShareOrderPeople33;
    @NonNull
    public final ImageView ivShareOrderPeopleMore2;
    @NonNull
    public final TextView tvAgeCity;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBalanceRecharge;
    @NonNull
    public final TextView tvBallClubName;
    @NonNull
    public final TextView tvBgBottom;
    /**
     * BLTextView and BLConstraintLayout come from the background view library. Slots for these
     * fields must hold that exact type, not a plain TextView or ConstraintLayout.
     */
    @NonNull
    public final BLTextView tvBgCreator;
    @NonNull
    public final BLTextView tvBgOrderInfo;
    @NonNull
    public final TextView tvDepositAmount;
    @NonNull
    public final TextView tvDesc1;
    @NonNull
    public final TextView tvDesc2;
    @NonNull
    public final TextView tvDesc3;
    @NonNull
    public final TextView tvLabelDeposit;
    @NonNull
    public final TextView tvLocationAddress;
    @NonNull
    public final TextView tvLocationToClub;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvOrderBallTime;
    @NonNull
    public final TextView tvOrderTitle;
    @NonNull
    public final BLTextView tvPay;
    @NonNull
    public final TextView tvPayAlipay;
    @NonNull
    public final TextView tvPayAmount;
    @NonNull
    public final TextView tvPayAmountLabel;
    @NonNull
    public final TextView tvPayBalance;
    @NonNull
    public final TextView tvPayWeixin;
    @NonNull
    public final BLTextView tvPlayWay;
    @NonNull
    public final BLTextView tvPlayWay2;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final BLTextView tvShareOrderPayWay;
    @NonNull
    public final TextView tvShareOrderPeopleNumber2;
    @NonNull
    public final BLTextView tvTitle;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final View vPayLine1;
    @NonNull
    public final View vPayLine2;
    @NonNull
    public final View vPlayWaysBottom;

    /**
     * Takes 47 views after the three library arguments. Callers must keep this parameter order,
     * because adjacent parameters of the same type, such as the TextViews, would accept a swapped
     * view without any error.
     */
    protected DialogFragmentReservationSharingOrderJoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbAgree, BLConstraintLayout clDepositInfo, BLConstraintLayout clPay, ConstraintLayout clShareOrderJoinMemberInfo
        , ImageView ivBgLocation, ImageView ivClose, ImageView ivCreatorAvatar, ImageView ivFlagOrderCreator
        , ImageView ivPlayWayFlag, ImageView ivPlayWayFlag2, RoundedImageView ivShareOrderPeople11, RoundedImageView ivShareOrderPeople22
        , RoundedImageView ivShareOrderPeople33, ImageView ivShareOrderPeopleMore2, TextView tvAgeCity, TextView tvBalance
        , TextView tvBalanceRecharge, TextView tvBallClubName, TextView tvBgBottom, BLTextView tvBgCreator
        , BLTextView tvBgOrderInfo, TextView tvDepositAmount, TextView tvDesc1, TextView tvDesc2
        , TextView tvDesc3, TextView tvLabelDeposit, TextView tvLocationAddress, TextView tvLocationToClub
        , TextView tvNickname, TextView tvOrderBallTime, TextView tvOrderTitle, BLTextView tvPay
        , TextView tvPayAlipay, TextView tvPayAmount, TextView tvPayAmountLabel, TextView tvPayBalance
        , TextView tvPayWeixin, BLTextView tvPlayWay, BLTextView tvPlayWay2, TextView tvPrivacy
        , BLTextView tvShareOrderPayWay, TextView tvShareOrderPeopleNumber2, BLTextView tvTitle, TextView tvTotalAmount
        , View vPayLine1, View vPayLine2, View vPlayWaysBottom) {
        // The library state must be set up first. Java requires the super call before the fields
        // below are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgree = cbAgree;
        this.clDepositInfo = clDepositInfo;
        this.clPay = clPay;
        this.clShareOrderJoinMemberInfo = clShareOrderJoinMemberInfo;
        this.ivBgLocation = ivBgLocation;
        this.ivClose = ivClose;
        this.ivCreatorAvatar = ivCreatorAvatar;
        this.ivFlagOrderCreator = ivFlagOrderCreator;
        this.ivPlayWayFlag = ivPlayWayFlag;
        this.ivPlayWayFlag2 = ivPlayWayFlag2;
        this.ivShareOrderPeople11 = ivShareOrderPeople11;
        this.ivShareOrderPeople22 = ivShareOrderPeople22;
        this.ivShareOrderPeople33 = ivShareOrderPeople33;
        this.ivShareOrderPeopleMore2 = ivShareOrderPeopleMore2;
        this.tvAgeCity = tvAgeCity;
        this.tvBalance = tvBalance;
        this.tvBalanceRecharge = tvBalanceRecharge;
        this.tvBallClubName = tvBallClubName;
        this.tvBgBottom = tvBgBottom;
        this.tvBgCreator = tvBgCreator;
        this.tvBgOrderInfo = tvBgOrderInfo;
        this.tvDepositAmount = tvDepositAmount;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvDesc3 = tvDesc3;
        this.tvLabelDeposit = tvLabelDeposit;
        this.tvLocationAddress = tvLocationAddress;
        this.tvLocationToClub = tvLocationToClub;
        this.tvNickname = tvNickname;
        this.tvOrderBallTime = tvOrderBallTime;
        this.tvOrderTitle = tvOrderTitle;
        this.tvPay = tvPay;
        this.tvPayAlipay = tvPayAlipay;
        this.tvPayAmount = tvPayAmount;
        this.tvPayAmountLabel = tvPayAmountLabel;
        this.tvPayBalance = tvPayBalance;
        this.tvPayWeixin = tvPayWeixin;
        this.tvPlayWay = tvPlayWay;
        this.tvPlayWay2 = tvPlayWay2;
        this.tvPrivacy = tvPrivacy;
        this.tvShareOrderPayWay = tvShareOrderPayWay;
        this.tvShareOrderPeopleNumber2 = tvShareOrderPeopleNumber2;
        this.tvTitle = tvTitle;
        this.tvTotalAmount = tvTotalAmount;
        this.vPayLine1 = vPayLine1;
        this.vPayLine2 = vPayLine2;
        this.vPlayWaysBottom = vPlayWaysBottom;
    }

    @NonNull
    public static DialogFragmentReservationSharingOrderJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that supplies the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentReservationSharingOrderJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and casts the resulting binding to this type. When attachToRoot is
        // true, the new tree is added to root, following LayoutInflater's rules.
        return ViewDataBinding.<DialogFragmentReservationSharingOrderJoinBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_sharing_order_join, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFragmentReservationSharingOrderJoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. Use this when the caller attaches the view itself, for
        // example as a dialog's content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentReservationSharingOrderJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false. As with LayoutInflater, the root's layout
        // parameters then have no parent to be resolved against, and the view stays detached.
        return ViewDataBinding.<DialogFragmentReservationSharingOrderJoinBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_sharing_order_join, null, false, component);
    }
    public static DialogFragmentReservationSharingOrderJoinBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFragmentReservationSharingOrderJoinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding for this layout id. The view passed
        // in should come from that layout.
        return (DialogFragmentReservationSharingOrderJoinBinding)bind(component, view, R.layout.dialog_fragment_reservation_sharing_order_join);
    }
}
