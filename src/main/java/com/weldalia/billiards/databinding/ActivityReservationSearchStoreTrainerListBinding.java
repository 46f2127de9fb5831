/*
 * Gives typed access to the views of one layout: a BLEditText, two ImageViews, a RecyclerView and
 * a SmartRefreshLayout. Callers get an instance in one of two ways. They can inflate the layout
 * through an inflate overload, or bind a tree that is already inflated. Both routes go through
 * ViewDataBinding, which locates the views and returns the subclass that fills these final fields.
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

public abstract class ActivityReservationSearchStoreTrainerListBinding extends ViewDataBinding {
  @NonNull
  public final com.noober.background.view.BLEditText etSearch;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfl;

  /**
   * Takes the located views by position, in alphabetical order of field name. The subclass must
   * pass them in exactly this order. ivBack and ivClose share a type, so swapping them would still
   * compile.
   */
  protected ActivityReservationSearchStoreTrainerListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.noober.background.view.BLEditText etSearch, android.widget.ImageView ivBack, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView rvList, com.scwang.smart.refresh.layout.SmartRefreshLayout sfl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.sfl = sfl;
  }

  /**
   * Fills in the default binding component so callers need not pass one.
   */
  @NonNull
  public static ActivityReservationSearchStoreTrainerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource under root. When attachToRoot is false, root only supplies layout
   * parameters and the new tree stays detached.
   */
  @Deprecated
  @NonNull
  public static ActivityReservationSearchStoreTrainerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationSearchStoreTrainerListBinding>inflateInternal(inflater, R.layout.activity_reservation_search_store_trainer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationSearchStoreTrainerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the tree gets no parent
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityReservationSearchStoreTrainerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationSearchStoreTrainerListBinding>inflateInternal(inflater, R.layout.activity_reservation_search_store_trainer_list, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout, using the default component.
   */
  public static ActivityReservationSearchStoreTrainerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for view against this layout id, then casts the result to this type.
   */
  @Deprecated
  public static ActivityReservationSearchStoreTrainerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReservationSearchStoreTrainerListBinding)bind(component, view, R.layout.activity_reservation_search_store_trainer_list);
  }
}
