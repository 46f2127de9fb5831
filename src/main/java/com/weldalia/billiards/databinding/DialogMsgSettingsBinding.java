/*
 * Holds typed references to the close icon and the cancel and OK texts of the settings dialog
 * layout. It creates new bindings for that layout, or attaches one to an existing view, through
 * the library's inflate and bind helpers, always with the default binding component.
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

public abstract class DialogMsgSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvOk;

  /**
   * Subclasses pass the views already found in the inflated tree; the local field count goes
   * straight to the parent.
   */
  protected DialogMsgSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvCancel, android.widget.TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogMsgSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params and the
    // new view is not added to it.
    return ViewDataBinding.<DialogMsgSettingsBinding>inflateInternal(inflater, R.layout.dialog_msg_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMsgSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view has no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<DialogMsgSettingsBinding>inflateInternal(inflater, R.layout.dialog_msg_settings, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogMsgSettingsBinding bind(@NonNull View view) {
    // Builds the binding for an existing view of this layout and casts the result to this type.
    return (DialogMsgSettingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_msg_settings);
  }
}
