/*
 * Binds an activity layout by keeping the binding's state in step with its one included title
 * layout. The static tables give the position of each view. The constructor maps the inflated tree
 * into a ten-slot array, hands the views to the superclass, and starts with the whole layout
 * marked dirty. This layout binds no expressions of its own, so a rebind clears mDirtyFlags and
 * then forwards to the include through executeBindingsOn. Every method that reads or writes
 * mDirtyFlags does so inside synchronized(this).
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class ActivityMyCollectWriteExamBindingImpl extends ActivityMyCollectWriteExamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: slot 0 is the root, slot 1 is the included title layout, and slots
        // 2 to 9 are the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The view in slot 0 contains one include, layout_common_title, and that include's binding
        // is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.tv_start_download_questions, 5);
        sViewsWithIds.put(R.id.ll_edit, 6);
        sViewsWithIds.put(R.id.tv_cancel_download_questions, 7);
        sViewsWithIds.put(R.id.tv_select_all, 8);
        sViewsWithIds.put(R.id.tv_start_download_questions_now, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyCollectWriteExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object array of size 10, the same size as the
        // IncludedLayouts table; the private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyCollectWriteExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the include alone; onFieldChange
        // knows it as local id 0. The casts follow the superclass parameter order rather than slot
        // order, so slot 1 comes first and slot 3 comes last.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Marks the include as contained by this binding, so its rebinds are driven from here.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is needed only while mapBindings locates the view, so it is cleared once the
        // slot has been read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x2 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout flag in the mapping below; the include's own
                // flags are reset by its invalidateAll on the next line.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings is the
        // method that runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the include, is observed; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        // A fieldId other than 0 is ignored. Only 0 sets flag 0x1 and returns true; for example,
        // fieldId 0 moves mDirtyFlags from 0 to 0x1.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change raised during that run sets a
            // fresh flag instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
