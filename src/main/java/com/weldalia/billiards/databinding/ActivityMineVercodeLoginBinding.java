/*
 * Holds typed references to the views of the activity_mine_vercode_login layout: a CheckBox, a
 * BLEditText for the phone number, and several images and texts, including a BLImageView named
 * tvLogin. The static inflate and bind factories route through ViewDataBinding with the layout id.
 * ViewDataBinding constructs the concrete subclass and passes the located views to the protected
 * constructor, where each is stored once in a final field.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public abstract class ActivityMineVercodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final BLEditText etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivLoginPrivacyUncheckTipArrow;

  @NonNull
  public final TextView tvLabelCodeLogin;

  /**
   * Typed as BLImageView despite its name, so TextView methods such as setText are not available
   * on it.
   */
  @NonNull
  public final BLImageView tvLogin;

  @NonNull
  public final BLTextView tvLoginPrivacyUncheckTip;

  @NonNull
  public final TextView tvPrivacyContent;

  protected ActivityMineVercodeLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgree, BLEditText etPhoneNumber, ImageView ivBack,
      ImageView ivClean, ImageView ivLoginPrivacyUncheckTipArrow, TextView tvLabelCodeLogin,
      BLImageView tvLogin, BLTextView tvLoginPrivacyUncheckTip, TextView tvPrivacyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored in the order given. ivBack, ivClean and ivLoginPrivacyUncheckTipArrow are all
    // ImageView parameters, so a reordered call would compile yet mix them up.
    this.cbAgree = cbAgree;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.ivLoginPrivacyUncheckTipArrow = ivLoginPrivacyUncheckTipArrow;
    this.tvLabelCodeLogin = tvLabelCodeLogin;
    this.tvLogin = tvLogin;
    this.tvLoginPrivacyUncheckTip = tvLoginPrivacyUncheckTip;
    this.tvPrivacyContent = tvPrivacyContent;
  }

  @NonNull
  public static ActivityMineVercodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineVercodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root. Otherwise root only supplies layout
    // parameters and the caller attaches the view.
    return ViewDataBinding.<ActivityMineVercodeLoginBinding>inflateInternal(inflater, R.layout.activity_mine_vercode_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineVercodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, suited to an activity calling setContentView with binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineVercodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attach, so the top element's layout_ attributes have no
    // parent to resolve against.
    return ViewDataBinding.<ActivityMineVercodeLoginBinding>inflateInternal(inflater, R.layout.activity_mine_vercode_login, null, false, component);
  }

  public static ActivityMineVercodeLoginBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineVercodeLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is sound because the layout id selects this holder's concrete class.
    return (ActivityMineVercodeLoginBinding)bind(component, view, R.layout.activity_mine_vercode_login);
  }
}
