/*
 * Concrete data binding for the birthday layout. It maps the layout's views into an array, hands
 * them to the abstract parent's fields, and tracks pending work with a dirty-flag bit. The layout
 * declares no variables and no observed fields, so executeBindings only clears the flag and never
 * updates a view.
 */
package com.weldalia.billiards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalia.billiards.R;

public class LayoutMineFillMyInfoFlow2BirthdayBindingImpl extends LayoutMineFillMyInfoFlow2BirthdayBinding {

    /**
     * Null because this layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array; slot 0 is reserved for the root, so the
        // IDs take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_gender_title, 1);
        sViewsWithIds.put(R.id.tv_label_gender_desc, 2);
        sViewsWithIds.put(R.id.birthday_picker, 3);
    }

    @NonNull

    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutMineFillMyInfoFlow2BirthdayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three mapped views.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutMineFillMyInfoFlow2BirthdayBindingImpl(DataBindingComponent bindingComponent, View root,
                                                         Object[] bindings) {
        // Slots follow sViewsWithIds, e.g. birthday_picker was put at 3, so bindings[3] becomes
        // birthdayPicker.
        super(bindingComponent, root, 0, (com.weldalia.billiards.ui.SelectDateView) bindings[3], (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root so that
        // later lookups on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this lock because rebinding may run on another thread than the caller.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override

    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
