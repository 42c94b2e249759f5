/*
 * Concrete binding for the search question type dialog, rooted in a ShadowLayout. At construction
 * it finds seven views by id, passes them to the parent's fields, and stores itself on the root. A
 * click handler can be set through setVariable, but executeBindings only clears the dirty flags
 * and never pushes values to any view.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutExamWriteSearchQuestionTypeDialogFragmentBindingImpl extends LayoutExamWriteSearchQuestionTypeDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the constructor reads the same
        // slot numbers; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_title_left_bg, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_title, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rv_category_parent, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_title_child_left_bg, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_title_child, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rv_category_child, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.group_child_category, 7);
    }
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;

    public LayoutExamWriteSearchQuestionTypeDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots: the root at index 0 plus the seven ids at indexes 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutExamWriteSearchQuestionTypeDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order; for example, slot 7
        // (group_child_category) is passed first because the Group parameter comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag then records this binding on
        // the root so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to zero.
                mDirtyFlags = 0x2L;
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
        // Id 3 is the only one handled here. Any other id returns false, so the caller can tell
        // that the variable does not belong to this layout.
        if (3 == variableId) {
            setOnClick((com.valrelia.xtjonline.ui.dialogfragment.SearchDataCategoryDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.SearchDataCategoryDialogFragment.ClickHandler OnClick) {
        // Only stores the handler. No dirty bit is set and no rebind is requested, so nothing in
        // this class applies it to a view.
        this.mOnClick = OnClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the only work done, and it turns hasPendingBindings back to
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
