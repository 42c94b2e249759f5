/*
 * Binds a layout whose root holds two included layouts, an empty-state layout and a title layout,
 * plus twelve id-tagged views including a MagicIndicator and a ViewPager2. Construction maps 15
 * slots, casts them into the parent's fields in the parent's parameter order, and registers both
 * includes as children. Each include has its own dirty bit (0x1 for the empty state, 0x2 for the
 * title), while 0x4 marks a full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each cover both includes, always the empty-state one first.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

public class ActivityMyCacheBindingImpl extends ActivityMyCacheBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots: the root at 0, the two includes at 1 and 2, and the twelve views at 3 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes hang directly off the root: layout_empty_one goes to slot 1 and
        // layout_common_title to slot 2, matched by position across the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_one", "layout_common_title"},
            new int[] {1, 2},
            new int[] {com.valrelia.xtjonline.R.layout.layout_empty_one, com.valrelia.xtjonline.R.layout.layout_common_title});
        // View slots start at 3 because slots 1 and 2 are taken by the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.bottomContainer, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.delete_tv, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutAllPauseContinue, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.line, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.magicIndicator, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.selected_all_tv, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_all_continue, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_all_pause, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvDownloadingNum, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvDownloadingSpeed, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvDownloadingTitle, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewpager, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMyCacheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same count of 15 as sIncludes so every slot has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMyCacheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one per include; the casts follow the parent's parameter
        // order, not slot order, so bindings[3] and [4] come before the includes in slots 1 and 2.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) bindings[1]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // Both includes are registered as children so their rebind requests and changes are routed
        // through this binding.
        setContainedBinding(this.emptyInclude);
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so it can be found from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Resets the flags to 0x4, the full-refresh bit, invalidates both includes, then schedules one
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        emptyInclude.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    /**
     * True if own flags are set, else true if either include has pending work; the empty-state
     * include is checked first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    /**
     * The owner goes to this binding and to both includes, so each of them uses the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyInclude.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the empty-state include and 1 is the title include, matching the order of
     * the two setContainedBinding calls; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyInclude((com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change of the empty-state include sets bit 0x1 and returns true; narrower
     * changes return false.
     */
    private boolean onChangeEmptyInclude(com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding EmptyInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the title include sets bit 0x2; narrower changes are ignored.
     */
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock, then runs pending bindings for the empty-state include and
     * then the title include; no view of its own is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyInclude);
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyInclude
        flag 1 (0x2L): include
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
