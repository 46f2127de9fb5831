/*
 * Exposes the twelve identified views of the check-in dialog layout as final fields, and offers
 * static factories that either inflate that layout or wrap a view tree already inflated from it.
 * Each factory without a component argument forwards to its component-taking overload with
 * DataBindingUtil.getDefaultComponent(). Those overloads hand this layout's id to ViewDataBinding,
 * which creates the binding object whose constructor receives the looked-up views. Callers get a
 * ready instance from inflate or bind and read views through the fields instead of searching the
 * tree themselves.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

/**
 * Abstract because a subclass supplies the view lookup; every field is assigned once in the
 * constructor and cannot be reassigned afterwards.
 */
public abstract class DialogFragmentReservationShareOrderCheckinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgLocation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBallClubName;

  @NonNull
  public final BLTextView tvBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final BLTextView tvCheck;

  @NonNull
  public final TextView tvCheckedinSuccess;

  @NonNull
  public final TextView tvCheckedinSuccessDesc;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationToClub;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views are
   * stored strictly in parameter order, so reordering parameters here must be matched by the
   * subclass call, or views land in the wrong fields.
   */
  protected DialogFragmentReservationShareOrderCheckinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBgLocation, ImageView ivClose, TextView tvBallClubName,
      BLTextView tvBg, TextView tvCancel, BLTextView tvCheck, TextView tvCheckedinSuccess,
      TextView tvCheckedinSuccessDesc, TextView tvLocationAddress, TextView tvLocationToClub,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgLocation = ivBgLocation;
    this.ivClose = ivClose;
    this.tvBallClubName = tvBallClubName;
    this.tvBg = tvBg;
    this.tvCancel = tvCancel;
    this.tvCheck = tvCheck;
    this.tvCheckedinSuccess = tvCheckedinSuccess;
    this.tvCheckedinSuccessDesc = tvCheckedinSuccessDesc;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationToClub = tvLocationToClub;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with root null the tree is created
   * detached and has no parent to resolve layout params against.
   */
  @NonNull
  public static DialogFragmentReservationShareOrderCheckinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the binding component typed as Object; ViewDataBinding inflates the
   * check-in layout and returns it already typed as this binding.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentReservationShareOrderCheckinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentReservationShareOrderCheckinBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_share_order_checkin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, as the component overload below passes null and
   * false.
   */
  @NonNull
  public static DialogFragmentReservationShareOrderCheckinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReservationShareOrderCheckinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentReservationShareOrderCheckinBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_share_order_checkin, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from the check-in layout instead of inflating a new one.
   */
  public static DialogFragmentReservationShareOrderCheckinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentReservationShareOrderCheckinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this layout's binding
    // type.
    return (DialogFragmentReservationShareOrderCheckinBinding)bind(component, view, R.layout.dialog_fragment_reservation_share_order_checkin);
  }
}
