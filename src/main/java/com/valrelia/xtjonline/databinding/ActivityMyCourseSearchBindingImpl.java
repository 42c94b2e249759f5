/*
 * Binds the search-screen layout through a fourteen-slot array, where three slots hold nested
 * bindings for included layouts. The static tables say which parent holds each include and which
 * slot each id view fills. The constructor casts the slots into the superclass fields, links the
 * three includes and invalidates everything. The dirty flags give each include its own bit, set
 * only by a whole-object change, plus one whole-layout bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all fan out to the three includes.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class ActivityMyCourseSearchBindingImpl extends ActivityMyCourseSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 is resultContainer, 2 to 4 are the three includes, and
        // 5 to 13 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root in slot 0 holds one include, layout_common_title, stored at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {2},
            new int[] {R.layout.layout_common_title});
        // The view in slot 1, resultContainer, holds two includes: include_recyclerview at slot 3
        // and layout_empty_one at slot 4, so both share one parent.
        sIncludes.setIncludes(1, 
            new String[] {"include_recyclerview", "layout_empty_one"},
            new int[] {3, 4},
            new int[] {R.layout.include_recyclerview,
                R.layout.layout_empty_one});
        // resultContainer is absent from this map; it reaches slot 1 as the parent of the includes
        // declared above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_container, 5);
        sViewsWithIds.put(R.id.search_icon, 6);
        sViewsWithIds.put(R.id.search_clear_icon, 7);
        sViewsWithIds.put(R.id.search_et, 8);
        sViewsWithIds.put(R.id.history_container, 9);
        sViewsWithIds.put(R.id.history_container_inner, 10);
        sViewsWithIds.put(R.id.history_clear_container, 11);
        sViewsWithIds.put(R.id.history_clear, 12);
        sViewsWithIds.put(R.id.search_history_recyclerview, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyCourseSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyCourseSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one observed local field per include, with local id 0 for include, 1 for
        // emptyInclude and 2 for commonTitle, matching onFieldChange. Casts follow superclass
        // parameter order; for example, resultContainer comes from slot 1 in eighth position.
        super(bindingComponent, root, 3
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[2]
            , (com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.valrelia.xtjonline.databinding.IncludeRecyclerviewBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // All three includes are linked as contained before invalidateAll, which calls into each
        // of them.
        setContainedBinding(this.commonTitle);
        setContainedBinding(this.emptyInclude);
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // resultContainer's tag is cleared like the root's, because it too was located in the tree
        // as slot 1 by its tag.
        this.resultContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the whole-layout flag; flags 0x1, 0x2 and 0x4 belong to the
                // includes and stay clear until one of them reports a change.
                mDirtyFlags = 0x8L;
        }
        commonTitle.invalidateAll();
        include.invalidateAll();
        emptyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in a fixed order and the first pending one returns true, so the
        // later includes are not queried.
        if (commonTitle.hasPendingBindings()) {
            return true;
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
        // The owner is passed to this binding and then to each include, so all four share it.
        super.setLifecycleOwner(lifecycleOwner);
        commonTitle.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        emptyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 route to the three include handlers; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.IncludeRecyclerviewBinding) object, fieldId);
            case 1 :
                return onChangeEmptyInclude((com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) object, fieldId);
            case 2 :
                return onChangeCommonTitle((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ignores any fieldId other than 0 and sets only its own bit: include sets 0x1,
     * emptyInclude sets 0x2 and commonTitle sets 0x4.
     */
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.IncludeRecyclerviewBinding Include, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeEmptyInclude(com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding EmptyInclude, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // For example, flags at 0x1 after a list change become 0x3 when the empty layout reports
        // fieldId 0.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeCommonTitle(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding CommonTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared first, so that changes raised while the includes run set new flags instead
            // of being lost.
            mDirtyFlags = 0;
        }
        // Runs the includes in the order title, list, empty, the same order that invalidateAll
        // uses.
        executeBindingsOn(commonTitle);
        executeBindingsOn(include);
        executeBindingsOn(emptyInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): emptyInclude
        flag 2 (0x4L): commonTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
