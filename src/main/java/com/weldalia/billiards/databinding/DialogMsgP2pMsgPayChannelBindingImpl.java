/*
 * Connects the pay-channel dialog layout to its binding. The static id table tells mapBindings
 * where each view found in the inflated tree goes in an array, and the private constructor hands
 * those array slots to the parent's view fields. The dirty-flag methods run a bind pass that does
 * no view work. No variables or observed fields exist, so after construction the only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class DialogMsgP2pMsgPayChannelBindingImpl extends DialogMsgP2pMsgPayChannelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout view id to an array slot; slot 0 is kept for the root, so the eleven ids take
   * slots 1 through 11.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_pay, 1);
    sViewsWithIds.put(R.id.tv_balance, 2);
    sViewsWithIds.put(R.id.tv_balance_recharge, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.tv_ok, 5);
    sViewsWithIds.put(R.id.tv_pay_alipay, 6);
    sViewsWithIds.put(R.id.tv_pay_balance, 7);
    sViewsWithIds.put(R.id.tv_pay_weixin, 8);
    sViewsWithIds.put(R.id.tv_title, 9);
    sViewsWithIds.put(R.id.v_pay_line1, 10);
    sViewsWithIds.put(R.id.v_pay_line2, 11);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public DialogMsgP2pMsgPayChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 12 is the eleven mapped views plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DialogMsgP2pMsgPayChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because nothing observable is watched. Each cast follows
    // the slot number in the static table; for example, tv_title was put at 9, so bindings[9] is
    // cast to BLTextView.
    super(bindingComponent, root, 0
        , (com.noober.background.view.BLConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.noober.background.view.BLTextView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root view; setRootTag then attaches this binding to the view before
    // invalidateAll schedules the first pass.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 marks a single pending pass; requestRebind then schedules executeBindings,
        // which resets the flag to 0.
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
    // Accepts any variable id and reports success without storing the value.
    boolean variableSet = true;
    
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set, so hasPendingBindings returns true until the first executeBindings
   * run.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
