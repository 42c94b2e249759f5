/*
 * Binds the job-filter screen's layout, where every view is reached by id and there are no
 * variables or observed fields. The views are image views, constraint and linear layouts, three
 * recycler lists, text views and a plain view. The static table gives each of 18 ids a slot,
 * mapBindings fills a 19-slot array from the tree, and the private constructor casts the slots
 * into the parent's fields before scheduling a first rebind. After that, the binding keeps only a
 * dirty-flag word that invalidateAll sets and executeBindings clears.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInfoDetailJobFiltersBindingImpl extends ActivityInfoDetailJobFiltersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots run from back_btn at 1 through viewBottomLine at 18. The constructor's casts
        // index the same numbers, so inserting an id means renumbering both places and growing the
        // array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.back_btn, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.common_title_container, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutClearFilters, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutFilerResults, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutFilterCategory, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutFilterContainer, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutFilterContent, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutJobNumResult, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.right_btn, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.right_iv, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rv_category, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rvFilterContent, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rvFiltersResult, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.title, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.titleNum, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvClearFilters, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvJobNumResult, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewBottomLine, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityInfoDetailJobFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus the 18 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityInfoDetailJobFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed fields. Each slot is cast to its view's type, for example
        // slot 1 to AppCompatImageView and slot 18 to a plain View. A cast that disagrees with the
        // view in the tree throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, 0x1, which stands for a full rebind. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start with every bit set, so this stays true from construction until
            // executeBindings first clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no layout variables, false is returned for any id.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside the lock stops a concurrent invalidateAll from
            // slipping between the read and the reset. No view values are set here.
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
