/*
 * Maps the fast-practice politics answer-item layout's views into its binding fields and, having
 * no variables, runs binding passes that only clear state. The constructor collects the views into
 * five slots, reorders them for the superclass, clears the root's tag, records the binding on the
 * root and schedules a pass. The dirty flag, read and written under the binding's own lock, is the
 * only shared state.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class RvExamingWriteFastPracticePoliticsAnswerItemBindingImpl extends RvExamingWriteFastPracticePoliticsAnswerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids start at slot 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.tv_answer_key, 2);
        sViewsWithIds.put(R.id.view_oblique_line, 3);
        sViewsWithIds.put(R.id.webview_answer_content, 4);
    }

    public RvExamingWriteFastPracticePoliticsAnswerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvExamingWriteFastPracticePoliticsAnswerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order. For example, webview_answer_content in slot 4
        // goes last, and tv_answer_key in slot 2 goes second, ahead of view_bg in slot 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (View) bindings[1]
            , (View) bindings[3]
            , (TextView) bindings[4]
            );
        // Slot 0 became rootView, so the root's tag is cleared through it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. The lock pairs this write with the clear in
                // executeBindings.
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
            // Returns true whatever the id and keeps nothing, since this class declares no
            // variable fields.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
