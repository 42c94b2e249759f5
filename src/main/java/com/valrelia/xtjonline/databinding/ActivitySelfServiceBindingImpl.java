/*
 * Concrete binding for activity_self_service that wires one clickable view to the click handler
 * and forwards lifecycle, invalidation and pending checks to the included marquee title binding.
 * The constructor maps seven slots, registers the include as observed field 0, builds mCallback1
 * with source id 1 and invalidates everything. executeBindings attaches mCallback1 only when the
 * 0x4 flag from invalidateAll is set, while _internalCallbackOnClick reads mClick at click time,
 * so replacing the handler needs no reattachment.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

import callback.ClickCallback;

public class ActivitySelfServiceBindingImpl extends ActivitySelfServiceBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total; slot 1 under the root at index 0 holds the
        // layout_common_marquee_title binding instead of a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_marquee_title"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_marquee_title});
        // Ids map to slots 2 to 5; slot 6, mboundView6, has no id entry and is located by
        // mapBindings through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_container, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.title, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.wuLiuContainer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ActivitySelfServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelfServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which setContainedBinding below registers at
        // index 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.valrelia.xtjonline.databinding.LayoutCommonMarqueeTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts from 0x4 alone so executeBindings takes its listener branch; the include
                // is invalidated too, so its own views rebind.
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
        // Pending if either this binding or the included one still has dirty flags.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            // A value of another type throws ClassCastException here; any id other than BR.click
            // returns false.
            setClick((com.valrelia.xtjonline.ui.activity.SelfServiceActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.activity.SelfServiceActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: right after construction the flags are 0x4, setClick(h) makes them 0x6 and
            // executeBindings still attaches the listener. A later setClick(null) sets only 0x2,
            // so the listener stays and clicks find a null handler and do nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the include registered by setContainedBinding; any other index
                // returns false.
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonMarqueeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonMarqueeTitleBinding Include, int fieldId) {
        // Only a whole-object change marks flag 0x1; other field ids are ignored and return false.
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
        // Snapshot and clear under the lock so flags set during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView6.setOnClickListener(mCallback1);
        }
        // Runs the included binding's pending bindings after this binding's own.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads mClick when the click happens, so the current handler is used; when it is
                // null the click is dropped.
                com.valrelia.xtjonline.ui.activity.SelfServiceActivity.ClickHandler click = mClick;

                if (click != null) {
                    click.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
