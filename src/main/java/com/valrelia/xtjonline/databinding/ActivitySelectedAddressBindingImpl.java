/*
 * Binds the selected address screen: it wires three views to click callbacks and forwards each
 * click to whichever ClickActions listener is set at that moment. The constructor maps tagged
 * views into thirteen slots, creates one ClickCallback per clickable view with its own source id,
 * and calls invalidateAll so the first executeBindings attaches them. Setting the listener only
 * records it and marks a dirty bit, because the callbacks look it up on each click instead of
 * capturing it. Every pass also refreshes the included title binding through executeBindingsOn.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySelectedAddressBindingImpl extends ActivitySelectedAddressBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 are tagged views without ids (root container, add button, back text,
        // confirm text), slot 4 is the included title, and slots 5 to 12 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {4},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.address_top_area, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.address_title, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.save_text, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.address_divider, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.bottom_click_area, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.delete_text, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.address_list, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.second_list, 12);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    @Nullable
    private final android.view.View.OnClickListener addClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    public ActivitySelectedAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySelectedAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the binding tags on the views found by tag frees those tags once the views have
        // been mapped.
        this.backText.setTag(null);
        setContainedBinding(this.titleBinding);
        this.addButton.setTag(null);
        this.container.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new callback.ClickCallback(this, 3);
        addClickListener = new callback.ClickCallback(this, 1);
        backClickListener = new callback.ClickCallback(this, 2);
        // Sets flag 0x4 so the first pass attaches the three click callbacks created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (1 == variableId) {
            setListener((com.valrelia.xtjonline.ui.activity.SelectedAddressActivity.ClickActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.valrelia.xtjonline.ui.activity.SelectedAddressActivity.ClickActions Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests flag 0x2; the new listener takes effect because the
            // callbacks read mListener on each click, so no view needs rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(LayoutCommonTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the title marks flag 0x1; other ids return false and request no
            // rebind.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setListener arriving during the
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (flag 0x4) attaches the click listeners; for example, a pass
        // with flags 0x2 after setListener skips this block and just refreshes the title.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backText.setOnClickListener(backClickListener);
            this.addButton.setOnClickListener(addClickListener);
            this.confirmText.setOnClickListener(confirmClickListener);
        }
        executeBindingsOn(titleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the add button, 2 the back text and 3 the confirm text, as created in the
        // constructor; an unknown id matches no case and nothing happens.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valrelia.xtjonline.ui.activity.SelectedAddressActivity.ClickActions listener = mListener;
                // A null listener, as before setListener is called, turns the click into a no-op.
                if (listener != null) {
                    listener.locate();
                }
                break;
            }
            case 2: {
                com.valrelia.xtjonline.ui.activity.SelectedAddressActivity.ClickActions listener = mListener;
                if (listener != null) {
                    listener.backToProvinceList();
                }
                break;
            }
            case 3: {
                com.valrelia.xtjonline.ui.activity.SelectedAddressActivity.ClickActions listener = mListener;
                if (listener != null) {
                    listener.saveAndConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
