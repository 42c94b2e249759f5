/*
 * Builds the binding for the single-type item from eight views found in one walk of the inflated
 * tree. The id table gives each child a slot from 1 to 7 and leaves slot 0 for the root
 * ShadowLayout, which is kept privately as mboundView0. Since the layout binds no variables, the
 * remaining methods only manage a dirty flag: the constructor sets it through invalidateAll, and
 * executeBindings clears it.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RvMainDataChildSingleTypeItemBindingImpl extends RvMainDataChildSingleTypeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_iv_data_img at 1 holds iv_data_img at 2; both are found by id, so their nesting
        // does not affect the slots.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_iv_data_img, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_data_img, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_title, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_print, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_download, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_collect, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_look_num, 7);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;

    public RvMainDataChildSingleTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot (7), with slot 0 taken by the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RvMainDataChildSingleTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order: ivCollect takes
        // bindings[6] and tvTitle takes bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        // The root's layout tag has served its purpose in mapBindings and is cleared, then
        // setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it on the constructing thread.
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
            // Nothing is kept; true is returned for any id.
            return variableSet;
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

        }

        // With no observable fields registered, nothing here reports a change.
        return false;

    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // The lock matches invalidateAll and hasPendingBindings, which may run on other
            // threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
