/*
 * Holds a final, typed reference to each view of the fragment_msg_conversation_list layout, so
 * callers use fields instead of looking views up by id. The static inflate overloads build a new
 * view tree from that layout resource, and the bind overloads wrap a tree that already exists.
 * Both routes end in ViewDataBinding, which creates the concrete subclass and passes the located
 * views to the protected constructor. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one.
 */
package com.weldalia.billiards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalia.billiards.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMsgConversationListBinding extends ViewDataBinding {
  /**
   * A nested binding object for the header layout rather than a plain view; the header's own views
   * are reached through its fields.
   */
  @NonNull
  public final LayoutMsgConversationHeaderBinding clCommonMsg;

  @NonNull
  public final BLConstraintLayout clOpenNotificationTip;

  @NonNull
  public final RecyclerView conversationRvList;

  @NonNull
  public final ImageView ivCloseOpenNotificationTip;

  @NonNull
  public final ImageView ivConversationList;

  @NonNull
  public final ImageView ivMsgSettings;

  @NonNull
  public final LinearLayout llyEmptyTrainerRvList;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout sfl;

  @NonNull
  public final RecyclerView trainerRvList;

  @NonNull
  public final TextView tvCleanUnread;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final BLTextView tvGoChat;

  @NonNull
  public final TextView tvLabelBallPlayer;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final BLTextView tvOpenNotification;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this. They pass the views already found under _root in exactly this
   * parameter order, and _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected FragmentMsgConversationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutMsgConversationHeaderBinding clCommonMsg,
      BLConstraintLayout clOpenNotificationTip, RecyclerView conversationRvList,
      ImageView ivCloseOpenNotificationTip, ImageView ivConversationList, ImageView ivMsgSettings,
      LinearLayout llyEmptyTrainerRvList, NestedScrollView nsv, SmartRefreshLayout sfl,
      RecyclerView trainerRvList, TextView tvCleanUnread, TextView tvEmpty, BLTextView tvGoChat,
      TextView tvLabelBallPlayer, TextView tvNumber, BLTextView tvOpenNotification, TextView tvTip,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommonMsg = clCommonMsg;
    this.clOpenNotificationTip = clOpenNotificationTip;
    this.conversationRvList = conversationRvList;
    this.ivCloseOpenNotificationTip = ivCloseOpenNotificationTip;
    this.ivConversationList = ivConversationList;
    this.ivMsgSettings = ivMsgSettings;
    this.llyEmptyTrainerRvList = llyEmptyTrainerRvList;
    this.nsv = nsv;
    this.sfl = sfl;
    this.trainerRvList = trainerRvList;
    this.tvCleanUnread = tvCleanUnread;
    this.tvEmpty = tvEmpty;
    this.tvGoChat = tvGoChat;
    this.tvLabelBallPlayer = tvLabelBallPlayer;
    this.tvNumber = tvNumber;
    this.tvOpenNotification = tvOpenNotification;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters for the inflated root and
   * the root is not added to it.
   */
  @NonNull
  public static FragmentMsgConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_msg_conversation_list and returns the binding for the new
    // root, typed by the explicit type argument.
    return ViewDataBinding.<FragmentMsgConversationListBinding>inflateInternal(inflater, R.layout.fragment_msg_conversation_list, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root is inflated detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentMsgConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgConversationListBinding>inflateInternal(inflater, R.layout.fragment_msg_conversation_list, null, false, component);
  }

  /**
   * view must be the root of this layout, because the lookup in the delegate is keyed on the
   * layout id.
   */
  public static FragmentMsgConversationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgConversationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for
    // fragment_msg_conversation_list.
    return (FragmentMsgConversationListBinding)bind(component, view, R.layout.fragment_msg_conversation_list);
  }
}
