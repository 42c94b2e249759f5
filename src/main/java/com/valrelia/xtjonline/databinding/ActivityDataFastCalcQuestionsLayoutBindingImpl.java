/*
 * Concrete binding for the fast-calculation question screen. The constructor runs mapBindings over
 * the inflated tree to find the root and fourteen id-marked views. It casts each slot to its
 * widget type and stores the root ConstraintLayout itself, then marks the binding dirty. The
 * layout has no variables or observable fields. The flag handling in invalidateAll,
 * hasPendingBindings and executeBindings therefore only tracks whether a rebind is pending and
 * changes no view.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDataFastCalcQuestionsLayoutBindingImpl extends ActivityDataFastCalcQuestionsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the parent constructor's parameters. For example,
        // doodleView takes slot 1 and vpQuestions slot 14, while slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.doodleView, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_back, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivCloseDoodle, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivDoodle, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivDoodleEraser, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivDoodleRecovery, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivDoodleWithdraw, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutDoodle, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvCurrentQuestionIndex, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionType, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvSubmit, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvTotalQuestionNums, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvUsedTime, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.vpQuestions, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDataFastCalcQuestionsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: one root plus fourteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDataFastCalcQuestionsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, then each slot cast to the type its parent field expects. A
        // view of another type under one of these ids would fail this cast.
        super(bindingComponent, root, 0
            , (com.valrelia.xtjonline.widget.doodle.widget.ScrawlBoardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag on the root. setRootTag then attaches this binding to root so it
        // can be fetched from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag this binding has. Setting it marks a rebind, and
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings resets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock so that a concurrent invalidateAll is not
        // lost between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
