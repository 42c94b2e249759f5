/*
 * Builds the course-orders binding. mapBindings fills a fourteen-slot array from the static
 * tables, and the private constructor casts each slot into the parent's fields. A long of dirty
 * bits tracks pending work. No variables are kept, so binding only forwards to the included title:
 * a title change marks a bit through onFieldChange, requestRebind schedules executeBindings, and
 * that clears the bits and runs the title's bindings.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class ActivityCourseOrdersBindingImpl extends ActivityCourseOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, slot 1 the title include, and slots 2 to 13 the
        // views in the id table below; no other view is found by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 0's layout directly includes the title layout, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
        // Maps each view id to its slot; mapBindings puts the matching view at that index.
        sViewsWithIds = new SparseIntArray();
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
    /**
     * Bit 0x1 flags a title change and 0x2 a full invalidation. Starting with every bit set keeps
     * a rebind pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCourseOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills all 14 slots before the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCourseOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Each cast below throws ClassCastException
        // if the layout holds a different view type in that slot.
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
        // Registers this binding as the title binding's container, so rebind requests from the
        // title go through it.
        setContainedBinding(includeTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag used to find the root during mapping.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, where a later bind can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 0x3, left by an earlier title change, drops to 0x2 here; the title
                // has flags of its own, hence its separate invalidateAll.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        // Schedules executeBindings instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first and asks the title only when they are zero.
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
        // No variables exist here, so nothing is stored; true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the title's LiveData observers share this lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; other ids return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding includeTitle, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 and returns true, so a rebind is requested; a nonzero fieldId
                    // returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared first, so a change raised during the title's execution marks
            // this binding dirty again.
            mDirtyFlags = 0;
        }
        // Executes the title's pending bindings in the same pass.
        com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding.executeBindingsOn(includeTitle);
    }
}
