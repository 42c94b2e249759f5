/*
 * Wires the second dialog layout so that tapping one image calls the handler's onCloseClick. The
 * constructor resolves four views from tags and ids, clears their tags and creates a single
 * ClickCallback, then invalidateAll schedules the first rebind. executeBindings sets the listener
 * only when the full-rebind bit is present, and each click reads the handler current at that time,
 * so replacing the handler needs no new listener.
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
import com.valrelia.xtjonline.ui.dialogfragment.JoinQunLiaoSuccessDialogFragment;

import callback.ClickCallback;

public class LayoutQunLiaoSuccessDialogFragmentBindingImpl extends LayoutQunLiaoSuccessDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the id-only views are listed here; the root in slot 0 and the clickable image in
        // slot 1 are found through their binding tags.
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
    private final View.OnClickListener mCallback248;

    public LayoutQunLiaoSuccessDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds four slots, 0 through 3, which the private constructor casts to concrete
        // view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutQunLiaoSuccessDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        // Clears the binding tag that mapBindings used, so the view's tag is free again.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Callback id 1 is the only sourceId this binding produces.
        mCallback248 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, which marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 matches the id given to notifyPropertyChanged in setClick; for any other id nothing
        // is set and false is returned.
        if (2 == variableId) {
            setClick((JoinQunLiaoSuccessDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable JoinQunLiaoSuccessDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is recorded but executeBindings acts only on 0x2; setting click works
            // without rebinding because the click path reads mClick directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change made during the
            // rebind is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback248);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        JoinQunLiaoSuccessDialogFragment.ClickHandler mClick = this.mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (mClick) != (null);
        if (clickJavaLangObjectNull) {
            // A null handler turns the click into a no-op.
            mClick.onCloseClick();
        }
    }
    // bit 0x1: click changed, bit 0x2: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
