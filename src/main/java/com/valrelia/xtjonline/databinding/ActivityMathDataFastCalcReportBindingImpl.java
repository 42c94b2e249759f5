/*
 * Binds a report-style layout: an included title layout at the root plus 19 id-tagged image, text
 * and plain views, with any rebind passed on to the title binding. The public constructor maps the
 * view tree into 21 slots; the private one casts them into the parent's typed fields and registers
 * the include as a child. The dirty flags, guarded by this object's lock, record whether a full
 * refresh is due (0x2) or the include changed as a whole (0x1). executeBindings clears them and
 * delegates to the include.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

public class ActivityMathDataFastCalcReportBindingImpl extends ActivityMathDataFastCalcReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: the root at 0, the title include at 1, and the 19 views from ivDataImg at 2
        // through viewDataTopBg at 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The include is a direct child of the root view in slot 0, and its binding is kept in
        // slot 1 using the title layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        // Each slot number must match the cast at the same index in the private constructor, e.g.
        // slot 2 is cast to ImageFilterView while slots 3 to 6 are ImageViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivDataImg, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivFinishTime, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivRightPercent, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivStars, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivTopBg, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutFinishTimeAndRightPercent, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutRecommandData, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvDataName, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvDataTitle, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvEvaluate, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFinishTime, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFinishTimeUnit, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvRightPercentNum, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvRightPercentNumUnit, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvStartNewPractice, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvWatchData, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvWatchPeopleNums, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewDataBlueLine, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewDataTopBg, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMathDataFastCalcReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 21-slot array in one pass over the view tree; the count must match the size
        // given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMathDataFastCalcReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the include, handled as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Links the include to this binding so its changes and rebind requests are routed through
        // this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout's marker tag from the root view once mapping has used it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be recovered from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 (the full-refresh bit), invalidates the include, and then asks
     * for one rebind covering both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first; if they are clear, the answer depends on whether
     * the include has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * There are no variables in this layout, so false is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the include, local field 0, is observed; other ids fall through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) sets bit 0x1 and returns true; a single-property change
     * returns false and sets nothing.
     */
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are read and zeroed together under the lock so no bit is lost between the read and
     * the reset; the work is then delegated to the include.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
