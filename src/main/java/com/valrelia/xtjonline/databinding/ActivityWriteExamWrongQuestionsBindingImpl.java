/*
 * Concrete binding for the wrong-questions layout. The constructor walks the inflated tree once
 * with mapBindings, which fills a nine-slot array using the two static tables, then casts each
 * slot into the parent's fields. The only observed field is the included title binding, so dirty
 * tracking, pending checks, invalidation, lifecycle owner and execution are all passed on to it.
 * With no variables to apply, executeBindings only clears the flags and lets the included binding
 * run.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valrelia.xtjonline.R;

public class ActivityWriteExamWrongQuestionsBindingImpl extends ActivityWriteExamWrongQuestionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the layout_common_title binding; slots 2 to 8 come from
        // the id table below, nine in all, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.view_bottom_line, 3);
        sViewsWithIds.put(R.id.tablayout, 4);
        sViewsWithIds.put(R.id.layout_select, 5);
        sViewsWithIds.put(R.id.iv_select_unselect_all, 6);
        sViewsWithIds.put(R.id.tv_select_unselect_all, 7);
        sViewsWithIds.put(R.id.layout_start_download, 8);
    }

    /**
     * Bit 0x1 marks a change reported by the included binding and bit 0x2 marks a full
     * invalidation; -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityWriteExamWrongQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWriteExamWrongQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, local field 0, used by the included binding; each
        // cast index must match sViewsWithIds, e.g. R.id.iv_select_unselect_all was stored at 6
        // and is read as bindings[6].
        super(bindingComponent, root, 1
            , (LayoutCommonTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Registers the included binding as a child of this one so it is driven by this binding's
        // rebinds.
        setContainedBinding(this.include);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        // Invalidating the child too keeps hasPendingBindings true until both have rebound.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(LayoutCommonTitleBinding Include, int fieldId) {
        // Only fieldId 0 marks the include dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
}
