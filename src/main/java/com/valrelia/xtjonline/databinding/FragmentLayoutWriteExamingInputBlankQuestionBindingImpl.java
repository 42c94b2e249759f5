/*
 * Connects the views of the input-blank question layout to the fields declared in
 * FragmentLayoutWriteExamingInputBlankQuestionBinding and keeps one included analysis binding in
 * step. The static include and id tables guide mapBindings into a seven-slot array, and the
 * constructor unpacks it into the parent's arguments in the parent's field order. One long of
 * dirty bits, guarded by this object's lock, is set by invalidateAll and by change callbacks from
 * the include, and it is cleared when executeBindings runs the include's pass.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class FragmentLayoutWriteExamingInputBlankQuestionBindingImpl extends FragmentLayoutWriteExamingInputBlankQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 hold the unnamed ConstraintLayouts, slot 2 the include, and slots 3 to 6
        // the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include lives inside the layout in slot 1, and its binding from
        // layout_write_exam_normal_analysis goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_write_exam_normal_analysis"},
            new int[] {2},
            new int[] {R.layout.layout_write_exam_normal_analysis});
        // Maps each id to its slot; for example webview_question_type_text_and_img lands in
        // bindings[4], the last view argument passed up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_scroll_view, 3);
        sViewsWithIds.put(R.id.webview_question_type_text_and_img, 4);
        sViewsWithIds.put(R.id.rv_answer, 5);
        sViewsWithIds.put(R.id.layout_check_analysis, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentLayoutWriteExamingInputBlankQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once and returns the seven-entry array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLayoutWriteExamingInputBlankQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: 2, 6, 3, 5, 4.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutWriteExamNormalAnalysisBinding) bindings[2]
            , (com.lihang.ShadowLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the binding tag from this container now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding as the include's parent so the include's changes and rebind
        // requests come back here.
        setContainedBinding(this.includeLayoutAnswerAnalysis);
        setRootTag(root);
        // Flags a full refresh and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 on its own means refresh everything and any earlier 0x1
                // bit is dropped.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well keeps its views refreshed on the same pass.
        includeLayoutAnswerAnalysis.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because change callbacks may set bits from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending for this binding.
        if (includeLayoutAnswerAnalysis.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding reads no variables, so it reports any id as set and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner so that both observe together.
        includeLayoutAnswerAnalysis.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutAnswerAnalysis((com.valrelia.xtjonline.databinding.LayoutWriteExamNormalAnalysisBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutAnswerAnalysis(com.valrelia.xtjonline.databinding.LayoutWriteExamNormalAnalysisBinding IncludeLayoutAnswerAnalysis, int fieldId) {
        // Only field id 0 marks the include dirty with 0x1 and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first means a change that lands mid-pass leaves new bits for the next pass
            // to handle.
            mDirtyFlags = 0;
        }
        // With no expressions on this layout's own views, the pass consists of running the
        // include.
        executeBindingsOn(includeLayoutAnswerAnalysis);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutAnswerAnalysis
        flag 1 (0x2L): null
    flag mapping end*/
}
