/*
 * Concrete binding for the news collection list layout: static tables map the title include and
 * the id-bearing views to slots 0 to 13, the library's mapBindings fills an array from the
 * inflated root, and the private constructor casts each slot into the inherited fields. No layout
 * variables exist, so a rebind only refreshes the included title binding. A long of dirty flags,
 * guarded by this object's lock, records whether a rebind is pending: invalidateAll and include
 * changes set bits, executeBindings clears them.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class ActivityExamWriteNewsCollectionListBindingImpl extends ActivityExamWriteNewsCollectionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root ConstraintLayout, 1 the title include, 2 to 13 the views
        // listed below; this count must match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 0 holds one include of layout_common_title whose binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
        // Views with ids but no binding expressions are found by id and stored at the given slot,
        // e.g. recyclerView lands in bindings[4].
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
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExamWriteNewsCollectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityExamWriteNewsCollectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, just include, which onFieldChange knows
        // as local field 0.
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
        // Registers include as contained by this binding, so rebind requests from the title
        // binding go through this one.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root view carried from the layout once it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from the view, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // Runs after field initializers, so the flags move from all ones to 0x2 and a first rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, leaving only the catch-all bit 0x2; any non-zero value
                // already means a rebind is pending.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then the title binding is asked; either
        // pending gives true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so both arguments go unused and the result is true
        // for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding observes the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is tracked; any other id returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, e.g. flags 0x2 become 0x3, and returning true asks for a
            // rebind; other field ids return false.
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
            // Flags are cleared before binding, so a change arriving during executeBindingsOn sets
            // a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the title binding's pending work; this layout has nothing of its
        // own to bind.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
