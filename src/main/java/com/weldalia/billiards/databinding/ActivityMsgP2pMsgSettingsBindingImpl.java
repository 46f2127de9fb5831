/*
 * Concrete binding for the P2P settings layout. mapBindings collects the inflated views into an
 * eleven-slot array, and the private constructor casts each slot into the parent's fields. After
 * that, a single dirty flag word records whether a rebind is pending. Slot 0 is the root view, and
 * slots 1 to 10 come from the id table in the static block. setVariable and onFieldChange change
 * nothing, and executeBindings only clears the flag.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;
import com.noober.background.view.BLTextView;

public class ActivityMsgP2pMsgSettingsBindingImpl extends ActivityMsgP2pMsgSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot mapBindings fills for it. The slot numbers are the indexes
        // the private constructor reads, so a change here needs the matching change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_bg, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.iv_ball_level, 5);
        sViewsWithIds.put(R.id.tv_home_page, 6);
        sViewsWithIds.put(R.id.tv_label_black, 7);
        sViewsWithIds.put(R.id.switch_black_ta, 8);
        sViewsWithIds.put(R.id.tv_label_report, 9);
        sViewsWithIds.put(R.id.tv_report, 10);
    }

    public ActivityMsgP2pMsgSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers slot 0 for the root plus the ten entries of sViewsWithIds, the
        // highest of which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMsgP2pMsgSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (SwitchCompat) bindings[8]
            , bindings[1] != null ? LayoutCommonTitleBinding.bind((View) bindings[1]) : null
            , (BLTextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (ImageView) bindings[10]
            );
        // Clears the tag on the root layout view once mapping is done. setRootTag then marks the
        // root with this binding so it can be looked up from the view later.
        this.main.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and lowers it to 0x1,
        // so one rebind is still requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one flag this class uses. The lock keeps this write from
                // racing the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs. For example, 0x1 after
            // invalidateAll gives true, and the 0 written by executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing them and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that invalidateAll uses; no view here receives a
        // bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
