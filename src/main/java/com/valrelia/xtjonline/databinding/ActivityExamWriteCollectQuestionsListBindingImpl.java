/*
 * Connects the collect-questions list layout's views, including an included title layout with its
 * own binding, to the fields declared by the abstract base. The static tables tell mapBindings
 * that slot 1 holds the layout_common_title include inside the root and that eighteen ids map to
 * slots 2 through 19, and the private constructor casts those slots into the superclass fields.
 * The included binding is local field 0, and invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to it so the title keeps pace with the outer layout. Dirty
 * state is two bits: 0x1 when the include reports a whole-object change and 0x2 for a full
 * invalidation.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExamWriteCollectQuestionsListBindingImpl extends ActivityExamWriteCollectQuestionsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 20 to match the bindings array; setIncludes(0, ...) says the include sits inside
        // the view at slot 0, is tagged layout_common_title, is stored in slot 1 and is inflated
        // from R.layout.layout_common_title.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        // Ids start at slot 2 because slot 1 is taken by the include; a new id needs an unused
        // slot below 20 or a larger size here and in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.nested_scroll_view, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_no_more, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_group, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_iv, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_tv, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.net_error_group, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.net_error_iv, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.net_error_tv, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_net_error_refresh, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.loading_progress, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_bottom, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_start_download_questions, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ll_edit, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_cancel_download_questions, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_select_all, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_start_download_questions_now, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExamWriteCollectQuestionsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityExamWriteCollectQuestionsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which onFieldChange treats as id 0, the
        // include binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.lihang.ShadowLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            );
        // Makes this binding the include's container, so a rebind requested by the title binding
        // is routed through this one.
        setContainedBinding(this.include);
        // The root ConstraintLayout is kept privately because the base declares no field for it,
        // and its layout tag is cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-everything bit; 0x1 stays free for changes reported by the
                // include.
                mDirtyFlags = 0x2L;
        }
        // The title binding keeps its own dirty flags, so it is invalidated too or it would report
        // no pending work.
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
        // Pending work in the include counts as pending here, so a check on the outer binding also
        // reflects title updates still owed.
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
        // Each binding stores its own lifecycle owner, so without this forward any lifecycle-aware
        // bindings inside the title would have no owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id returns false and leaves the
        // flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        // fieldId 0 is the whole-object change id, so only that sets 0x1, and returning true makes
        // the base schedule a rebind; changes to a single property of the include are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the include's pending bindings run in the same pass, so
        // the title updates whenever the outer binding executes.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
