/*
 * Binds the data main fragment layout to typed fields: static tables give each view with an id,
 * and the included no-network layout, a fixed slot in a bindings array, and the constructor hands
 * those slots to the parent class. The layout declares no variables, so binding work consists of
 * forwarding rebinds to the included binding. Changes in that include arrive through local field 0
 * and set bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2. A rebind clears the flags and
 * then runs the include's pending bindings.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentDataMainBindingImpl extends FragmentDataMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: index 0 is the root container, 1 is the included layout, and 2 through 10
        // hold the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The layout_normal_no_net include sits directly under the root (slot 0), and its binding
        // is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_normal_no_net"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_normal_no_net});
        // Each id maps to the slot its view is stored in, and the private constructor reads the
        // same indices, so adding or moving a view means changing both places together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tablayout, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_arrow_province, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_province, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.view_province_divider, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_arrow_data_type, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_data_type, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewpager, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_click_enter_group, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.progress_loading, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDataMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-element array from the two static
        // tables before delegating to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDataMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is the one observed field, which
        // onFieldChange receives as id 0. Each cast must match the view type in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutNormalNoNetBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Registers the include as a child binding so that executeBindingsOn can later run its
        // pending work from this binding.
        setContainedBinding(this.includeNoNet);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view. The constructor ends by requesting a first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, because field-change callbacks can
        // set bits while a rebind clears them.
        synchronized(this) {
                // Assignment, not OR, is used because a full rebind covers any bits already
                // pending.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full refresh also reaches its views.
        includeNoNet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (includeNoNet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables in the layout, any id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeNoNet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed, so any other id returns false and
        // no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNoNet((com.valrelia.xtjonline.databinding.LayoutNormalNoNetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNoNet(LayoutNormalNoNetBinding IncludeNoNet, int fieldId) {
        // Only the all-properties id marks this binding dirty; any other property id returns
        // false.
        switch (fieldId) {
            // 0 is the "all properties" field id
            case 0: {
                synchronized(this) {
                        // OR keeps bits already pending: flags of 0x2 become 0x3.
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
            // Flags are cleared before the include runs, so a change arriving during that call
            // sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeNoNet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNoNet
        flag 1 (0x2L): null
    flag mapping end*/
}
