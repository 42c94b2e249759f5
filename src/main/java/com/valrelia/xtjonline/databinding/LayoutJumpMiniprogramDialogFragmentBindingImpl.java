/*
 * Implements the mini-program dialog binding, attaching listeners to cancelBtn and confirmBtn and
 * routing their clicks to the handler in mClick. The constructor maps the root into a seven-slot
 * array and passes the views to the superclass in field order. It then creates two ClickCallback
 * instances with ids 1 and 2 and calls invalidateAll. The next executeBindings sees the
 * full-rebind bit and sets the listeners. setClick only swaps the handler, because each click
 * reads mClick at that moment.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutJumpMiniprogramDialogFragmentBindingImpl extends LayoutJumpMiniprogramDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2, the root and the two buttons, are left out of this map; they are the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.title_tip, 3);
        sViewsWithIds.put(R.id.integral_container, 4);
        sViewsWithIds.put(R.id.title_one, 5);
        sViewsWithIds.put(R.id.title_two, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback194;


    public LayoutJumpMiniprogramDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutJumpMiniprogramDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: titleTip sits in slot 3 but is the fifth
        // argument, matching the superclass's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.cancelBtn.setTag(null);
        this.confirmBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Id 1 marks the cancel listener and id 2 the confirm listener in
        // _internalCallbackOnClick.
        mCallback193 = new ClickCallback(this, 1);
        mCallback194 = new ClickCallback(this, 2);
        // Replaces the all-ones initial flags with the full-rebind bit alone, so the first
        // executeBindings attaches both listeners.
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
        // 2 matches the id setClick passes to notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.JumpMiniProgramDialogFragment.JumpMiniClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.JumpMiniProgramDialogFragment.JumpMiniClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings does nothing for this bit alone; the new handler takes effect on the
            // next click.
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
        long dirtyFlags;
        // Reading and clearing under one lock keeps a flag raised during the rebind for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both final listener instances are attached only on a full rebind, so setClick never
            // re-sets them.
            this.cancelBtn.setOnClickListener(mCallback193);
            this.confirmBtn.setOnClickListener(mCallback194);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valrelia.xtjonline.ui.dialogfragment.JumpMiniProgramDialogFragment.JumpMiniClickHandler click = mClick;


        // Source 1 calls onCancelClick and source 2 calls onSureClick; any other id, or a null
        // handler, does nothing.
        switch(sourceId) {
            case 1: {
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onCancelClick();
                }
                break;
            }
            case 2: {
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onSureClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it before any
     * rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
