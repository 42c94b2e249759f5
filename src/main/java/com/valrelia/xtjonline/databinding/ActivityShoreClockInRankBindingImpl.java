/*
 * Connects the shore clock-in rank screen's inflated layout to typed view references, with no
 * bound data. A static table maps 33 view ids to slots 1–33 of an array that mapBindings fills by
 * walking the view tree. The private constructor casts each slot and passes it to the superclass,
 * and keeps slot 0 as the root ConstraintLayout. The layout declares no variables and observes no
 * fields, so the binding's whole state is one dirty bit. invalidateAll sets it and requests a
 * rebind; executeBindings only clears it.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShoreClockInRankBindingImpl extends ActivityShoreClockInRankBinding  {

    /**
     * Null because this layout has no included layouts, so mapBindings gets nothing to inflate as
     * nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the bindings array built by mapBindings, and must agree
        // with the cast the private constructor applies to that index. For example, iv_back goes
        // to slot 2, which is read back as an ImageView. Renumbering an entry without changing the
        // matching cast hands the superclass the wrong view or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_head_bg, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_back, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_day_rank, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.point_day_rank, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_shore_value_rank, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.point_shore_value_rank, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_rank_total, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_rank_this_week, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_rank_last_week, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.bg_blue, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_arrow_right, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_activity_name, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.view_white_bg, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ll_not_participate_activity, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_start_clock_in, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.group_clock_in_my_info, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_my_head_icon, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ll_shore_clock_in_participate_in_values, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_my_clock_days_title, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_my_clock_days, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_my_clock_value_title, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_my_clock_value, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.view_bottom_bg, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_rank_title, 24);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_rank_name_title, 25);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_rank_days_title, 26);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.smartRefreshLayout, 27);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.nested_scroll_view_result, 28);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 29);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_no_more, 30);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_group, 31);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_iv, 32);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.loading_progress, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 34 is the array size: slot 0 for the root plus the 33 id-mapped views registered above.
     */
    public ActivityShoreClockInRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityShoreClockInRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.ProgressBar) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is the layout's root view. Its tag is cleared once mapping has used it, and
        // setRootTag then attaches this binding to root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last, after the views are assigned, so the first pass finds the dirty bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1L is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings resets the flags to zero.
     */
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
        // Stores nothing and reports true for every variable id, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is pushed to the views; a pass only clears the dirty bit, which makes
        // hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
