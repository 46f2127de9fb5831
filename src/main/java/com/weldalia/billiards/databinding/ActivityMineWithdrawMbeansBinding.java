/*
 * Holds typed references to the views of the activity_mine_withdraw_mbeans layout and offers
 * static factories that either inflate that layout or attach to a view that already holds it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the view references through the
 * protected constructor, and callers then read the public fields, which are final and set only
 * there.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public abstract class ActivityMineWithdrawMbeansBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView bgTvWithdrawAmount;

  @NonNull
  public final EditText etWithdrawAmount;

  @NonNull
  public final ImageView ivEqual;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final RecyclerView rvList;

  /**
   * titleBar is a binding object for an included layout rather than a View, so the title bar's own
   * views are reached through titleBar's fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final BLTextView tvEmptyAddBank;

  @NonNull
  public final BLTextView tvGoWithdraw;

  @NonNull
  public final TextView tvLabelWithdrawTitle;

  @NonNull
  public final TextView tvMbeansAmount;

  @NonNull
  public final TextView tvValidBalance;

  /**
   * The constructor only assigns fields. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields to track; the subclass in this document passes 0.
   */
  protected ActivityMineWithdrawMbeansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView bgTvWithdrawAmount, EditText etWithdrawAmount,
      ImageView ivEqual, ImageView ivFlag, RecyclerView rvList, LayoutCommonTitleBinding titleBar,
      TextView tvBalance, BLTextView tvEmptyAddBank, BLTextView tvGoWithdraw,
      TextView tvLabelWithdrawTitle, TextView tvMbeansAmount, TextView tvValidBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTvWithdrawAmount = bgTvWithdrawAmount;
    this.etWithdrawAmount = etWithdrawAmount;
    this.ivEqual = ivEqual;
    this.ivFlag = ivFlag;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvEmptyAddBank = tvEmptyAddBank;
    this.tvGoWithdraw = tvGoWithdraw;
    this.tvLabelWithdrawTitle = tvLabelWithdrawTitle;
    this.tvMbeansAmount = tvMbeansAmount;
    this.tvValidBalance = tvValidBalance;
  }

  @NonNull
  public static ActivityMineWithdrawMbeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout id. attachToRoot decides whether the new hierarchy is added to root or only
    // uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineWithdrawMbeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineWithdrawMbeansBinding>inflateInternal(inflater, R.layout.activity_mine_withdraw_mbeans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineWithdrawMbeansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, because the delegate passes null for
    // root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineWithdrawMbeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineWithdrawMbeansBinding>inflateInternal(inflater, R.layout.activity_mine_withdraw_mbeans, null, false, component);
  }

  /**
   * Wraps a hierarchy that is already inflated instead of creating a new one.
   */
  public static ActivityMineWithdrawMbeansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineWithdrawMbeansBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is declared to return the base type, so the result is cast. The lookup
    // uses this class's layout id.
    return (ActivityMineWithdrawMbeansBinding)bind(component, view, R.layout.activity_mine_withdraw_mbeans);
  }
}
