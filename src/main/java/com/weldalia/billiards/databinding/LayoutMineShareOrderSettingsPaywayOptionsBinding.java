/*
 * Declares the typed handle for the layout_mine_share_order_settings_payway_options layout under
 * the data binding library. It holds the RecyclerView rvList. Every inflate and bind overload ends
 * in ViewDataBinding's own inflate or bind, keyed by this layout's resource ID. Overloads without
 * a component argument pass DataBindingUtil's default component. Concrete instances come from a
 * subclass that fills in rvList through this constructor.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalia.billiards.R;

public abstract class LayoutMineShareOrderSettingsPaywayOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The
   * subclass passes zero.
   */
  protected LayoutMineShareOrderSettingsPaywayOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static LayoutMineShareOrderSettingsPaywayOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one; attachment follows
    // attachToRoot as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineShareOrderSettingsPaywayOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding attached to the resulting root,
    // typed by the explicit generic argument.
    return ViewDataBinding.<LayoutMineShareOrderSettingsPaywayOptionsBinding>inflateInternal(inflater, R.layout.layout_mine_share_order_settings_payway_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineShareOrderSettingsPaywayOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineShareOrderSettingsPaywayOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates without a parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<LayoutMineShareOrderSettingsPaywayOptionsBinding>inflateInternal(inflater, R.layout.layout_mine_share_order_settings_payway_options, null, false, component);
  }

  public static LayoutMineShareOrderSettingsPaywayOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineShareOrderSettingsPaywayOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's ID. The cast relies on that ID
    // resolving to a binding of this type.
    return (LayoutMineShareOrderSettingsPaywayOptionsBinding)bind(component, view, R.layout.layout_mine_share_order_settings_payway_options);
  }
}
