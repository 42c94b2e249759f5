/*
 * Builds the complex-question binding by mapping thirteen view ids into slots 1 to 13 of a
 * fourteen-slot array, with the root ConstraintLayout in slot 0. The private constructor casts
 * each slot and passes them to the superclass in its parameter order. The layout has no variables,
 * so the dirty flag only marks that a rebind was requested, and executeBindings clears it without
 * updating any view.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class RvItemLayoutDataFastCalcComplexQuestionBindingImpl extends RvItemLayoutDataFastCalcComplexQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_normal_text, 1);
        sViewsWithIds.put(R.id.ll_fraction, 2);
        sViewsWithIds.put(R.id.tv_numerator, 3);
        sViewsWithIds.put(R.id.tv_denominator, 4);
        sViewsWithIds.put(R.id.rl_two_fraction_compare_status, 5);
        sViewsWithIds.put(R.id.tv_two_fraction_compare_status, 6);
        sViewsWithIds.put(R.id.layout_radical_sign, 7);
        sViewsWithIds.put(R.id.iv_radical_sign, 8);
        sViewsWithIds.put(R.id.tv_radical_num, 9);
        sViewsWithIds.put(R.id.view_radical_sign_top_line, 10);
        sViewsWithIds.put(R.id.ll_fraction_radical, 11);
        sViewsWithIds.put(R.id.tv_numerator_radical, 12);
        sViewsWithIds.put(R.id.tv_denominator_radical, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RvItemLayoutDataFastCalcComplexQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen mapped ids, and it must grow with the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RvItemLayoutDataFastCalcComplexQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout, and slots must line up with
        // the superclass parameters, or construction throws or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; any nonzero flag is reported as pending.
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
        // No variables are declared, so nothing is kept and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, resetting the flag finishes the bind until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
