/*
 * Concrete binding for the calling layout. Its public constructor has mapBindings collect the tree
 * into a nine-slot array keyed by sViewsWithIds. It hands slots 1 to 8 to the superclass, casting
 * each to its field's type, and keeps slot 0 as the LinearLayout root. Pending work is a single
 * dirty-flag word: invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports
 * any nonzero value, and executeBindings resets it to 0.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class FragmentVideoP2pVchatCallingBindingImpl extends FragmentVideoP2pVchatCallingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must stay in step with the casts in the private constructor: iv_avatar at 1
    // becomes the RoundedImageView and tv_status at 8 the BLTextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.iv_avatar_blur, 2);
    sViewsWithIds.put(R.id.iv_connecting_dot_anim, 3);
    sViewsWithIds.put(R.id.iv_pickup, 4);
    sViewsWithIds.put(R.id.iv_refuse, 5);
    sViewsWithIds.put(R.id.tv_nickname, 6);
    sViewsWithIds.put(R.id.tv_price, 7);
    sViewsWithIds.put(R.id.tv_status, 8);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FragmentVideoP2pVchatCallingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentVideoP2pVchatCallingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.noober.background.view.BLTextView) bindings[8]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root view so the library can later return this binding for it.
    setRootTag(root);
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
    // Returns false for every field, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
