/*
 * Concrete binding for the standard-express child item layout, which has no variables or
 * expressions. mapBindings fills an eight-slot array: slots 1 to 7 come from the static id table
 * and slot 0 holds the root ShadowLayout. The constructor hands the seven id'd views to the base
 * class by position and keeps the root privately. A single dirty flag records whether a rebind is
 * pending, and executeBindings only clears it.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class LayoutRvStandardExpressChildItemBindingImpl extends LayoutRvStandardExpressChildItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 7 so that mapBindings, given a size of eight, keeps slot 0 for the
        // root.
        sViewsWithIds.put(R.id.layout_material_language, 1);
        sViewsWithIds.put(R.id.tv_material_language, 2);
        sViewsWithIds.put(R.id.view_divider, 3);
        sViewsWithIds.put(R.id.layout_standard_express, 4);
        sViewsWithIds.put(R.id.layout_answer_status, 5);
        sViewsWithIds.put(R.id.tv_answer_status, 6);
        sViewsWithIds.put(R.id.tv_standard_express, 7);
    }
    /**
     * The base class has no field for the root view, so the root ShadowLayout is held here.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;

    public LayoutRvStandardExpressChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutRvStandardExpressChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the base parameter order. For example, layout_answer_status
        // sits at slot 5 and fills the first parameter, layoutAnswerStatus, while
        // tv_standard_express at slot 7 fills tvStandardExpress.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[1]
            , (com.lihang.ShadowLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        // Clears the root's tag before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1 is the only bit used.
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
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is changed during a rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
