/*
 * Concrete binding for the answer-card child item layout, which has no variables or expressions.
 * The constructor asks mapBindings to collect four views into an array, using the static id table
 * for the three views with ids and slot 0 for the root. It then passes those slots to the base
 * constructor. The dirty-flag methods only track whether a rebind is pending, and executeBindings
 * clears that flag without touching any view.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class LayoutRvShenlunAnswerCardChildItemBindingImpl extends LayoutRvShenlunAnswerCardChildItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. mapBindings is told the array holds four
        // entries, one more than the highest slot here, which leaves slot 0 for the root.
        sViewsWithIds.put(R.id.layout_answer_bg, 1);
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.tv_question_index, 3);
    }

    public LayoutRvShenlunAnswerCardChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRvShenlunAnswerCardChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in the layout is observed. Slot 1 becomes
        // layoutAnswerBg, slot 0 (the root) becomes rootView, slot 3 becomes tvQuestionIndex and
        // slot 2 becomes viewBg. For example, view_bg is stored at slot 2 and arrives as the last
        // argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears the tag on the root view before setRootTag associates the root with this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 0x1 is the only bit this class ever
                // sets.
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
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, because the field initializer runs right after super() returns.
     * The constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
