/*
 * Binds the pay-success screen: the root, two text views and an included title layout are mapped
 * into an array, and the two text views are wired to an action handler. mDirtyFlags, guarded by
 * synchronized(this), uses 0x1 for changes in the include, 0x2 for the handler and 0x4 for the
 * listener pass. executeBindings takes a snapshot of the flags, clears them and attaches the
 * listeners only when 0x4 is set. The include binding is invalidated, checked, given the lifecycle
 * owner and executed together with this one. Clicks reach _internalCallbackOnClick with a source
 * id that selects onNextClick or onHomeClick.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

public class ActivityShoppingPaySuccessBindingImpl extends ActivityShoppingPaySuccessBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots. Slot 0 is the root holding the include, slots 1 and 2 are the
        // tagged text views, and slot 3 is the layout_common_title binding. No view ids are
        // mapped, so sViewsWithIds stays null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {3},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback338;
    @Nullable
    private final View.OnClickListener mCallback337;

    public ActivityShoppingPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for include so that its changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[3]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback338 = new ClickCallback(this, 2);
        mCallback337 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x4 and invalidates the include, so
                // that both bind on the next pass.
                mDirtyFlags = 0x4L;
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
        // Pending work in the included title also makes this binding report pending.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.activity.ShoppingPaySuccessActivity.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.activity.ShoppingPaySuccessActivity.ActionHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only 0x2 is set, so the listeners stay as attached, and the callbacks read mClick
            // when tapped. Example: after the constructor the flags are 0x4, and setClick makes
            // them 0x6. executeBindings then attaches both listeners because 0x6 & 0x4 is nonzero,
            // and the flags become 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        // Field id 0 means that any property of the include changed. Returning true marks this
        // binding for a rebind.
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
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a setClick that arrives during the pass
        // marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback337);
            this.mboundView2.setOnClickListener(mCallback338);
        }
        // Runs on every pass regardless of the bits read above, leaving the include to decide what
        // it updates.
        executeBindingsOn(include);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // mClick != null
            boolean mClickJavaLangObjectNull = false;
            // mClick
            com.valrelia.xtjonline.ui.activity.ShoppingPaySuccessActivity.ActionHandler mClick = this.mClick;



            // The handler is read into a local once, so a handler set to null between the check
            // and the call cannot throw. With no handler the tap does nothing.
            mClickJavaLangObjectNull = (mClick) != (null);
            if (mClickJavaLangObjectNull) {


                mClick.onNextClick();
            }
            break;
        }
        // Source id 2 comes from mCallback338 on mboundView2.
        case 2: {
            // localize variables for thread safety
            // mClick != null
            boolean mClickJavaLangObjectNull = false;
            // mClick
            com.valrelia.xtjonline.ui.activity.ShoppingPaySuccessActivity.ActionHandler mClick = this.mClick;



            mClickJavaLangObjectNull = (mClick) != (null);
            if (mClickJavaLangObjectNull) {


                mClick.onHomeClick();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): Click
        flag 2 (0x4L): null
    flag mapping end*/
}
