/*
 * Gives typed access to the views of R.layout.activity_msg_p2p_common_quick_words_edit: a text
 * field, a submit view, the root, and an included title bar held as its own nested binding.
 * Instances come from the inflate overloads, which create the view tree, or from bind, which wraps
 * an existing tree. All of them go through ViewDataBinding with the default component or a
 * supplied one.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public abstract class ActivityMsgP2pCommonQuickWordsEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final ConstraintLayout main;

  /**
   * This is a nested binding rather than a view, so the title bar's own views are reached through
   * it, for example titleBar.getRoot().
   */
  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityMsgP2pCommonQuickWordsEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etText, ConstraintLayout main, LayoutCommonTitleBinding titleBar,
      TextView tvSubmit) {
    // The subclass passes 0 here because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.main = main;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityMsgP2pCommonQuickWordsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the tree is added to root or root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgP2pCommonQuickWordsEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgP2pCommonQuickWordsEditBinding>inflateInternal(inflater, R.layout.activity_msg_p2p_common_quick_words_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgP2pCommonQuickWordsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgP2pCommonQuickWordsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and the caller must place
    // it.
    return ViewDataBinding.<ActivityMsgP2pCommonQuickWordsEditBinding>inflateInternal(inflater, R.layout.activity_msg_p2p_common_quick_words_edit, null, false, component);
  }

  @NonNull
  public static ActivityMsgP2pCommonQuickWordsEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgP2pCommonQuickWordsEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of this layout, whose id picks the binding
    // class.
    return (ActivityMsgP2pCommonQuickWordsEditBinding)bind(component, view, R.layout.activity_msg_p2p_common_quick_words_edit);
  }
}
