/*
 * Wires the notice-list screen layout to typed view references. A static table gives each view id
 * a slot in a 31-entry array, mapBindings fills that array from the inflated tree, and the private
 * constructor casts each slot into the parent's fields. The layout declares no variables, so the
 * dirty flag only records that a rebind was asked for, and executeBindings clears it without
 * touching any view. The public constructor must be used, since it maps the views before
 * delegating.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class FragmentInfoNoticeLayoutBindingImpl extends FragmentInfoNoticeLayoutBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indexes into the bindings array, with 0 kept for the root, so ids run 1 to 30
        // and the highest fixes the array size at 31; changing a slot here needs the matching cast
        // index changed in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_loc, 1);
        sViewsWithIds.put(R.id.iv_loc, 2);
        sViewsWithIds.put(R.id.tv_loc, 3);
        sViewsWithIds.put(R.id.iv_loc_arrow, 4);
        sViewsWithIds.put(R.id.rv_info_type, 5);
        sViewsWithIds.put(R.id.layout_category_and_searchKeys, 6);
        sViewsWithIds.put(R.id.ll_exam_type, 7);
        sViewsWithIds.put(R.id.tv_exam_type, 8);
        sViewsWithIds.put(R.id.iv_exam_type_arrow, 9);
        sViewsWithIds.put(R.id.ll_search_key, 10);
        sViewsWithIds.put(R.id.et_search, 11);
        sViewsWithIds.put(R.id.iv_search_clear, 12);
        sViewsWithIds.put(R.id.tv_search, 13);
        sViewsWithIds.put(R.id.layout_search_num_sort, 14);
        sViewsWithIds.put(R.id.tv_search_result_num, 15);
        sViewsWithIds.put(R.id.ll_sort, 16);
        sViewsWithIds.put(R.id.tv_sort, 17);
        sViewsWithIds.put(R.id.iv_sort_arrow, 18);
        sViewsWithIds.put(R.id.smartRefreshLayout, 19);
        sViewsWithIds.put(R.id.nested_scroll_view, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.tv_no_more, 22);
        sViewsWithIds.put(R.id.empty_group, 23);
        sViewsWithIds.put(R.id.empty_iv, 24);
        sViewsWithIds.put(R.id.empty_tv, 25);
        sViewsWithIds.put(R.id.net_error_group, 26);
        sViewsWithIds.put(R.id.net_error_iv, 27);
        sViewsWithIds.put(R.id.net_error_tv, 28);
        sViewsWithIds.put(R.id.layout_net_error_refresh, 29);
        sViewsWithIds.put(R.id.loading_progress, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentInfoNoticeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first so the filled array is ready for the private constructor; 31 is
        // the largest slot, 30, plus one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentInfoNoticeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: the first
        // argument is slot 23, the empty-state Group. The 0 is the number of observed local
        // fields, as nothing here is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared once mapping is done, and
        // setRootTag records this binding on the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as there are no variables; setting it marks the whole layout
                // stale before requestRebind schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock invalidateAll and executeBindings use for their writes, so a
        // concurrent clear is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notice never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass, since there are no expressions to apply to
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
