/*
 * Resolves the written-exam report layout's views into the typed fields of its abstract parent.
 * mapBindings walks the root once and fills a 48-slot array: slot 0 is the root ConstraintLayout
 * and slots 1 to 47 follow sViewsWithIds. The private constructor casts each slot to its widget
 * type and passes it by position to the parent. The layout has no variables, includes or observed
 * fields, so the one-bit dirty word only records that a rebind was requested, and executeBindings
 * just clears it.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWriteExamReportBindingImpl extends ActivityWriteExamReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; every slot must be unique and between 1 and 47, because 0
     * belongs to the root and the array has 48 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts, so every slot holds a View.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order here is not constructor order: iv_head_bg is slot 1 but is the eighth
        // argument passed to the parent.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_head_bg, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_middle, 2);
        // layout_score_root is a ConstraintLayout at slot 3, unlike ShadowLayout slots such as
        // layout_middle at 2; changing its type in the layout means changing its cast below.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_score_root, 3);
        // Slot 4 is cast to the app's CircularProgressBar widget.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.progress_bar_answer_num, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_question_num_bottom_title, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_answered_question_num, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_total_question_nums, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.group_score, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_zhuguan_score, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_zhuguan_score, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.group_zhuguan_score, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.exam_title, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_use_time, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_submit_time, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_collect_status, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_restart_exam, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_re_start_answer, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ll_max_point_average_win_rank, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_max_point, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_average_point, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_win_percent, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_rank, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_every_day_clock_in, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_divider_top, 24);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_situation, 25);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_exam_status_title, 26);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_start_new_exam, 27);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_start_new_exam, 28);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ll_exam_situation, 29);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_exam_situation_total_question_num, 30);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_exam_situation_right_question_num, 31);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_exam_situation_wrong_question_num, 32);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_exam_situation_half_right_question_num, 33);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_exam_situation_not_answered_question_num, 34);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_exam_situation_under_line_answered_question_num, 35);
        // tree_root_view is a separate ConstraintLayout at slot 36, not the layout root held in
        // slot 0.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tree_root_view, 36);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_divider_bottom, 37);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_answer_card_title, 38);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ll_answer_card_type_top, 39);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rv_answer_card, 40);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_top_left_button, 41);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_close, 42);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_home, 43);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.view_line_bottom_top, 44);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_analysis_all, 45);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_analysis_wrong, 46);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ll_next_every_day_practice, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWriteExamReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is one more than the highest slot, 47, so an id given slot 48 needs this count raised
        // too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityWriteExamReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. Arguments follow the parent's parameter order,
        // not slot order: the first is slot 12 (exam_title) and the last is slot 44
        // (view_line_bottom_top). A cast that does not match the inflated view's type throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (com.lihang.ShadowLayout) bindings[45]
            , (com.lihang.ShadowLayout) bindings[46]
            , (com.lihang.ShadowLayout) bindings[23]
            , (com.lihang.ShadowLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[25]
            , (com.lihang.ShadowLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[47]
            , (com.valrelia.xtjonline.widget.CircularProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[44]
            );
        // Slot 0, the root, is not among the views passed to the parent, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules a first executeBindings,
        // which has no views to update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full rebind; there is no partial state to
                // keep, so plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only from invalidateAll until the next executeBindings; with no includes
            // there is nothing else to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and every variableId
        // gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined and the flags stay as they
        // are.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass: no view properties come from expressions, so views keep
            // whatever is set on them through the parent's fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
