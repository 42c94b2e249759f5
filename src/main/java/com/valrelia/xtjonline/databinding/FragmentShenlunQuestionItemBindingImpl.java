/*
 * Concrete binding for a question item that scrolls inside a NestedScrollView. A static table
 * gives 25 named views slots 3 to 27, one included layout takes slot 2 inside the LinearLayout in
 * slot 1, and mapBindings fills a 28-slot array from the root. The private constructor hands 26 of
 * those slots to the parent, keeps the scroll view and the LinearLayout as private fields, and
 * registers the include as a contained binding. Invalidation, lifecycle, pending-work checks and
 * execution also go to the included binding. A bit mask, mDirtyFlags, records this binding's own
 * work.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class FragmentShenlunQuestionItemBindingImpl extends FragmentShenlunQuestionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots: 0 is the scroll root, 1 the LinearLayout holding the include, 2 the include,
        // and 3 to 27 the id table below; the 28 passed to mapBindings must stay in step with
        // this.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The first argument, 1, is the slot of the view that contains the include, so the
        // included layout's root is expected as a child of that LinearLayout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_exam_write_ai_and_note"},
            new int[] {2},
            new int[] {R.layout.layout_exam_write_ai_and_note});
        sViewsWithIds = new SparseIntArray();
        // Only the slot numbers matter here, not the order of the puts, since each put is a
        // separate key in the SparseIntArray.
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.layout_my_answer, 4);
        sViewsWithIds.put(R.id.view_divider_layout_my_answer, 5);
        sViewsWithIds.put(R.id.iv_my_answer, 6);
        sViewsWithIds.put(R.id.tv_my_answer_title, 7);
        sViewsWithIds.put(R.id.tv_my_anwer, 8);
        sViewsWithIds.put(R.id.layout_analysis, 9);
        sViewsWithIds.put(R.id.layout_my_answer_analysis, 10);
        sViewsWithIds.put(R.id.view_divider_layout_my_answer_analysis, 11);
        sViewsWithIds.put(R.id.iv_my_answer_title_analysis, 12);
        sViewsWithIds.put(R.id.tv_my_anwer_analysis, 13);
        sViewsWithIds.put(R.id.layout_correction, 14);
        sViewsWithIds.put(R.id.view_divider_layout_correction, 15);
        sViewsWithIds.put(R.id.iv_correction, 16);
        sViewsWithIds.put(R.id.tv_correction_title, 17);
        sViewsWithIds.put(R.id.tv_correction_score, 18);
        sViewsWithIds.put(R.id.tv_correction_result, 19);
        sViewsWithIds.put(R.id.layout_standard_answer_analysis, 20);
        sViewsWithIds.put(R.id.view_divider_layout_standard_answer_analysis, 21);
        sViewsWithIds.put(R.id.iv_standard_answer_title_analysis, 22);
        sViewsWithIds.put(R.id.tv_standard_anwer_analysis, 23);
        sViewsWithIds.put(R.id.layout_answer_point_analysis, 24);
        sViewsWithIds.put(R.id.view_divider_layout_answer_point_analysis, 25);
        sViewsWithIds.put(R.id.iv_answer_point_title_analysis, 26);
        sViewsWithIds.put(R.id.tv_answer_point_analysis, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentShenlunQuestionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 28-entry array, and the delegating constructor assigns every
        // final field from it in one pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentShenlunQuestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for includeAiNote. The arguments follow the
        // parent constructor's parameter order, not slot order: the second is slot 26 and the
        // fourteenth is slot 3, so reordering the parent's parameters means reordering these
        // casts.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutExamWriteAiAndNoteBinding) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The two views kept privately have their tags cleared after mapping has read them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the include lets its change events reach onFieldChange and its rebinds
        // follow this binding.
        setContainedBinding(this.includeAiNote);
        setRootTag(root);
        // Schedules one full pass after construction so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 replaces any earlier bits, including 0x1 from the include, because a
                // full rebind covers them.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated before the rebind request, so both are dirty when the pass
        // runs.
        includeAiNote.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when only the include has changes.
        if (includeAiNote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that lifecycle-aware observations in the include follow the
        // same owner as this binding.
        includeAiNote.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAiNote((com.valrelia.xtjonline.databinding.LayoutExamWriteAiAndNoteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAiNote(com.valrelia.xtjonline.databinding.LayoutExamWriteAiAndNoteBinding IncludeAiNote, int fieldId) {
        // Only field id 0 of the include sets bit 0; any other id returns false and leaves the
        // mask alone.
        switch (fieldId) {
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
        synchronized(this) {
            // Zeroed before the include executes, so a change raised during that call sets a new
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // Number of local fields: 1
        executeBindingsOn(includeAiNote);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAiNote
        flag 1 (0x2L): null
    flag mapping end*/
}
