/*
 * Concrete binding for the clock-in dialog layout: it locates the root and eight id-marked views
 * in the inflated tree and hands them to the superclass. With no variables and no expressions, the
 * dirty-flag cycle does only what ViewDataBinding requires: invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings simply clears the flags without touching any view.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutShoreClockInFragmentDialogBindingImpl extends LayoutShoreClockInFragmentDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_title, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_close, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_constraint_imgs, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rv_imgs, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.view_imgs_bottom_line, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_imgs_nums, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_clock_in_content, 7);
        // Slots 1 to 8 come from these ids and slot 0 is the root, hence the 9 passed to
        // mapBindings.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_commit_feedback, 8);
    }

    public LayoutShoreClockInFragmentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutShoreClockInFragmentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order, e.g. ivClose is slot 2, tvTitle slot 1, root
        // slot 0 and the bottom line view slot 5; a change to either list must keep each cast
        // matched to its view type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // The root is the one view mapped by tag here, so it alone has its tag removed after
        // mapping.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True after invalidateAll and false again once executeBindings has run, since nothing
        // else sets a flag.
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
        // No observable fields are registered, matching the local field count of 0 given to the
        // superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock used by invalidateAll keeps hasPendingBindings consistent
        // when it is called from another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1L = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
