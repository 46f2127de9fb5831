/*
 * Binds the community note detail layout to typed view fields, with no variables or expressions.
 * The static table gives 30 view ids the array slots 1 to 30 that mapBindings fills, slot 0 being
 * the root ConstraintLayout. The private constructor casts each slot to its view type and hands it
 * to the parent binding. mDirtyFlags is the only changing state: invalidateAll sets it and asks
 * for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.weldalia.billiards.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public class ActivityCommunityNoteDetailInfoBindingImpl extends ActivityCommunityNoteDetailInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the bindings array; a new view id needs the next free
        // slot, and the 31 in the public constructor must grow with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_relation_coupon_info, 1);
        sViewsWithIds.put(R.id.et_text, 2);
        sViewsWithIds.put(R.id.evaluate_rv_list, 3);
        sViewsWithIds.put(R.id.gsy_video_view, 4);
        sViewsWithIds.put(R.id.indicator_banner, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.iv_avatar2, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.iv_buy, 9);
        sViewsWithIds.put(R.id.iv_cover, 10);
        sViewsWithIds.put(R.id.iv_empty, 11);
        sViewsWithIds.put(R.id.iv_share, 12);
        sViewsWithIds.put(R.id.pic_banner, 13);
        sViewsWithIds.put(R.id.sfl, 14);
        sViewsWithIds.put(R.id.tv_attention, 15);
        sViewsWithIds.put(R.id.tv_comment_number, 16);
        sViewsWithIds.put(R.id.tv_datetime, 17);
        sViewsWithIds.put(R.id.tv_empty, 18);
        sViewsWithIds.put(R.id.tv_evaluate_number, 19);
        sViewsWithIds.put(R.id.tv_favor_number, 20);
        sViewsWithIds.put(R.id.tv_label_evaluate, 21);
        sViewsWithIds.put(R.id.tv_name, 22);
        sViewsWithIds.put(R.id.tv_nickname, 23);
        sViewsWithIds.put(R.id.tv_original_price, 24);
        sViewsWithIds.put(R.id.tv_pic_number, 25);
        sViewsWithIds.put(R.id.tv_price, 26);
        sViewsWithIds.put(R.id.tv_send, 27);
        sViewsWithIds.put(R.id.tv_text, 28);
        sViewsWithIds.put(R.id.tv_title, 29);
        sViewsWithIds.put(R.id.v_bottom_bg, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCommunityNoteDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 slots are the root plus the 30 table entries; a null sIncludes means no included
        // layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityNoteDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order and each view's real
        // type, or construction fails with ClassCastException; the 0 says no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (BLConstraintLayout) bindings[1]
            , (BLEditText) bindings[2]
            , (RecyclerView) bindings[3]
            , (StandardGSYVideoPlayer) bindings[4]
            , (RectangleIndicator) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (Banner) bindings[13]
            , (SmartRefreshLayout) bindings[14]
            , (BLTextView) bindings[15]
            , (TextView) bindings[16]
            , (BLTextView) bindings[17]
            , (BLTextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (BLTextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (View) bindings[30]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag that mapBindings matched on is cleared, and setRootTag then ties this
        // binding to root for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the same lock that hasPendingBindings and executeBindings take.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the rebind instead of running it here.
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
        // Answers true for any id and stores nothing, as this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state; no view is touched, as there are no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
