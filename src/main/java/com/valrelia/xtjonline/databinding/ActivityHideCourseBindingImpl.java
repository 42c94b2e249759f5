/*
 * Wires the hide-course screen layout to its views. mapBindings fills five slots: the root
 * ConstraintLayout, two included layouts (a common title and an empty view), a SmartRefreshLayout
 * and a SwipeRecyclerView, and the constructor hands these to the base class. The screen has no
 * bound variables, so its only state is mDirtyFlags: bit 0x1 marks a change in the title include,
 * 0x2 a change in the empty include and 0x4 a full invalidate. invalidateAll, setLifecycleOwner,
 * hasPendingBindings and executeBindings each pass through to both includes, so the includes
 * refresh along with this binding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHideCourseBindingImpl extends ActivityHideCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root, 1 and 2 are the includes, and 3 and 4 are the views
        // found by id. The count must match the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside the view at index 0, so layout_common_title binds into slot 1
        // and layout_empty_one binds into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title", "layout_empty_one"},
            new int[] {1, 2},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title,
                com.valrelia.xtjonline.R.layout.layout_empty_one});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.srl, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityHideCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the view array, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHideCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observed fields, matching the two cases in onFieldChange: 0
        // for the title include and 1 for the empty include.
        super(bindingComponent, root, 2
            , (com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) bindings[2]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Registering each include as a contained binding ties its rebinding to this binding.
        setContainedBinding(this.emptyBinding);
        setContainedBinding(this.titleBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first rebind covers this binding and both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the all-ones start value with only the 0x4
                // bit.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are clear.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeEmptyOne((com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the title include sets bit 0x1 and returns true; any other id leaves the
     * flags alone.
     */
    private boolean onChangeCommonTitle(LayoutCommonTitleBinding CommonTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyOne(LayoutEmptyOneBinding EmptyOne, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared without being read, because no view here takes a bound value;
            // the includes then run their own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
        executeBindingsOn(emptyBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CommonTitle
        flag 1 (0x2L): EmptyOne
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
