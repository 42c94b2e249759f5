/*
 * Connects the answer-image item layout's root ConstraintLayout and two images to its binding,
 * with nothing to evaluate because the layout has no variables. The constructor maps the tree into
 * three slots, passes the images up, keeps the root privately, clears its tag, registers the
 * binding on the root and schedules a pass. A dirty flag, used only under the binding's lock,
 * records whether that pass is pending.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class RvExamingWriteInputAnswerImgItemBindingImpl extends RvExamingWriteInputAnswerImgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so iv_src gets 1 and iv_close gets 2.
        sViewsWithIds.put(R.id.iv_src, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public RvExamingWriteInputAnswerImgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvExamingWriteInputAnswerImgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor: slot 2 (iv_close) goes first and slot 1
        // (iv_src) second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageFilterView) bindings[1]
            );
        // The root is kept only in this private field, because the superclass has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so it cannot race the clear in executeBindings;
                // requestRebind schedules that pass.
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
            // Any id yields true, and the value is dropped, because there is no variable field.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, so hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
