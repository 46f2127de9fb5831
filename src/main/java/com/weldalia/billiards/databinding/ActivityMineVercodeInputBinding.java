/*
 * Holds typed references to the views of the activity_mine_vercode_input layout: four BLEditText
 * fields, etInput1Code to etInput4Code, plus the back button, three labels, the retry text and a
 * spacer. The static factories either inflate the layout or wrap an existing tree through
 * ViewDataBinding. ViewDataBinding creates the concrete subclass and passes the located views to
 * the protected constructor, where each is stored once in a final field.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;
import com.noober.background.view.BLEditText;

public abstract class ActivityMineVercodeInputBinding extends ViewDataBinding {
  /**
   * The four inputs are separate fields rather than an array, so code that treats them as one
   * sequence must walk them in order by hand.
   */
  @NonNull
  public final BLEditText etInput1Code;

  @NonNull
  public final BLEditText etInput2Code;

  @NonNull
  public final BLEditText etInput3Code;

  @NonNull
  public final BLEditText etInput4Code;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLabelCodeLogin;

  @NonNull
  public final TextView tvLabelCountdownTimer;

  @NonNull
  public final TextView tvLabelPhoneNumber;

  @NonNull
  public final TextView tvRetrySend;

  @NonNull
  public final View vSpace;

  protected ActivityMineVercodeInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLEditText etInput1Code, BLEditText etInput2Code,
      BLEditText etInput3Code, BLEditText etInput4Code, ImageView ivBack,
      TextView tvLabelCodeLogin, TextView tvLabelCountdownTimer, TextView tvLabelPhoneNumber,
      TextView tvRetrySend, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored in parameter order. The four BLEditText parameters share a type, so a reordered call
    // would compile yet swap the inputs.
    this.etInput1Code = etInput1Code;
    this.etInput2Code = etInput2Code;
    this.etInput3Code = etInput3Code;
    this.etInput4Code = etInput4Code;
    this.ivBack = ivBack;
    this.tvLabelCodeLogin = tvLabelCodeLogin;
    this.tvLabelCountdownTimer = tvLabelCountdownTimer;
    this.tvLabelPhoneNumber = tvLabelPhoneNumber;
    this.tvRetrySend = tvRetrySend;
    this.vSpace = vSpace;
  }

  @NonNull
  public static ActivityMineVercodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineVercodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root at once. Otherwise root only shapes the layout
    // parameters and the returned tree is left unattached.
    return ViewDataBinding.<ActivityMineVercodeInputBinding>inflateInternal(inflater, R.layout.activity_mine_vercode_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineVercodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, the usual path for an activity that passes binding.getRoot() to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineVercodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so nothing is attached and the top element's layout_
    // attributes have no parent to resolve against.
    return ViewDataBinding.<ActivityMineVercodeInputBinding>inflateInternal(inflater, R.layout.activity_mine_vercode_input, null, false, component);
  }

  public static ActivityMineVercodeInputBinding bind(@NonNull View view) {
    // Reuses a tree already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineVercodeInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the concrete class, which is why the cast to this type holds.
    return (ActivityMineVercodeInputBinding)bind(component, view, R.layout.activity_mine_vercode_input);
  }
}
