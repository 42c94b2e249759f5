/*
 * Concrete binding for the question-number dialog layout. It locates thirteen views and passes
 * twelve of them to the abstract parent. The public constructor has the library scan the inflated
 * tree into a thirteen-slot array: slot 0 is the root, and slots 1 to 12 are filled by ID through
 * sViewsWithIds. The private constructor casts the slots in parent-parameter order and then keeps
 * the root for itself. With no variables and no observed fields, invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear a one-bit dirty flag.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutExamWritChangeQuestionNumDialogFragmentBindingImpl extends LayoutExamWritChangeQuestionNumDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers run 1 to 12 in the same order the parent constructor takes its
        // parameters. For example, seek_bar goes to slot 11 and is read back as bindings[11], cast
        // to ChangeExamWritQuestionNumSeekBar. tvClearRestart is slot 12.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_close, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_finish, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutThreeYearsLimit, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutThreeYearsSelect, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutYearFiveLimit, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutYearFiveSelect, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutYearNoLimit, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutYearNoLimitSelect, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutYearTenLimit, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutYearTenSelect, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.seek_bar, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvClearRestart, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutExamWritChangeQuestionNumDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the twelve ID entries above. A new entry in sViewsWithIds needs
        // this count raised so that its slot fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutExamWritChangeQuestionNumDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are tracked, hence the 0. bindings[3] through bindings[10] are the eight
        // Limit/Select ConstraintLayouts, passed in the same order the parent declares them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.valrelia.xtjonline.widget.ChangeExamWritQuestionNumSeekBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the layout's top view. It is held here rather than in the parent, because the
        // parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag attaches this binding to the root, so the root's
        // tag ends up holding the binding object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags from all ones to bit 0, the only flag this binding defines,
                // then asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout exposes no variables, so every ID is rejected and false is returned.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass. Once it runs, hasPendingBindings returns false
            // until invalidateAll sets bit 0 again.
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
