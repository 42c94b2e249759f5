/*
 * Concrete binding for the AI-and-note layout: it maps the inflated hierarchy into a 35-slot
 * array, passes the slots to the parent constructor in the parent's parameter order, and clears
 * the binding tags it relied on. It holds no variables and observes no fields, so the dirty flags
 * only record that a rebind was requested. invalidateAll sets bit 0, hasPendingBindings reports
 * any set bit, and executeBindings clears the flags without touching a view.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class LayoutExamWriteAiAndNoteBindingImpl extends LayoutExamWriteAiAndNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes; slots 0 and 1 are absent because the root and the slot-1
     * LinearLayout are found through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_note_voice_ui, 2);
        sViewsWithIds.put(R.id.tv_ai_answer_title, 3);
        sViewsWithIds.put(R.id.view_ai_answer_bottom_line, 4);
        sViewsWithIds.put(R.id.tv_add_note_title, 5);
        sViewsWithIds.put(R.id.view_add_note_bottom_line, 6);
        sViewsWithIds.put(R.id.layout_note_content, 7);
        sViewsWithIds.put(R.id.et_note_content, 8);
        sViewsWithIds.put(R.id.rv_note_images, 9);
        sViewsWithIds.put(R.id.rv_note_audios, 10);
        sViewsWithIds.put(R.id.iv_add_image, 11);
        sViewsWithIds.put(R.id.iv_add_audio, 12);
        sViewsWithIds.put(R.id.btn_save_note, 13);
        sViewsWithIds.put(R.id.layout_note_display_mode, 14);
        sViewsWithIds.put(R.id.tv_display_note_content, 15);
        sViewsWithIds.put(R.id.rv_display_note_images, 16);
        sViewsWithIds.put(R.id.rv_display_note_audios, 17);
        sViewsWithIds.put(R.id.btn_edit_note, 18);
        sViewsWithIds.put(R.id.layout_ai_answer_content, 19);
        sViewsWithIds.put(R.id.tv_ai_answer_left_times_hint, 20);
        sViewsWithIds.put(R.id.tv_ai_today_left_times, 21);
        sViewsWithIds.put(R.id.rv_ai_presets_questions, 22);
        sViewsWithIds.put(R.id.rv_ai_question_and_answers, 23);
        sViewsWithIds.put(R.id.layout_et_send_ai_question, 24);
        sViewsWithIds.put(R.id.layout_voice_keyboard, 25);
        sViewsWithIds.put(R.id.iv_voice, 26);
        sViewsWithIds.put(R.id.iv_keyboard, 27);
        sViewsWithIds.put(R.id.iv_send_ai_question, 28);
        sViewsWithIds.put(R.id.view_send_ai_question_divider, 29);
        sViewsWithIds.put(R.id.et_send_ai_question_content, 30);
        sViewsWithIds.put(R.id.layout_voice, 31);
        sViewsWithIds.put(R.id.iv_voice_status, 32);
        sViewsWithIds.put(R.id.iv_voice_bt, 33);
        sViewsWithIds.put(R.id.tv_voice_status, 34);
    }

    public LayoutExamWriteAiAndNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot index, 34, so every index the private constructor
        // reads exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The extra constructor lets mapBindings run first, because the super call needs the mapped
     * views as its arguments.
     */
    private LayoutExamWriteAiAndNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not in slot order: btnEditNote comes
        // from slot 18 and btnSaveNote from slot 13.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[30]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.lihang.ShadowLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[29]
            );
        // These two views were located through binding tags, so their tags are cleared once
        // mapping is done.
        this.layoutAiAnswerNote.setTag(null);
        this.layoutNoteEditMode.setTag(null);
        // Stores this binding on the root so that a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes are guarded by this object's monitor because a rebind can be requested on a
        // different thread from the one running executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
