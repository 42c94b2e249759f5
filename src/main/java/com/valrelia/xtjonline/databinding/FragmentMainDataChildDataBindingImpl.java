/*
 * Maps the views of one inflated layout onto the five fields of FragmentMainDataChildDataBinding.
 * A static table gives the five view ids slots 1 to 5, mapBindings fills a six-slot array with the
 * root ConstraintLayout at slot 0, and the private constructor casts and forwards them. Binding
 * state is a single dirty-flag word that invalidateAll sets, hasPendingBindings tests and
 * executeBindings resets without writing to any view, since no variables exist.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMainDataChildDataBindingImpl extends FragmentMainDataChildDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_middle, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tablayout, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_my_data, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_search, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewpager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainDataChildDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMainDataChildDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: bindings[4] (iv_search) first, then
        // slots 1, 3, 2 and 5. ivSearch and layoutMyData are both ImageViews, so swapping slots 3
        // and 4 here would still compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No variable ids are handled: whatever the id, nothing is stored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
