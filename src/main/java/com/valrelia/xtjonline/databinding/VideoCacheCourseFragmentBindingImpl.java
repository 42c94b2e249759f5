/*
 * Binds a fragment layout whose root ConstraintLayout holds an included empty-state layout and a
 * RecyclerView. The static tables tell mapBindings where each view lands in a three-slot array:
 * slot 0 is the root, slot 1 is the include, slot 2 is the list. The constructor passes slots 1
 * and 2 to the superclass, links the include, and marks everything dirty. The dirty flags use bit
 * 0 for "include changed" and bit 1 for "invalidate all". executeBindings clears both bits and
 * only forwards work to the include, since no variables are bound here.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoCacheCourseFragmentBindingImpl extends VideoCacheCourseFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 3 matches the binding slots; setIncludes(0, ...) says the include sits
        // inside the view in slot 0 and fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_one"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_empty_one});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has an id but no expressions, so it is only looked up, into slot 2.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoCacheCourseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is walked once, and each found view fills the array by the two tables before
        // the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoCacheCourseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the include, as local field id 0, which is what
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the include to this binding, so changes in the include reach onFieldChange with
        // local field 0.
        setContainedBinding(this.emptyInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // This runs last so the first rebind only happens once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so bit 0 is dropped and only the full-invalidate bit
                // stays set.
                mDirtyFlags = 0x2L;
        }
        // Invalidation is passed down so the include rebinds too.
        emptyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's own pending work counts as pending here.
        if (emptyInclude.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so it follows the same lifecycle as this binding.
        emptyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyInclude((com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyInclude(com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding EmptyInclude, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is OR-ed in so other pending bits survive; returning true reports that
                    // a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before work starts, so a change that arrives during execution
            // sets them again and is not lost.
            mDirtyFlags = 0L;
        }
        // There are no expressions of its own, so executing means bringing the include's bindings
        // up to date.
        executeBindingsOn(emptyInclude);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
