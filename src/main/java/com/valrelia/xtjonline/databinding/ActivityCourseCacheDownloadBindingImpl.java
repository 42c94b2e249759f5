/*
 * Builds the concrete binding for the course cache download layout by walking the inflated view
 * tree once at construction and filling an 18-slot array with the views and included bindings it
 * finds, then handing them to the abstract parent. The layout declares no bindable variables of
 * its own, so all rebinding work is forwarded to the two included bindings: the title bar and the
 * empty-state layout. Invalidation, lifecycle and execution are passed down to them. A long of
 * dirty flags, changed only while synchronized on this, records what needs rebinding;
 * executeBindings clears it and runs both includes.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

public class ActivityCourseCacheDownloadBindingImpl extends ActivityCourseCacheDownloadBinding  {

    /**
     * Tells mapBindings that the root view, slot 0, contains two included layouts, and that their
     * bindings go in slots 1 and 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total number of slots and must equal the count passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_marquee_title_right_button", "layout_empty_one"},
            new int[] {1, 2},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_marquee_title_right_button,
                com.valrelia.xtjonline.R.layout.layout_empty_one});
        // Maps view ids to array slots 3 to 17 so mapBindings can store views that have ids but no
        // bound expressions; for example recyclerView lands in slot 4, which the constructor casts
        // to SwipeRecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.scrollview, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.sticky_header_container, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_sticky_chapter_selected_iv_container, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_sticky_chapter_selected, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_sticky_chapter_title, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_sticky_chapter_arrow, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.bottom_container, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.selected_all_tv, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.line, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.delete_tv, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.bottom_container_all_continue_or_pause, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_all_continue, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_all_pause, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.lottie_view, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCourseCacheDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before this object exists, which is why it is computed as an
        // argument to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCourseCacheDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order; for
        // instance bottomContainer comes from slot 10 and the empty-state binding from slot 2.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) bindings[2]
            , (com.valrelia.xtjonline.databinding.LayoutCommonMarqueeTitleRightButtonBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        // Registers each included binding as a child, so its changes reach onFieldChange and it
        // takes part in this binding's rebind passes.
        setContainedBinding(this.emptyInclude);
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find the root view while mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups on that view return this same
        // instance.
        setRootTag(root);
        // Runs last, after every field is set, so the first pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the flag for a whole-binding
                // refresh, 0x4.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        emptyInclude.invalidateAll();
        // Schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each include; a pending child alone is enough to
            // report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (emptyInclude.hasPendingBindings()) {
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
        // Passing the owner down lets the included layouts observe lifecycle-aware data under the
        // same owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
        emptyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the two observed slots, the title include and the empty-state include;
        // any other id returns false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonMarqueeTitleRightButtonBinding) object, fieldId);
            case 1 :
                return onChangeEmptyInclude((com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonMarqueeTitleRightButtonBinding Include, int fieldId) {
        // Only a whole-binding change of the child, BR._all, marks this binding dirty; a change to
        // one specific field of the child returns false and is left to the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyInclude(com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding EmptyInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no expressions depend on them; both
            // includes are executed on every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
        executeBindingsOn(emptyInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): emptyInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
