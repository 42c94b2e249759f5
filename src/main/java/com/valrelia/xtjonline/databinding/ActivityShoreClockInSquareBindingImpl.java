/*
 * Binds the shore clock-in square screen's layout, where a layout_common_title include becomes a
 * nested binding in slot 1. 18 id-mapped views fill slots 2–19 and the root fills slot 0. The
 * include is the binding's one observed local field. A change it reports as _all sets bit 0, while
 * invalidateAll sets bit 1 and also invalidates the include. executeBindings clears both bits and
 * then runs the include's own pending bindings, and the lifecycle owner is forwarded so both
 * bindings share it.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShoreClockInSquareBindingImpl extends ActivityShoreClockInSquareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 20-slot bindings array. setIncludes(0, ...) says the view in slot 0 (the
        // root) holds the include. That include is tagged layout_common_title, lands in slot 1,
        // and is inflated from R.layout.layout_common_title.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        // Slots start at 2 because 0 is the root and 1 is the include. Each number must match the
        // cast on the same index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.view_hint_bg, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_alarm, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_hint, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_today_clock_in_people_num, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_selected_activity, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_select_activity, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_activity_arrow, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.smartRefreshLayout, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.nested_scroll_view_result, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_no_more, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_group, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_iv, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_tv, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.loading_progress, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_start_clock_in, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_rank, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_prize, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShoreClockInSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 = root + include + 18 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityShoreClockInSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the include.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Makes this binding the include's container, so rebinds the include requests are routed
        // through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for the whole binding; bit 0 stays reserved for changes reported by
                // the include.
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
        // Pending work in the nested title binding also counts, even when this binding's own flags
        // are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variable id without storing it; the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its observers follow the same lifecycle as this
        // binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // Only a whole-object (_all) change sets bit 0 and asks for a rebind. Any other field
            // id returns false and changes nothing.
            case com.valrelia.xtjonline.BR._all: {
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
            // Flags are cleared before the include runs, and this layout binds nothing itself.
            // Each pass therefore reduces to executing the title binding's pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
