/*
 * Exposes the member-list dialog's close icon, title and RecyclerView as final fields, with static
 * inflate and bind factories for that layout. Factories without a component fill in
 * DataBindingUtil.getDefaultComponent() and call deprecated overloads. Those overloads give the
 * layout id to ViewDataBinding, which builds the binding and passes the found views to the
 * protected constructor.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

/**
 * Abstract; a subclass performs the view lookup, and the three fields are fixed once the
 * constructor runs.
 */
public abstract class DialogFragmentReservationShareOrderMemberListWithEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * The list's adapter and layout manager are not set here; the caller must attach them before
   * items appear.
   */
  @NonNull
  public final RecyclerView timesRvList;

  @NonNull
  public final BLTextView tvTitle;

  /**
   * Views are assigned by parameter position, so the subclass must pass them in exactly this
   * order.
   */
  protected DialogFragmentReservationShareOrderMemberListWithEvaluateBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivClose, RecyclerView timesRvList,
      BLTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.timesRvList = timesRvList;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the tree joins root; with root null it stays detached.
   */
  @NonNull
  public static DialogFragmentReservationShareOrderMemberListWithEvaluateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the component as Object; ViewDataBinding inflates the member-list
   * layout and returns it typed as this binding.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentReservationShareOrderMemberListWithEvaluateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentReservationShareOrderMemberListWithEvaluateBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_share_order_member_list_with_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentReservationShareOrderMemberListWithEvaluateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, as the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReservationShareOrderMemberListWithEvaluateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentReservationShareOrderMemberListWithEvaluateBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_share_order_member_list_with_evaluate, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from the member-list layout instead of inflating again.
   */
  public static DialogFragmentReservationShareOrderMemberListWithEvaluateBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentReservationShareOrderMemberListWithEvaluateBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is narrowed to this type.
    return (DialogFragmentReservationShareOrderMemberListWithEvaluateBinding)bind(component, view, R.layout.dialog_fragment_reservation_share_order_member_list_with_evaluate);
  }
}
