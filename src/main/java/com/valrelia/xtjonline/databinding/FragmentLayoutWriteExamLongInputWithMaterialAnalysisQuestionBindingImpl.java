/*
 * Binds a fragment layout whose slot-1 container holds an included answer-analysis layout and
 * which has no data expressions of its own. The constructor maps 17 slots, passes the child
 * binding and views to the superclass, and makes itself the child's container. Two dirty bits are
 * kept: 0x2 for a full invalidation and 0x1 when the included binding reports a change.
 * Invalidation, pending checks, the lifecycle owner and binding passes are each passed on to the
 * child, so both bindings move together.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentLayoutWriteExamLongInputWithMaterialAnalysisQuestionBindingImpl extends FragmentLayoutWriteExamLongInputWithMaterialAnalysisQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 17 matches the bindings array. The entry records that the view in slot 1
        // contains one include of layout_write_exam_input_analysis_richtext, whose binding is
        // stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_write_exam_input_analysis_richtext"},
            new int[] {2},
            new int[] {com.valrelia.xtjonline.R.layout.layout_write_exam_input_analysis_richtext});
        // Id-bearing views take slots 3 to 16, because 0 is the root and 1 and 2 belong to the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tablayout_materials, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.root_scroll_view, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_material_and_questions, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_material, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_question, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewpager_materials, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_bottom_answer, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.view_top_line, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.shadow_layout_material_and_question_bottom, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_material, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_mode_material, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_bottom_question, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_mode_question, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.view_bottom_middle_white, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentLayoutWriteExamLongInputWithMaterialAnalysisQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLayoutWriteExamLongInputWithMaterialAnalysisQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included binding. bindings[2] is
        // that child binding object, not a view.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutWriteExamInputAnalysisRichtextBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.lihang.ShadowLayout) bindings[14]
            , (com.lihang.ShadowLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Makes this binding the child's container, so rebind requests from the child are routed
        // through this binding.
        setContainedBinding(this.includeLayoutAnswerAnalysis);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the ConstraintLayout that wraps the include, and its tag is cleared in the
        // same way as the root's.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, dropping any pending 0x1. The child is invalidated before the rebind
     * request, so the coming pass finds both bindings dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeLayoutAnswerAnalysis.invalidateAll();
        requestRebind();
    }

    /**
     * The child is checked after the lock is released. Work pending on either side makes this
     * true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayoutAnswerAnalysis.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and any call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the included binding, so parent and child observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeLayoutAnswerAnalysis.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutAnswerAnalysis((com.valrelia.xtjonline.databinding.LayoutWriteExamInputAnalysisRichtextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true to signal that a rebind is needed. Other field ids
     * change nothing and return false.
     */
    private boolean onChangeIncludeLayoutAnswerAnalysis(com.valrelia.xtjonline.databinding.LayoutWriteExamInputAnalysisRichtextBinding IncludeLayoutAnswerAnalysis, int fieldId) {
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
        // Clears both bits, then runs the child's pending bindings, so one pass here also
        // refreshes the included layout.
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
