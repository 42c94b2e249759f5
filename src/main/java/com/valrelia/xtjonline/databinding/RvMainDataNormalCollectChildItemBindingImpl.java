/*
 * Maps the views of the collect child item layout into the typed fields of its base binding. This
 * layout declares no data variables. A static table gives each of seventeen view ids a slot in the
 * array that mapBindings fills. The private constructor casts slots 1 to 17 in the order of the
 * base constructor's parameters and keeps slot 0 as the root ConstraintLayout. The dirty flag,
 * guarded by this instance's lock, is the only non-final field here: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvMainDataNormalCollectChildItemBindingImpl extends RvMainDataNormalCollectChildItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value tells mapBindings that this layout has no included layouts to resolve.
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array. Indexes start at 1
        // because slot 0 holds the root. Moving an index here means changing the matching cast in
        // the private constructor, or the wrong view lands in a field or the cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.groupBottom, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivCancelCollect, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivCheckBox, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivCopy, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivDataImg, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivMore, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivToTop, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutCollectCopyBottom, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutDownload, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutPrint, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutShare, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_top, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutUpToTop, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvDownload, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvLookNum, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_title, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvToTop, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RvMainDataNormalCollectChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: slot 0 for the root plus the 17 id-mapped views, so it must stay
        // larger than the highest index in sViewsWithIds (17).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RvMainDataNormalCollectChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so no field listeners are set up for
        // this binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the inflated layout left on the root, once that view has been placed
        // in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the root can be traced back to its binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock so that a concurrent executeBindings cannot clear it halfway
     * through, then asks the base class to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that the writers use. It is true from construction or
        // invalidateAll until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so any id is refused with false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step. Since no expressions are bound, a rebind
        // does no more than clear the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
