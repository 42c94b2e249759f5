/*
 * Concrete binding for the right handout menu popup layout. mapBindings fills a nine-slot array
 * from the inflated tree, and those views are passed in the base constructor's order. A single
 * dirty bit is set on construction and by invalidateAll, and cleared by executeBindings. Nothing
 * else is bound, so each pass only resets that bit.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutHandoutMenuRightPopupwindowBindingImpl extends LayoutHandoutMenuRightPopupwindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 hold image and text views in pairs: iv_to_first and tv_to_first in 1 and 2,
        // iv_to_last and tv_to_last in 3 and 4, the vertical pair in 5 and 6, and the horizontal
        // pair in 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_to_first, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_to_first, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_to_last, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_to_last, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_sroll_vertical, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_sroll_vertical, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_sroll_horizontal, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_sroll_horizontal, 8);
    }

    public LayoutHandoutMenuRightPopupwindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root in slot 0 plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutHandoutMenuRightPopupwindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order differs from slot order. Image views come first as slots 7, 5, 1, 3, then
        // root slot 0, then text views as slots 8, 6, 2, 4. Swapping two indices of the same view
        // type compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's lookup tag and then stores this binding on the root view for later
        // retrieval.
        this.menuRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones field default with bit 1, so hasPendingBindings reports
                // true until the scheduled pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writers use, so a pass clearing the flag on another
            // thread is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
