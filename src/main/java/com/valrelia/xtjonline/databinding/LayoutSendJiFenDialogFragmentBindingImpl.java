/*
 * Concrete binding for layout_send_ji_fen_dialog_fragment. mapBindings fills a three-slot array
 * (root, closeIcon, iv), the constructor hands the views up, and a single ClickCallback on
 * closeIcon sends clicks to the handler's onCloseClick. The dirty flags work as in the send-gift
 * binding: invalidateAll sets 0x2, which makes executeBindings attach the listener, while setClick
 * only sets 0x1 because the handler is read fresh on each click.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutSendJiFenDialogFragmentBindingImpl extends LayoutSendJiFenDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv carries no binding expression, so it is found by id into slot 2; slot 1 is closeIcon,
        // found through its tag because it gets a listener.
        sViewsWithIds.put(R.id.iv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener closeCallback;

    // dirty flag
    private long mDirtyFlags = -1;
    public LayoutSendJiFenDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 closeIcon, 2 iv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSendJiFenDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears closeIcon's lookup tag once captured; iv, found by id, keeps its tag.
        this.closeIcon.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        // listeners
        closeCallback = new ClickCallback(this, 1);
        // Replaces the -1 start value with 0x2 so the first executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is click here as well; any other id returns false.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.SendJiFenDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.SendJiFenDialogFragment.ClickHandler Click) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a concurrent setClick flags the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x2) attaches the listener, reusing the instance made in the
        // constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeIcon.setOnClickListener(closeCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.valrelia.xtjonline.ui.dialogfragment.SendJiFenDialogFragment.ClickHandler click = mClick;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onCloseClick();
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
