/*
 * Finds the 54 views of activity_search_data in a single pass and hands them to the parent
 * constructor, which stores them as fields. A static table maps each view id to a slot in an
 * Object array, which mapBindings fills by walking the root view. Slot 0 holds the root
 * ConstraintLayout. The binding declares no variables or observed fields, so setVariable,
 * onFieldChange and executeBindings do no binding work. The dirty flag only records whether a
 * rebind has been requested since the last executeBindings.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class ActivitySearchDataBindingImpl extends ActivitySearchDataBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps an R.id to its index in the bindings array. The indices run from 1 to 53
        // without gaps, and index 0 is kept for the root, which is why mapBindings is asked for 54
        // slots. Adding a view with an id means adding an entry here, raising that count, and
        // passing the new slot to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.iv_category, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.layout_search, 5);
        sViewsWithIds.put(R.id.iv_search_icon, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.search_clear_icon, 8);
        sViewsWithIds.put(R.id.smartRefreshLayout_search_result, 9);
        sViewsWithIds.put(R.id.nested_scroll_view, 10);
        sViewsWithIds.put(R.id.rv_search_result, 11);
        sViewsWithIds.put(R.id.tv_no_more, 12);
        sViewsWithIds.put(R.id.empty_group, 13);
        sViewsWithIds.put(R.id.empty_iv, 14);
        sViewsWithIds.put(R.id.empty_tv, 15);
        sViewsWithIds.put(R.id.net_error_group, 16);
        sViewsWithIds.put(R.id.net_error_iv, 17);
        sViewsWithIds.put(R.id.net_error_tv, 18);
        sViewsWithIds.put(R.id.layout_net_error_refresh, 19);
        sViewsWithIds.put(R.id.loading_progress, 20);
        sViewsWithIds.put(R.id.scrollview_history_hot, 21);
        sViewsWithIds.put(R.id.tv_search_history_title, 22);
        sViewsWithIds.put(R.id.iv_history_clear, 23);
        sViewsWithIds.put(R.id.rv_search_history, 24);
        sViewsWithIds.put(R.id.group_search_history, 25);
        sViewsWithIds.put(R.id.group_hot_keys, 26);
        sViewsWithIds.put(R.id.tv_hot_search_keys_title, 27);
        sViewsWithIds.put(R.id.rv_hot_search_keys, 28);
        sViewsWithIds.put(R.id.layout_rank_look, 29);
        sViewsWithIds.put(R.id.iv_head_rank_look, 30);
        sViewsWithIds.put(R.id.tv_head_rank_look, 31);
        sViewsWithIds.put(R.id.tv_rank_look_more, 32);
        sViewsWithIds.put(R.id.rv_read_rank, 33);
        sViewsWithIds.put(R.id.empty_group_read_rank, 34);
        sViewsWithIds.put(R.id.empty_iv_read_rank, 35);
        sViewsWithIds.put(R.id.empty_tv_read_rank, 36);
        sViewsWithIds.put(R.id.layout_rank_share, 37);
        sViewsWithIds.put(R.id.iv_head_rank_share, 38);
        sViewsWithIds.put(R.id.tv_head_rank_share, 39);
        sViewsWithIds.put(R.id.tv_rank_share_more, 40);
        sViewsWithIds.put(R.id.rv_rank_share, 41);
        sViewsWithIds.put(R.id.empty_group_share_rank, 42);
        sViewsWithIds.put(R.id.empty_iv_share_rank, 43);
        sViewsWithIds.put(R.id.empty_tv_share_rank, 44);
        sViewsWithIds.put(R.id.layout_rank_collect, 45);
        sViewsWithIds.put(R.id.iv_head_rank_collect, 46);
        sViewsWithIds.put(R.id.tv_head_rank_collect, 47);
        sViewsWithIds.put(R.id.tv_rank_collect_more, 48);
        sViewsWithIds.put(R.id.rv_collect_rank, 49);
        sViewsWithIds.put(R.id.empty_group_collect_rank, 50);
        sViewsWithIds.put(R.id.empty_iv_collect_rank, 51);
        sViewsWithIds.put(R.id.empty_tv_collect_rank, 52);
        sViewsWithIds.put(R.id.rv_search_hint, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root once and fills an array of 54 entries, indexed as in
     * sViewsWithIds, which the private constructor then consumes.
     */
    public ActivitySearchDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match both the view class in the layout and the parameter position in the
     * parent constructor. For example, slot 13 (empty_group) is passed first and slot 50
     * (empty_group_collect_rank) second, because the parent takes its views in alphabetical field
     * order. The 0 after root says there are no observable local fields, which fits onFieldChange
     * always returning false.
     */
    private ActivitySearchDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[50]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[44]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the root ConstraintLayout itself. Its view tag is cleared once mapping has
        // read it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // The field initializer has already set every dirty bit. This call narrows the flag to one
        // bit and schedules the first rebind.
        invalidateAll();
    }

    /**
     * A single bit is enough, since the layout has no variables whose changes need separate
     * tracking.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write. requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings zeroes the flag, and false
     * after that.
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
     * Accepts any variable id and value and stores nothing, because the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returning false means no field change ever marks the binding dirty or triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no binding expressions there is nothing to evaluate, so this only clears the dirty
     * flag. The views keep whatever state the screen code gives them.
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
