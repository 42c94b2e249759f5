/*
 * Looks up the views of the shenlun report layout once and hands them, cast to their widget types,
 * to the abstract parent's constructor. mapBindings fills an array from sViewsWithIds, and the
 * private constructor unpacks it by position. With no variables, includes or observed fields,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a one-bit dirty
 * word.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWriteExamShenlunReportBindingImpl extends ActivityWriteExamShenlunReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // 30 ids take slots 1 to 30; slot 0 is the root ConstraintLayout. Each slot must stay
        // unique and below 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_head_bg, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_middle, 2);
        // progress_bar_answer_num at slot 3 is cast to the app's CircularProgressBar.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.progress_bar_answer_num, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_question_num_bottom_title, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_answered_question_num, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_total_question_nums, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.exam_title, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_submit_time, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_collect_status, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_restart_exam, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_re_start_answer, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ll_max_point_average_win_rank, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_max_point, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_average_point, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_win_percent, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_rank, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_divider_top, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_situation, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_exam_status_title, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ll_exam_situation, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_exam_situation_total_question_num, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_exam_situation_not_answered_question_num, 22);
        // Slots are local to this binding: tv_use_time is 23 here but 13 in the written-exam
        // report binding, so slot numbers cannot be copied between the two.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_use_time, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tree_root_view, 24);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_top_left_button, 25);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_close, 26);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_home, 27);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.view_line_bottom_top, 28);
        // layout_check_answer_detail and layout_every_day_clock_in take the two highest slots, and
        // both are cast to ShadowLayout.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_check_answer_detail, 29);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_every_day_clock_in, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWriteExamShenlunReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 = 30 id-bearing views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityWriteExamShenlunReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. Arguments follow the parent's parameter order,
        // not slot order: first slot 7 (exam_title), then slot 26 (iv_close), and last slot 28
        // (view_line_bottom_top). A mismatched cast throws ClassCastException while constructing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (com.lihang.ShadowLayout) bindings[29]
            , (com.lihang.ShadowLayout) bindings[30]
            , (com.lihang.ShadowLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[18]
            , (com.lihang.ShadowLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (com.valrelia.xtjonline.widget.CircularProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[28]
            );
        // Slot 0 is the root; it is not among the views passed to the parent, so it is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules a first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind for later rather than running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings, as nothing else in
            // this class sets the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change reports never mark this binding dirty.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass, since no view properties are bound to expressions here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
