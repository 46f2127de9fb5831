/*
 * Concrete binding for the call-main layout. The constructor has mapBindings fill a seven-slot
 * array and passes slots 1 to 6 to the superclass fields in parameter order. It keeps slot 0, the
 * LinearLayout root, privately. A dirty-flag word records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it without writing
 * to any view.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class FragmentVideoP2pVchatCallMainBindingImpl extends FragmentVideoP2pVchatCallMainBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must stay in step with the casts in the private constructor, from
    // fl_remote_video at 1 to tv_nickname at 6.
    sViewsWithIds.put(R.id.fl_remote_video, 1);
    sViewsWithIds.put(R.id.rv_list, 2);
    sViewsWithIds.put(R.id.tv_duration, 3);
    sViewsWithIds.put(R.id.tv_gift, 4);
    sViewsWithIds.put(R.id.tv_hangup, 5);
    sViewsWithIds.put(R.id.tv_nickname, 6);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FragmentVideoP2pVchatCallMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentVideoP2pVchatCallMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapping. setRootTag then tags the root so the library can find
    // this binding from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the library to schedule a rebind, which later runs executeBindings and clears the flag.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts as all ones. Field initializers run after super(...) returns, so invalidateAll in the
   * constructor then narrows the value to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
