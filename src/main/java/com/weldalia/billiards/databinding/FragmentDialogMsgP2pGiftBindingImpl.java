/*
 * Fills the gift dialog binding from one pass over the inflated tree. mapBindings puts the root
 * LinearLayout in slot 0 and the four id-bearing views in slots 1 to 4. The private constructor
 * then casts each slot to the type the parent's fields expect. Because there are no variables,
 * executeBindings only clears the pending flag that invalidateAll sets.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class FragmentDialogMsgP2pGiftBindingImpl extends FragmentDialogMsgP2pGiftBinding {

  /**
   * A null value means the layout has no includes to resolve while mapping.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gift_goods_vp, 1);
    sViewsWithIds.put(R.id.tv_mcoin_amount, 2);
    sViewsWithIds.put(R.id.tv_recharge, 3);
    sViewsWithIds.put(R.id.tv_send, 4);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FragmentDialogMsgP2pGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 slots are the root plus the four ids placed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentDialogMsgP2pGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.noober.background.view.BLTextView) bindings[3]
        , (com.noober.background.view.BLTextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's plain tag comes before setRootTag, which attaches this binding to the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 and then calling requestRebind marks work as pending and schedules
        // executeBindings.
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
    // The value is not stored, and the method returns true for every id.
    boolean variableSet = true;
    
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions exist to push to views, so resetting the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
  /**
   * Every bit starts set, so the binding counts as pending from construction until invalidateAll
   * narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
