/*
 * Wires the views of the input-blank question analysis layout into the parent binding's fields and
 * keeps one included analysis binding in step with it. The static tables tell mapBindings which
 * view ids and which include go to which slot of a seven-entry array, and the private constructor
 * hands those slots to the parent. A long of dirty bits, read and written under this object's
 * lock, records pending work. invalidateAll and changes reported by the include set bits,
 * hasPendingBindings reads them along with the include's own state, and executeBindings clears
 * them and forwards the pass to the include.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class FragmentLayoutWriteExamingInputBlankQuestionAnalysisBindingImpl extends FragmentLayoutWriteExamingInputBlankQuestionAnalysisBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 and 1 are the two untagged ConstraintLayouts kept below, 2 is the
        // include's binding, and 3 to 6 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include is declared inside the layout in slot 1, and its binding, built from
        // layout_write_exam_normal_analysis, is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_write_exam_normal_analysis"},
            new int[] {2},
            new int[] {R.layout.layout_write_exam_normal_analysis});
        // Each view id maps to its slot, so a view with id rv_answer ends up in bindings[5] and
        // reaches the parent as rvAnswer.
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

    public FragmentLayoutWriteExamingInputBlankQuestionAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the seven-entry array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLayoutWriteExamingInputBlankQuestionAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the include is that single field, which is
        // why onFieldChange only handles id 0.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutWriteExamNormalAnalysisBinding) bindings[2]
            , (com.lihang.ShadowLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this container for binding once the view has been stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the parent of the include so that its changes and rebind requests
        // come back here.
        setContainedBinding(this.includeLayoutAnswerAnalysis);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x2 alone stands for a full refresh and any
                // earlier 0x1 bit is dropped.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so the next pass refreshes both levels.
        includeLayoutAnswerAnalysis.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock, since change callbacks can set bits from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending inside the include counts as pending here as well.
        if (includeLayoutAnswerAnalysis.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are read by this binding, so any id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner down so the include observes under the same lifecycle as this
        // binding.
        includeLayoutAnswerAnalysis.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutAnswerAnalysis((com.valrelia.xtjonline.databinding.LayoutWriteExamNormalAnalysisBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutAnswerAnalysis(com.valrelia.xtjonline.databinding.LayoutWriteExamNormalAnalysisBinding IncludeLayoutAnswerAnalysis, int fieldId) {
        // Only field id 0 from the include sets bit 0x1 and asks for a rebind; other ids are
        // ignored.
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
            // Bits are cleared before the include runs, so a change arriving during the pass sets
            // fresh bits and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        // No view here carries a binding expression, so the pass only runs the include's pending
        // bindings.
        executeBindingsOn(includeLayoutAnswerAnalysis);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutAnswerAnalysis
        flag 1 (0x2L): null
    flag mapping end*/
}
