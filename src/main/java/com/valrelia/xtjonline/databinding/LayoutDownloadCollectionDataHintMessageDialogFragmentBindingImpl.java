/*
 * Collects this layout's views into a five-slot array and sends clicks on two unnamed text views
 * to the handler stored by setClick. Those views, mboundView1 and mboundView2, are kept privately,
 * and the public fields are only nameTip and tvMessage. executeBindings installs two ClickCallback
 * listeners when the full-rebind bit 0x2 is set. A click calls _internalCallbackOnClick, which
 * reads mClick at that time: source id 1, on mboundView1, calls onConfirm, and id 2, on
 * mboundView2, calls onCancel. The dirty flags shared by the setters and the binding pass are
 * guarded by synchronizing on this.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutDownloadCollectionDataHintMessageDialogFragmentBindingImpl extends LayoutDownloadCollectionDataHintMessageDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts name_tip at slot 3 and tv_message at slot 4, which the constructor passes to the
        // base as nameTip and tvMessage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_tip, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback309;
    @Nullable
    private final android.view.View.OnClickListener mCallback308;

    public LayoutDownloadCollectionDataHintMessageDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root, the two clickable text views and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDownloadCollectionDataHintMessageDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The views in slots 0 to 2 have no public field, so they are kept here for
        // executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root so it can be found again from that view.
        setRootTag(root);
        // mCallback309 gets id 2 and goes on mboundView2 (cancel); mCallback308 gets id 1 and goes
        // on mboundView1 (confirm). The ids must stay in step with the switch.
        mCallback309 = new ClickCallback(this, 2);
        mCallback308 = new ClickCallback(this, 1);
        // Sets only 0x2, so the first pass installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending 0x1 is dropped; executeBindings never
                // tests 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 2, the click variable, is handled. setVariable(2, handler) stores it and returns
     * true, while any other id returns false and leaves mClick unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.DownloadCollectionDataHintMessageDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting 0x1 does not reinstall listeners. The installed listeners read mClick at click time,
     * so a new or null handler applies from the next click.
     */
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.DownloadCollectionDataHintMessageDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valrelia.xtjonline.ui.dialogfragment.DownloadCollectionDataHintMessageDialogFragment.ClickHandler Click = mClick;
        // If no handler is set, the click does nothing.
        boolean eventHandlerClickJavaLangObjectNull = false;

        eventHandlerClickJavaLangObjectNull = (Click) != (null);
        if (eventHandlerClickJavaLangObjectNull) {
            // The order is the reverse of the delete dialog binding: here id 1 confirms and id 2
            // cancels. Any other id is ignored.
            switch(sourceId) {
                case 1: {
                    Click.onConfirm();
                    break;
                }
                case 2: {
                    Click.onCancel();
                    break;
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps bits set during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are installed only on a full rebind and are not changed afterwards.
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView1.setOnClickListener(mCallback308);
                this.mboundView2.setOnClickListener(mCallback309);
        }
    }
    // 0x1L: click handler changed, 0x2L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
