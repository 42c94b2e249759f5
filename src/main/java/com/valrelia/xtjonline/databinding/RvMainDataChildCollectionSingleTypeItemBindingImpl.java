/*
 * Builds the binding for the collection single-type item by finding its fifteen views in one walk
 * of the inflated tree. sViewsWithIds gives each view id a slot. The private constructor casts
 * each slot to the type its parent constructor expects and keeps the root ConstraintLayout
 * privately as mboundView0. No variables or observable fields exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a dirty flag.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RvMainDataChildCollectionSingleTypeItemBindingImpl extends RvMainDataChildCollectionSingleTypeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root at slot 0; the highest slot,
        // 14, is why 15 is passed as the array size.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_top, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_iv_data_img, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_data_nums, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_child_nums, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_title, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_collect, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_more, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_look_num, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_download, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_download, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_share, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_cancel_collect, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_collect_bottom, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.group_bottom, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RvMainDataChildCollectionSingleTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array sized 15; a view whose id is missing from the layout leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RvMainDataChildCollectionSingleTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched observable fields. Each cast follows the id table:
        // groupBottom takes bindings[14] because group_bottom was put at 14, and layoutTop takes
        // bindings[1].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.lihang.ShadowLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's layout tag once it has been read, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first rebind runs on the next frame rather than during
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit this class uses.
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
        // No variable is stored; each call returns true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

        }

        // No observable fields are registered, so no change triggers a rebind.
        return false;

    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; views keep whatever values callers set on them
            // directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
