/*
 * Connects the views of one inflated layout to the fields of
 * FragmentMainDataChildCollectionBinding. A static table gives seven view ids the slots 1 to 7,
 * and mapBindings fills an eight-slot array from the view tree, with the root ConstraintLayout in
 * slot 0. The private constructor casts each slot and hands it to the superclass. No variables or
 * observed fields exist, so the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only schedules a rebind and then clears it, writing nothing into any view.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMainDataChildCollectionBindingImpl extends FragmentMainDataChildCollectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index into the array that mapBindings returns; the private constructor
        // reads the same indexes, so editing one side means editing the other.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_middle, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tablayout, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_my_data, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_search, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.banner_container, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_banner_index, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewpager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainDataChildCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is one slot for the root plus one for each of the seven ids; a null sIncludes
        // means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMainDataChildCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The casts follow the superclass parameter order rather than
        // slot order, so bindings[5], the banner_container view, comes first as the Banner.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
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
