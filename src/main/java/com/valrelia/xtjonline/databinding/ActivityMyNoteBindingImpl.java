/*
 * Concrete binding for activity_my_note. It maps the root's views once and hooks up two nested
 * bindings. It has no expressions of its own, so each binding pass only clears its flags and runs
 * the two includes. mDirtyFlags records a change from either include, or a full invalidate, under
 * the object's lock. Lifecycle owner, invalidation and pending-binding checks are all forwarded to
 * both includes.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMyNoteBindingImpl extends ActivityMyNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 and 2 are the title and empty includes, and 3 and 4 are the
        // refresh layout and the list, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes are children of slot 0. The parallel arrays pair each layout name with its
        // slot and its layout resource, in matching order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title", "layout_empty_one"},
            new int[] {1, 2},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title, com.valrelia.xtjonline.R.layout.layout_empty_one});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rv_course, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields, include at localFieldId 0 and emptyInclude at 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) bindings[2]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Both includes are registered so that their rebind requests are routed through this
        // binding.
        setContainedBinding(this.emptyInclude);
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. No view work depends on it here; it just keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        // Both includes are invalidated, so each one rebinds fully as well.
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
        if (include.hasPendingBindings()) {
            return true;
        }
        // Pending work in either include keeps this binding pending.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
            case 1 :
                // localFieldId 1 is emptyInclude; unknown ids fall through to false.
                return onChangeEmptyInclude((com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyInclude(com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding EmptyInclude, int fieldId) {
        // fieldId 0 sets bit 0x2, mirroring onChangeInclude, which uses bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        // Both includes observe with the same lifecycle owner as this binding.
        emptyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view here depends on them.
            mDirtyFlags = 0;
        }
        // The includes run in order: title first, then the empty layout.
        executeBindingsOn(include);
        executeBindingsOn(emptyInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): emptyInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
