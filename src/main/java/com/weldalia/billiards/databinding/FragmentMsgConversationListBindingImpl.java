/*
 * Concrete binding for the conversation list layout. It maps view ids to array slots, collects the
 * views in one pass over the root, and passes them to the abstract parent's constructor. The
 * layout has no variables or observable fields, so the rebind cycle tracks a single dirty bit.
 * invalidateAll sets that bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. Each access to the bit is synchronized on
 * the instance.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class FragmentMsgConversationListBindingImpl extends FragmentMsgConversationListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. For example, tv_title maps to 4, so
   * bindings[4] is cast to TextView and becomes tvTitle. Slots 0 and 1 have no entry here.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_common_msg, 2);
    sViewsWithIds.put(R.id.iv_conversation_list, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_number, 5);
    sViewsWithIds.put(R.id.tv_clean_unread, 6);
    sViewsWithIds.put(R.id.iv_msg_settings, 7);
    sViewsWithIds.put(R.id.cl_open_notification_tip, 8);
    sViewsWithIds.put(R.id.iv_close_open_notification_tip, 9);
    sViewsWithIds.put(R.id.tv_tip, 10);
    sViewsWithIds.put(R.id.tv_open_notification, 11);
    sViewsWithIds.put(R.id.nsv, 12);
    sViewsWithIds.put(R.id.sfl, 13);
    sViewsWithIds.put(R.id.conversation_rv_list, 14);
    sViewsWithIds.put(R.id.lly_empty_trainer_rv_list, 15);
    sViewsWithIds.put(R.id.tv_empty, 16);
    sViewsWithIds.put(R.id.tv_go_chat, 17);
    sViewsWithIds.put(R.id.tv_label_ball_player, 18);
    sViewsWithIds.put(R.id.trainer_rv_list, 19);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.LinearLayout contentLayout;

  public FragmentMsgConversationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots cover indices 0 through 19, and 19 is the highest index placed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentMsgConversationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. Slot 2 is wrapped with
    // LayoutMsgConversationHeaderBinding.bind when present; otherwise null is passed as
    // clCommonMsg.
    super(bindingComponent, root, 0
        , (bindings[2] != null) ? com.weldalia.billiards.databinding.LayoutMsgConversationHeaderBinding.bind((View) bindings[2]) : null
        , (com.noober.background.view.BLConstraintLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.core.widget.NestedScrollView) bindings[12]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (com.noober.background.view.BLTextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[5]
        , (com.noober.background.view.BLTextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        );
    // Slots 0 and 1 are not in sViewsWithIds, so mapBindings fills them without an id entry. Their
    // tags are cleared once the views have been collected.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    // Runs after every field is assigned, so the rebind that invalidateAll schedules sees a
    // complete binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means work is pending; 0x1 is the only bit this layout uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist for this layout. Nothing is stored, and true is returned for any id.
    boolean variableSet = true;
    
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no field change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so the pass only clears the flag, and hasPendingBindings returns
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
