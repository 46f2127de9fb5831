/*
 * Holds typed references to the nine id-bearing views of the store-selection dialog layout: two
 * RecyclerViews, a SmartRefreshLayout, a CheckBox with its ConstraintLayout container, a close
 * ImageView, two BLTextViews and a title TextView. Static factories either inflate
 * fragment_dialog__select_store_shop or attach to a view already inflated from it. Overloads
 * without a component fill in DataBindingUtil's default and forward to one that takes a component.
 * Those overloads hand the layout resource to a ViewDataBinding helper, which finds the views and
 * calls the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Callers receive a concrete subclass through the factories but use only this type and its public
 * fields.
 */
public abstract class FragmentDialogSelectStoreShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ballClubRvList;

  @NonNull
  public final CheckBox cbAllChecked;

  @NonNull
  public final ConstraintLayout clMultipleAction;

  @NonNull
  public final RecyclerView filterRvList;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final BLTextView tvMainFilter;

  @NonNull
  public final BLTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Order matters here: ballClubRvList and filterRvList are both RecyclerViews, and tvMainFilter
   * and tvOk are both BLTextViews. Swapping either pair would compile and bind the wrong views.
   */
  protected FragmentDialogSelectStoreShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ballClubRvList, CheckBox cbAllChecked,
      ConstraintLayout clMultipleAction, RecyclerView filterRvList, ImageView ivClose,
      SmartRefreshLayout sfl, BLTextView tvMainFilter, BLTextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ballClubRvList = ballClubRvList;
    this.cbAllChecked = cbAllChecked;
    this.clMultipleAction = clMultipleAction;
    this.filterRvList = filterRvList;
    this.ivClose = ivClose;
    this.sfl = sfl;
    this.tvMainFilter = tvMainFilter;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogSelectStoreShopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogSelectStoreShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated view. With true,
    // the view is added to root as well.
    return ViewDataBinding.<FragmentDialogSelectStoreShopBinding>inflateInternal(inflater, R.layout.fragment_dialog__select_store_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSelectStoreShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogSelectStoreShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentDialogSelectStoreShopBinding>inflateInternal(inflater, R.layout.fragment_dialog__select_store_shop, null, false, component);
  }

  public static FragmentDialogSelectStoreShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSelectStoreShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the helper resolving this class's layout resource to this binding type.
    return (FragmentDialogSelectStoreShopBinding)bind(component, view, R.layout.fragment_dialog__select_store_shop);
  }
}
