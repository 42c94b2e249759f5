/*
 * Concrete binding for the select mode dialog, rooted in a ConstraintLayout. It resolves ten views
 * by id into slots, passes them to the parent constructor, tags the root with itself and marks a
 * rebind. With no variables to bind, executeBindings only clears the dirty flags.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutExamWriteSelectModeDialogFragmentBindingImpl extends LayoutExamWriteSelectModeDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout order: the normal card fills slots 1 to 5, the analysis card
        // fills 6 to 10, and slot 0 is the root.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_mode_normal, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_mode_normal, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_normal_mode_title_large, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_normal_mode_title_small, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_normal_check_status, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_mode_analysis, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_mode_analysis, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_analysis_mode_title_large, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_analysis_mode_title_small, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_analysis_check_status, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutExamWriteSelectModeDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: ten ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutExamWriteSelectModeDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order; for example, slot 10
        // (iv_analysis_check_status) goes first to become ivAnalysisCheckStatus, and slot 1
        // (layout_mode_normal) becomes layoutModeNormal.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so a later bind on
        // the root returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding dirty.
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
            // Nothing is stored, and every id is reported as handled.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first, so the binding counts as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
