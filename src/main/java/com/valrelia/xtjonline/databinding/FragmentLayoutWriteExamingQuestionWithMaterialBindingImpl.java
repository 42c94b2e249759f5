/*
 * Concrete binding for the exam question layout with material: it locates the layout's views once,
 * wires in the included analysis binding and tracks when that include needs rebinding. The
 * constructor maps the view tree into a 14-slot array and passes the slots to the base
 * constructor. It then registers the include, clears the mapping tags and calls invalidateAll, so
 * a first pass is scheduled. Change notices from the include arrive in onFieldChange and set a bit
 * in mDirtyFlags. executeBindings clears the bits and forwards the work to the include, and every
 * read or write of the flags happens under this object's lock.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLayoutWriteExamingQuestionWithMaterialBindingImpl extends FragmentLayoutWriteExamingQuestionWithMaterialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Makes fourteen slots, one for each binding index from 0 to 13. setIncludes records that
        // the view in slot 1 contains one include, whose binding fills slot 2 and whose layout is
        // layout_write_exam_normal_analysis.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_write_exam_normal_analysis"},
            new int[] {2},
            new int[] {com.valrelia.xtjonline.R.layout.layout_write_exam_normal_analysis});
        // Maps view ids to slots 3 to 13, so mapBindings stores each found view at that index.
        // Slots 0 and 1 hold the two ConstraintLayouts, and slot 2 holds the include's binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.root_scroll_view, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_material, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_bottom_answer_input, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.view_drag_bar_bg, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_input_answer_head_img, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.drag_bar_top_arrow, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.bottom_scroll_View, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_question, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rv_answer, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_check_analysis, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.view_tablet_land_divider, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentLayoutWriteExamingQuestionWithMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the array that the private constructor reads
        // by index. The size 14 must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLayoutWriteExamingQuestionWithMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of tracked local fields, and field 0 is the included binding handled
        // in onFieldChange. Each cast must match the slot mapping above: for example, slot 9 is
        // the bottom scroll view and slot 2 is a binding, not a View.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.valrelia.xtjonline.databinding.LayoutWriteExamNormalAnalysisBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[13]
            );
        // Registers the include as a child binding so its changes reach onFieldChange. It must run
        // after super has stored the field.
        setContainedBinding(this.includeLayoutAnswerAnalysis);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping tag from this view now that it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit. It replaces them with 0x2 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole layout. The include holds its own dirty state, so it is
                // invalidated separately on the next line.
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
        // Pending work in the include counts as pending here too, so a caller waiting for bindings
        // also waits for the include.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout uses the same lifecycle owner as this one.
        includeLayoutAnswerAnalysis.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered in the constructor. Any other
                // id falls through to false, so no rebind is requested.
                return onChangeIncludeLayoutAnswerAnalysis((com.valrelia.xtjonline.databinding.LayoutWriteExamNormalAnalysisBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutAnswerAnalysis(com.valrelia.xtjonline.databinding.LayoutWriteExamNormalAnalysisBinding IncludeLayoutAnswerAnalysis, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to request a rebind. Other field ids
        // return false and leave the flags unchanged.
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
            // The flags are cleared under the lock before the include runs. A change that arrives
            // during the pass sets a bit again and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // No view of this layout takes bound data, so the only work is running the include's
        // pending bindings.
        executeBindingsOn(includeLayoutAnswerAnalysis);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutAnswerAnalysis
        flag 1 (0x2L): null
    flag mapping end*/
}
