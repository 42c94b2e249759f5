/*
 * Wires the record layout's views and its included title layout into the binding fields, and keeps
 * the refresh state of the two bindings in step. The public constructor runs mapBindings over a
 * 20-slot array described by sIncludes and sViewsWithIds. The private constructor passes the slots
 * to the superclass, links the included binding as a contained binding and calls invalidateAll.
 * Invalidation, pending checks, the lifecycle owner and executeBindings all forward to the
 * included binding. A change the included binding reports through onFieldChange sets a dirty bit
 * here, and no variables or expressions are bound.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFastExerciseRecordLayoutBindingImpl extends ActivityFastExerciseRecordLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: the root at 0, the included title binding at 1 and the id-tagged views at
        // 2 to 19. setIncludes records that the view in slot 0 contains one include, tagged
        // layout_common_title, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_top, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tablayout, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_only_look_wrong_question, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_arrow_top, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_select_date, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rv_question_type, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.nested_scroll_view, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_no_more, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_group, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_iv, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_tv, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.net_error_group, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.net_error_iv, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.net_error_tv, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_net_error_refresh, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.loading_progress, 19);
    }
    // pending rebind flags: 0x1 = included title changed, 0x2 = full invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityFastExerciseRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFastExerciseRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding. Each cast takes the slot
        // sViewsWithIds assigned, in the superclass parameter order; for example, emptyGroup comes
        // from slot 12 (R.id.empty_group).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Links the included title binding to this one as its container before invalidateAll runs,
        // and invalidateAll invalidates it as well.
        setContainedBinding(this.include);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; the assignment replaces any bits already set
                // rather than ORing them in.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so the title layout rebinds along with this
        // one.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false, meaning the change is
        // not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // A change with fieldId 0 sets bit 0x1 and returns true to ask for a rebind; any other
            // fieldId returns false.
            case 0: {
                synchronized(this) {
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
            // No view here depends on the flags, so they are simply cleared before
            // executeBindingsOn runs the included binding's own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
}
