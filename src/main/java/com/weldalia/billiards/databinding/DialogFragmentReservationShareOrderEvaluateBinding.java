/*
 * Exposes the nineteen identified views of the evaluation dialog layout as final fields, and
 * provides static inflate and bind factories for that layout. The parameterless-component
 * factories fill in DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads.
 * Those overloads pass R.layout.dialog_fragment_reservation_share_order_evaluate to
 * ViewDataBinding, which builds the binding and feeds the found views into the protected
 * constructor. A caller inflates or binds once, then reads views such as the rating options,
 * avatar and submit button directly from the fields.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

/**
 * Abstract so a subclass can do the view lookup; each field is set once in the constructor and
 * stays fixed for the binding's life.
 */
public abstract class DialogFragmentReservationShareOrderEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBallLevelName;

  /**
   * Declared as RoundedImageView rather than ImageView, so callers can use that library's
   * rounded-corner setters without a cast.
   */
  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEvaluateFinishFlag;

  @NonNull
  public final ImageView ivShareOrderCreatorFlag;

  /**
   * The BLTextView fields keep that library type for the same reason: its background styling API
   * is reachable without casting.
   */
  @NonNull
  public final BLTextView tvAnonymousTag;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCareerAge;

  @NonNull
  public final TextView tvEvaluateBad;

  @NonNull
  public final BLTextView tvEvaluateBg;

  @NonNull
  public final TextView tvEvaluateFair;

  @NonNull
  public final TextView tvEvaluateGood;

  @NonNull
  public final BLTextView tvEvaluateTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final BLTextView tvSubmit;

  @NonNull
  public final BLTextView tvTipTag;

  @NonNull
  public final BLTextView tvTitle;

  /**
   * _localFieldCount sizes ViewDataBinding's tracking of observable fields. The nineteen views are
   * assigned strictly by parameter position, so the order must match the subclass call exactly; a
   * swap of two same-typed arguments would compile yet wire the wrong views.
   */
  protected DialogFragmentReservationShareOrderEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, ImageView ivBack, ImageView ivBallLevelName,
      RoundedImageView ivBg, ImageView ivClose, ImageView ivEvaluateFinishFlag,
      ImageView ivShareOrderCreatorFlag, BLTextView tvAnonymousTag, TextView tvCancel,
      TextView tvCareerAge, TextView tvEvaluateBad, BLTextView tvEvaluateBg, TextView tvEvaluateFair,
      TextView tvEvaluateGood, BLTextView tvEvaluateTitle, TextView tvNickname, BLTextView tvSubmit,
      BLTextView tvTipTag, BLTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBallLevelName = ivBallLevelName;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivEvaluateFinishFlag = ivEvaluateFinishFlag;
    this.ivShareOrderCreatorFlag = ivShareOrderCreatorFlag;
    this.tvAnonymousTag = tvAnonymousTag;
    this.tvCancel = tvCancel;
    this.tvCareerAge = tvCareerAge;
    this.tvEvaluateBad = tvEvaluateBad;
    this.tvEvaluateBg = tvEvaluateBg;
    this.tvEvaluateFair = tvEvaluateFair;
    this.tvEvaluateGood = tvEvaluateGood;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvNickname = tvNickname;
    this.tvSubmit = tvSubmit;
    this.tvTipTag = tvTipTag;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the tree is added to root; with root null it is created detached and
   * has no parent to resolve layout params against.
   */
  @NonNull
  public static DialogFragmentReservationShareOrderEvaluateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the binding component typed as Object; ViewDataBinding inflates the
   * evaluation layout and returns it typed as this binding.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentReservationShareOrderEvaluateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentReservationShareOrderEvaluateBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_share_order_evaluate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, since the overload below passes null and false.
   */
  @NonNull
  public static DialogFragmentReservationShareOrderEvaluateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReservationShareOrderEvaluateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentReservationShareOrderEvaluateBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_share_order_evaluate, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from the evaluation layout instead of creating new views.
   */
  public static DialogFragmentReservationShareOrderEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentReservationShareOrderEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's binding type.
    return (DialogFragmentReservationShareOrderEvaluateBinding)bind(component, view, R.layout.dialog_fragment_reservation_share_order_evaluate);
  }
}
