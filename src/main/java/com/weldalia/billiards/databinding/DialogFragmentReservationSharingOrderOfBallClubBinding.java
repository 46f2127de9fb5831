/*
 * Exposes typed fields for the seven views of the
 * dialog_fragment_reservation_sharing_order_of_ball_club layout, among them a RecyclerView and a
 * SmartRefreshLayout. A subclass finds the views and passes them to the protected constructor,
 * which only stores them. Callers obtain an instance from inflate, which builds a new view tree,
 * or from bind, which attaches to a tree that already exists. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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

public abstract class DialogFragmentReservationSharingOrderOfBallClubBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivBallClubCover;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivCreateShareOrder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfl;

  @NonNull
  public final android.widget.TextView tvClubLocationDistance;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the views in the
   * layout. The subclass picks each one from its bindings array by slot; for example,
   * ivBallClubCover comes from slot 5 and ivClose from slot 1.
   */
  protected DialogFragmentReservationSharingOrderOfBallClubBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView ivBallClubCover, android.widget.ImageView ivClose, android.widget.ImageView ivCreateShareOrder, androidx.recyclerview.widget.RecyclerView rvList, com.scwang.smart.refresh.layout.SmartRefreshLayout sfl, android.widget.TextView tvClubLocationDistance, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBallClubCover = ivBallClubCover;
    this.ivClose = ivClose;
    this.ivCreateShareOrder = ivCreateShareOrder;
    this.rvList = rvList;
    this.sfl = sfl;
    this.tvClubLocationDistance = tvClubLocationDistance;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogFragmentReservationSharingOrderOfBallClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. It performs the real inflation for the
   * three-argument form above.
   */
  @Deprecated
  @NonNull
  public static DialogFragmentReservationSharingOrderOfBallClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentReservationSharingOrderOfBallClubBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_sharing_order_of_ball_club, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentReservationSharingOrderOfBallClubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is inflated detached, with no layout parameters taken from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload behind the single-argument inflate; it passes a null root and false for
   * attachToRoot.
   */
  @Deprecated
  @NonNull
  public static DialogFragmentReservationSharingOrderOfBallClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentReservationSharingOrderOfBallClubBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_sharing_order_of_ball_club, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static DialogFragmentReservationSharingOrderOfBallClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentReservationSharingOrderOfBallClubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout; the cast assumes bind found a binding
    // for exactly this layout id.
    return (DialogFragmentReservationSharingOrderOfBallClubBinding)bind(component, view, R.layout.dialog_fragment_reservation_sharing_order_of_ball_club);
  }
}
