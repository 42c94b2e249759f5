/*
 * Binds the live lesson introduction layout, which has no variables and no listeners. Its only
 * work is in the constructor, which casts the 30 views found by mapBindings into the parent's
 * fields and calls invalidateAll. executeBindings then just clears the dirty flags, because
 * nothing is bound to data.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class LiveLessonIntroduceFragmentBindingImpl extends LiveLessonIntroduceFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are passed to mapBindings.
        sIncludes = null;
        // Maps R.id values to slots 1 to 29, and slot 0 is the root layout, giving the 30 slots
        // requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.layout_title_share, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.layout_course_shang_jia_date, 5);
        sViewsWithIds.put(R.id.iv_course_shang_jia_date, 6);
        sViewsWithIds.put(R.id.course_shang_jia_date, 7);
        sViewsWithIds.put(R.id.layout_course_hour_is_audition_is_hot, 8);
        sViewsWithIds.put(R.id.course_shou_ke_date, 9);
        sViewsWithIds.put(R.id.view_introduce_audition, 10);
        sViewsWithIds.put(R.id.iv_introduce_audition, 11);
        sViewsWithIds.put(R.id.tv_introduce_audition, 12);
        sViewsWithIds.put(R.id.view_introduce_is_hot, 13);
        sViewsWithIds.put(R.id.iv_introduce_is_hot, 14);
        sViewsWithIds.put(R.id.tv_introduce_is_hot, 15);
        sViewsWithIds.put(R.id.group_introduce_audition, 16);
        sViewsWithIds.put(R.id.group_introduce_is_hot, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.ming_shi_tv, 19);
        sViewsWithIds.put(R.id.iv_feed_back_course, 20);
        sViewsWithIds.put(R.id.iv_clock_in_study_group, 21);
        sViewsWithIds.put(R.id.ming_shi_container, 22);
        sViewsWithIds.put(R.id.ming_shi_viewpager_container, 23);
        sViewsWithIds.put(R.id.ming_shi_viewpager, 24);
        sViewsWithIds.put(R.id.tablayout_teacher, 25);
        sViewsWithIds.put(R.id.view_tab_layout_bottom, 26);
        sViewsWithIds.put(R.id.line2, 27);
        sViewsWithIds.put(R.id.img_ll, 28);
        sViewsWithIds.put(R.id.iv_to_top, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1L so hasPendingBindings is true until the first executeBindings clears it. Only
     * bit 0x1, from invalidateAll, is ever set after that.
     */
    private long mDirtyFlags = -1L;

    public LiveLessonIntroduceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LiveLessonIntroduceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields. Each cast throws ClassCastException if the
        // inflated view at that slot has another type, and the views must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            , (com.valrelia.xtjonline.widget.viewpager.NestedScrollableHost) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[26]
            );
        // Slot 0 is the root ConstraintLayout, which the parent receives no field for.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any flags with 0x1, and requestRebind schedules executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
