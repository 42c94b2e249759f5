/*
 * Turns an inflated dialog layout into a typed binding. The static table gives each of sixteen
 * view IDs a slot in an array. mapBindings fills a 17-slot array from the view tree, and the
 * private constructor casts each slot and passes it to the parent in the parent's parameter order.
 * No variables or observed fields are bound, so the only state is the dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 * Because the constructor ends with invalidateAll, a new binding reports pending work until its
 * first executeBindings.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class LayoutExamWriteWrongDeleteTypeSelectDialogBindingImpl extends LayoutExamWriteWrongDeleteTypeSelectDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is left for the root view,
        // so the IDs use slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_remove_type_title, 3);
        sViewsWithIds.put(R.id.layout_remove_by_hand, 4);
        sViewsWithIds.put(R.id.layout_remove_by_hand_select, 5);
        sViewsWithIds.put(R.id.layout_remove_by_auto, 6);
        sViewsWithIds.put(R.id.layout_remove_by_auto_select, 7);
        sViewsWithIds.put(R.id.layout_right_times, 8);
        sViewsWithIds.put(R.id.tv_remove_auto_times_title, 9);
        sViewsWithIds.put(R.id.layout_one_times, 10);
        sViewsWithIds.put(R.id.layout_one_times_select, 11);
        sViewsWithIds.put(R.id.layout_two_times, 12);
        sViewsWithIds.put(R.id.layout_two_times_select, 13);
        sViewsWithIds.put(R.id.layout_three_times, 14);
        sViewsWithIds.put(R.id.layout_three_times_select, 15);
        sViewsWithIds.put(R.id.layout_submit, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutExamWriteWrongDeleteTypeSelectDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 must exceed the largest slot in sViewsWithIds, which is 16, so that slot 16
        // fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order; for example, the first view
     * passed is bindings[2], the iv_close slot. Adding a view means changing the table, the array
     * size and this list together.
     */
    private LayoutExamWriteWrongDeleteTypeSelectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[11]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[16]
            , (com.lihang.ShadowLayout) bindings[14]
            , (com.lihang.ShadowLayout) bindings[15]
            , (com.lihang.ShadowLayout) bindings[12]
            , (com.lihang.ShadowLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 has no ID entry, so it holds the root. Its tag is cleared because the tag only
        // marked the view for mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the rebind is requested only after every field above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
