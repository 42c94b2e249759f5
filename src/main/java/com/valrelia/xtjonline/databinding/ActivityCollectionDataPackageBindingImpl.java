/*
 * Turns the inflated collection-data-package layout into typed view references and keeps it in
 * step with one included title layout. The public constructor has mapBindings fill a 14-slot array
 * from the two static tables. The private constructor hands those slots to the superclass by index
 * and links the included binding. The screen binds no variables, so the dirty mask only tells
 * whether a pass is pending. invalidateAll and executeBindings mostly pass their work on to the
 * included title binding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityCollectionDataPackageBindingImpl extends ActivityCollectionDataPackageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 14 matches the slot count given to mapBindings. Slot 0 is the root,
        // and slots 1 to 13 are filled below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The title layout is included inside the view at slot 0, and its binding is stored in
        // slot 1. The constructor later casts that slot to LayoutCommonTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        // Each id maps to the slot where mapBindings stores the matching view. The constructor
        // reads these same indexes, so changing a number here without changing the cast there puts
        // the wrong view in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.nested_scroll_view, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_no_more, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_group, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_iv, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_tv, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.net_error_group, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.net_error_iv, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.net_error_tv, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_net_error_refresh, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.loading_progress, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCollectionDataPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the filled slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionDataPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the included title, known as
        // localFieldId 0 in onFieldChange. Each later argument is picked from its slot by index.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (com.lihang.ShadowLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Registers includeTitle as a binding contained in this one, so its rebinds are tied to
        // this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing resets the mask to one nonzero bit, which is enough
                // to make hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the title layout is also rebound.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending if this mask is nonzero or the included title still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId 0 is the only observed field, the included title. Any other id reports
            // no change.
            case 0 :
                return onChangeIncludeTitle((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for a change to the whole observed object. It sets bit 0x1 and
            // returns true so a rebind is requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view here depends on them. Only
            // the included binding is executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
