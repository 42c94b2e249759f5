/*
 * Finds the dialog's views, then binds one click: a ClickCallback with id 1 is attached to
 * ivQrcode during the first binding pass, and each click forwards to the current
 * SaveBitmapHandler's onSaveClick. Two dirty flags drive this: 0x1 marks a listener change and 0x2
 * a full invalidation, and only 0x2 attaches the click listener. Because the callback reads
 * mListener when clicked, a new listener takes effect without re-attaching.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.ui.dialogfragment.CountDownTimerEndShareDialogFragment;

import callback.ClickCallback;

public class LayoutCountDownTimerEndShareDialogFragmentBindingImpl extends LayoutCountDownTimerEndShareDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // contentLayout takes slot 2; ivQrcode has no id entry and reaches slot 1 through the
        // binding tag it carries in the layout, which is why its tag is cleared in the
        // constructor.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.contentLayout, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.cardView, 3);
        // shareCloseIcon fills slot 4 and is stored in the closeIcon field.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.shareCloseIcon, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.posterImage, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;

    public LayoutCountDownTimerEndShareDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, ivQrcode 1, and the four ids in slots 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCountDownTimerEndShareDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: cardView slot 3, closeIcon 4, posterImage 5, ivQrcode 1, contentLayout 2.
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            );
        // Removes the binding tag that mapBindings used to place ivQrcode in slot 1.
        this.ivQrcode.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root loses its layout tag in the same way; setRootTag then links it to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 1);
        // Sets flag 0x2 so that the first pass attaches mCallback4 to ivQrcode.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 is dropped, which changes nothing since
                // executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True after invalidateAll or setListener until the next pass clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the listener variable, the same id setListener passes to notifyPropertyChanged;
        // other ids return false to show the layout has no such variable.
        if (1 == variableId) {
            // A value of another type throws ClassCastException here.
            setListener((CountDownTimerEndShareDialogFragment.SaveBitmapHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable CountDownTimerEndShareDialogFragment.SaveBitmapHandler Listener) {
        // Stored before the flag is raised, so a click, which reads mListener directly, sees the
        // new handler at once.
        this.mListener = Listener;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers registered for id 1.
        notifyPropertyChanged(1);
        // Schedules a pass, although with only 0x1 set executeBindings changes no view.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears under the lock, then acts on the copy outside it, so a setter
            // racing this pass re-flags the binding instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is attached once; a later
        // setListener leaves only 0x1 and this test fails.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivQrcode.setOnClickListener(mCallback4);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so no field change needs a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerOnSaveClickJavaLangObjectNull;
        // Read once into a local so a concurrent setListener(null) cannot clear it between the
        // check and the call.
        CountDownTimerEndShareDialogFragment.SaveBitmapHandler listener = mListener;

        listenerOnSaveClickJavaLangObjectNull = (listener) != (null);
        // With no listener set, the click does nothing.
        if (listenerOnSaveClickJavaLangObjectNull) {


            // sourceId and the clicked view are ignored; this binding creates only the callback
            // with id 1.
            listener.onSaveClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
