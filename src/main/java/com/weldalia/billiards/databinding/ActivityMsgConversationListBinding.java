/*
 * Gives the conversation list screen a binding that holds no view fields. It can only inflate
 * R.layout.activity_msg_conversation_list or wrap a copy that is already inflated. Every inflate
 * and bind overload passes that layout id to ViewDataBinding, and DataBindingUtil's default
 * component is filled in when none is given.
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

/**
 * Binding for activity_msg_conversation_list; the layout binds no views.
 */
public abstract class ActivityMsgConversationListBinding extends ViewDataBinding {
  protected ActivityMsgConversationListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // There is nothing to store, so the constructor only forwards to the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMsgConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent nothing is attached, whatever attachToParent says.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgConversationListBinding>inflateInternal(inflater, R.layout.activity_msg_conversation_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMsgConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_* attributes are ignored until the
    // caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgConversationListBinding>inflateInternal(inflater, R.layout.activity_msg_conversation_list, null, false, component);
  }

  public static ActivityMsgConversationListBinding bind(@NonNull View view) {
    // Wraps the given view instead of inflating a new one, so the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgConversationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-class result to this type.
    return (ActivityMsgConversationListBinding)bind(component, view, R.layout.activity_msg_conversation_list);
  }
}
