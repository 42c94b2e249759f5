/*
 * Implements the binding by filling an index-addressed array from the inflated tree, handing five
 * views to the parent, and routing confirmBtn clicks through one ClickCallback. A 64-bit dirty
 * mask, guarded by synchronized(this), records pending work: setClick sets 0x1 and invalidateAll
 * sets 0x2. executeBindings takes a copy of the mask, clears it, and acts only on 0x2 by attaching
 * the callback to confirmBtn. On a click, _internalCallbackOnClick reads mClick at that moment, so
 * a handler set later takes effect without another binding pass.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutNoLiveMianFeiPlayDialogFragmentBindingImpl extends LayoutNoLiveMianFeiPlayDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and confirmBtn,
        // are not listed; the constructor reads them from bindings[0] and bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tip, 2);
        sViewsWithIds.put(R.id.time_container, 3);
        sViewsWithIds.put(R.id.time_tv, 4);
        sViewsWithIds.put(R.id.confirm_tip, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback226;

    public LayoutNoLiveMianFeiPlayDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutNoLiveMianFeiPlayDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, so onFieldChange has nothing to observe and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags that the slot lookup used, so later code can use setTag on these
        // views freely.
        this.confirmBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback226 = new ClickCallback(this, 1);
        // Sets mask 0x2, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the whole mask with 0x2, including any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 alone, even though executeBindings acts
            // only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted. Any other id returns false so the caller knows this
        // layout lacks it; the cast throws if the value has the wrong type.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.NoLiveMianFeiPlayDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.NoLiveMianFeiPlayDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the handler as changed. executeBindings does not test 0x1, because the
            // listener reads mClick at click time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 first, then schedules a binding pass.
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
        com.valrelia.xtjonline.ui.dialogfragment.NoLiveMianFeiPlayDialogFragment.ClickHandler Click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // With no handler set, a click is dropped silently.
        clickJavaLangObjectNull = (Click) != (null);
        if (clickJavaLangObjectNull) {

            Click.onCloseClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so a setClick running during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, after the constructor the mask is 0x2 and the listener gets attached; after
        // only setClick the mask is 0x1 and nothing happens here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmBtn.setOnClickListener(mCallback226);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
