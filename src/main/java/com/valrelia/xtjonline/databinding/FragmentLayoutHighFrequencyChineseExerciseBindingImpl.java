/*
 * Binds a fragment layout's views to typed fields without any data expressions. The public
 * constructor walks the inflated tree once through mapBindings, and the private constructor passes
 * each located view to the superclass. Rebinding is tracked only by mDirtyFlags: invalidateAll
 * marks it dirty and requests a rebind, hasPendingBindings reports whether it is non-zero, and
 * executeBindings clears it. Every read or write of the flag happens while holding this object's
 * lock.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class FragmentLayoutHighFrequencyChineseExerciseBindingImpl extends FragmentLayoutHighFrequencyChineseExerciseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the array that mapBindings fills. Slot 0 is kept
     * for the root, so ids run from 1 to 35; for example, R.id.tv_bottom_button lands in slot 35,
     * which the private constructor casts to TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_exam_analysis_line, 1);
        sViewsWithIds.put(R.id.iv_example_select_status, 2);
        sViewsWithIds.put(R.id.tv_example_select_status, 3);
        sViewsWithIds.put(R.id.iv_analysis_select_status, 4);
        sViewsWithIds.put(R.id.tv_analysis_select_status, 5);
        sViewsWithIds.put(R.id.layout_top, 6);
        sViewsWithIds.put(R.id.layout_top_left, 7);
        sViewsWithIds.put(R.id.tv_question_content, 8);
        sViewsWithIds.put(R.id.rv_answers, 9);
        sViewsWithIds.put(R.id.layout_right, 10);
        sViewsWithIds.put(R.id.tv_layout_right_right_answer, 11);
        sViewsWithIds.put(R.id.tv_layout_right_interpretation_title, 12);
        sViewsWithIds.put(R.id.tv_layout_right_interpretation, 13);
        sViewsWithIds.put(R.id.view_layout_right_divider, 14);
        sViewsWithIds.put(R.id.tv_layout_right_easy_mix_phrase_interpretation_title, 15);
        sViewsWithIds.put(R.id.tv_layout_right_easy_mix_phrase_interpretation, 16);
        sViewsWithIds.put(R.id.tv_layout_right_analyze_title, 17);
        sViewsWithIds.put(R.id.tv_layout_right_analyze, 18);
        sViewsWithIds.put(R.id.tv_layout_right_easily_mix_sentence_title, 19);
        sViewsWithIds.put(R.id.tv_layout_right_easily_mix_sentence, 20);
        sViewsWithIds.put(R.id.tv_layout_right_english_sentence_title, 21);
        sViewsWithIds.put(R.id.tv_layout_right_english_sentence, 22);
        sViewsWithIds.put(R.id.group_chinese_layout_right_bottom, 23);
        sViewsWithIds.put(R.id.group_english_layout_right_bottom, 24);
        sViewsWithIds.put(R.id.layout_bottom_analysis, 25);
        sViewsWithIds.put(R.id.view_analysis_top_shadow, 26);
        sViewsWithIds.put(R.id.layout_analysis_content, 27);
        sViewsWithIds.put(R.id.tv_analysis_title, 28);
        sViewsWithIds.put(R.id.iv_arrow, 29);
        sViewsWithIds.put(R.id.tv_right_answer_title, 30);
        sViewsWithIds.put(R.id.tv_right_answer, 31);
        sViewsWithIds.put(R.id.tv_explain, 32);
        sViewsWithIds.put(R.id.view_analysis_empty_distance, 33);
        sViewsWithIds.put(R.id.group_analysis_fold_layout, 34);
        sViewsWithIds.put(R.id.tv_bottom_button, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size of 36 covers slot 0 plus the 35 mapped ids. An id given a slot of 36 or more
     * would not fit the array.
     */
    public FragmentLayoutHighFrequencyChineseExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no observable objects are watched, which is why onFieldChange
     * returns false. Each cast must match the view type at that slot, or building the binding
     * throws ClassCastException.
     */
    private FragmentLayoutHighFrequencyChineseExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[14]
            );
        // Slot 0 is the root ConstraintLayout, which this class keeps itself rather than in a
        // superclass field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read to locate this view.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so a later bind on the same view finds this
        // binding instead of building a new one.
        setRootTag(root);
        // Replaces the all-ones starting flags with a single bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * The lock guards only the flag write; requestRebind runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains, for example from construction until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored, and every id and value is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields there is no change that could need a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only resets the flags to 0, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
