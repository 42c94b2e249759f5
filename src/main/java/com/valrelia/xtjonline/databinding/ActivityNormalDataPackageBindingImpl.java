/*
 * Concrete binding for activity_normal_data_package. A single mapBindings walk fills twenty slots,
 * which the constructor casts and passes to the base class in its alphabetical parameter order.
 * The layout declares no variables, so binding work here only clears dirty bits and runs the
 * included title binding. invalidateAll, onChangeIncludeTitle, hasPendingBindings and
 * executeBindings share mDirtyFlags, each under synchronized(this).
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class ActivityNormalDataPackageBindingImpl extends ActivityNormalDataPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root ConstraintLayout, 1 the included title, and 2 to 19 the
        // eighteen views mapped by id below; the include is declared as a child of slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
        // Each id maps to its slot. For example, R.id.tv_delete goes to slot 19, and the
        // constructor passes bindings[19] as the tvDelete argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.nested_scroll_view, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tv_no_more, 5);
        sViewsWithIds.put(R.id.empty_group, 6);
        sViewsWithIds.put(R.id.empty_iv, 7);
        sViewsWithIds.put(R.id.empty_tv, 8);
        sViewsWithIds.put(R.id.net_error_group, 9);
        sViewsWithIds.put(R.id.net_error_iv, 10);
        sViewsWithIds.put(R.id.net_error_tv, 11);
        sViewsWithIds.put(R.id.layout_net_error_refresh, 12);
        sViewsWithIds.put(R.id.loading_progress, 13);
        sViewsWithIds.put(R.id.layout_bottom, 14);
        sViewsWithIds.put(R.id.tv_start_manager, 15);
        sViewsWithIds.put(R.id.ll_edit, 16);
        sViewsWithIds.put(R.id.tv_cancel_manage, 17);
        sViewsWithIds.put(R.id.tv_select_all, 18);
        sViewsWithIds.put(R.id.tv_delete, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a change in includeTitle and 0x2 a full invalidate; the starting value -1
     * keeps the binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityNormalDataPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNormalDataPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used for includeTitle; each cast below must
        // match the view type at its slot, or the cast fails while the binding is being built.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (com.lihang.ShadowLayout) bindings[14]
            , (com.lihang.ShadowLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Makes includeTitle report its rebind requests through this binding; invalidateAll
        // further down depends on that link.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, which is where bind() on that view looks it up again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 with the full-invalidate bit; includeTitle
                // is then invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending work here, even when this binding's
        // own flags are zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist in this layout, so every id is reported as set and nothing is
            // stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field: the includeTitle binding registered in
                // the constructor.
                return onChangeIncludeTitle((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: the flags are 0x2 after construction, become 0x3 after this
                        // change, and go back to 0 on the next executeBindings.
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
            // The flags are cleared before includeTitle executes, so any change raised during that
            // run marks the binding pending again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }

}
