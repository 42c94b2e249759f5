/*
 * Binds a layout whose root is a NestedScrollView, holding 21 views with ids; it finds each one
 * once and passes it to the superclass constructor, so callers reach the views as fields. The
 * static table gives each view id a slot in the array that mapBindings fills, and the private
 * constructor casts each slot to its view type. The layout has no binding variables and no
 * observed fields, so the dirty-flag cycle only records that a rebind was requested and clears
 * that record when bindings execute.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class FragmentMainExamWritShenlunChildBindingImpl extends FragmentMainExamWritShenlunChildBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives null for included layouts.
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view, which is read back as
        // mboundView0. Each number here must match the index the constructor casts; for example,
        // iv_exam_type_bg maps to 8 and is read as the ShadowLayout in bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_middle_buttons, 1);
        sViewsWithIds.put(R.id.layout_hot_data, 2);
        sViewsWithIds.put(R.id.layout_standard_express, 3);
        sViewsWithIds.put(R.id.layout_history_exam, 4);
        sViewsWithIds.put(R.id.layout_simulated_test_paper, 5);
        sViewsWithIds.put(R.id.layout_simulated_test_paper_nums, 6);
        sViewsWithIds.put(R.id.tv_simulated_test_paper_nums, 7);
        sViewsWithIds.put(R.id.iv_exam_type_bg, 8);
        sViewsWithIds.put(R.id.ll_question_types, 9);
        sViewsWithIds.put(R.id.layout_random_questions, 10);
        sViewsWithIds.put(R.id.iv_randomQuestion_bg, 11);
        sViewsWithIds.put(R.id.tv_random_question, 12);
        sViewsWithIds.put(R.id.layout_pick_question, 13);
        sViewsWithIds.put(R.id.iv_pick_questions_bg, 14);
        sViewsWithIds.put(R.id.tv_pick_questions, 15);
        sViewsWithIds.put(R.id.layout_question_content_random, 16);
        sViewsWithIds.put(R.id.tree_root_view, 17);
        sViewsWithIds.put(R.id.layout_question_content_pick, 18);
        sViewsWithIds.put(R.id.rv_question_pick_categories, 19);
        sViewsWithIds.put(R.id.rv_question_pick_questions, 20);
        sViewsWithIds.put(R.id.progress_load_pick_questions, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMainExamWritShenlunChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 covers root slot 0 plus the 21 mapped ids in slots 1 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMainExamWritShenlunChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The arguments follow
        // the superclass parameter order, not the slot order, so each cast index has to agree with
        // its id in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lihang.ShadowLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.lihang.ShadowLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // The root is kept as a private field because the superclass exposes no field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the root view once views are mapped; setRootTag then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR because flag 0 is the only flag, so
                // a full invalidation leaves just that bit set.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags, because the
            // field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
