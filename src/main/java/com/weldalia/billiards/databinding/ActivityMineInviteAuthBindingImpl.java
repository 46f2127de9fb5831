/*
 * Turns an inflated invitation and authorization layout into a binding in a single tree walk. The
 * static table places 14 view ids in slots 1 to 14, slot 0 is the root, and the private
 * constructor hands each typed slot to the matching base-class field. The root arrives as `main`,
 * so its tag is cleared through that field. With no variables or observed fields, the dirty flags
 * only mark whether the first pass has run.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class ActivityMineInviteAuthBindingImpl extends ActivityMineInviteAuthBinding {

    /**
     * Null because no include is resolved by layout index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Sets the slot of each view. For example, `R.id.iv_qrcode` is put at 5, and `bindings[5]`
        // is passed to the base class as `ivQrcode`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_office_service, 3);
        sViewsWithIds.put(R.id.tv_bg_middle, 4);
        sViewsWithIds.put(R.id.iv_qrcode, 5);
        sViewsWithIds.put(R.id.tv_label_invite_player, 6);
        sViewsWithIds.put(R.id.tv_label_total_reward, 7);
        sViewsWithIds.put(R.id.tv_invite_player_number, 8);
        sViewsWithIds.put(R.id.tv_total_reward_amount, 9);
        sViewsWithIds.put(R.id.tv_share_weixin_friend, 10);
        sViewsWithIds.put(R.id.tv_share_weixin_friends, 11);
        sViewsWithIds.put(R.id.tv_no_auth, 12);
        sViewsWithIds.put(R.id.tv_bg_bottom, 13);
        sViewsWithIds.put(R.id.tv_go_auth, 14);
    }
    
    
    /**
     * Every bit is set so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityMineInviteAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the root at 0 plus ids 1 to 14; a listed view absent from the layout
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityMineInviteAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Arguments follow the base constructor's alphabetical order,
        // which is why the slot numbers jump around.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.noober.background.view.BLTextView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (com.noober.background.view.BLTextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.noober.background.view.BLTextView) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                );
        // `main` is `bindings[0]`, the root, so this clears the root's tag before the binding
        // attaches itself to it.
        this.main.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Queues the first call to `executeBindings`.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes are guarded because invalidation may come from a thread other than the
                // one running the pass.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id and ignores the value, since the layout declares none.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flags, because no view values are bound.
            mDirtyFlags = 0;
        }
    }
}
