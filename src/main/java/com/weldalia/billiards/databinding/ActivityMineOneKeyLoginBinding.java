/*
 * Declares the two text views of the one-key login layout and the factories that create the
 * binding. All inflate overloads resolve to inflateInternal with
 * R.layout.activity_mine_one_key_login. The bind overloads go to ViewDataBinding.bind with the
 * same id. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

/**
 * 一键登录页面
 */
public abstract class ActivityMineOneKeyLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Stores the views once; the concrete subclass passes tvPhoneLogin and tvPhoneNumber in this
   * parameter order, which differs from their mapped slot order.
   */
  protected ActivityMineOneKeyLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPhoneLogin, TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public static ActivityMineOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineOneKeyLoginBinding>inflateInternal(inflater, R.layout.activity_mine_one_key_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineOneKeyLoginBinding>inflateInternal(inflater, R.layout.activity_mine_one_key_login, null, false, component);
  }

  public static ActivityMineOneKeyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineOneKeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineOneKeyLoginBinding)bind(component, view, R.layout.activity_mine_one_key_login);
  }
}
