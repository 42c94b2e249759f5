/*
 * Concrete binding whose root includes layout_common_title at slot 1, with fifty-two identified
 * views filling slots 2 to 53 of a 54-element array built by one mapBindings pass. The private
 * constructor casts every slot to its view type and passes the views to the parent in slot order.
 * Among them are ten keypad digit keys, clear and submit keys, and the blank, line and point views
 * of the fraction-to-percent and percent-to-fraction layouts. All binding work is delegated to the
 * included title binding, which is invalidated, checked, given the lifecycle owner and executed
 * together with this one.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

public class ActivityMathDataFastCalcInputChildBindingImpl extends ActivityMathDataFastCalcInputChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 54 slots: root 0, include 1, and ids 2 to 53; any id added to the table must also raise
        // this count and the mapBindings size.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        // The include is a direct child of the root, index 0, with layout name layout_common_title
        // and slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivTimsUp, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutFractionToPercent, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutPercentToFraction, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutQuestionContent, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutQuestionTail, 6);
        // The three blank containers take consecutive slots 7, 8 and 9 and are cast to
        // LinearLayout; their text views sit at 14, 17 and 18.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutTvFractionToPercentFirstBlank, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutTvFractionToPercentSecondBlank, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutTvFractionToPercentThirdBlank, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.pbCountDownTimer, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvCountDownTimer, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFractionToPercentDenominator, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFractionToPercentEqual, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFractionToPercentFirstBlank, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFractionToPercentNumerator, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFractionToPercentPercent, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFractionToPercentSecondBlank, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFractionToPercentThirdBlank, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvInputBlank, 19);
        // Digit keys take slots 20 to 29 in digit order, so key n sits at slot 20 + n; key 7, for
        // example, is slot 27.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvKeyBoard0, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvKeyBoard1, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvKeyBoard2, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvKeyBoard3, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvKeyBoard4, 24);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvKeyBoard5, 25);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvKeyBoard6, 26);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvKeyBoard7, 27);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvKeyBoard8, 28);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvKeyBoard9, 29);
        // Clear and submit follow the digits at slots 30 and 31, and are TextViews like the digit
        // keys.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvKeyBoardClear, 30);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvKeyBoardSubmit, 31);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPercentToFractionBracketEnd, 32);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPercentToFractionBracketStart, 33);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPercentToFractionDenominatorFirst, 34);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPercentToFractionDenominatorSecond, 35);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPercentToFractionDenominatorThird, 36);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPercentToFractionNumerator, 37);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPercentToFractionPercent, 38);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionIndex, 39);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionPart2, 40);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionTitle, 41);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionTop, 42);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvRightAnswer, 43);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvTotalNum, 44);
        // From here on, slots 45, 46, 47, 49 and 51 are plain Views, while 48, 50, 52 and 53 are
        // cast to ImageFilterView.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewBlueLine, 45);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewFractionToPercentFirstBlankBottomLine, 46);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewFractionToPercentSecondBlankBottomLine, 47);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewFractionToPercentSecondBlankPoint, 48);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewFractionToPercentThirdBlankBottomLine, 49);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewFractionToPercentThirdBlankPoint, 50);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewInputBlank, 51);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewPointPercentToFractionDenominatorFirst, 52);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewPointPercentToFractionDenominatorSecond, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMathDataFastCalcInputChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 54 must stay above the highest slot, 53, that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityMathDataFastCalcInputChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for the included binding. The casts that
        // follow must line up with the slot numbers, since a view of the wrong type in a slot
        // fails its cast with ClassCastException.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[10]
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
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[48]
            , (android.view.View) bindings[49]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[50]
            , (android.view.View) bindings[51]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[52]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[53]
            );
        // Needs the include field that super() has just set; it registers this binding as the
        // child's parent before invalidateAll reaches into it.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then marks the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind flag 0x2 replaces whatever was pending; invalidating the child
                // as well means both bindings rebind on the next pass that requestRebind
                // schedules.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first under its own lock, then the child's, so pending work
        // in either one reports true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable id is accepted here; every call returns false.
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included title binding is given the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        // A whole-object change of the include (BR._all) sets flag 0x1 and reports true; changes
        // to single fields are not tracked.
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
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so a later invalidateAll starts from zero;
        // they are not read afterwards because no expressions are bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs whatever bindings the title layout has pending; this is the only binding work done.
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
