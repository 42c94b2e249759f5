/*
 * Maps forty-seven id-tagged views and the root ConstraintLayout into a 48-slot array, then passes
 * them to FragmentMainExamWritChildBinding cast to their view types. The views include banners,
 * tab and mode selectors, tree containers and a refreshable list with empty, net-error and loading
 * states, plus a bottom start bar. This class only wires them and writes no data. The public
 * constructor walks the tree once, and the private one casts the slots in the parent's parameter
 * order, then marks the binding dirty. mDirtyFlags, guarded by the object lock, is the only state
 * that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class FragmentMainExamWritChildBindingImpl extends FragmentMainExamWritChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 47 with no gaps or repeats, and slot 0 is the root. A new view needs an
        // index here, a larger array size below and a cast in the matching parameter position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_container, 1);
        sViewsWithIds.put(R.id.tv_banner_index, 2);
        sViewsWithIds.put(R.id.banner_middle_buttons, 3);
        sViewsWithIds.put(R.id.layout_tabs, 4);
        sViewsWithIds.put(R.id.iv_special_practice_and_exam_room_mode_tabs, 5);
        sViewsWithIds.put(R.id.layout_status_special_select, 6);
        sViewsWithIds.put(R.id.layout_special_practice_select, 7);
        sViewsWithIds.put(R.id.iv_exam_write_icon_top_left, 8);
        sViewsWithIds.put(R.id.layout_set_exam_num_year, 9);
        sViewsWithIds.put(R.id.tv_select_year, 10);
        sViewsWithIds.put(R.id.tv_exam_room_mode_normal, 11);
        sViewsWithIds.put(R.id.layout_status_room_mode_select, 12);
        sViewsWithIds.put(R.id.tv_special_practice_normal, 13);
        sViewsWithIds.put(R.id.layout_exam_room_mode_select, 14);
        sViewsWithIds.put(R.id.iv_exam_room_mode_select_title, 15);
        sViewsWithIds.put(R.id.tv_room_mode_exam_times, 16);
        sViewsWithIds.put(R.id.layout_special_practice_content, 17);
        sViewsWithIds.put(R.id.tree_view_special_practice_root, 18);
        sViewsWithIds.put(R.id.layout_room_mode_content, 19);
        sViewsWithIds.put(R.id.view_bg_zhuanxiang, 20);
        sViewsWithIds.put(R.id.iv_select_zhuanxiang, 21);
        sViewsWithIds.put(R.id.view_bg_mix, 22);
        sViewsWithIds.put(R.id.group_mix, 23);
        sViewsWithIds.put(R.id.tv_mix, 24);
        sViewsWithIds.put(R.id.view_bg_quantao, 25);
        sViewsWithIds.put(R.id.iv_select_mix, 26);
        sViewsWithIds.put(R.id.tv_quantao_title, 27);
        sViewsWithIds.put(R.id.iv_select_quantao, 28);
        sViewsWithIds.put(R.id.group_quantao, 29);
        sViewsWithIds.put(R.id.mixed_tree_root_view, 30);
        sViewsWithIds.put(R.id.zhuanxiang_tree_root_view, 31);
        sViewsWithIds.put(R.id.layout_quantao, 32);
        sViewsWithIds.put(R.id.smartRefreshLayout, 33);
        sViewsWithIds.put(R.id.recyclerView, 34);
        sViewsWithIds.put(R.id.tv_no_more, 35);
        sViewsWithIds.put(R.id.empty_group, 36);
        sViewsWithIds.put(R.id.empty_iv, 37);
        sViewsWithIds.put(R.id.empty_tv, 38);
        sViewsWithIds.put(R.id.net_error_group, 39);
        sViewsWithIds.put(R.id.net_error_iv, 40);
        sViewsWithIds.put(R.id.net_error_tv, 41);
        sViewsWithIds.put(R.id.layout_net_error_refresh, 42);
        sViewsWithIds.put(R.id.loading_progress, 43);
        sViewsWithIds.put(R.id.ll_bottom_button_exam_mode, 44);
        sViewsWithIds.put(R.id.layout_start_exam, 45);
        sViewsWithIds.put(R.id.tv_start_exam, 46);
        sViewsWithIds.put(R.id.tv_exam_mode_should_know, 47);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainExamWritChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is one above the highest index, 47, and must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentMainExamWritChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not index order. The second argument is
        // bindings[3] (banner_middle_buttons), while bindings[2] (tv_banner_index) comes much
        // later as a TextView. Each index must be cast to the type of the view registered at that
        // id, or construction throws ClassCastException. A swap between two indices holding the
        // same type compiles but puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (com.lihang.ShadowLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ProgressBar) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            );
        // Slot 0 is the root, which has no entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read the tree.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the view can lead back to it.
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value, leaving only bit 0.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings runs, since no variable or field can
            // add bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every variableId but stores nothing and sets no flag, so it
            // never triggers a rebind.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (count 0 in the constructor), so this never reports a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag and writes no view property.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
