/*
 * Maps the guide list item layout's root and six id views into the base binding's fields. The
 * layout declares no variables, expressions or listeners, so setVariable stores nothing,
 * onFieldChange never requests a rebind and executeBindings only clears the dirty flag.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valrelia.xtjonline.R;

public class LayoutInfoGuideRvItemBindingImpl extends LayoutInfoGuideRvItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The six id-only views take slots 1 to 6. Slot 0 is the root, which is the only tagged
        // view.
        sViewsWithIds.put(R.id.view_ring, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.rv_resource, 4);
        sViewsWithIds.put(R.id.iv_divider_top, 5);
        sViewsWithIds.put(R.id.iv_divider_bottom, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutInfoGuideRvItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is the root plus the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutInfoGuideRvItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in reverse slot order to match the base constructor. Slot 6
        // (iv_divider_bottom) is passed first as ivDividerBottom, and slot 1 (view_ring) is passed
        // last as viewRing.
        super(bindingComponent, root, 0
            , (com.valrelia.xtjonline.widget.DividerView) bindings[6]
            , (com.valrelia.xtjonline.widget.DividerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carried a binding tag, so only the root's tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass. hasPendingBindings stays true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit this binding uses, and executeBindings clears it without
                // touching any view.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
