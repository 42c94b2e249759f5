/*
 * Fills the exam interview binding's fields from an inflated view tree. Its id table assigns each
 * of nine views a slot from 1 to 9, with the root container at 0. The private constructor reads
 * those slots in the parent's argument order. Nothing is data-bound and no fields are observed, so
 * one dirty bit records a pending rebind and executeBindings only clears it.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentExamMainInterviewBindingImpl extends FragmentExamMainInterviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so views are found only through the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order: the placeholder is 1 and the intro panel is 9.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tablayout_placeholder, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_type_and_location, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_arrow_province, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_province, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.view_province_divider, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_arrow_data_type, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_data_type, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_middle, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_intro_interview, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentExamMainInterviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus nine identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentExamMainInterviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects its arguments in alphabetical order, so slots are read out of
        // sequence. For example, ivArrowDataType comes from slot 6 and ivArrowProvince from slot
        // 3, matching the id table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only mapped bit. The constructor calls this method, so a fresh binding
                // starts with a rebind pending.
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
        // The switch is empty because the local field count is 0, so it always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind, because no view property depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
