/*
 * Gives typed access to the nine views of the
 * dialog_fragment_reservation_sharing_order_time_options layout. These are three BLTextView day
 * labels, each paired with a date TextView, plus a RecyclerView, a close ImageView and a further
 * TextView. A subclass locates the views and passes them to the protected constructor, which only
 * assigns them. inflate builds the tree and bind attaches to one that already exists. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms.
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

public abstract class DialogFragmentReservationSharingOrderTimeOptionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView timesRvList;

  @NonNull
  public final android.widget.TextView tvBgTime;

  /**
   * One of three BLTextView labels alongside tvToday and tvTomorrow; each has a separate TextView
   * field for its date.
   */
  @NonNull
  public final com.noober.background.view.BLTextView tvNextTomorrow;

  @NonNull
  public final android.widget.TextView tvNextTomorrowDate;

  @NonNull
  public final com.noober.background.view.BLTextView tvToday;

  @NonNull
  public final android.widget.TextView tvTodayDate;

  @NonNull
  public final com.noober.background.view.BLTextView tvTomorrow;

  @NonNull
  public final android.widget.TextView tvTomorrowDate;

  /**
   * Nine views in alphabetical field order. The subclass reads them from scattered slots; for
   * example, timesRvList comes from slot 8 and tvBgTime from slot 9, although they are adjacent
   * parameters.
   */
  protected DialogFragmentReservationSharingOrderTimeOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView timesRvList, android.widget.TextView tvBgTime, com.noober.background.view.BLTextView tvNextTomorrow, android.widget.TextView tvNextTomorrowDate, com.noober.background.view.BLTextView tvToday, android.widget.TextView tvTodayDate, com.noober.background.view.BLTextView tvTomorrow, android.widget.TextView tvTomorrowDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.timesRvList = timesRvList;
    this.tvBgTime = tvBgTime;
    this.tvNextTomorrow = tvNextTomorrow;
    this.tvNextTomorrowDate = tvNextTomorrowDate;
    this.tvToday = tvToday;
    this.tvTodayDate = tvTodayDate;
    this.tvTomorrow = tvTomorrow;
    this.tvTomorrowDate = tvTomorrowDate;
  }

  @NonNull
  public static DialogFragmentReservationSharingOrderTimeOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; with attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking a component explicitly; the three-argument inflate delegates here.
   */
  @Deprecated
  @NonNull
  public static DialogFragmentReservationSharingOrderTimeOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentReservationSharingOrderTimeOptionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_sharing_order_time_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentReservationSharingOrderTimeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that always inflates detached, with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static DialogFragmentReservationSharingOrderTimeOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentReservationSharingOrderTimeOptionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_sharing_order_time_options, null, false, component);
  }

  public static DialogFragmentReservationSharingOrderTimeOptionsBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from time_options, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentReservationSharingOrderTimeOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returned the binding registered for this layout id, so the view must
    // be this layout's root.
    return (DialogFragmentReservationSharingOrderTimeOptionsBinding)bind(component, view, R.layout.dialog_fragment_reservation_sharing_order_time_options);
  }
}
