/*
 * Binds the data-area selection screen by locating its views and handing them to the parent's
 * fields, with no variables, expressions or observed fields. mapBindings fills an 18-slot array,
 * with the root ConstraintLayout at slot 0 and the id-listed views at 1 to 17, and the private
 * constructor casts each slot to its parent field type. After construction the binding tracks a
 * single dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class ActivitySelectDataAreaBindingImpl extends ActivitySelectDataAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every non-root view is found by id; each value is an array slot, so slot numbers here
        // must agree with the indices the constructor reads.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_head_bg, 2);
        sViewsWithIds.put(R.id.tv_title_first, 3);
        sViewsWithIds.put(R.id.layout_location, 4);
        sViewsWithIds.put(R.id.iv_location_drawable_left, 5);
        sViewsWithIds.put(R.id.tv_location_result, 6);
        sViewsWithIds.put(R.id.tv_determine, 7);
        sViewsWithIds.put(R.id.tv_relocate, 8);
        sViewsWithIds.put(R.id.layout_whole_country, 9);
        sViewsWithIds.put(R.id.tv_whole_country, 10);
        sViewsWithIds.put(R.id.tv_a_to_g, 11);
        sViewsWithIds.put(R.id.rv_a_to_g, 12);
        sViewsWithIds.put(R.id.tv_h_to_q, 13);
        sViewsWithIds.put(R.id.rv_H_to_Q, 14);
        sViewsWithIds.put(R.id.tv_r_to_z, 15);
        sViewsWithIds.put(R.id.rv_r_to_z, 16);
        sViewsWithIds.put(R.id.layout_determine_bottom, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectDataAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the 17 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySelectDataAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing observable is watched; slots 4, 9 and 17 are the
        // ShadowLayouts with ids layout_location, layout_whole_country and
        // layout_determine_bottom.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[17]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules a pass whose
        // only work is clearing it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it marks no field.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields exist; every change reports false, so none
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; after it, hasPendingBindings goes from true to
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
