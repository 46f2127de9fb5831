/*
 * Exposes the two views of the fragment_sports_match layout, a SmartRefreshLayout and a WebView,
 * as final fields set by a subclass. The static inflate overloads inflate that layout resource,
 * and the bind overloads wrap an existing tree. Each path reaches ViewDataBinding with this
 * layout's id.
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

public abstract class FragmentSportsMatchBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfl;

  /**
   * A platform WebView. Whatever page it shows is loaded by code outside this binding.
   */
  @NonNull
  public final android.webkit.WebView webview;

  /**
   * Only a subclass constructs this, passing the two views already looked up, in this order.
   */
  protected FragmentSportsMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout sfl,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sfl = sfl;
    this.webview = webview;
  }

  @NonNull
  public static FragmentSportsMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of this layout resource goes through this call.
    return ViewDataBinding.<FragmentSportsMatchBinding>inflateInternal(inflater, R.layout.fragment_sports_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportsMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds the root view to a container.
    return ViewDataBinding.<FragmentSportsMatchBinding>inflateInternal(inflater, R.layout.fragment_sports_match, null, false, component);
  }

  public static FragmentSportsMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportsMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from this layout instead of inflating new ones.
    return (FragmentSportsMatchBinding)bind(component, view, R.layout.fragment_sports_match);
  }
}
