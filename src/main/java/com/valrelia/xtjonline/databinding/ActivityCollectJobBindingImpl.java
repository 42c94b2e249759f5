/*
 * Concrete binding for the collect job layout. It fills a sixteen-slot array: slot 0 is the root
 * ConstraintLayout, slot 1 is the included title layout, and slots 2 to 15 are views looked up by
 * id. The public constructor has mapBindings build the array from the view tree, and the private
 * constructor casts each slot to its field type in the base constructor's parameter order. The
 * layout binds no variables, so the dirty mask only records a full invalidation (0x2) and changes
 * from the included binding (0x1). executeBindings clears the mask and runs the included binding's
 * pending work, and invalidation, pending checks and the lifecycle owner are all forwarded to that
 * child as well.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class ActivityCollectJobBindingImpl extends ActivityCollectJobBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the highest slot index (15) plus one, and it must match the count given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include belongs to the root (slot 0). The layout_common_title tag becomes slot 1,
        // built from that layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
        // Each id maps to a fixed slot. For example, R.id.loading_progress goes to 15, and the
        // constructor casts bindings[15] to ProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_select_info, 2);
        sViewsWithIds.put(R.id.ll_select_info, 3);
        sViewsWithIds.put(R.id.tv_select_info, 4);
        sViewsWithIds.put(R.id.tv_select_info_point, 5);
        sViewsWithIds.put(R.id.iv_select_info_arrow, 6);
        sViewsWithIds.put(R.id.tv_collect_job_nums, 7);
        sViewsWithIds.put(R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(R.id.nested_scroll_view_result, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.tv_no_more, 11);
        sViewsWithIds.put(R.id.empty_group, 12);
        sViewsWithIds.put(R.id.empty_iv, 13);
        sViewsWithIds.put(R.id.empty_tv, 14);
        sViewsWithIds.put(R.id.loading_progress, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCollectJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns an Object[16] indexed by the tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCollectJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed slot 0 for the included binding. The slots are
        // passed in the base constructor's parameter order, not in index order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Links the child binding to this one, so the child's rebind requests route through here.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty mask and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the "everything" bit. The child is invalidated separately
                // on the next line.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is still pending if the included binding has unexecuted work.
        if (include.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched. Any other id returns false, so no
        // rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        // Field id 0 signals that the whole child binding changed. That sets bit 0, and returning
        // true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is reset under the lock first, so changes that arrive while bindings run
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
