/*
 * Binds the share dialog layout by pulling its root, five clickable views and two id-only views
 * out of the inflated tree, then routes clicks on the five views to a ProxyClick handler. Each
 * clickable view gets its own ClickCallback created with a source id from 1 to 5. A click comes
 * back through _internalCallbackOnClick, which reads mClick at that moment and calls the matching
 * handler method. mDirtyFlags records pending work: 0x1 means a new handler was set and 0x2 means
 * a full invalidation. executeBindings attaches the listeners only when 0x2 is set.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.InfoCollectionShareDialogFragment;

import callback.ClickCallback;

public class LayoutInfoCollectionShareDialogFragmentBindingImpl extends LayoutInfoCollectionShareDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // share_title and share_container carry ids but no binding expressions, so they get fixed
        // slots 6 and 7. Slots 0 to 5 are filled from the tagged views: the root and the five
        // clickable views.
        sViewsWithIds.put(R.id.share_title, 6);
        sViewsWithIds.put(R.id.share_container, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public LayoutInfoCollectionShareDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers the root in slot 0, the clickable views in slots 1 to 5 and
        // the two id-only views in slots 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutInfoCollectionShareDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The casts are listed in
        // the base constructor's parameter order, not slot order, so dismissBtn comes from slot 5
        // and llWx from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // These views were located through their binding tags. The tags are cleared once the views
        // have been captured.
        this.dismissBtn.setTag(null);
        this.llMinicodeImg.setTag(null);
        this.llSharePost.setTag(null);
        this.llWx.setTag(null);
        this.llWxCircle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The id passed here selects the case in _internalCallbackOnClick, not the number in the
        // field name: 1 llWx, 2 llWxCircle, 3 llSharePost, 4 llMinicodeImg, 5 dismissBtn.
        mCallback69 = new ClickCallback(this, 4);
        mCallback67 = new ClickCallback(this, 2);
        mCallback68 = new ClickCallback(this, 3);
        mCallback66 = new ClickCallback(this, 1);
        mCallback70 = new ClickCallback(this, 5);
        // Sets bit 0x2, so the first executeBindings pass attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value instead of OR-ing it, which drops a pending 0x1 bit.
                // executeBindings never tests 0x1, so nothing is lost.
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
        // Only id 2, the click variable, is accepted. Any other id returns false so the caller
        // knows the variable was not taken. A null value passes the cast, but an object of another
        // type throws ClassCastException.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.InfoCollectionShareDialogFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.InfoCollectionShareDialogFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 triggers a rebind pass, but that pass does no view work. The listeners are
            // already attached and read the new mClick when the next click happens.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id that setVariable accepts.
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
            // Copying and clearing under the lock means a change that arrives mid-pass sets new
            // bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.dismissBtn.setOnClickListener(mCallback70);
            this.llMinicodeImg.setOnClickListener(mCallback69);
            this.llSharePost.setOnClickListener(mCallback68);
            this.llWx.setOnClickListener(mCallback66);
            this.llWxCircle.setOnClickListener(mCallback67);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickCallback was created with
        InfoCollectionShareDialogFragment.ProxyClick click = this.mClick;
        // A null handler makes every click a no-op, and a source id outside 1 to 5 matches no
        // case.
        switch (sourceId) {
            case 1:
                if (click != null) {
                    click.notifyClickListener();
                }
                break;
            case 2:
                if (click != null) {
                    click.clickWxCircle();
                }
                break;
            case 3:
                if (click != null) {
                    click.clickPost();
                }
                break;
            case 4:
                if (click != null) {
                    click.clickShareMiniCodeImg();
                }
                break;
            case 5:
                if (click != null) {
                    click.clickClose();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
