/*
 * Concrete binding for the main course and book layout: it finds the tab bar and pager, owns the
 * included no-network binding, and reruns that include when it reports a change. The constructor
 * maps the tree into four slots and passes them to the base class. It then registers the include
 * and schedules a first pass through invalidateAll. Changes from the include set bit 0x1 in
 * mDirtyFlags through onFieldChange. executeBindings clears the flags and runs the include's
 * bindings, and every access to the flags happens under this object's lock.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMainCourseAndBookBindingImpl extends FragmentMainCourseAndBookBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under the root view in slot 0, and its binding fills slot 1.
        // The tab bar and pager take slots 2 and 3, so there are four slots in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_normal_no_net"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_normal_no_net});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tablayout, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainCourseAndBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMainCourseAndBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one tracked local field, number 0, which is the include handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutNormalNoNetBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Must follow the super call, which assigns includeNoNet. It lets the include's changes
        // reach onFieldChange.
        setContainedBinding(this.includeNoNet);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it is invalidated on its own before this binding
        // requests a rebind.
        includeNoNet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending for this binding.
        if (includeNoNet.hasPendingBindings()) {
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
        includeNoNet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNoNet((com.valrelia.xtjonline.databinding.LayoutNormalNoNetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNoNet(com.valrelia.xtjonline.databinding.LayoutNormalNoNetBinding IncludeNoNet, int fieldId) {
        // Only field id 0 sets bit 0x1 and asks for a rebind. Any other id returns false and
        // changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include runs, so a change that arrives during the
            // pass sets a bit again and is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeNoNet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNoNet
        flag 1 (0x2L): null
    flag mapping end*/
}
