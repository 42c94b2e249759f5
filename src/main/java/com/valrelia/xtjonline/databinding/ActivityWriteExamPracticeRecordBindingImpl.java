/*
 * Resolves the practice-record layout's views into the typed fields of its abstract parent and
 * keeps its one included layout in step with it. mapBindings walks the root once, placing each
 * view and the included binding into a 22-slot array that the private constructor unpacks by
 * position. No variables or expressions exist here, so invalidation, lifecycle owner and execution
 * are forwarded to the included binding. The dirty-flag word records whether this binding or the
 * include asked for a rebind.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityWriteExamPracticeRecordBindingImpl extends ActivityWriteExamPracticeRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: the root at 0, the included binding at 1, and the 20 id-bearing views at 2 to
        // 21; this must match the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The include lives under the view at slot 0 and is matched by the name
        // layout_common_title; its binding goes to slot 1, which is why sViewsWithIds skips 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ll_select, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ll_select_type, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_select_type, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_select_type, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ll_select_time, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_select_time, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_select_time, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.smartRefreshLayout, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.nested_scroll_view, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_no_more, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_group, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_iv, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_tv, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.net_error_group, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.net_error_iv, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.net_error_tv, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_net_error_refresh, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.loading_progress, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.view_mask, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWriteExamPracticeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityWriteExamPracticeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, holding the included binding,
        // which is the id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[21]
            );
        // Links the include as a child so its changes reach onFieldChange; this must follow the
        // super call, which is what assigns include.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, invalidates the include and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after onChangeInclude with no invalidate, the word is 0x1, so this returns
            // true without asking the include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the included binding, is observed; any other id returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The OR keeps a pending 0x2, so an include change after invalidateAll
                        // gives 0x3 rather than dropping the full rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so it observes with this screen's lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before running the include means a change reported during executeBindingsOn
            // sets a bit again and is kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // This binding sets nothing itself; its only work is running the include's pending
        // bindings.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
