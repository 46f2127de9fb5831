/*
 * Gives typed access to the three text options of the map-choice dialog and creates or wraps that
 * layout through static factories. Inflate overloads differ only in parent handling and in whether
 * the default component is supplied. Bind overloads wrap an already inflated root and cast the
 * result to this type.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

/**
 * The final fields are set once from the subclass constructor and read directly by callers.
 */
public abstract class FragmentDialogReservationShareOrderMapOptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBaidu;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvGaode;

  /**
   * The constructor parameter order (tvBaidu, tvCancel, tvGaode) does not match the slot order in
   * the subclass, which reorders the slots when calling this constructor.
   */
  protected FragmentDialogReservationShareOrderMapOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBaidu, android.widget.TextView tvCancel, android.widget.TextView tvGaode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBaidu = tvBaidu;
    this.tvCancel = tvCancel;
    this.tvGaode = tvGaode;
  }

  @NonNull
  public static FragmentDialogReservationShareOrderMapOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogReservationShareOrderMapOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to root. Otherwise root only lends layout
    // params.
    return ViewDataBinding.<FragmentDialogReservationShareOrderMapOptionBinding>inflateInternal(inflater, R.layout.fragment_dialog_reservation_share_order_map_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogReservationShareOrderMapOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is filled in here before delegating to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogReservationShareOrderMapOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent leaves the root's layout attributes unresolved against any
    // container.
    return ViewDataBinding.<FragmentDialogReservationShareOrderMapOptionBinding>inflateInternal(inflater, R.layout.fragment_dialog_reservation_share_order_map_option, null, false, component);
  }

  public static FragmentDialogReservationShareOrderMapOptionBinding bind(@NonNull View view) {
    // The view passed in should be the root of the map-option layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogReservationShareOrderMapOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast to this type, so a view from a different layout does not give
    // this binding.
    return (FragmentDialogReservationShareOrderMapOptionBinding)bind(component, view, R.layout.fragment_dialog_reservation_share_order_map_option);
  }
}
