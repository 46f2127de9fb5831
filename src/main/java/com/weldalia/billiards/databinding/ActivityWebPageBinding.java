/*
 * Holds typed references to the views of the activity_web_page layout and offers static ways to
 * create it. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). bind wraps a
 * view tree that has already been inflated.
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

public abstract class ActivityWebPageBinding extends ViewDataBinding {
  /**
   * A nested binding for the included title-bar layout rather than a plain View, so that layout's
   * own views are reached through it.
   */
  @NonNull
  public final com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar;

  @NonNull
  public final android.webkit.WebView webview;

  /**
   * Only stores the views a concrete subclass has already located; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ActivityWebPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.weldalia.billiards.databinding.LayoutCommonTitleBinding titleBar,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebPageBinding>inflateInternal(inflater, R.layout.activity_web_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebPageBinding>inflateInternal(inflater, R.layout.activity_web_page, null, false, component);
  }

  public static ActivityWebPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_web_page layout; the cast relies on bind returning
    // the binding type for that layout.
    return (ActivityWebPageBinding)bind(component, view, R.layout.activity_web_page);
  }
}
