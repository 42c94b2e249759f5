/*
 * Concrete binding for the answer child item: the static table maps four view ids to slots of an
 * object array, mapBindings fills that array from the inflated tree with the root in slot 0, and
 * the private constructor casts each slot to the type the parent expects. The layout declares no
 * variables, so executeBindings writes nothing to the views and only resets the dirty flags that
 * invalidateAll set.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class LayoutRvExamWriteReportAnswerChildItemBindingImpl extends LayoutRvExamWriteReportAnswerChildItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_answer_bg, 1);
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.view_half_bg, 3);
        // Five slots in total: the root is 0, layout_answer_bg 1, view_bg 2, view_half_bg 3 and
        // tv_question_index 4.
        sViewsWithIds.put(R.id.tv_question_index, 4);
    }

    public LayoutRvExamWriteReportAnswerChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRvExamWriteReportAnswerChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.valrelia.xtjonline.widget.DiagonalCircleGreenGrayView) bindings[3]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; invalidateAll narrows this to the
        // single bit 0x1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings clears it.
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
