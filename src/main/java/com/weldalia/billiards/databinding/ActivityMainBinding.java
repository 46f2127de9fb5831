/*
 * Holds typed references to the views of activity_main: a FragmentContainerView, a SlidingMenu, a
 * binding for an included menu layout, a plain mask View and several text views. It also offers
 * the static inflate and bind entry points for that layout. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal, or its static bind, with R.layout.activity_main.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout, not a view. Call getRoot() on it for the view, or use
   * its own fields for the views inside it.
   */
  @NonNull
  public final com.weldalia.billiards.databinding.LayoutCommonMainMenuBinding clBottomMainTab;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fcvMainNavContainer;

  @NonNull
  public final com.weldalia.billiards.ui.SlidingMenu slideMenu;

  @NonNull
  public final android.widget.TextView tvAbout;

  @NonNull
  public final com.noober.background.view.BLTextView tvAppVersion;

  @NonNull
  public final com.noober.background.view.BLTextView tvBlackUser;

  @NonNull
  public final com.noober.background.view.BLTextView tvLogoff;

  @NonNull
  public final com.noober.background.view.BLTextView tvLogout;

  @NonNull
  public final android.widget.TextView tvPrivacy;

  @NonNull
  public final android.widget.TextView tvUserProtocol;

  /**
   * Typed as plain View, so only the base View API is available without a cast.
   */
  @NonNull
  public final android.view.View vMask;

  /**
   * The parameter order must match the order in which the subclass reads its slots. Four arguments
   * are BLTextView and three are TextView, so swapping two of the same type compiles without
   * error.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.weldalia.billiards.databinding.LayoutCommonMainMenuBinding clBottomMainTab,
      androidx.fragment.app.FragmentContainerView fcvMainNavContainer,
      com.weldalia.billiards.ui.SlidingMenu slideMenu,
      android.widget.TextView tvAbout,
      com.noober.background.view.BLTextView tvAppVersion,
      com.noober.background.view.BLTextView tvBlackUser,
      com.noober.background.view.BLTextView tvLogoff,
      com.noober.background.view.BLTextView tvLogout,
      android.widget.TextView tvPrivacy,
      android.widget.TextView tvUserProtocol,
      android.view.View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomMainTab = clBottomMainTab;
    this.fcvMainNavContainer = fcvMainNavContainer;
    this.slideMenu = slideMenu;
    this.tvAbout = tvAbout;
    this.tvAppVersion = tvAppVersion;
    this.tvBlackUser = tvBlackUser;
    this.tvLogoff = tvLogoff;
    this.tvLogout = tvLogout;
    this.tvPrivacy = tvPrivacy;
    this.tvUserProtocol = tvUserProtocol;
    this.vMask = vMask;
  }

  /**
   * Forwards with the default component. attachToRoot decides whether the new tree is added to
   * root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component may be null. It is passed with R.layout.activity_main to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps an existing activity_main tree instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding found for this layout id to ActivityMainBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
