/*
 * Builds the package-collection detail binding: mapBindings fills a three-slot array, the private
 * constructor casts the slots into the parent's fields, and dirty bits track pending work. With no
 * variables kept, every rebind just forwards to the included title binding, whose changes arrive
 * through onFieldChange and set a bit.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class ActivityDataCollectPackageCollectionDetailBindingImpl extends ActivityDataCollectPackageCollectionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the title include and slot 2 the list found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 2);
    }
    /**
     * Bit 0x1 is a title change and 0x2 a full invalidation. The constructor leaves 0x2, a title
     * change raises it to 0x3, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDataCollectPackageCollectionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDataCollectPackageCollectionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches onFieldChange's single case; a mismatched view type in a slot makes its
        // cast throw ClassCastException.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Routes the title's rebind requests through this binding.
        setContainedBinding(includeTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag then stores this binding on the root for
        // later bind calls.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit stays; the title is invalidated on its own
                // because these bits do not cover it.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; the title is consulted only when they are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is watched.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding includeTitle, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 0x1; true asks for a rebind, and any nonzero fieldId returns
                    // false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the title runs, so a change during that run leaves this
            // binding dirty again.
            mDirtyFlags = 0;
        }
        com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding.executeBindingsOn(includeTitle);
    }
}
