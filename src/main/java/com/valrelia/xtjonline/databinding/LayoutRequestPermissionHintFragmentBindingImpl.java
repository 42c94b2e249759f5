/*
 * Connects the permission-hint dialog's cancel and confirm views to a handler through two
 * ClickCallback listeners that share one dispatch method. The constructor maps six slots, hands
 * five views to the base class, clears the binding tags and calls invalidateAll. The first
 * executeBindings then attaches both listeners. A click reaches _internalCallbackOnClick with the
 * callback's id, which selects onCloseClick or onGoSettingsClick on the handler as it is at that
 * moment; nothing happens while the handler is null.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.RequestPermissionHintDialogFragment;

import callback.ClickCallback;

public class LayoutRequestPermissionHintFragmentBindingImpl extends LayoutRequestPermissionHintFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tip, 3);
        sViewsWithIds.put(R.id.time_container, 4);
        // Slots 3, 4 and 5 are the id-only views; slots 1 and 2, the two clickable texts, and slot
        // 0, the root, are found by tag, so they need no entry here.
        sViewsWithIds.put(R.id.tv_msg, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback114;
    @Nullable
    private final View.OnClickListener mCallback113;

    public LayoutRequestPermissionHintFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, which cover the root and the five views passed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRequestPermissionHintFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // confirmBtn and tvCancel are read from the base fields, which the super call has already
        // filled, and their binding tags are cleared like the root's.
        this.confirmBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Id 2 belongs to the listener later set on confirmBtn and id 1 to the one on tvCancel;
        // these ids are what the switch in _internalCallbackOnClick tests.
        mCallback114 = new ClickCallback(this, 2);
        mCallback113 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the full-rebind bit, so the next executeBindings
                // attaches both listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because the field starts as all ones, and stays true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, the same id that setClick signals; any other id returns false and
        // leaves the binding unchanged.
        if (2 == variableId) {
            setClick((RequestPermissionHintDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable RequestPermissionHintDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: flags 0x2 after construction become 0x3 here, and the rebind still attaches
            // the listeners because bit 0x2 is set. A later call adds only 0x1, which
            // executeBindings ignores; the callbacks fetch mClick on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under one lock, so a flag set during the rebind survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both listeners are attached together, and only when a full rebind is pending.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmBtn.setOnClickListener(mCallback114);
            this.tvCancel.setOnClickListener(mCallback113);
        }
    }

    // sourceId 1: cancel button, sourceId 2: confirm button
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // An id other than 1 or 2 matches no case and the click is dropped.
        switch(sourceId) {
            case 1: {
                // The handler is read again on every click, so a handler set after binding takes
                // effect at once.
                RequestPermissionHintDialogFragment.ClickHandler mClick = this.mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (mClick) != (null);
                if (clickJavaLangObjectNull) {
                    mClick.onCloseClick();
                }
                break;
            }
            case 2: {
                // Each case reads the handler itself and checks it for null before calling it.
                RequestPermissionHintDialogFragment.ClickHandler mClick = this.mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (mClick) != (null);
                if (clickJavaLangObjectNull) {
                    mClick.onGoSettingsClick();
                }
                break;
            }
        }
    }
    // bit 0x1: click changed, bit 0x2: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
