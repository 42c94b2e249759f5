/*
 * Concrete binding for the outline item layout. Its constructor maps the inflated tree into twelve
 * slots, hands eleven views to the parent class and keeps the root ConstraintLayout itself. There
 * are no expressions to evaluate, so the dirty flag only tracks whether a rebind is pending.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutRvCourseOutlineItemBindingImpl extends LayoutRvCourseOutlineItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array; slot 0 is left for the root, so the eleven
        // ids take slots 1 to 11.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.divider, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ring_view, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_time, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_outline_right, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_chapter_parent, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_outline_parent, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_outline_parent_play, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_outline_parent_duration, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.view_parent_line, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_outline_parent_introduce, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rv_child_outline, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRvCourseOutlineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven views with ids, which mapBindings fills by walking root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutRvCourseOutlineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not numeric order. For example,
        // tv_outline_parent is slot 6 and becomes the seventh view argument, tvOutlineParent,
        // while slot 11 becomes the sixth, rvChildOutline.
        super(bindingComponent, root, 0
            , (com.valrelia.xtjonline.widget.DividerView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tag from the root so that setRootTag can tie this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags has its all-ones start value, which becomes 1 here, and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices since nothing has its own flag; the lock on this guards
                // mDirtyFlags against concurrent use.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
