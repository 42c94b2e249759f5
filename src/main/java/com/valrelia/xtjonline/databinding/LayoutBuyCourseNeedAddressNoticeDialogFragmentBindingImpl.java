/*
 * Connects the address notice dialog's single commit button to a NoticeClickHandler. The
 * constructor maps a four-slot view array, creates one ClickCallback and sets dirty bit 0x2.
 * executeBindings then attaches that callback to commitBtn. A tap reaches
 * _internalCallbackOnClick, which calls onSure on whatever handler mClick holds at that moment, so
 * setClick may come before or after the first bind.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutBuyCourseNeedAddressNoticeDialogFragmentBindingImpl extends LayoutBuyCourseNeedAddressNoticeDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only title and content_tip are id-only views, in slots 2 and 3. Slot 0 is the root and
        // slot 1 the commit button.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content_tip, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback126;

    public LayoutBuyCourseNeedAddressNoticeDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBuyCourseNeedAddressNoticeDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: contentTip comes from slot 3 and title from
        // slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.commitBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the bit that executeBindings tests, so the next pass attaches the
                // listener.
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
        // Id 2 is the handler variable, matching notifyPropertyChanged(2) in setClick. Other ids
        // return false.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.BuyCourseNeedAddressNoticeFragment.NoticeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.BuyCourseNeedAddressNoticeFragment.NoticeClickHandler Click) {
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

    /**
     * sourceId is not checked because only one callback, with id 1, exists. A null handler makes
     * the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.valrelia.xtjonline.ui.dialogfragment.BuyCourseNeedAddressNoticeFragment.NoticeClickHandler mClick = this.mClick;
        // click != null
        boolean mClickJavaLangObjectNull = false;



        // The field is copied to a local before the check, so a concurrent setClick(null) cannot
        // null it between check and call.
        mClickJavaLangObjectNull = (mClick) != (null);
        if (mClickJavaLangObjectNull) {
                mClick.onSure();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means changes made during the pass
            // mark work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.commitBtn.setOnClickListener(mCallback126);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
