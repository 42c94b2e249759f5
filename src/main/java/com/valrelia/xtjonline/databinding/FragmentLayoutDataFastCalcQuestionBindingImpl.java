/*
 * Binds the fast-calc question layout by finding its four indexed views once and storing them
 * through the parent constructor. The layout has no variables or observable fields, so the bind
 * cycle only clears a single full-rebind flag and updates no views. mDirtyFlags is shared, under a
 * lock, by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class FragmentLayoutDataFastCalcQuestionBindingImpl extends FragmentLayoutDataFastCalcQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 3 of the bindings array, with slot 0 being the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_multi_fraction_compare_title, 1);
        sViewsWithIds.put(R.id.rv_question_content, 2);
        sViewsWithIds.put(R.id.rv_answer, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLayoutDataFastCalcQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, covering the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLayoutDataFastCalcQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows sViewsWithIds: rvAnswer is at slot 3, rvQuestionContent at slot 2 and the
        // title at slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag that makes hasPendingBindings true until the first bind pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // The layout declares no variables, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, a bind pass only resets the flags, leaving hasPendingBindings
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
