/*
 * Concrete binding for the bottom answer-input layout that only finds views and binds no data. Its
 * static table gives each of the 30 views with an id a fixed slot from 1 to 30, with the root at
 * slot 0. The constructor lets mapBindings fill a 31-slot array, casts each slot into the parent's
 * typed fields and clears the root's tag. No variable or observable field is involved: setVariable
 * stores nothing, onFieldChange reports no change, and executeBindings only clears the single
 * dirty flag 0x1. That flag exists so that hasPendingBindings reports work from construction until
 * the first binding pass.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class LayoutInputBottomAnswerBindingImpl extends LayoutInputBottomAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A view's slot number is its index in the bindings array, so adding a view with an id to
        // the layout means adding a slot here and raising the array size in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_answer_input, 1);
        sViewsWithIds.put(R.id.iv_input_answer_head_img, 2);
        sViewsWithIds.put(R.id.drag_bar_top_arrow, 3);
        sViewsWithIds.put(R.id.drag_bar_left_close, 4);
        sViewsWithIds.put(R.id.tv_toggle_title, 5);
        sViewsWithIds.put(R.id.tv_save_your_answer, 6);
        sViewsWithIds.put(R.id.layout_bottom_answer_input_bottom, 7);
        sViewsWithIds.put(R.id.layout_check_answer_hint, 8);
        sViewsWithIds.put(R.id.iv_check_write_input_answer, 9);
        sViewsWithIds.put(R.id.et_input_answer_content, 10);
        sViewsWithIds.put(R.id.rv_input_select_imgs, 11);
        sViewsWithIds.put(R.id.layout_bottom_answer, 12);
        sViewsWithIds.put(R.id.view_top_line, 13);
        sViewsWithIds.put(R.id.shadow_layout_material_and_question_bottom, 14);
        sViewsWithIds.put(R.id.layout_material, 15);
        sViewsWithIds.put(R.id.tv_mode_material, 16);
        sViewsWithIds.put(R.id.layout_bottom_question, 17);
        sViewsWithIds.put(R.id.tv_mode_question, 18);
        sViewsWithIds.put(R.id.iv_bottom_keyboard, 19);
        sViewsWithIds.put(R.id.iv_bottom_voice, 20);
        sViewsWithIds.put(R.id.iv_bottom_photo, 21);
        sViewsWithIds.put(R.id.tv_bottom_input_answer_hint, 22);
        sViewsWithIds.put(R.id.ll_bottom_input_answer_content_text_nums, 23);
        sViewsWithIds.put(R.id.tv_input_answer_num, 24);
        sViewsWithIds.put(R.id.tv_limit_max_num, 25);
        sViewsWithIds.put(R.id.view_bottom_middle_white, 26);
        sViewsWithIds.put(R.id.iv_voice_status, 27);
        sViewsWithIds.put(R.id.iv_bottom_voice_blue_circle, 28);
        sViewsWithIds.put(R.id.tv_voice_status, 29);
        // The highest slot is 30, so the array needs 31 entries.
        sViewsWithIds.put(R.id.group_voice_input_bottom_blue, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutInputBottomAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root at slot 0 plus the 30 mapped ids. A smaller size would leave no room for
        // the higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private LayoutInputBottomAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order. For
        // example, drag_bar_left_close maps to 4, so bindings[4] goes first as an ImageView. The 0
        // is the count of observed local fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.lihang.ShadowLayout) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used on the root, then tags the root with this
        // binding so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules a binding pass, even though that pass has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for a full invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, because the field starts with all bits set, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass applies no values. Clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
