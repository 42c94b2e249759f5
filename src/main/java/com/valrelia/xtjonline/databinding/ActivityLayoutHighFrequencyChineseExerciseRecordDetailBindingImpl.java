/*
 * Binds the exercise-record detail layout, which embeds a common title layout as a nested binding
 * and otherwise exposes plain views. The nested binding is the only shared state. It is registered
 * as contained and observed as local field 0. Invalidation, pending-binding checks and the
 * lifecycle owner are all forwarded to it. Each executeBindings pass clears this binding's flags
 * and runs the nested binding's pending work. A change the nested binding reports with field id 0
 * sets flag 0x1, so this binding counts as pending.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valrelia.xtjonline.R;

public class ActivityLayoutHighFrequencyChineseExerciseRecordDetailBindingImpl
        extends ActivityLayoutHighFrequencyChineseExerciseRecordDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots. Slot 0, the root, includes layout_common_title, whose binding fills slot 1.
        // Slots 2 to 20 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0
            , new String[] {"layout_common_title"}
            , new int[] {1}
            , new int[] {R.layout.layout_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.layout_top_left, 3);
        sViewsWithIds.put(R.id.tv_question_content, 4);
        sViewsWithIds.put(R.id.rv_answers, 5);
        sViewsWithIds.put(R.id.layout_right, 6);
        sViewsWithIds.put(R.id.tv_layout_right_right_answer, 7);
        sViewsWithIds.put(R.id.tv_layout_right_interpretation_title, 8);
        sViewsWithIds.put(R.id.tv_layout_right_interpretation, 9);
        sViewsWithIds.put(R.id.view_layout_right_divider, 10);
        sViewsWithIds.put(R.id.tv_layout_right_easy_mix_phrase_interpretation_title, 11);
        sViewsWithIds.put(R.id.tv_layout_right_easy_mix_phrase_interpretation, 12);
        sViewsWithIds.put(R.id.tv_layout_right_analyze_title, 13);
        sViewsWithIds.put(R.id.tv_layout_right_analyze, 14);
        sViewsWithIds.put(R.id.tv_layout_right_easily_mix_sentence_title, 15);
        sViewsWithIds.put(R.id.tv_layout_right_easily_mix_sentence, 16);
        sViewsWithIds.put(R.id.tv_layout_right_english_sentence_title, 17);
        sViewsWithIds.put(R.id.tv_layout_right_english_sentence, 18);
        sViewsWithIds.put(R.id.group_chinese_layout_right_bottom, 19);
        sViewsWithIds.put(R.id.group_english_layout_right_bottom, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLayoutHighFrequencyChineseExerciseRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLayoutHighFrequencyChineseExerciseRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included title binding, which is the
        // id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (LayoutCommonTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Links the title binding to this one, so the title binding's rebind requests go through
        // this binding's rebind scheduling.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so both bindings redo all their bindings on the
        // next pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (include.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title binding observes with the same lifecycle as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the title binding sets flag 0x1 and returns true. Any other field id is
     * ignored and returns false.
     */
    private boolean onChangeInclude(LayoutCommonTitleBinding Include, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // This binding has no expressions of its own. Its flags are cleared without being read,
        // and the only work done is running the title binding's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
