/*
 * Holds typed references to the discover screen's views, including an icon, a banner with its
 * indicator, a ViewFlipper, a TabLayout, two text views and a ViewPager2, and offers factories to
 * create or wrap that layout. Each inflate overload passes the same layout id to inflateInternal.
 * The bind overloads cast an already inflated root's binding to this type. The concrete subclass
 * fills the fields once, in constructor parameter order.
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

public abstract class FragmentMainDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAiTrainer;

  /**
   * The banner and its RectangleIndicator are separate views, so linking the indicator to the
   * banner is left to the caller.
   */
  @NonNull
  public final com.youth.banner.Banner livingBanner;

  @NonNull
  public final com.youth.banner.indicator.RectangleIndicator livingBannerIndicatorBanner;

  /**
   * This is a plain ViewFlipper, so its children and flipping are managed by whoever holds this
   * field.
   */
  @NonNull
  public final android.widget.ViewFlipper rewardMarqueeVf;

  /**
   * The TabLayout and vp are independent views here, and no code in this class connects the tabs
   * to the pager.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout titleTabBar;

  @NonNull
  public final android.widget.TextView tvPublishNote;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  /**
   * The subclass passes slots 1 to 8 in this parameter order. Two TextView parameters sit next to
   * each other, so swapping them would compile but store the wrong views.
   */
  protected FragmentMainDiscoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.ImageView ivAiTrainer,
      com.youth.banner.Banner livingBanner,
      com.youth.banner.indicator.RectangleIndicator livingBannerIndicatorBanner,
      android.widget.ViewFlipper rewardMarqueeVf,
      com.google.android.material.tabs.TabLayout titleTabBar,
      android.widget.TextView tvPublishNote,
      android.widget.TextView tvSearch,
      androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAiTrainer = ivAiTrainer;
    this.livingBanner = livingBanner;
    this.livingBannerIndicatorBanner = livingBannerIndicatorBanner;
    this.rewardMarqueeVf = rewardMarqueeVf;
    this.titleTabBar = titleTabBar;
    this.tvPublishNote = tvPublishNote;
    this.tvSearch = tvSearch;
    this.vp = vp;
  }

  @NonNull
  public static FragmentMainDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in, and the call delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentMainDiscoverBinding>inflateInternal(inflater, R.layout.fragment_main_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is filled in here, and the call delegates to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout attributes are not resolved against a container.
    return ViewDataBinding.<FragmentMainDiscoverBinding>inflateInternal(inflater, R.layout.fragment_main_discover, null, false, component);
  }

  public static FragmentMainDiscoverBinding bind(@NonNull View view) {
    // The view should be the root of the discover layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast to this type, so the view must come from the discover layout.
    return (FragmentMainDiscoverBinding)bind(component, view, R.layout.fragment_main_discover);
  }
}
