/*
 * Holds typed references to the views of the activity_order_share_order_list layout: a TabLayout
 * title bar, a FragmentContainerView for the page content, back and create buttons, and a plain
 * background view. Static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with its layout id. The bind overloads wrap a view that is
 * already inflated. The Impl sets every field once, from the slots mapBindings fills.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabLayout;
import com.weldalia.billiards.R;

public abstract class ActivityOrderShareOrderListBinding extends ViewDataBinding {
  /**
   * The container that fragments are placed into, taken from slot 5.
   */
  @NonNull
  public final FragmentContainerView fcvShareOrderContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCreateShareOrder;

  @NonNull
  public final ConstraintLayout main;

  /**
   * The tab strip in the title area, from slot 3. The binding does not link it to the fragment
   * container.
   */
  @NonNull
  public final TabLayout titleTabBar;

  /**
   * Typed only as View, so only plain View methods are available without a cast.
   */
  @NonNull
  public final View vTopBg;

  /**
   * Receives the views after the base class has recorded the component, root and local field
   * count. The Impl must pass them in this parameter order.
   */
  protected ActivityOrderShareOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fcvShareOrderContainer, ImageView ivBack,
      ImageView ivCreateShareOrder, ConstraintLayout main, TabLayout titleTabBar, View vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvShareOrderContainer = fcvShareOrderContainer;
    this.ivBack = ivBack;
    this.ivCreateShareOrder = ivCreateShareOrder;
    this.main = main;
    this.titleTabBar = titleTabBar;
    this.vTopBg = vTopBg;
  }

  @NonNull
  public static ActivityOrderShareOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderShareOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityOrderShareOrderListBinding>inflateInternal(inflater, R.layout.activity_order_share_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderShareOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderShareOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityOrderShareOrderListBinding>inflateInternal(inflater, R.layout.activity_order_share_order_list, null, false, component);
  }

  public static ActivityOrderShareOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderShareOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id makes the mapper build the matching binding class, which the cast narrows to
    // this type.
    return (ActivityOrderShareOrderListBinding)bind(component, view, R.layout.activity_order_share_order_list);
  }
}
