/*
 * Binds the fast-politics report layout, which holds a star image, an evaluation text, an
 * answer-card list inside a card view, analysis and new-group controls, and an included title
 * layout with its own binding. The static tables give mapBindings ten slots: the root at 0, the
 * title include at 1 and eight ids at 2 through 9. The private constructor casts those slots into
 * the superclass fields, and the include is tracked as local field 0 so that invalidation, pending
 * checks, the lifecycle owner and execution all reach it. Dirty state uses 0x1 for a whole-object
 * change reported by the include and 0x2 for a full invalidation.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExamWriteFastPoliticsReportBindingImpl extends ActivityExamWriteFastPoliticsReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root at 0, include at 1 and eight ids at 2 to 9; setIncludes(0, ...) places
        // the include inside the view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        // A new id needs an unused slot below 10, or a larger size here and in the constructor's
        // mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_stars, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_evaluate, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.card_view, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_answer_card_title, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rv_answer_card, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_watch_analysis, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_watch_analysis, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_start_new_group, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExamWriteFastPoliticsReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityExamWriteFastPoliticsReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order; for example the
        // CardView from slot 4 comes first and the include from slot 1 second, and the 1 reserves
        // the include's observed field.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this binding the include's container so the title binding's rebind requests are
        // routed through this one.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, before setRootTag ties the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; 0x1 is left for changes reported by the include.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags and must be invalidated separately to redraw its views.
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
        // Title work still owed makes the whole binding count as pending.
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
        // Each binding stores its own lifecycle owner, so the include receives the same one here.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include, the only observed field; other ids return false.
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        // Only the whole-object change id 0 sets 0x1 and triggers a rebind through the returned
        // true.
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
        // The include's pending bindings run in the same pass right after the outer flags reset.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
