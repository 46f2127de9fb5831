/*
 * Gives typed access to the views of the dialog_mine_share_order_settings layout through the data
 * binding library. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. The library then returns a concrete subclass, whose
 * constructor fills the five view fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public abstract class DialogMineShareOrderSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BLTextView tvBg;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvOk;

  /**
   * The subclass passes in the views it found in the inflated tree. The fields are final, so they
   * point at these same views for the binding's lifetime.
   */
  protected DialogMineShareOrderSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ImageView ivClose, BLTextView tvBg,
      BLTextView tvCancel, BLTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.tvBg = tvBg;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogMineShareOrderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. When attachToParent is true the root is added to parent; when it
    // is false, parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineShareOrderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogMineShareOrderSettingsBinding>inflateInternal(inflater, R.layout.dialog_mine_share_order_settings, parent, attachToParent, component);
  }

  @NonNull
  public static DialogMineShareOrderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no container, and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineShareOrderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking form called with a null parent and attachToParent false.
    return ViewDataBinding.<DialogMineShareOrderSettingsBinding>inflateInternal(inflater, R.layout.dialog_mine_share_order_settings, null, false, component);
  }

  @NonNull
  public static DialogMineShareOrderSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMineShareOrderSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view. The library picks the binding class for this layout id, and
    // the cast expects it to be this type.
    return (DialogMineShareOrderSettingsBinding)bind(component, view, R.layout.dialog_mine_share_order_settings);
  }
}
