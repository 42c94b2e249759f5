/*
 * Concrete binding for the recommend screen. A static table gives each view id and the one
 * included layout a slot in an array, mapBindings fills that array from the root, and the private
 * constructor hands the slots to the parent fields. Pending work is tracked in a bit mask,
 * mDirtyFlags. Invalidation, lifecycle and execution are forwarded to the included empty-state
 * binding so it rebinds with this one. No layout variables exist, so executing bindings only
 * clears the mask and runs the child.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class FragmentRecommendMainBindingImpl extends FragmentRecommendMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included layout, and 2 and 3 the views put below; this
        // must match the 4 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The first argument says the include sits inside the view in slot 0; its binding lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_one"},
            new int[] {1},
            new int[] {R.layout.layout_empty_one});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentRecommendMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns a 4-entry array indexed by the slot numbers
        // from the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included binding, the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Registers the child so its change events reach onFieldChange as local field 0.
        setContainedBinding(this.emptyInclude);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once mapping has read it; setRootTag then stores this
        // binding on root so a later bind can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes only bit 1 (0x2), the flag with no variable behind it, which is enough to
                // make hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        emptyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked too, so a pending change in the included layout alone keeps this
        // binding reporting work.
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyInclude((com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyInclude(com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding EmptyInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks bit 0 so the next pass is seen as needed; any field id other than
                        // 0 returns false and leaves the mask as it was.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child runs, so a change raised during
            // executeBindingsOn sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Number of local fields: 1
        executeBindingsOn(emptyInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
