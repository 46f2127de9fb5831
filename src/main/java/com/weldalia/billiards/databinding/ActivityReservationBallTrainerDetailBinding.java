/*
 * Exposes the four views with ids in the ball trainer detail layout: a back image, a title text, a
 * SmartRefreshLayout and a RecyclerView list. The static inflate overloads create the view tree
 * from R.layout.activity_reservation_ball_trainer_detail, and bind wraps a tree that already
 * exists. Both routes go through ViewDataBinding, which returns the concrete binding once the
 * found views have been passed to the protected constructor.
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

public abstract class ActivityReservationBallTrainerDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfl;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stores the views in parameter order. The concrete subclass must keep to this order even though
   * the array slots it reads are numbered differently.
   */
  protected ActivityReservationBallTrainerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView rvList, com.scwang.smart.refresh.layout.SmartRefreshLayout sfl, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.sfl = sfl;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityReservationBallTrainerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. With a null root nothing is attached, whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationBallTrainerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationBallTrainerDetailBinding>inflateInternal(inflater, R.layout.activity_reservation_ball_trainer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationBallTrainerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_* attributes are ignored and the
    // caller must attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationBallTrainerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationBallTrainerDetailBinding>inflateInternal(inflater, R.layout.activity_reservation_ball_trainer_detail, null, false, component);
  }

  public static ActivityReservationBallTrainerDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationBallTrainerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type.
    return (ActivityReservationBallTrainerDetailBinding)bind(component, view, R.layout.activity_reservation_ball_trainer_detail);
  }
}
