/*
 * Implements the hint-dialog binding. Its constructor maps five slots from the inflated tree,
 * hands four views to the parent, and sets up one ClickCallback for confirmBtn. A dirty mask
 * guarded by synchronized(this) records pending work: setClick sets 0x1 and invalidateAll sets
 * 0x2. executeBindings copies the mask, clears it, and responds only to 0x2 by attaching the
 * listener. When clicked, _internalCallbackOnClick reads the current mClick, so a handler set at
 * any later time is used without another binding pass.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutNormalHintFragmentBindingImpl extends LayoutNormalHintFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots. The root and confirmBtn are not listed here; the constructor
        // casts them from bindings[0] and bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tip, 2);
        sViewsWithIds.put(R.id.time_container, 3);
        sViewsWithIds.put(R.id.tv_msg, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback235;

    public LayoutNormalHintFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, confirmBtn, title, container and message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNormalHintFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the tags that were used for slot lookup, leaving the views untagged for other
        // code.
        this.confirmBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback235 = new ClickCallback(this, 1);
        // Puts 0x2 in the mask so that the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask, so a pending 0x1 bit is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including 0x1, although only 0x2 leads to work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts variable id 2 only and returns false for others; a value of the wrong type fails
        // the cast.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.NormalHintDialogFragment.DismissClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.NormalHintDialogFragment.DismissClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x1 is not checked by executeBindings, because the click path reads mClick directly.
            mDirtyFlags |= 0x1L;
        }
        // Property 2 observers are told of the change first, then a binding pass is scheduled.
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
        // click
        com.valrelia.xtjonline.ui.dialogfragment.NormalHintDialogFragment.DismissClickHandler Click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // Without a handler, the click is ignored.
        clickJavaLangObjectNull = (Click) != (null);
        if (clickJavaLangObjectNull) {

            Click.dismissDialog();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, 0x2 from the constructor attaches the listener, while a later setClick
        // (0x1) changes nothing here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmBtn.setOnClickListener(mCallback235);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
