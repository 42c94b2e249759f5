/*
 * Concrete binding for the rich-text analysis input layout. It holds 24 id'd views: an image view,
 * ShadowLayout containers, a ConstraintLayout, two RecyclerViews and text views. mapBindings fills
 * a 25-slot array from the static id table, with slot 0 for the root. The private constructor
 * casts slots 1 to 24, in order, into the superclass fields. No variables or observed fields
 * exist, so the rebind cycle only sets and clears one dirty bit. The views get their content from
 * outside this class.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutWriteExamInputAnalysisRichtextBindingImpl extends LayoutWriteExamInputAnalysisRichtextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot order follows the cast order in the private constructor: slot 1 is the image
        // view, slots 2 to 13 are the containers, 14 and 15 are the lists, and 16 to 24 are the
        // text views.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivQuestionFromIcon, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutAnalysis, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutAnswerAnalysis, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutBlueLittleAnalysis, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutBlueLittlePointData, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutBlueLittlePointVideo, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutBlueLittleViewAnswer, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutBlueLittleViewQuestionFromExamPoint, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutExamPoint, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutPointData, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutPointVideo, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutQuestionFromExamPoint, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutRightAnswer, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rvQuestionPointData, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rvVideo, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvAnalysis, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvAnswerTitle, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvExamPoint, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionAnalysisTitle, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionFrom, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionFromExamPointTitle, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionPointDataTitle, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionPointVideoTitle, 23);
        // The largest slot, 24, sets the array size of 25 passed to mapBindings.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvRightAnswer, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutWriteExamInputAnalysisRichtextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 = root in slot 0 + 24 id'd views. If the array were smaller, reading bindings[24]
        // would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutWriteExamInputAnalysisRichtextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means ViewDataBinding observes nothing for this layout. Each cast
        // must match the view type declared in the layout for that slot; slot 3 is a plain
        // ConstraintLayout among the ShadowLayouts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[9]
            , (com.lihang.ShadowLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[11]
            , (com.lihang.ShadowLayout) bindings[12]
            , (com.lihang.ShadowLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // The root is kept as mboundView0 and untagged before setRootTag marks it with this
        // binding. invalidateAll then requests the first pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is mapped, so this value means "rebind everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the constructor's invalidateAll until the next executeBindings
            // resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variableId gets false, because the layout declares no variables.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this returns false for every localFieldId.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped to zero under the lock; the read value drives no view update,
            // because there are no expressions.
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
