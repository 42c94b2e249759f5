/*
 * Concrete binding for the collect question download type dialog, rooted in a ConstraintLayout. It
 * finds five views by id, hands them to the parent, and marks itself dirty. No variables or
 * observed fields exist, so a rebind only clears the flags.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutExamWriteSelectCollectQuestionDownloadTypeDialogBindingImpl extends LayoutExamWriteSelectCollectQuestionDownloadTypeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 5 follow the views' order in the layout, and slot 0 is kept for the
        // root.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_only_questions, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.view_divider_top, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_contains_analysis, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.view_divider_bottom, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_cancel, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutExamWriteSelectCollectQuestionDownloadTypeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in sIncludes-free mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutExamWriteSelectCollectQuestionDownloadTypeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to fit the parent's signature; for example, slot 5 (tv_cancel)
        // is the second argument because tvCancel is the parent's second view parameter.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs, even though that rebind changes no
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to make hasPendingBindings report true.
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
            // Stores nothing and reports every variable id as handled.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully set, so the binding is pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
