/*
 * Binds a layout made of a scroll view, a question text and an included answer-analysis layout,
 * with no expressions of its own. The constructor fills five slots, casts three of them into the
 * superclass fields and makes this binding the child's container. Bit 0x2 marks a full
 * invalidation and bit 0x1 marks a change reported by the child. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach the child as well, so the
 * two bindings stay in step.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBindingImpl extends FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the include container, 2 the child binding, 3 the scroll
        // view and 4 the question text. The include entry places the binding of
        // layout_write_exam_input_analysis_richtext in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_write_exam_input_analysis_richtext"},
            new int[] {2},
            new int[] {com.valrelia.xtjonline.R.layout.layout_write_exam_input_analysis_richtext});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.root_scroll_view, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_question, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and it is the included binding at index 0.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutWriteExamInputAnalysisRichtextBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Routes the child's rebind requests through this binding.
        setContainedBinding(this.includeLayoutAnswerAnalysis);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone, discarding any 0x1, then dirties the child before
                // scheduling.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the child also counts as pending here.
        if (includeLayoutAnswerAnalysis.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child bound to the same lifecycle as this binding.
        includeLayoutAnswerAnalysis.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A local field id other than 0 falls through and yields false.
                return onChangeIncludeLayoutAnswerAnalysis((com.valrelia.xtjonline.databinding.LayoutWriteExamInputAnalysisRichtextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutAnswerAnalysis(com.valrelia.xtjonline.databinding.LayoutWriteExamInputAnalysisRichtextBinding IncludeLayoutAnswerAnalysis, int fieldId) {
        switch (fieldId) {
            // A change with field id 0 sets bit 0x1 and reports true so a rebind follows; other
            // field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // After the flags are reset, the child's pending bindings run inside the same pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLayoutAnswerAnalysis);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutAnswerAnalysis
        flag 1 (0x2L): null
    flag mapping end*/
}
