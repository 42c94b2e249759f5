/*
 * Binds the recommendation screen layout to its abstract parent. A static id table assigns each
 * view a slot in a 29-entry array, mapBindings fills the array from the view tree, and the private
 * constructor casts the slots into the parent's fields. No variables or observed fields exist, so
 * the dirty flag only tracks whether a rebind was requested, and executeBindings just clears it.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class FragmentInfoRecommendLayoutBindingImpl extends FragmentInfoRecommendLayoutBinding {

    /**
     * No included layouts, so this stays null and mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 28 with 0 kept for the root; adding a view means a new slot here, a
        // larger size in the public constructor and a cast in the private one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.nested_scroll_view, 2);
        sViewsWithIds.put(R.id.rv_top, 3);
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.title_hot_exam, 5);
        sViewsWithIds.put(R.id.iv_area_exam_arrow, 6);
        sViewsWithIds.put(R.id.tv_area_exam, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.ll_middle_button, 9);
        sViewsWithIds.put(R.id.ll_entrance_score, 10);
        sViewsWithIds.put(R.id.ll_register_for_exam_data, 11);
        sViewsWithIds.put(R.id.ll_collect_notice, 12);
        sViewsWithIds.put(R.id.ll_collect_job, 13);
        sViewsWithIds.put(R.id.ll_professional_catalog, 14);
        sViewsWithIds.put(R.id.ll_recommend_root, 15);
        sViewsWithIds.put(R.id.tv_recommend_title, 16);
        sViewsWithIds.put(R.id.iv_arrow_more_news, 17);
        sViewsWithIds.put(R.id.tv_more_news, 18);
        sViewsWithIds.put(R.id.rvRecommend, 19);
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentInfoRecommendLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the largest slot, 28, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentInfoRecommendLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's alphabetical parameter order, so slot numbers jump around:
        // banner is slot 8 but comes first, and smartRefreshLayout is slot 1 but comes near the
        // end.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (com.lihang.ShadowLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            );
        // The root is held here because the parent has no field for it; its tag is cleared and
        // setRootTag records this binding on it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Construction ends with a rebind pending, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for the whole layout, the only thing that can be dirty here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; with one bit in use this is the same as testing bit
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts and drops any variable, reporting success for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; resetting the flags to 0 is what makes
            // hasPendingBindings return false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
