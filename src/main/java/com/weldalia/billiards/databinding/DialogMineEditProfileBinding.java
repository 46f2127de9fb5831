/*
 * Declares the data-binding type for dialog_mine_edit_profile, exposing a ConstraintLayout, two
 * BLTextViews and a TextView as public final fields. The class is abstract: its inflate overloads
 * call ViewDataBinding.inflateInternal and its bind overloads call ViewDataBinding.bind, each with
 * this layout id. DialogMineEditProfileBindingImpl in this package extends the class. Every
 * overload that takes no component argument supplies DataBindingUtil.getDefaultComponent().
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public abstract class DialogMineEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final BLTextView tvBg;

  @NonNull
  public final BLTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses supply the four mapped views after the base class has been set up with the
   * component, the root and the observable-field count.
   */
  protected DialogMineEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, BLTextView tvBg, BLTextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.tvBg = tvBg;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMineEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the two forms give the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_mine_edit_profile against root, attaches it when
    // attachToRoot is set, and returns the binding for the new view.
    return ViewDataBinding.<DialogMineEditProfileBinding>inflateInternal(inflater, R.layout.dialog_mine_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMineEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves attaching the root to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMineEditProfileBinding>inflateInternal(inflater, R.layout.dialog_mine_edit_profile, null, false, component);
  }

  public static DialogMineEditProfileBinding bind(@NonNull View view) {
    // Binds a root view that was inflated from dialog_mine_edit_profile, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMineEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type, which holds only if the library maps this layout
    // id to one of its subclasses.
    return (DialogMineEditProfileBinding)bind(component, view, R.layout.dialog_mine_edit_profile);
  }
}
