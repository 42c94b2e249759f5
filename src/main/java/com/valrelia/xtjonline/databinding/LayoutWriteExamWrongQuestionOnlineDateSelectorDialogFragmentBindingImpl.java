/*
 * Concrete binding for the wrong-question date selector dialog layout. It holds 16 id'd views: a
 * close icon, a ConstraintLayout, a Guideline, text views, plain views and two DateWheelLayout
 * pickers. mapBindings places them in slots 1 to 16 of a 17-slot array using the static id table.
 * The private constructor casts each slot into the superclass fields and tags the root. No
 * variables or observed fields exist, so the one dirty bit only tracks whether a rebind was
 * requested.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBindingImpl extends LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot below is the index the private constructor reads for that view. For example,
        // slot 15 (wheelEndDate) and slot 16 (wheelStartDate) are both cast to DateWheelLayout.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_close, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutWheelView, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.middleGuideline, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvEndDateTitle, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvEndTime, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_finish, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvStartDateTitle, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvStartTime, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_title, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewBlueLineEndDate, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewBlueLineStartDate, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewClickEndDate, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewClickStartDate, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewGrayLine, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.wheelEndDate, 15);
        // The highest slot, 16, gives the array size of 17 used by mapBindings.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.wheelStartDate, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = root in slot 0 + 16 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed (0). The Guideline in slot 3 and the plain Views in slots 10 to
        // 14 still get slots, because they have ids in the table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout) bindings[15]
            , (com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout) bindings[16]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is reset, and then the root is tagged with
        // this binding so a later bind can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single mapped flag 0x1 replaces the all-ones starting value, which the
                // hasPendingBindings check would also treat as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers avoids seeing a torn long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The result is false for every id, because there are no variables to accept.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock ends the pending state. With no expressions, the pass writes
            // to no view.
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
