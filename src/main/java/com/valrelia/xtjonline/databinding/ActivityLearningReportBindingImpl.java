/*
 * Binds the learning report screen's view tree to typed fields and passes binding work on to five
 * nested layout bindings. The two static tables tell mapBindings which of 49 slots each included
 * layout and each view with an id lands in. The private constructor hands those slots to the
 * superclass and links the five nested bindings to this one. A change a nested binding reports
 * through onFieldChange sets one bit in mDirtyFlags, and a later executeBindings clears the bits
 * and runs each nested binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also act on all five nested bindings.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLearningReportBindingImpl extends ActivityLearningReportBinding {

    /**
     * For each container slot this table gives the include tag name, the slot the nested binding
     * occupies and its layout resource; it is sized 49 to match the slot count passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 10 through 48, after the nine slots taken by the root, the
     * four containers and the five included bindings; for example R.id.scroll lands in slot 10,
     * which the constructor casts to NestedScrollView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        // Container slot 0, the root, holds the loading overlay in slot 9; containers 1 to 4 each
        // hold one include, stored in slots 5 to 8.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_overlay"},
            new int[] {9},
            new int[] {com.valrelia.xtjonline.R.layout.layout_loading_overlay});
        sIncludes.setIncludes(1, 
            new String[] {"titlebar_common"},
            new int[] {5},
            new int[] {com.valrelia.xtjonline.R.layout.titlebar_common});
        sIncludes.setIncludes(2, 
            new String[] {"view_study_report_empty_inline"},
            new int[] {6},
            new int[] {com.valrelia.xtjonline.R.layout.view_study_report_empty_inline});
        sIncludes.setIncludes(3, 
            new String[] {"view_study_report_empty_inline"},
            new int[] {7},
            new int[] {com.valrelia.xtjonline.R.layout.view_study_report_empty_inline});
        sIncludes.setIncludes(4, 
            new String[] {"view_study_report_empty_inline"},
            new int[] {8},
            new int[] {com.valrelia.xtjonline.R.layout.view_study_report_empty_inline});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.scroll, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_subject_chip, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_subject, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_subject_arrow, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_time_chip, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_time_range, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_nickname, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_total_questions, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_wrong_count, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_accuracy, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_avg_accuracy, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_compare_hint, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.chart_bar, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_legend_bar, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.legend_bar_this_week, 24);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.legend_bar_last_week, 25);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_section_compare, 26);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_tab_comprehensive, 27);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_tab_review, 28);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.frame_comprehensive, 29);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_comprehensive_content, 30);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.chart_radar, 31);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_legend_radar, 32);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.legend_radar_mine, 33);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.legend_radar_avg, 34);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rv_keypoints, 35);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_line_chart_title, 36);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.chart_line, 37);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_legend_line, 38);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.legend_line_mine, 39);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.legend_line_avg, 40);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_keypoint_empty, 41);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_review_tab, 42);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rv_review, 43);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_review_empty, 44);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_section_keypoint, 45);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_push, 46);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_push_items, 47);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_section_push, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 to mboundView4 are the include containers at slots 1 to 4; like mboundView0 they
     * have no superclass field, and in this class they are used only to clear their tags in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    /**
     * Walks the root with mapBindings to fill a 49-element slot array, then passes that array to
     * the private constructor.
     */
    public ActivityLearningReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityLearningReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields the base class tracks, one per nested binding; each
        // following argument casts one slot to a superclass field, so the slot numbers must agree
        // with the tables above, e.g. slot 22 must hold the BarChart with id chart_bar.
        super(bindingComponent, root, 5
            , (com.github.mikephil.charting.charts.BarChart) bindings[22]
            , (com.github.mikephil.charting.charts.LineChart) bindings[37]
            , (com.github.mikephil.charting.charts.RadarChart) bindings[31]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[13]
            , (com.valrelia.xtjonline.databinding.ViewDrataViaEmptyInlineBinding) bindings[6]
            , (com.valrelia.xtjonline.databinding.ViewDrataViaEmptyInlineBinding) bindings[8]
            , (com.valrelia.xtjonline.databinding.ViewDrataViaEmptyInlineBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[32]
            , (com.valrelia.xtjonline.databinding.LayoutLoadingOverlayBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.valrelia.xtjonline.databinding.TitlebarCommonBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Marks each nested binding as contained by this one, so a nested binding's rebind
        // requests go through this parent.
        setContainedBinding(this.layoutChartBarEmpty);
        setContainedBinding(this.layoutChartLineEmpty);
        setContainedBinding(this.layoutChartRadarEmpty);
        setContainedBinding(this.layoutLoading);
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Container views carry a tag that is used while mapping; it is cleared once the view has
        // been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the nested bindings also run
        // once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the whole-layout bit in the flag mapping; it is assigned, not ORed, so
                // any pending per-include bits are replaced.
                mDirtyFlags = 0x20L;
        }
        // Each nested binding is invalidated as well, so a full rebind reaches all five.
        layoutTitleBar.invalidateAll();
        layoutChartBarEmpty.invalidateAll();
        layoutChartRadarEmpty.invalidateAll();
        layoutChartLineEmpty.invalidateAll();
        layoutLoading.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock their writers use; any nonzero value,
            // including 0x20 after invalidateAll, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise pending work in any nested binding makes the answer true, and the checks stop
        // at the first one found.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        if (layoutChartBarEmpty.hasPendingBindings()) {
            return true;
        }
        if (layoutChartRadarEmpty.hasPendingBindings()) {
            return true;
        }
        if (layoutChartLineEmpty.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: any id and value are accepted and true is returned with no other
        // effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each nested binding so all of them observe with this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
        layoutChartBarEmpty.setLifecycleOwner(lifecycleOwner);
        layoutChartRadarEmpty.setLifecycleOwner(lifecycleOwner);
        layoutChartLineEmpty.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow the flag bits in order: id 0 sets 0x1, id 1 sets 0x2, id 2
        // sets 0x4, id 3, the title bar, sets 0x8 and id 4 sets 0x10. An unknown id returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoading((com.valrelia.xtjonline.databinding.LayoutLoadingOverlayBinding) object, fieldId);
            case 1 :
                return onChangeLayoutChartBarEmpty((com.valrelia.xtjonline.databinding.ViewDrataViaEmptyInlineBinding) object, fieldId);
            case 2 :
                return onChangeLayoutChartLineEmpty((com.valrelia.xtjonline.databinding.ViewDrataViaEmptyInlineBinding) object, fieldId);
            case 3 :
                return onChangeLayoutTitleBar((com.valrelia.xtjonline.databinding.TitlebarCommonBinding) object, fieldId);
            case 4 :
                return onChangeLayoutChartRadarEmpty((com.valrelia.xtjonline.databinding.ViewDrataViaEmptyInlineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.valrelia.xtjonline.databinding.LayoutLoadingOverlayBinding LayoutLoading, int fieldId) {
        // Only field id 0 marks this include dirty; any other field id is ignored and reported as
        // no change.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORing keeps the bits already set by other includes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutChartBarEmpty(com.valrelia.xtjonline.databinding.ViewDrataViaEmptyInlineBinding LayoutChartBarEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutChartLineEmpty(com.valrelia.xtjonline.databinding.ViewDrataViaEmptyInlineBinding LayoutChartLineEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutChartRadarEmpty(com.valrelia.xtjonline.databinding.ViewDrataViaEmptyInlineBinding LayoutChartRadarEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitleBar(com.valrelia.xtjonline.databinding.TitlebarCommonBinding LayoutTitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run, so a change reported during that
            // run sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This binding evaluates no expressions of its own, so executing means running each nested
        // binding's pending work, title bar first and loading overlay last.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutTitleBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutChartBarEmpty);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutChartRadarEmpty);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutChartLineEmpty);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_loading
        flag 1 (0x2L): layout_chart_bar_empty
        flag 2 (0x4L): layout_chart_line_empty
        flag 3 (0x8L): layout_title_bar
        flag 4 (0x10L): layout_chart_radar_empty
        flag 5 (0x20L): null
    flag mapping end*/
}
