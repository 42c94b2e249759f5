/*
 * Binds one screen layout whose root holds an included title layout and 34 other id-tagged views,
 * and hands all rebinding work to that included binding. The public constructor walks the inflated
 * tree once through mapBindings into a 36-slot array. The private constructor passes each slot,
 * cast to its view type, to the parent class. Shared state is mDirtyFlags, guarded by this
 * object's lock: a change in the include sets a bit, invalidateAll resets it, and executeBindings
 * snapshots and clears it before running the include's own pending work. The layout declares no
 * variables, so no data is bound to views here.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

public class ActivityMathDataFastCalcInputRecordChildBindingImpl extends ActivityMathDataFastCalcInputRecordChildBinding  {

    /**
     * Records which slot of the bindings array receives each included layout; its size must match
     * the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 36 to match the array built in the public constructor: slot 0 is the root, slot 1
        // the include, and slots 2 to 35 the id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Attaches the include to parent slot 0, the root, and stores its binding in slot 1 with
        // the title layout resource, which is why the super call casts bindings[1] to
        // LayoutCommonTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        // Maps each view id to a slot; the numbers here must line up with the cast order in the
        // private constructor, e.g. tvInputBlank at 16 is the TextView passed from bindings[16].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutFractionToPercent, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutPercentToFraction, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutQuestionContent, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutQuestionTail, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutTvFractionToPercentFirstBlank, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutTvFractionToPercentSecondBlank, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutTvFractionToPercentThirdBlank, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFractionToPercentDenominator, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFractionToPercentEqual, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFractionToPercentFirstBlank, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFractionToPercentNumerator, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFractionToPercentPercent, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFractionToPercentSecondBlank, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFractionToPercentThirdBlank, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvInputBlank, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPercentToFractionBracketEnd, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPercentToFractionBracketStart, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPercentToFractionDenominatorFirst, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPercentToFractionDenominatorSecond, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPercentToFractionDenominatorThird, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPercentToFractionNumerator, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPercentToFractionPercent, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionPart2, 24);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionTitle, 25);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionTop, 26);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvRightAnswer, 27);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewFractionToPercentFirstBlankBottomLine, 28);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewFractionToPercentSecondBlankBottomLine, 29);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewFractionToPercentSecondBlankPoint, 30);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewFractionToPercentThirdBlankBottomLine, 31);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewFractionToPercentThirdBlankPoint, 32);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewInputBlank, 33);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewPointPercentToFractionDenominatorFirst, 34);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewPointPercentToFractionDenominatorSecond, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMathDataFastCalcInputRecordChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a fresh 36-element array in one pass over the view tree, using
        // sIncludes and sViewsWithIds to decide where each view or include goes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityMathDataFastCalcInputRecordChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which covers only the include;
        // onFieldChange handles it as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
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
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[30]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[32]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[34]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[35]
            );
        // Registers the included binding as a child of this one, so its change notifications and
        // rebind requests are routed through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root view that mapBindings used to find it; the view needs
        // no tag afterwards.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2, the flag named null in the mapping below, then invalidates the
     * include before requesting one rebind, so both are refreshed in the same pass.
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
     * Reports pending work when any bit of its own is set, or else when the include still has
     * pending work; the lock is released before the include is asked.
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
     * The layout declares no variables, so every id is rejected and false is returned.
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
     * Only localFieldId 0, the include, is observed; any other id returns false and is ignored.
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
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
     * named property of the include is not acted on here.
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
     * Copies and zeroes the flags under the lock, so bits set while this runs start a fresh pass;
     * it then runs the include's pending bindings and sets no view of its own.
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
