/*
 * Maps the views of one inflated layout onto the fields of
 * FragmentMainDataChildCollectionSingleTypeBinding. Twelve view ids get slots 1 to 12 in a static
 * table, and mapBindings fills a thirteen-slot array from the view tree, with the root
 * ConstraintLayout at slot 0. The private constructor casts each slot to the matching view type
 * before passing it up. With no variables or observed fields declared, the binding's only state is
 * mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMainDataChildCollectionSingleTypeBindingImpl extends FragmentMainDataChildCollectionSingleTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the indexes the private constructor reads from the bindings
        // array.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.nested_scroll_view, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_no_more, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_group, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_iv, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_tv, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.net_error_group, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.net_error_iv, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.net_error_tv, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_net_error_refresh, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.loading_progress, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainDataChildCollectionSingleTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids above; no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMainDataChildCollectionSingleTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in field-name order, not slot order. bindings[11],
        // layout_net_error_refresh, is the fourth view argument, while bindings[1], the refresh
        // layout, is the eleventh.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag links the root view to this
        // binding so that a later bind on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit 0x1 rather than zero lets hasPendingBindings report true
                // until executeBindings runs.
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
        // Nothing observable is registered, since the constructor passed a local field count of 0,
        // so no change can trigger a rebind.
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
