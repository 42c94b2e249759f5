/*
 * Concrete binding for the change-name dialog. It maps a six-slot view array, attaches two click
 * listeners on the first executeBindings and sends taps to the current NameClickHandler. Dirty bit
 * 0x2 marks full invalidation and is the only bit that attaches listeners; 0x1 marks a new
 * handler. The handler is read at tap time, so replacing it needs no rebind of the listeners.
 * There are no included layouts and no observed fields.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.ui.dialogfragment.ChangeNameDialogFragment;

import callback.ClickCallback;

public class LayoutChangeNameDialogFragmentBindingImpl extends LayoutChangeNameDialogFragmentBinding implements ClickCallback.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps ids to slots 3 to 5. Slots 1 and 2, the title and confirm texts, are found through
     * their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener mroot1;

    private final View.OnClickListener mroot2;

    /**
     * All bits set until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1l;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.errorText, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.nameInput, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.nameDivider, 5);
    }

    public LayoutChangeNameDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: the root, the title text, the confirm text and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutChangeNameDialogFragmentBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slot 5, found by R.id.nameDivider,
        // becomes divider, slot 4 becomes nameInput and slot 3 becomes errorText.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.view.View) bindings[5], (android.widget.EditText) bindings[4], (android.widget.TextView) bindings[3]);
        // Clears the binding tags that were used to find the two clickable texts.
        titleText.setTag(null);
        confirmText.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 select the cancel and confirm cases in _internalCallbackOnClick.
        mroot1 = new ClickCallback(this, 1);
        mroot2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the handler variable, matching the id setHandler passes to
        // notifyPropertyChanged. Other ids return false.
        if (1 == variableId) {
            setHandler((ChangeNameDialogFragment.NameClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int eventId, View view) {
            // Traced: tapping titleText fires mroot1 with id 1 and calls onCancelClick, while
            // tapping confirmText fires mroot2 with id 2 and calls onConfirmClick. A null handler
            // or an unknown id does nothing.
            switch (eventId) {
                case 1: {
                    ChangeNameDialogFragment.NameClickHandler handler = this.handler;
                    if (handler != null) {
                        handler.onCancelClick();
                    }
                    return;
                }
                case 2: {
                    ChangeNameDialogFragment.NameClickHandler handler = this.handler;
                    if (handler != null) {
                        handler.onConfirmClick();
                    }
                    return;
                }
        }
    }

    @Override
    public void setHandler(@Nullable ChangeNameDialogFragment.NameClickHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            // executeBindings does not act on bit 0x1. The new handler is picked up on the next
            // tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change made during the pass sets
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only after invalidateAll, and the same callback objects are reused.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mroot1);
            this.confirmText.setOnClickListener(mroot2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x2, the bit executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
}
