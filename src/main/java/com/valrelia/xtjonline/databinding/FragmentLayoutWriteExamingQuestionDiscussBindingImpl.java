/*
 * Wires up a screen layout whose root ConstraintLayout contains a second ConstraintLayout, two
 * included sub-layouts and thirteen id-tagged views, all handed by slot number to the parent
 * binding's constructor. It declares no variables and updates no views itself. Its work is keeping
 * the two include bindings in step with it: invalidation, pending-binding checks, the lifecycle
 * owner and binding execution are all forwarded to both. A change reported by either include sets
 * its own bit in mDirtyFlags, and executeBindings clears every bit before running the includes'
 * pending bindings.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLayoutWriteExamingQuestionDiscussBindingImpl extends FragmentLayoutWriteExamingQuestionDiscussBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 17 slots of the bindings array, indices 0 through 16, matching the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include found inside slot 0, the root view, is bound into slot 3 using the
        // layout_write_examing_input_bottom layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_write_examing_input_bottom"},
            new int[] {3},
            new int[] {com.valrelia.xtjonline.R.layout.layout_write_examing_input_bottom});
        // The include inside slot 1, the inner ConstraintLayout, lands in slot 2. Slot 2 is later
        // cast to LayoutWriteExamInputAnalysisRichtextBinding, so these indices must agree with
        // the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"layout_write_exam_input_analysis_richtext"},
            new int[] {2},
            new int[] {com.valrelia.xtjonline.R.layout.layout_write_exam_input_analysis_richtext});
        // Each id maps to a fixed slot from 4 to 16, and mapBindings stores the view carrying that
        // id in its slot; for example, the view with id tv_question ends up at bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_question, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.group_your_answer, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.view_your_input_answer_top_bg, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_your_input_answer_title, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rv_your_answer_select_imgs, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_your_input_answer_content, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_bottom_answer_input, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_input_answer_head_img, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.drag_bar_left_close, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_save_your_answer, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_bottom_answer_input_bottom, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.et_input_answer_content, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rv_input_select_imgs, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentLayoutWriteExamingQuestionDiscussBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 17 entries. The count
        // must cover the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLayoutWriteExamingQuestionDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include; their ids 0 and 1 are the
        // cases in onFieldChange. The casts must follow the parent constructor's parameter order.
        // Several share a type, so two swapped slots would still compile but hand out the wrong
        // views.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.valrelia.xtjonline.databinding.LayoutWriteExamInputAnalysisRichtextBinding) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.valrelia.xtjonline.databinding.LayoutWriteExamingInputBottomBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of each include, so a rebind request from an include
        // goes through this binding.
        setContainedBinding(this.includeLayoutAnswerAnalysis);
        setContainedBinding(this.layoutWriteExamingInputBottom);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last, after both includes are linked, because invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 2, the bit with no field in the mapping below. Any
                // include bits already set are dropped, and hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated as well, then a single rebind is requested for this
        // binding.
        includeLayoutAnswerAnalysis.invalidateAll();
        layoutWriteExamingInputBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flags are non-zero or if either include still has
        // pending bindings. The lock is released before the includes are asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayoutAnswerAnalysis.hasPendingBindings()) {
            return true;
        }
        if (layoutWriteExamingInputBottom.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then passed to both includes, so all three
        // observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeLayoutAnswerAnalysis.setLifecycleOwner(lifecycleOwner);
        layoutWriteExamingInputBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the bottom input include and 1 the analysis include. Any other id
        // returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWriteExamingInputBottom((com.valrelia.xtjonline.databinding.LayoutWriteExamingInputBottomBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayoutAnswerAnalysis((com.valrelia.xtjonline.databinding.LayoutWriteExamInputAnalysisRichtextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWriteExamingInputBottom(com.valrelia.xtjonline.databinding.LayoutWriteExamingInputBottomBinding LayoutWriteExamingInputBottom, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other field ids from the include leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayoutAnswerAnalysis(com.valrelia.xtjonline.databinding.LayoutWriteExamInputAnalysisRichtextBinding IncludeLayoutAnswerAnalysis, int fieldId) {
        // Same rule as above, with bit 0x2 for the analysis include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the lock before the includes run. A change reported while
        // they run therefore sets a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings as part of this pass, analysis include first, then
        // the bottom input include.
        executeBindingsOn(includeLayoutAnswerAnalysis);
        executeBindingsOn(layoutWriteExamingInputBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutWriteExamingInputBottom
        flag 1 (0x2L): includeLayoutAnswerAnalysis
        flag 2 (0x4L): null
    flag mapping end*/
}
