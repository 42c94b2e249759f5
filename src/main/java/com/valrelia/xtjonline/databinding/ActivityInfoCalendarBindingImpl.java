/*
 * Resolves every identified view and the included title layout of activity_info_calendar into one
 * indexed array, then passes them to its abstract parent. The layout declares no variables or
 * expressions, so rebinding only clears the dirty bits and forwards work to the title binding.
 * Changes are recorded in mDirtyFlags under the object's lock. requestRebind schedules a pass, and
 * executeBindings flushes them.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class ActivityInfoCalendarBindingImpl extends ActivityInfoCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 35 is the length of the bindings array: slot 0 is the root, slot 1 the included title,
        // and slots 2 to 34 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The view at slot 0 holds one include of layout_common_title, and that include's binding
        // lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
        // Maps each view id to a fixed slot; the constructor reads the same slot numbers, so
        // changing one side alone puts the wrong view in a field or breaks its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_filters, 2);
        sViewsWithIds.put(R.id.ll_loc, 3);
        sViewsWithIds.put(R.id.tv_loc, 4);
        sViewsWithIds.put(R.id.iv_loc_arrow, 5);
        sViewsWithIds.put(R.id.view_divider_loc_and_exam_type, 6);
        sViewsWithIds.put(R.id.ll_exam_type, 7);
        sViewsWithIds.put(R.id.tv_exam_type, 8);
        sViewsWithIds.put(R.id.iv_exam_type_arrow, 9);
        sViewsWithIds.put(R.id.ll_status, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.iv_status_arrow, 12);
        sViewsWithIds.put(R.id.smartRefreshLayout, 13);
        sViewsWithIds.put(R.id.nested_scroll_view, 14);
        sViewsWithIds.put(R.id.layout_top, 15);
        sViewsWithIds.put(R.id.card_view_calendar, 16);
        sViewsWithIds.put(R.id.ll_select_year_month, 17);
        sViewsWithIds.put(R.id.iv_select_date_last, 18);
        sViewsWithIds.put(R.id.tv_select_year_month, 19);
        sViewsWithIds.put(R.id.iv_select_date_next, 20);
        sViewsWithIds.put(R.id.tv_today, 21);
        sViewsWithIds.put(R.id.calendar_view, 22);
        sViewsWithIds.put(R.id.view_card_view_calender_bottom, 23);
        sViewsWithIds.put(R.id.tv_info_nums, 24);
        sViewsWithIds.put(R.id.recyclerview, 25);
        sViewsWithIds.put(R.id.tv_no_more, 26);
        sViewsWithIds.put(R.id.empty_group, 27);
        sViewsWithIds.put(R.id.empty_iv, 28);
        sViewsWithIds.put(R.id.empty_tv, 29);
        sViewsWithIds.put(R.id.net_error_group, 30);
        sViewsWithIds.put(R.id.net_error_iv, 31);
        sViewsWithIds.put(R.id.net_error_tv, 32);
        sViewsWithIds.put(R.id.layout_net_error_refresh, 33);
        sViewsWithIds.put(R.id.loading_progress, 34);
    }
    /**
     * Root ConstraintLayout taken from slot 0; the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInfoCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 35-slot array using the two static
        // tables; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityInfoCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, and local field 0 is includeTitle, the
        // one case onFieldChange handles. Each argument is cast from its slot, for example slot 22
        // becomes calendarView.
        super(bindingComponent, root, 1
            , (com.haibin.calendarview.CalendarView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[6]
            );
        // Registers the title binding as a child of this one, so its changes reach this binding
        // and its rebinds are run from here.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag now that mapBindings has read the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 from the title is folded into the
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated too, so a full rebind covers both bindings.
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
        // Even with no flags set here, work pending in the title binding counts as pending for
        // this binding.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, as this layout has no variables to assign.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the title binding observes with the same lifecycle as this
        // one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is includeTitle, the single slot from the constructor's count of 1; any
                // other slot falls through to false.
                return onChangeIncludeTitle((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding IncludeTitle, int fieldId) {
        // A fieldId of 0 stands for a change to the whole title binding: it sets bit 0x1 and
        // returns true so a rebind follows, while other field ids are ignored.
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
            // Flags are cleared before work starts, so a change that arrives during the pass sets
            // fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        // Only the included title has bindings to run; this layout itself has none.
        executeBindingsOn(includeTitle);
    }
    // bit 0x1: includeTitle changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
