/*
 * Finds the 26 id'd views of the reduced search layout, plus the root in slot 0, and passes them
 * to the parent constructor. The layout has the search bar, the result list with its empty,
 * network error and loading states, and the history and hot keys panel, but no ranking sections.
 * Dirty flag handling matches ActivitySearchDataBindingImpl: one bit is set by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class ActivitySearchDataCollectionBindingImpl extends ActivitySearchDataCollectionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts need their own bindings.
        sIncludes = null;
        // The indices run from 1 to 26 without gaps, with the root at 0, giving 27 slots. The slot
        // numbers differ from ActivitySearchDataBindingImpl (et_search is 5 here and 7 there), so
        // index lists cannot be copied between the two classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.layout_search, 3);
        sViewsWithIds.put(R.id.iv_search_icon, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.search_clear_icon, 6);
        sViewsWithIds.put(R.id.smartRefreshLayout_search_result, 7);
        sViewsWithIds.put(R.id.nested_scroll_view, 8);
        sViewsWithIds.put(R.id.rv_search_result, 9);
        sViewsWithIds.put(R.id.tv_no_more, 10);
        sViewsWithIds.put(R.id.empty_group, 11);
        sViewsWithIds.put(R.id.empty_iv, 12);
        sViewsWithIds.put(R.id.empty_tv, 13);
        sViewsWithIds.put(R.id.net_error_group, 14);
        sViewsWithIds.put(R.id.net_error_iv, 15);
        sViewsWithIds.put(R.id.net_error_tv, 16);
        sViewsWithIds.put(R.id.layout_net_error_refresh, 17);
        sViewsWithIds.put(R.id.loading_progress, 18);
        sViewsWithIds.put(R.id.scrollview_history_hot, 19);
        sViewsWithIds.put(R.id.tv_search_history_title, 20);
        sViewsWithIds.put(R.id.iv_history_clear, 21);
        sViewsWithIds.put(R.id.rv_search_history, 22);
        sViewsWithIds.put(R.id.group_search_history, 23);
        sViewsWithIds.put(R.id.group_hot_keys, 24);
        sViewsWithIds.put(R.id.tv_hot_search_keys_title, 25);
        sViewsWithIds.put(R.id.rv_hot_search_keys, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchDataCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 passed here must equal the highest index in sViewsWithIds plus one, or
        // mapBindings has no slot for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order, not slot order. For example, slot 11
     * (empty_group) is passed first and slot 5 (et_search) fourth. The 0 means there are no
     * observable local fields.
     */
    private ActivitySearchDataCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[17]
            , (com.lihang.ShadowLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared after mapping, and setRootTag
        // then stores this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with one bit and schedules the first rebind.
        invalidateAll();
    }

    /**
     * One bit is enough because nothing in this layout is bound to a variable.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between an invalidateAll and the next executeBindings.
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

    /**
     * Accepts any id and value and stores nothing, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returning false means no observed change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are evaluated, so this only clears the flag under the same lock that
     * invalidateAll uses.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
