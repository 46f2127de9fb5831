/*
 * Binding for a layout that names no views, so it adds nothing beyond ViewDataBinding. Instances
 * are made by inflating the layout resource or by binding an existing tree. Both paths return the
 * subclass.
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

public abstract class ActivitySportsBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no fields to fill.
   */
  protected ActivitySportsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Fills in the default component for the four-argument inflate.
   */
  @NonNull
  public static ActivitySportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the sports layout resource under root. The tree attaches only when attachToRoot is
   * true.
   */
  @Deprecated
  @NonNull
  public static ActivitySportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySportsBinding>inflateInternal(inflater, R.layout.activity_sports, root, attachToRoot, component);
  }

  /**
   * Parentless inflate with the default component.
   */
  @NonNull
  public static ActivitySportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivitySportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySportsBinding>inflateInternal(inflater, R.layout.activity_sports, null, false, component);
  }

  public static ActivitySportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view by this layout id and casts it to this type.
   */
  @Deprecated
  public static ActivitySportsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySportsBinding)bind(component, view, R.layout.activity_sports);
  }
}
