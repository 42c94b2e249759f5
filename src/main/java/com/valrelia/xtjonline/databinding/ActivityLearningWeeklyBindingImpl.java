/*
 * Binds the learning weekly screen's view tree to typed superclass fields and links one included
 * title layout as a nested binding. mapBindings fills 31 slots from the include table and the id
 * table, and the private constructor casts those slots into the superclass fields. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the nested title
 * binding. A change that binding reports for field 0 sets bit 0x1 in mDirtyFlags, and
 * executeBindings clears all bits before running the nested binding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class ActivityLearningWeeklyBindingImpl extends ActivityLearningWeeklyBinding  {

    /**
     * Slot 0 is the root container; its only include, layout_common_title, becomes the nested
     * binding in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
        // Ids map to slots 2 through 30, the slots after the root and the include; 31 slots in all
        // match the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.study_time_range, 2);
        sViewsWithIds.put(R.id.info_container, 3);
        sViewsWithIds.put(R.id.study_name, 4);
        sViewsWithIds.put(R.id.lei_ji_study_icon, 5);
        sViewsWithIds.put(R.id.study_tian_shu_container, 6);
        sViewsWithIds.put(R.id.study_tian_shu_tv, 7);
        sViewsWithIds.put(R.id.study_shi_chang_container, 8);
        sViewsWithIds.put(R.id.study_shi_chang_hour_tv, 9);
        sViewsWithIds.put(R.id.study_shi_chang_minute_tv, 10);
        sViewsWithIds.put(R.id.look_course_container, 11);
        sViewsWithIds.put(R.id.look_course_tv, 12);
        sViewsWithIds.put(R.id.study_header, 13);
        sViewsWithIds.put(R.id.shang_zhou_study_tip_container, 14);
        sViewsWithIds.put(R.id.shang_zhou_time_tv, 15);
        sViewsWithIds.put(R.id.shang_zhou_study_container, 16);
        sViewsWithIds.put(R.id.study_shu_ju_icon, 17);
        sViewsWithIds.put(R.id.bar_chart_one, 18);
        sViewsWithIds.put(R.id.study_minute_tv, 19);
        sViewsWithIds.put(R.id.add_minus_tv, 20);
        sViewsWithIds.put(R.id.study_minute_percent_tv, 21);
        sViewsWithIds.put(R.id.study_year_tv, 22);
        sViewsWithIds.put(R.id.study_month_tv, 23);
        sViewsWithIds.put(R.id.study_day_tv, 24);
        sViewsWithIds.put(R.id.study_day_time_tv, 25);
        sViewsWithIds.put(R.id.look_course_chart_container, 26);
        sViewsWithIds.put(R.id.study_look_course_icon, 27);
        sViewsWithIds.put(R.id.look_course_num_tv, 28);
        sViewsWithIds.put(R.id.line_chart, 29);
        sViewsWithIds.put(R.id.share_btn, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the root to fill a 31-element slot array, then passes it to the private constructor.
     */
    public ActivityLearningWeeklyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityLearningWeeklyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, matching the single nested binding. The arguments follow the
        // superclass constructor's order, not slot order, which is why slot 20 (add_minus_tv)
        // comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (com.valrelia.xtjonline.widget.CustomBarChart) bindings[18]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.github.mikephil.charting.charts.LineChart) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            );
        // Links the title binding to this one as its containing binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root container has no superclass field; the tag used while mapping is cleared after
        // it is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit; plain assignment replaces a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title binding also counts as pending.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept: any id is accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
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
            // Cleared before the nested binding runs, so a change reported during that run sets a
            // new bit.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
