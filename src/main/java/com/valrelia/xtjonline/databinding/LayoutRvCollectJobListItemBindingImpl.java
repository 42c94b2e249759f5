/*
 * Concrete binding for the job list item: the constructor maps the inflated tree once into a
 * thirteen-slot array using the id table below. It passes the twelve id-mapped views plus the root
 * to LayoutRvCollectJobListItemBinding's constructor. The layout declares no variables, so binding
 * state is a single dirty flag guarded by this object. invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class LayoutRvCollectJobListItemBindingImpl extends LayoutRvCollectJobListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 12 in this order; slot 0 is the root, which is why mapBindings is
        // called with 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_job_name, 1);
        sViewsWithIds.put(R.id.iv_loc_bg, 2);
        sViewsWithIds.put(R.id.tv_job_loc, 3);
        sViewsWithIds.put(R.id.tv_job_code_title, 4);
        sViewsWithIds.put(R.id.tv_job_code, 5);
        sViewsWithIds.put(R.id.tv_job_place_title, 6);
        sViewsWithIds.put(R.id.tv_job_place, 7);
        sViewsWithIds.put(R.id.tv_hire_num, 8);
        sViewsWithIds.put(R.id.tv_sign_up_num, 9);
        sViewsWithIds.put(R.id.tv_collect, 10);
        sViewsWithIds.put(R.id.tv_watch_times, 11);
        sViewsWithIds.put(R.id.iv_watch_times, 12);
    }

    public LayoutRvCollectJobListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutRvCollectJobListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order to match the parent's parameters: slot 2 (iv_loc_bg) goes
        // first and slot 0, the root, third. A wrong slot would either fail its cast or wire the
        // wrong view into a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root layout's tag, then setRootTag links the root view to this binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules the first rebind.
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
        // No observable fields are tracked, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only resets the flag, after which hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
