/*
 * Binds the exam-write analysis screen's view tree to the typed view fields of its base class,
 * with no data variables to track. The static table maps nineteen view ids to slots 1 through 19
 * of a twenty-entry array. The public constructor asks ViewDataBinding.mapBindings to fill that
 * array by walking the root, and the private constructor casts each slot into the matching
 * superclass field, with slot 0 being the root ConstraintLayout. Rebinding rests on one dirty bit:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExamWriteAnalysisBindingImpl extends ActivityExamWriteAnalysisBinding {

    /**
     * This layout has no include tags, so mapBindings gets null for the included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the bindings array, and the slot number, not
        // the order of the puts, decides which constructor argument receives the view; for example
        // R.id.doodle_view goes to slot 19 and is passed as the ScrawlBoardView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_close, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_now_page, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_page_divider, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_total_page, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.question_type_left_view, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_question_type, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_delete, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_more_setting, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_start_collect, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_start_doodle, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.vp_questions, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_doodle, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_doodle_top_button, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_close_doodle, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_doodle_withdraw, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_doodle_recovery, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_doodle_eraser, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.doodle_bg, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.doodle_view, 19);
    }

    public ActivityExamWriteAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 covers slot 0 for the root plus every slot number used in sViewsWithIds, so
        // a new id needs a slot below this size or a larger size here.
        this(bindingComponent, root, 
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityExamWriteAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, since nothing is observed; the casts
        // must follow the superclass constructor's parameter order, so moving one argument puts a
        // view into the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (com.valrelia.xtjonline.widget.doodle.widget.ScrawlBoardView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // The root's layout tag is cleared once mapping is done, before setRootTag ties the root
        // view to this binding instance.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first rebind run executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here, per the flag mapping below, so assigning rather than
                // OR-ing loses nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use when they write the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; every id is reported as accepted and the
        // value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
