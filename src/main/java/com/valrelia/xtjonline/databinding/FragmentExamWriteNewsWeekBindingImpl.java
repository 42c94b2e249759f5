/*
 * Concrete binding for fragment_exam_write_news_week. Its public constructor runs mapBindings over
 * the root, which puts each view listed in sViewsWithIds into a fixed slot of a thirteen-element
 * array, with slot 0 for the root ConstraintLayout. The private constructor then hands those slots
 * to the parent. The layout binds no variables or observable fields, so the rebind cycle only
 * moves mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class FragmentExamWriteNewsWeekBindingImpl extends FragmentExamWriteNewsWeekBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must be unique, run 1 to 12 and match the casts in the private constructor;
        // for example R.id.recyclerView maps to 3, so bindings[3] is cast to RecyclerView.
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.nested_scroll_view, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tv_no_more, 4);
        sViewsWithIds.put(R.id.empty_group, 5);
        sViewsWithIds.put(R.id.empty_iv, 6);
        sViewsWithIds.put(R.id.empty_tv, 7);
        sViewsWithIds.put(R.id.net_error_group, 8);
        sViewsWithIds.put(R.id.net_error_iv, 9);
        sViewsWithIds.put(R.id.net_error_tv, 10);
        sViewsWithIds.put(R.id.layout_net_error_refresh, 11);
        sViewsWithIds.put(R.id.loading_progress, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public FragmentExamWriteNewsWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the twelve mapped ids plus the root in slot 0; adding an id to sViewsWithIds
        // needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentExamWriteNewsWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Reports any variable as set without storing it, since nothing in this layout reads a
            // variable.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply, clearing the flags is the whole bind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
