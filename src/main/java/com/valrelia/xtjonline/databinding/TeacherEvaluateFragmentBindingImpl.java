/*
 * Concrete binding for the teacher evaluation screen. The constructor maps four child views into
 * slots 1 to 4 of an array, passes them to the parent constructor, keeps the root ConstraintLayout
 * from slot 0 in boundView0, and attaches this binding to root. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under a lock on this object. A rebind only clears that
 * flag, and onFieldChange always returns false.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.TouchInterceptRecyclerView;

public class TeacherEvaluateFragmentBindingImpl extends TeacherEvaluateFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered 1 to 4 in put order; slot 0 is the root, so mapBindings gets an array
        // of 5.
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.empty_container, 3);
        sViewsWithIds.put(R.id.empty_iv, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;

    public TeacherEvaluateFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-slot array before the private constructor runs, so every cast
        // there reads a mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TeacherEvaluateFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: bindings[3], empty_container, comes first
        // and bindings[1], smartRefreshLayout, comes last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TouchInterceptRecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared before setRootTag stores this
        // binding on root.
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so hasPendingBindings is true until executeBindings clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used.
                mDirtyFlags = 0x1l;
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
        // Returns true for any id and keeps nothing.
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
            // Zeroing the flag is the whole rebind; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
