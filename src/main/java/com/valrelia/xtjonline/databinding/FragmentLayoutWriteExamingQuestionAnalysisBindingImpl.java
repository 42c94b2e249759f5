/*
 * Wires the 26 mapped views and two includes of the question analysis layout into the parent
 * binding's fields. The static tables tell mapBindings where each view id and include lands in the
 * array, and the private constructor passes those slots to the parent in its parameter order. A
 * long of dirty bits, one per observed include plus one for a full refresh, is read and written
 * under this object's lock. invalidateAll, change callbacks from either include and
 * executeBindings keep that bit set in step with both includes, which are each invalidated,
 * queried and executed alongside this binding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class FragmentLayoutWriteExamingQuestionAnalysisBindingImpl extends FragmentLayoutWriteExamingQuestionAnalysisBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the two untagged ConstraintLayouts, 2 and 3 are the includes, and 4 to
        // 25 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The input-bottom include is declared directly in the root, slot 0, and its binding is
        // stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_write_examing_input_bottom"},
            new int[] {3},
            new int[] {R.layout.layout_write_examing_input_bottom});
        // The rich-text analysis include sits inside the layout in slot 1 and its binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_write_exam_input_analysis_richtext"},
            new int[] {2},
            new int[] {R.layout.layout_write_exam_input_analysis_richtext});
        // Each id maps to a slot; for example drag_bar_left_close goes to bindings[18], which is
        // the first view passed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tablayout_materials, 4);
        sViewsWithIds.put(R.id.layout_material_and_questions, 5);
        sViewsWithIds.put(R.id.tv_material, 6);
        sViewsWithIds.put(R.id.tv_question, 7);
        sViewsWithIds.put(R.id.group_your_answer, 8);
        sViewsWithIds.put(R.id.view_your_input_answer_top_bg, 9);
        sViewsWithIds.put(R.id.view_your_input_answer_top_left_line, 10);
        sViewsWithIds.put(R.id.tv_your_input_answer_title, 11);
        sViewsWithIds.put(R.id.rv_your_answer_select_imgs, 12);
        sViewsWithIds.put(R.id.tv_your_input_answer_content, 13);
        sViewsWithIds.put(R.id.viewpager_materials, 14);
        sViewsWithIds.put(R.id.layout_bottom_answer_input, 15);
        sViewsWithIds.put(R.id.iv_input_answer_head_img, 16);
        sViewsWithIds.put(R.id.drag_bar_top_arrow, 17);
        sViewsWithIds.put(R.id.drag_bar_left_close, 18);
        sViewsWithIds.put(R.id.tv_toggle_title, 19);
        sViewsWithIds.put(R.id.tv_save_your_answer, 20);
        sViewsWithIds.put(R.id.layout_bottom_answer_input_bottom, 21);
        sViewsWithIds.put(R.id.layout_check_answer_hint, 22);
        sViewsWithIds.put(R.id.iv_check_write_input_answer, 23);
        sViewsWithIds.put(R.id.et_input_answer_content, 24);
        sViewsWithIds.put(R.id.rv_input_select_imgs, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentLayoutWriteExamingQuestionAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 must match the slot count used by the tables above, or slots 24 and 25 would have
        // no room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentLayoutWriteExamingQuestionAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one for each include; views follow in the
        // parent's parameter order, so slot numbers jump around.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[18]
            , (com.lihang.ShadowLayout) bindings[17]
            , (android.widget.EditText) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.valrelia.xtjonline.databinding.LayoutWriteExamInputAnalysisRichtextBinding) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.valrelia.xtjonline.databinding.LayoutWriteExamingInputBottomBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (com.lihang.ShadowLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag from the root container once it is held here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both includes get this binding as parent, so their changes and rebind requests are
        // routed back here.
        setContainedBinding(this.includeLayoutAnswerAnalysis);
        setContainedBinding(this.layoutWriteExamingInputBottom);
        setRootTag(root);
        // Flags a full refresh and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh flag; assigning it drops any earlier 0x1 or 0x2
                // bits.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated so the next pass refreshes all three bindings.
        includeLayoutAnswerAnalysis.invalidateAll();
        layoutWriteExamingInputBottom.invalidateAll();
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
        // Either include having work left also counts as pending here.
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
        // The owner is passed to both includes so that all three observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeLayoutAnswerAnalysis.setLifecycleOwner(lifecycleOwner);
        layoutWriteExamingInputBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the input-bottom include and 1 is the analysis include; other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWriteExamingInputBottom((com.valrelia.xtjonline.databinding.LayoutWriteExamingInputBottomBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayoutAnswerAnalysis((com.valrelia.xtjonline.databinding.LayoutWriteExamInputAnalysisRichtextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWriteExamingInputBottom(com.valrelia.xtjonline.databinding.LayoutWriteExamingInputBottomBinding LayoutWriteExamingInputBottom, int fieldId) {
        // Field id 0 from the input-bottom include sets bit 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayoutAnswerAnalysis(com.valrelia.xtjonline.databinding.LayoutWriteExamInputAnalysisRichtextBinding IncludeLayoutAnswerAnalysis, int fieldId) {
        // Field id 0 from the analysis include sets bit 0x2; so if both fire, the bits read 0x3.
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
        synchronized(this) {
            // Bits are cleared before the includes run, so changes during the pass set new bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        // No own views carry expressions, so the pass runs only the two includes, analysis first.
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
