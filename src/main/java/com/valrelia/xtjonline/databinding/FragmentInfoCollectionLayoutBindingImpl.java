/*
 * Builds the fragment_info_collection_layout binding. The public constructor has mapBindings walk
 * the root view into a 29-slot array, with the static table giving 28 view IDs the slots 1 to 28
 * and slot 0 holding the root. The private constructor casts each slot to its view class and
 * passes them in the parent's alphabetical parameter order. It then records this binding on the
 * root and requests a first rebind. With no variables or observed fields, executeBindings only
 * clears the dirty flag.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class FragmentInfoCollectionLayoutBindingImpl extends FragmentInfoCollectionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots run from 1 to 28 without gaps, so a new entry takes the next number and the
        // count of 29 below must rise with it.
        sViewsWithIds.put(R.id.ll_loc, 1);
        sViewsWithIds.put(R.id.iv_loc, 2);
        sViewsWithIds.put(R.id.tv_loc, 3);
        sViewsWithIds.put(R.id.iv_loc_arrow, 4);
        sViewsWithIds.put(R.id.nested_scroll_host_type, 5);
        sViewsWithIds.put(R.id.rv_info_type, 6);
        sViewsWithIds.put(R.id.layout_category_and_searchKeys, 7);
        sViewsWithIds.put(R.id.ll_exam_type, 8);
        sViewsWithIds.put(R.id.tv_exam_type, 9);
        sViewsWithIds.put(R.id.iv_exam_type_arrow, 10);
        sViewsWithIds.put(R.id.ll_search_key, 11);
        sViewsWithIds.put(R.id.et_search, 12);
        sViewsWithIds.put(R.id.iv_search_clear, 13);
        sViewsWithIds.put(R.id.tv_search, 14);
        sViewsWithIds.put(R.id.layout_search_num_sort, 15);
        sViewsWithIds.put(R.id.tv_search_result_num, 16);
        sViewsWithIds.put(R.id.smartRefreshLayout, 17);
        sViewsWithIds.put(R.id.nested_scroll_view, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.tv_no_more, 20);
        sViewsWithIds.put(R.id.empty_group, 21);
        sViewsWithIds.put(R.id.empty_iv, 22);
        sViewsWithIds.put(R.id.empty_tv, 23);
        sViewsWithIds.put(R.id.net_error_group, 24);
        sViewsWithIds.put(R.id.net_error_iv, 25);
        sViewsWithIds.put(R.id.net_error_tv, 26);
        sViewsWithIds.put(R.id.layout_net_error_refresh, 27);
        sViewsWithIds.put(R.id.loading_progress, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public FragmentInfoCollectionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is slot 0 for the root plus the 28 table entries, and an ID not found in the inflated
        // tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentInfoCollectionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: the first parameter, emptyGroup, takes slot 21 from R.id.empty_group,
        // and the last, tvSearchResultNum, takes slot 16 from R.id.tv_search_result_num. Each cast
        // throws ClassCastException at construction if the view under that ID has another class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[28]
            , (com.valrelia.xtjonline.widget.viewpager.NestedScrollableHost) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it, and setRootTag then records this
        // binding on the root so a later lookup from that view returns it.
        this.rootView.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so hasPendingBindings reports true until the scheduled
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable ID is accepted and reported as set, but no value is kept, because this
        // binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the parent was given 0 local fields, so there
        // is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so the views keep whatever the layout and callers
            // set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
