/*
 * Concrete binding for a layout that nests a layout_normal_no_net binding alongside fourteen views
 * with ids. mapBindings builds both in one walk, and the private constructor registers the nested
 * binding as observed local field 0. The dirty flags track a change reported by the nested binding
 * (0x1) and a full invalidation (0x2). invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to the nested binding, so parent and include refresh together.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

public class FragmentExamMainWritBindingImpl extends FragmentExamMainWritBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen entries cover every slot; setIncludes says the view at slot 0 directly contains
        // one include of layout_normal_no_net, whose binding goes into slot 1, so the id slots
        // below start at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_normal_no_net"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_normal_no_net});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_ai_question, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_arrow_data_type, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_arrow_province, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_search_exercise, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutMiddle, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutTypeAndLocation, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tablayout, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tablayoutPlaceholder, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_data_type, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_province, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_search_exercise, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.view_during_tv_iv_search_exercise, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewProvinceDivider, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewpager, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentExamMainWritBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0, the included binding at 1, and the fourteen ids at slots 2
        // through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentExamMainWritBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count, reserved for the included binding; slot 1 is
        // cast to LayoutNormalNoNetBinding, not to a view.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutNormalNoNetBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // Registers includeNoNet as local field 0, so a change inside the include reaches
        // onFieldChange here; this relies on the superclass constructor having stored the field
        // first.
        setContainedBinding(this.includeNoNet);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and the nested binding is invalidated too, so both
                // sides rebuild.
                mDirtyFlags = 0x2L;
        }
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
        // are clear.
        if (includeNoNet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the include observe lifecycle-aware data with the same owner
        // as the parent.
        includeNoNet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the include registered in the constructor; any other id has nothing
            // to watch and yields false.
            case 0 :
                return onChangeIncludeNoNet((com.valrelia.xtjonline.databinding.LayoutNormalNoNetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNoNet(com.valrelia.xtjonline.databinding.LayoutNormalNoNetBinding IncludeNoNet, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true, which makes ViewDataBinding request a
        // rebind; a notice about a single field of the include returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's own pending bindings as part of this pass, so parent and include are
        // applied together.
        executeBindingsOn(includeNoNet);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNoNet
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
