/*
 * Gives typed access to the home screen's views and to one nested binding, and offers factories to
 * create or wrap the home layout. The views include an AppBarLayout, two create icons, a
 * ViewPager2, a LinearLayout, a SmartRefreshLayout, a TabLayout and four text views. The inflate
 * overloads all end in inflateInternal with the home layout id. The bind overloads cast the
 * binding of an already inflated root. The fields are set once, in constructor parameter order, by
 * a subclass.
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

public abstract class FragmentMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  /**
   * This field is a child binding, not a view. Its own fields reach the views of the included
   * top-float layout.
   */
  @NonNull
  public final LayoutHomeTopFloatBinding collContent;

  @NonNull
  public final android.widget.ImageView ivCreateShareOrder;

  @NonNull
  public final android.widget.ImageView ivCreateShareOrderGo;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 listVp;

  /**
   * The field main is a LinearLayout exposed like any other named view. Nothing here makes it the
   * binding's root.
   */
  @NonNull
  public final android.widget.LinearLayout main;

  /**
   * The refresh layout is exposed only as a view, and no refresh listener is set in this class.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfl;

  /**
   * The TabLayout and listVp are separate fields, and no code in this class links the tabs to the
   * pager.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout titleTabBar;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvMyOrderList;

  /**
   * This is a BLTextView, while tvTitleBarBackgroundColor below is a plain TextView. The subclass
   * must cast each slot to the matching type.
   */
  @NonNull
  public final com.noober.background.view.BLTextView tvTitleBackgroundColor;

  @NonNull
  public final android.widget.TextView tvTitleBarBackgroundColor;

  /**
   * A subclass must pass the views in this exact order. Several adjacent parameters share a type,
   * for example the two ImageViews and the TextViews, so swapping them compiles but stores the
   * wrong view.
   */
  protected FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, LayoutHomeTopFloatBinding collContent, android.widget.ImageView ivCreateShareOrder, android.widget.ImageView ivCreateShareOrderGo, androidx.viewpager2.widget.ViewPager2 listVp, android.widget.LinearLayout main, com.scwang.smart.refresh.layout.SmartRefreshLayout sfl, com.google.android.material.tabs.TabLayout titleTabBar, android.widget.TextView tvLocation, android.widget.TextView tvMyOrderList, com.noober.background.view.BLTextView tvTitleBackgroundColor, android.widget.TextView tvTitleBarBackgroundColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collContent = collContent;
    this.ivCreateShareOrder = ivCreateShareOrder;
    this.ivCreateShareOrderGo = ivCreateShareOrderGo;
    this.listVp = listVp;
    this.main = main;
    this.sfl = sfl;
    this.titleTabBar = titleTabBar;
    this.tvLocation = tvLocation;
    this.tvMyOrderList = tvMyOrderList;
    this.tvTitleBackgroundColor = tvTitleBackgroundColor;
    this.tvTitleBarBackgroundColor = tvTitleBarBackgroundColor;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here, and the call delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to root. Otherwise root only lends layout
    // params.
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is filled in here, and the call delegates to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, null, false, component);
  }

  public static FragmentMainHomeBinding bind(@NonNull View view) {
    // The view should be the root of the home layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast to this type, so the view must come from the home layout.
    return (FragmentMainHomeBinding)bind(component, view, R.layout.fragment_main_home);
  }
}
