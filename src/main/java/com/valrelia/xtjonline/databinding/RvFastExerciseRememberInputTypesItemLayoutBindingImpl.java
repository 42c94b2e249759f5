/*
 * Binds the rv_fast_exercise_remember_input_types_item_layout row. It asks mapBindings for ten
 * slots: the root ConstraintLayout at 0 and the nine views with ids at 1 to 9. The private
 * constructor casts slots 1 to 9 to their view types and passes them up, keeps slot 0 as
 * mboundView0, untags it, and attaches this binding with setRootTag. The layout binds no variables
 * or observable fields, so the three flag methods only set, test and clear one bit.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvFastExerciseRememberInputTypesItemLayoutBindingImpl extends RvFastExerciseRememberInputTypesItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices follow the order of the puts. For instance, progressBarFinish goes to
        // bindings[4] and rvSubCates to bindings[5], matching the casts in the private
        // constructor.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivArrowDown, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivFinishStatus, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llTop, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.progressBarFinish, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rvSubCates, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvExamPointNum, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvLastTimeWatched, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvTypeName, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewArrowForground, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RvFastExerciseRememberInputTypesItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus the nine ids. Any index of 10 or more in sViewsWithIds
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RvFastExerciseRememberInputTypesItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.valrelia.xtjonline.widget.CircularProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is dropped here, and setRootTag immediately afterwards links this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so invalidating everything amounts to setting it and
                // requesting a rebind.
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
        boolean variableSet = true;
            // Returns false for any id, since the layout has no variable that could receive the
            // value.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets hasPendingBindings return false afterwards.
            // With no expressions, no view is touched.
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
