/*
 * Locates the views of activity_search, passes them to the parent's fields, and drives rebinding
 * for the two included layouts. A static table maps view ids to slots 4 to 37 of a 38-slot array.
 * Slots 0 and 1 hold the two ConstraintLayouts that have no id entry, and slots 2 and 3 hold the
 * bindings included inside them. mapBindings fills that array once, and the private constructor
 * casts each slot into place. A single long of dirty flags, guarded by synchronized(this), records
 * pending work: change callbacks from the nested bindings set bits, invalidateAll sets its own
 * bit, and executeBindings clears the flags and forwards execution to both nested bindings without
 * evaluating anything itself.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * Records which slots contain an included layout and where that layout's binding is stored in
     * the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The first argument is the parent's slot. The title layout is found inside the view at
        // slot 0 and its binding lands in bindings[2], which the constructor passes on as
        // commonTitle.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {2},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        // Likewise, include_recyclerview sits inside the view at slot 1, and its binding lands in
        // bindings[3], which becomes include.
        sIncludes.setIncludes(1, 
            new String[] {"include_recyclerview"},
            new int[] {3},
            new int[] {com.valrelia.xtjonline.R.layout.include_recyclerview});
        // Views with ids are found by id and stored in the mapped slot. For example,
        // R.id.search_et goes to slot 7, which the constructor casts into searchEt, and
        // R.id.view_mask goes to slot 32, which becomes viewMask.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.search_container, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.search_icon, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.search_clear_icon, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.search_et, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.address_selected_container, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.address_tv, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.address_arrow, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.open_selected_container, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.open_tv, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.open_arrow, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.type_selected_container, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.type_tv, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.type_arrow, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.history_container, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.history_container_inner, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.history_clear_container, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.history_clear, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.search_history_recyclerview, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.hot_search_tip, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.hot_recyclerview, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.result_container, 24);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.search_result_count_container, 25);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.search_result_count, 26);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recommend_scroll_view, 27);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.no_result_icon, 28);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_no_result, 29);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recommend_recyclerview, 30);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.selected_container, 31);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.view_mask, 32);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ll_real_select_content, 33);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.address_recyclerview, 34);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.open_time_recyclerview, 35);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.course_type_recyclerview, 36);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.selected_sure_btn, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor reads. The count 38 must match the size given to sIncludes, or some slots
        // would be missing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, one per nested binding, and matches
        // cases 0 and 1 in onFieldChange. The casts follow the parent constructor's parameter
        // order, so each slot number must agree with sViewsWithIds; a mismatched slot would fail
        // the cast or hand the wrong view to a field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.valrelia.xtjonline.databinding.IncludeRecyclerviewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[32]
            );
        // Marks this binding as the container of each nested binding, so their rebind requests are
        // routed through this one.
        setContainedBinding(this.commonTitle);
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise this view, which frees the tag
        // for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding in the root view's tag, so a later bind or
        // DataBindingUtil.getBinding on the root returns this instance instead of mapping the tree
        // again.
        setRootTag(root);
        // By this point mDirtyFlags holds its all-ones initial value. This call replaces it with
        // bit 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops bits 0x1 and 0x2. Both nested bindings are
                // invalidated directly below, so their pending work is kept in the children.
                mDirtyFlags = 0x4L;
        }
        commonTitle.invalidateAll();
        include.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either nested binding still has work waiting. Only its
        // own flags are read under the lock; the children are checked after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without storing it, since no field of this class
        // holds a bound variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to both nested bindings, so anything lifecycle-aware inside
        // them follows this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        commonTitle.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is include and 1 is commonTitle; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.IncludeRecyclerviewBinding) object, fieldId);
            case 1 :
                return onChangeCommonTitle((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.IncludeRecyclerviewBinding Include, int fieldId) {
        // fieldId 0 marks bit 0x1 and returns true, which makes the library request a rebind. Any
        // other field id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonTitle(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding CommonTitle, int fieldId) {
        // Mirrors onChangeInclude, using bit 0x2 for the title binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change that arrives during
            // execution sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // commonTitle runs before include. A child that has nothing pending returns without doing
        // any work.
        executeBindingsOn(commonTitle);
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): commonTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
