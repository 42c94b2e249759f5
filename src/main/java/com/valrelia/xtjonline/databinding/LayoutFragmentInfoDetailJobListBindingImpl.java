/*
 * Builds the concrete job-list binding by collecting the layout's 23 id-carrying views, plus the
 * root, into one array and handing them to the abstract parent. The static id table drives
 * mapBindings, and the private constructor casts each slot to its view type. The constructor then
 * calls invalidateAll, which schedules the first executeBindings. There are no variables or
 * observable fields, so setVariable and onFieldChange return false, and executeBindings only
 * clears the dirty flags.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutFragmentInfoDetailJobListBindingImpl extends LayoutFragmentInfoDetailJobListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with the slot its view takes in the bindings array. Slots 1 to 23
        // follow the parent's field order, and slot 0 is kept for the root.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.emptyGroup, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.etStartSearch, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivClearMajor, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivClearSearch, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_net_error_refresh, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutSearchInput, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutSelectArea, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutSelectFilters, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutSelectMajor, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutStartSearchIcon, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llSearchKeyResultAndClear, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llSearchResultNum, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.netErrorGroup, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rvJobListFilters, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.smartRefreshLayout, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvArea, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFilters, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvNoMore, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvResultNum, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvSearchKeyWords, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvSelectMajor, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvTotalNum, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutFragmentInfoDetailJobListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 covers the 23 mapped ids plus the root at slot 0, so the highest slot, 23,
        // fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentInfoDetailJobListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. No observable objects are tracked, which matches
        // onFieldChange never reporting a change. Each cast must match the view class the layout
        // declares for that id; for example, slot 5 must be a SmartRefreshLayout and slot 14 a
        // RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root so that later lookups from the view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full rebind. requestRebind then schedules
                // executeBindings instead of running it immediately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the flag field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable id is accepted, so every call returns false.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock, so a flag raised between the two
        // steps cannot be lost. Nothing else follows because this layout binds no values.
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
