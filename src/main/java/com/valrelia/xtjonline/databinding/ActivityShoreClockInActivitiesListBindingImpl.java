/*
 * Concrete binding for the clock-in activities list layout. The constructor collects 13
 * id-addressed views plus the root from the tree and hands them to the superclass, and nothing is
 * bound after that. With no includes, variables or observed fields, the dirty-flag word only
 * records that a first pass is due. executeBindings clears that word, under synchronized(this),
 * and does nothing else.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityShoreClockInActivitiesListBindingImpl extends ActivityShoreClockInActivitiesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Slots 1 to 13 follow the order of the ids here. emptyGroup sits in slot 13, yet the
        // superclass constructor takes it as its first view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_back, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivCalendarBg, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivCalendarBgNotStart, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivHeadIcon, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivSquareArrow, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.nestedScrollViewResult, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvClockInCalendar, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvClockInSquare, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvNickName, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvNoMore, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.emptyGroup, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityShoreClockInActivitiesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root in slot 0 and the 13 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityShoreClockInActivitiesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate the root view; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes hasPendingBindings return true until the
                // scheduled pass runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it now.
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
            // No variables are declared, so every id is rejected with false.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the word under the lock is the entire pass; afterwards hasPendingBindings
        // reports false.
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
