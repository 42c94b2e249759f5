/*
 * Binds the dialog layout to a dismiss handler: it locates the views, attaches one click listener
 * and forwards clicks to the handler. The constructor maps the view tree into a four-slot array,
 * stores the views and calls invalidateAll, which schedules a rebind. executeBindings later
 * consumes the dirty flags and sets the listener on the view in slot 1. A click goes through the
 * ClickCallback to _internalCallbackOnClick, which reads the handler as it is at that moment.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.JoinQunLiaoSuccessSpecialDialogFragment;

import callback.ClickCallback;

public class LayoutQunLiaoSpecialSuccessDialogFragmentBindingImpl extends LayoutQunLiaoSpecialSuccessDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 come from view ids; slots 0 and 1, the root and the clickable image, have
        // no entry here, so mapBindings finds them by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.er_wei_ma_icon, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback65;

    public LayoutQunLiaoSpecialSuccessDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, indices 0 to 3, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutQunLiaoSpecialSuccessDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings used this tag to find the view; clearing it leaves the tag free for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in _internalCallbackOnClick; the listener is made once and
        // reused on every rebind.
        mCallback65 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the full-rebind bit replaces any flag already set.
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
        // 2 is also the id that setClick passes to notifyPropertyChanged; any other id is left
        // alone and reported with false, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setClick((JoinQunLiaoSuccessSpecialDialogFragment.JoinQunDismissHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable JoinQunLiaoSuccessSpecialDialogFragment.JoinQunDismissHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: after construction the flags are 0x2, and a setClick before the first
            // rebind makes them 0x3, so the rebind still sees 0x2 and attaches the listener. A
            // setClick after that only sets 0x1, which executeBindings does not test; the listener
            // reads mClick when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a flag set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback65);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        JoinQunLiaoSuccessSpecialDialogFragment.JoinQunDismissHandler mClick = this.mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (mClick) != (null);
        if (clickJavaLangObjectNull) {
            // With no handler set the click does nothing; sourceId is not read because there is
            // only one callback.
            mClick.dismissDialog();
        }
    }
    // bit 0x1: click changed, bit 0x2: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
