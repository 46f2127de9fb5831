/*
 * Builds the discover screen binding by mapping the inflated tree into nine slots and passing
 * slots 1 to 8 to the parent, in order and typed. The root LinearLayout in slot 0 is kept
 * privately. No variables or observable fields are bound, so invalidation and execution only set
 * and clear a dirty flag.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class FragmentMainDiscoverBindingImpl extends FragmentMainDiscoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers follow this put order. For example, vp is slot 8, and the constructor
        // casts slot 8 to ViewPager2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ai_trainer, 1);
        sViewsWithIds.put(R.id.living_banner, 2);
        sViewsWithIds.put(R.id.living_banner_indicator_banner, 3);
        sViewsWithIds.put(R.id.reward_marquee_vf, 4);
        sViewsWithIds.put(R.id.title_tab_bar, 5);
        sViewsWithIds.put(R.id.tv_publish_note, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.vp, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentMainDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is one root slot plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMainDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout. A mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[3]
            , (android.widget.ViewFlipper) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on the root
        // for later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set to 0x1 under the lock so hasPendingBindings reports work at
                // once, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The answer is true from construction until executeBindings zeroes the flag.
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
        // There are no observable fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view expressions exist, so the rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
