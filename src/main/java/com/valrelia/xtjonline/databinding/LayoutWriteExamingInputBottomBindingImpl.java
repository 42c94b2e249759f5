/*
 * Concrete binding for the bottom input bar used while writing an exam. It holds 17 id'd views: a
 * ConstraintLayout Group, image views, a ConstraintLayout, ShadowLayouts, text views and plain
 * views. mapBindings fills an 18-slot array from the static id table, with the root in slot 0. The
 * private constructor casts slots 1 to 17 into the superclass fields. There are no variables or
 * observed fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one dirty bit under the object's lock.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutWriteExamingInputBottomBindingImpl extends LayoutWriteExamingInputBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds a Group, which controls the visibility of the views it references rather
        // than drawing anything. It still needs a slot so the superclass can expose it.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.groupVoiceInputBottomBlue, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivBottomKeyboard, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivBottomPhoto, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivBottomVoice, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivBottomVoiceBlueCircle, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivVoiceStatus, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutBottomAnswer, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutBottomQuestion, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutMaterial, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.shadowLayoutMaterialAndQuestionBottom, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvBottomInputAnswerContentTextNums, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvBottomInputAnswerHint, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvModeMaterial, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvModeQuestion, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvVoiceStatus, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewBottomMiddleWhite, 16);
        // Slot 17 is the highest, so the binding array needs 18 entries.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewTopLine, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutWriteExamingInputBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 = root at slot 0 + 17 id'd views at slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutWriteExamingInputBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The casts must follow the table's slot order; for example, slots 8 to
        // 10 must be ShadowLayouts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[9]
            , (com.lihang.ShadowLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // The root is tagged with this binding after its own tag is cleared, and then the first
        // rebind is requested.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only mapped flag, meaning the whole layout needs a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due. The pass only clears the flag, because
            // the layout has no expressions.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every variableId returns false.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so the answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The swap to zero shares the lock with invalidateAll, so a request made during the
            // swap either lands before it and is cleared, or lands after it and stays pending.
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
