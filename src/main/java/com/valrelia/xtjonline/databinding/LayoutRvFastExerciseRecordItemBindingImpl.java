/*
 * Concrete binding for the fast exercise record row. At construction it walks the inflated view
 * tree once, collects the root and 34 id-tagged views into an array, and passes them to the
 * parent's constructor. No variable can be set and no field is observed, so the only state is
 * mDirtyFlags. invalidateAll sets it and asks for a rebind, and executeBindings clears it without
 * writing to any view. hasPendingBindings reports whether that clearing pass is still outstanding.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutRvFastExerciseRecordItemBindingImpl extends LayoutRvFastExerciseRecordItemBinding  {

    /**
     * A null value tells mapBindings there are no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with R.id.ivStatus lands in bindings[1]. The private constructor casts
        // that entry to ImageView and hands it to the parent as ivStatus.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivStatus, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutFractionToPercent, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutPercentToFraction, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutQuestionTail, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutTvFractionToPercentFirstBlank, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutTvFractionToPercentSecondBlank, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutTvFractionToPercentThirdBlank, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutTwoFraction, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rvDataFastCalcQuestion, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rvMultiFractionCompare, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvDate, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFirstDenominator, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFirstNumerator, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFractionToPercentDenominator, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFractionToPercentEqual, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFractionToPercentNumerator, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFractionToPercentPercent, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPercentToFractionDenominatorFirst, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPercentToFractionDenominatorSecond, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPercentToFractionDenominatorThird, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPercentToFractionNumerator, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPercentToFractionPercent, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionPart2, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionTitle, 24);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionTop, 25);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvRightWrongStatus, 26);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvSecondDenominator, 27);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvSecondNumerator, 28);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvTextQuestion, 29);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewForClick, 30);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewFractionToPercentSecondBlankPoint, 31);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewFractionToPercentThirdBlankPoint, 32);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewPointPercentToFractionDenominatorFirst, 33);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewPointPercentToFractionDenominatorSecond, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutRvFastExerciseRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: the root in slot 0 plus the 34 mapped ids in slots 1 to 34. It
        // must stay one more than the highest slot number in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The arguments below must follow the parent constructor's
     * parameter order, and each cast must match the class of the view in that slot.
     */
    private LayoutRvFastExerciseRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 local fields means nothing is observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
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
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            );
        // Slot 0 holds the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which is not needed once the views have been mapped.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later DataBindingUtil lookup on
        // that view returns this object instead of mapping again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones value with 0x1, because flag 0 is the only flag this binding
     * defines, and then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings, so a flag set here cannot be lost between that
        // method's read and its reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock; the library then schedules executeBindings for a
        // later pass.
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings call resets mDirtyFlags to
     * zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, so no variable can be set through this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    /**
     * With no observed fields, no property change can trigger a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the dirty flags under the lock. Nothing is written to any view afterwards,
     * and a following hasPendingBindings call returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
