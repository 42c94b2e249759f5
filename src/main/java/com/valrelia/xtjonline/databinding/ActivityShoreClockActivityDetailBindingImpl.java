/*
 * Binds the shore clock activity detail screen. It collects 33 id-addressed views and one included
 * title binding from the tree into the superclass fields, and has no variables, listeners or
 * binding expressions. The only state is the dirty-flag word, guarded by synchronized(this).
 * invalidateAll sets the one-time bit and also invalidates the included title binding, and a
 * whole-binding change of that include sets the include bit. executeBindings clears the word and
 * runs the include's bindings, and hasPendingBindings reflects both this word and the include.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

public class ActivityShoreClockActivityDetailBindingImpl extends ActivityShoreClockActivityDetailBinding  {

    /**
     * The include sits in slot 1 inside root slot 0 and uses layout_common_title; the 35 is the
     * slot count, slots 0 to 34.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        // Ids map to slots 2 to 34, and the constructor passes them in that same order. The one
        // exception is include from slot 1, which is passed second, after imgLl from slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.imgLl, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivCalendar, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivCourseCover, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivGroup, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivInfoArrow, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivRank, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_share, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutDescribe, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llCourseDetail, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llDescribeFoldOpen, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvActivityName, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvActivityTime, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvActivityTimeTitle, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvCalendar, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvCheckStatus, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvDescribeFold, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvDescribeFoldOpenStatus, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvDescribeOpen, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFinishStatus, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvGoToSquare, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvGroup, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvNumberOfParticipants, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvNumberOfParticipantsTitle, 24);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvParticipateStatus, 25);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvRank, 26);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvShoreClockInDescribe, 27);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvTaskName, 28);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewBlueLinePeople, 29);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewBlueLineTime, 30);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewDividerDescribeAndSquare, 31);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewDividerSquareIntroImg, 32);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewGoToSquareBg, 33);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewGrayLine, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityShoreClockActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 35-entry array from the root; apart from root slot 0, every slot is
        // reached either by an id below or by the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityShoreClockActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves field 0 for the included binding, matching the single
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            );
        // Makes this binding the containing binding of the title include.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for the lookup; setRootTag then records this binding on
        // the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the one-time bit is 0x2 and the include bit is 0x1. Assigning drops any
                // include bit, and executeBindings tests neither.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means the next pass rebinds the title views too.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either a set bit here or pending work in the include counts, so callers waiting for
            // the binding to settle also wait for the title.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected with false and the value
        // passed is ignored.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        // Only BR._all sets the include bit and returns true, which makes the framework request a
        // rebind; a change to a single field of the include returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This layout has no binding expressions, so after the word is taken and cleared under the
        // lock, the only remaining work is the include's pending bindings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the title binding in the same pass so that it is not left pending.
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
