/*
 * Implements the address dialog binding by locating its views, attaching two click listeners once,
 * and routing each click to whatever handler mClick holds at that moment. The constructor scans
 * the root through mapBindings into a nine-slot array, passes the views to the superclass and
 * calls invalidateAll. That call sets the full-rebind bit, which executeBindings later consumes to
 * set the listeners on mboundView1 and selectedProvincialTv. Setters and the rebind share
 * mDirtyFlags, guarded by synchronized(this).
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutJoinQunLiaoAddressDialogFragmentBindingImpl extends LayoutJoinQunLiaoAddressDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array; slots 0 to 2 are absent here and hold the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.title_container, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.selected_city_container, 5);
        sViewsWithIds.put(R.id.selected_city_tv, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.recyclerView_city, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;


    public LayoutJoinQunLiaoAddressDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutJoinQunLiaoAddressDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.selectedProvincialTv.setTag(null);
        setRootTag(root);
        // 1 and 2 are the ids _internalCallbackOnClick switches on to tell the two listeners
        // apart.
        mCallback118 = new ClickCallback(this, 1);
        mCallback119 = new ClickCallback(this, 2);
        // Replaces the all-ones initial flags with only the full-rebind bit, so the first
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
        // 2 is the same id setClick passes to notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.JoinQunLiaoAddressDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.JoinQunLiaoAddressDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings does nothing for this bit alone, so no listener is re-set; the new
            // handler is simply read on the next click.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setClick that runs during the rebind
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback118);
            this.selectedProvincialTv.setOnClickListener(mCallback119);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valrelia.xtjonline.ui.dialogfragment.JoinQunLiaoAddressDialogFragment.ClickHandler click = mClick;


        // Source 1 calls onCloseClick and source 2 onResetClick; while mClick is null, both are
        // ignored.
        switch(sourceId) {
            case 1: {
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onCloseClick();
                }
                break;
            }
            case 2: {
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onResetClick();
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
