/*
 * Concrete binding for the order list layout. mapBindings gathers three views by slot, and the
 * constructor passes slots 2 and 1 to the parent in its parameter order. The layout has no
 * variables or observable fields, so the rebind cycle only sets and clears one dirty bit.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class FragmentOrderShareOrderMyOrderListBindingImpl extends FragmentOrderShareOrderMyOrderListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // title_tab_bar takes slot 1 and order_list_vp takes slot 2. The parent wants the pager first,
    // so bindings[2] is passed before bindings[1].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_tab_bar, 1);
    sViewsWithIds.put(R.id.order_list_vp, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentOrderShareOrderMyOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at index 0 and the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentOrderShareOrderMyOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        );
    // The root fills slot 0 without an id entry; its tag is cleared after collection.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called after all fields are set, so the first scheduled pass sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so the pass only resets the flag that hasPendingBindings checks.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
