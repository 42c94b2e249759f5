/*
 * Builds the concrete binding for the exercise-menu child layout. One tree walk finds the root and
 * three id-tagged views and hands them to the abstract parent, and a single dirty bit drives the
 * library's rebind cycle. The layout declares no variables and observes no fields, so setVariable
 * turns down every id, onFieldChange never asks for work, and executeBindings only clears the
 * pending bit. The constructor ends with invalidateAll, so a new instance reports pending bindings
 * until its first rebind runs.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutRvItemWriteExamPagerExerciseMenuChildBindingImpl extends LayoutRvItemWriteExamPagerExerciseMenuChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots 1 to 3 set here must match the bindings indices that the private constructor
        // casts. Slot 0 is kept for the root view.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rvChild, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvGoToExam, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_title, 3);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutRvItemWriteExamPagerExerciseMenuChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sets the length of the bindings array: one slot for the root plus the three mapped
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRvItemWriteExamPagerExerciseMenuChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root ConstraintLayout in slot 0 is passed up as the public rvRoot field rather
        // than held in a private field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag that the tree walk read on the root view.
        this.rvRoot.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Writing it replaces the all-ones starting value, so
                // mDirtyFlags is exactly 1 once construction ends.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: just after construction the flags hold 1, so this returns true. After
            // executeBindings stores 0, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout has no variable ids, so each call reports false and stores nothing.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock is the whole rebind, because no
            // expression writes to any view.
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
