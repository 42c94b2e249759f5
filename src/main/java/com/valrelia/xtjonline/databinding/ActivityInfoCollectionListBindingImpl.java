/*
 * Resolves the 33 indexed views of its layout into one array and hands them to
 * ActivityInfoCollectionListBinding in constructor order. It keeps a single dirty bit. The layout
 * has no includes, variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear that bit. A rebind that requestRebind schedules does
 * nothing beyond clearing the flag.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class ActivityInfoCollectionListBindingImpl extends ActivityInfoCollectionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null because this layout includes no other layouts, so there is no child binding to map,
        // invalidate or forward the lifecycle owner to.
        sIncludes = null;
        // Slot 0 is the root and the ids fill slots 1 to 32, which the constructor reads back by
        // number, so the table and the casts must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_first, 1);
        sViewsWithIds.put(R.id.iv_bg_second, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_info_num_time, 5);
        sViewsWithIds.put(R.id.tv_info_nums, 6);
        sViewsWithIds.put(R.id.tv_update_time, 7);
        sViewsWithIds.put(R.id.ll_collection_inclusion, 8);
        sViewsWithIds.put(R.id.tv_collection_name, 9);
        sViewsWithIds.put(R.id.layout_data, 10);
        sViewsWithIds.put(R.id.ll_loc_search_time, 11);
        sViewsWithIds.put(R.id.ll_loc, 12);
        sViewsWithIds.put(R.id.tv_loc, 13);
        sViewsWithIds.put(R.id.iv_loc_arrow, 14);
        sViewsWithIds.put(R.id.ll_search, 15);
        sViewsWithIds.put(R.id.et_search, 16);
        sViewsWithIds.put(R.id.ll_sort_type, 17);
        sViewsWithIds.put(R.id.tv_sort_type, 18);
        sViewsWithIds.put(R.id.iv_sort_type_arrow, 19);
        sViewsWithIds.put(R.id.smartRefreshLayout, 20);
        sViewsWithIds.put(R.id.nested_scroll_view, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
        sViewsWithIds.put(R.id.tv_no_more, 23);
        sViewsWithIds.put(R.id.empty_group, 24);
        sViewsWithIds.put(R.id.empty_iv, 25);
        sViewsWithIds.put(R.id.empty_tv, 26);
        sViewsWithIds.put(R.id.net_error_group, 27);
        sViewsWithIds.put(R.id.net_error_iv, 28);
        sViewsWithIds.put(R.id.net_error_tv, 29);
        sViewsWithIds.put(R.id.layout_net_error_refresh, 30);
        sViewsWithIds.put(R.id.loading_progress, 31);
        sViewsWithIds.put(R.id.iv_share, 32);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInfoCollectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the highest slot, 32, plus one, so the array holds the root and every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityInfoCollectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so no field change ever reaches this binding. Arguments
        // follow the parent's parameter order, not slot order; for example, the Group in slot 24
        // is passed first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The root layout is kept here because the parent class has no field for slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root view's tag once mapBindings has finished reading the tree.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit, replacing the all-ones starting value; it stays set until the
                // first executeBindings.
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
        // Accepts any id and keeps nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, given the count of 0 passed to the parent, so no change
        // can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared, as there are no expressions or child bindings to run;
        // hasPendingBindings returns false afterwards until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0x1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
