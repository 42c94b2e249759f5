/*
 * Binds the write-exam question fragment layout, which includes a nested analysis layout whose
 * binding becomes includeLayoutAnswerAnalysis. The parent registers that child as a contained
 * binding. It forwards invalidateAll, setLifecycleOwner, pending checks and executeBindings to the
 * child, so one rebind of the parent also refreshes it. Dirty state uses two bits: 0x1 marks a
 * change reported by the child, and 0x2 is the full-invalidate bit set by invalidateAll.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

public class FragmentLayoutWriteExamingQuestionBindingImpl extends FragmentLayoutWriteExamingQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 for the root, 1 for the included layout and 2 to 5 for the views with ids
        // below. setIncludes at index 0 records that the include sits inside the root and that its
        // binding, built for layout_write_exam_normal_analysis, goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_write_exam_normal_analysis"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_write_exam_normal_analysis});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutCheckAnalysis, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.root_scroll_view, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rvAnswer, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestion, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLayoutWriteExamingQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLayoutWriteExamingQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, id 0, which onFieldChange routes to the included
        // binding.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutWriteExamNormalAnalysisBinding) bindings[1]
            , (com.lihang.ShadowLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Links the child to this parent, so the child's rebind requests are passed up to the
        // parent instead of running on their own.
        setContainedBinding(this.includeLayoutAnswerAnalysis);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2 and drops any pending 0x1, because a full invalidation already
                // covers the child's change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own flags are reset to a full rebind.
        includeLayoutAnswerAnalysis.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the parent report pending, even when the parent's own
        // flags are zero.
        if (includeLayoutAnswerAnalysis.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe lifecycle-aware data with the
        // same owner as the parent.
        includeLayoutAnswerAnalysis.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutAnswerAnalysis((com.valrelia.xtjonline.databinding.LayoutWriteExamNormalAnalysisBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutAnswerAnalysis(com.valrelia.xtjonline.databinding.LayoutWriteExamNormalAnalysisBinding IncludeLayoutAnswerAnalysis, int fieldId) {
        // Only the BR._all notification sets bit 0x1. A single-field id from the child returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Applies the child's pending bindings during the parent's pass rather than through a
        // separate request.
        executeBindingsOn(includeLayoutAnswerAnalysis);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutAnswerAnalysis
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
