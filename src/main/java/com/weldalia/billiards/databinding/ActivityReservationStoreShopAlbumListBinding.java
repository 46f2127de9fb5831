/*
 * Gives typed access to a layout with an ImageView, a RecyclerView and a TextView. Callers obtain
 * it through an inflate overload or through bind on an existing tree. Either way, ViewDataBinding
 * builds the subclass that fills these three final fields.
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

public abstract class ActivityReservationStoreShopAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views arrive by position in alphabetical field order, and the subclass must keep to that
   * order.
   */
  protected ActivityReservationStoreShopAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  /**
   * Fills in the default component and defers to the four-argument inflate.
   */
  @NonNull
  public static ActivityReservationStoreShopAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the album layout resource under root. With attachToRoot false, the tree only borrows
   * root's layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityReservationStoreShopAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationStoreShopAlbumListBinding>inflateInternal(inflater, R.layout.activity_reservation_store_shop_album_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationStoreShopAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityReservationStoreShopAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationStoreShopAlbumListBinding>inflateInternal(inflater, R.layout.activity_reservation_store_shop_album_list, null, false, component);
  }

  /**
   * Binds an already inflated tree with the default component.
   */
  public static ActivityReservationStoreShopAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding by this layout id and casts it to this type.
   */
  @Deprecated
  public static ActivityReservationStoreShopAlbumListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReservationStoreShopAlbumListBinding)bind(component, view, R.layout.activity_reservation_store_shop_album_list);
  }
}
