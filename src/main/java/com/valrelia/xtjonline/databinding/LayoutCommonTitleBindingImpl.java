/*
 * Binds the common title bar layout to typed view fields. A static table gives each view id a slot
 * number, and the public constructor has mapBindings fill an Object array of views by those slots.
 * The private constructor then casts each slot and passes it to the superclass. The layout has no
 * variables, so setVariable turns down every id, and executeBindings only clears the single dirty
 * bit that invalidateAll sets. After that, hasPendingBindings reports false. Every read and write
 * of mDirtyFlags happens under the instance lock.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutCommonTitleBindingImpl extends LayoutCommonTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the order of arguments in the private constructor. Slot 0 is the
        // root and the ids take 1 to 14. For example, R.id.title goes to slot 9, which is cast to
        // TextView and passed as the ninth view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.back_btn, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.backButton, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.back_iv, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.common_title_container, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.containerLayout, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_back, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.right_btn, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.right_iv, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.title, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.title_back_tag, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.titleLayout, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.titleText, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.title_tv, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_title, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutCommonTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the array size: root slot 0 plus the 14 id slots in the table. A smaller count
        // would leave the higher slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutCommonTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared before setRootTag ties this
        // binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag mapping below uses only bit 0x1. Setting it marks a full rebind as
                // pending before requestRebind schedules it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested and executeBindings has not yet cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no bindable variables, so every variableId comes back false to tell
        // the caller it was not handled.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a later invalidateAll sets a fresh bit
        // instead of being wiped out by this clear.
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
