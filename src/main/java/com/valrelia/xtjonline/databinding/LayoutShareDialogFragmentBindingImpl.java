/*
 * Binds the share dialog layout, in which six tagged TextViews each forward a click to one method
 * of a ShareDialogFragment.ShareClickHandler. The constructor fills sixteen slots: the root, nine
 * id views handed to the parent, and six TextViews kept here. It then creates six ClickCallbacks
 * with source ids 1 to 6 and calls invalidateAll, which sets flag 1 (0x2), so the first
 * executeBindings attaches callback N to mboundView(9+N). Clicks reach _internalCallbackOnClick,
 * which reads the handler stored by setClick only at click time; until a non-null handler is set,
 * every click is ignored.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

import callback.ClickCallback;

public class LayoutShareDialogFragmentBindingImpl extends LayoutShareDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the parent constructor's parameter order; slots 10 to 15 are
        // TextViews without id entries, placed by their binding tags.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.dismiss_btn, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.line, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.qqQuanContainer, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.qqYouContainer, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.share_container, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.shareTitle, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.weiBoContainer, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.weiXinQuanContainer, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.wei_xin_you_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView10 to mboundView15 exist only in this class because they have no id; each receives
     * exactly one click callback.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers

    public LayoutShareDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0, the nine id views at 1 to 9, and the six tagged TextViews at 10
        // to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutShareDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The types differ per slot: 2 is a plain View, 5 is a ConstraintLayout, 1 and 6 are
        // TextViews, and 3, 4, 7, 8 and 9 are LinearLayouts; each cast must match the view
        // actually inflated there.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so that store is
        // the last write.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        // Each tagged TextView's tag is cleared once mapBindings has used it to put the view in
        // its slot.
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Each callback's source id is the case it reaches in _internalCallbackOnClick: ids 1 to
        // 6, attached to mboundView10 to mboundView15 in that order.
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        // Runs after all views and callbacks exist, so the scheduled pass can attach every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set; it is the flag executeBindings tests before attaching
                // listeners, while the click flag is left clear.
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
        // BR.click is the only accepted id. A non-null value of another type makes the cast throw
        // ClassCastException; null clears the handler, so later clicks do nothing.
        if (BR.click == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.ShareDialogFragment.ShareClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.ShareDialogFragment.ShareClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0 triggers no view work, since handlers are read at click time; it only keeps
            // hasPendingBindings true until the pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new handler before the pass is scheduled.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x2, so all six listeners are attached. After
        // only setClick it is 0x1, 0x1 & 0x2 is 0, and the same listeners stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: a click on mboundView10 arrives with source id 1 and ends in
            // shareMiniProgram.
            this.mboundView10.setOnClickListener(mCallback1);
            this.mboundView11.setOnClickListener(mCallback2);
            this.mboundView12.setOnClickListener(mCallback3);
            this.mboundView13.setOnClickListener(mCallback4);
            this.mboundView14.setOnClickListener(mCallback5);
            this.mboundView15.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 to 6 mirror the callback ids; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // Each case reads mClick once into a local, so the null check and the call use the
                // same handler even if setClick runs concurrently.
                com.valrelia.xtjonline.ui.dialogfragment.ShareDialogFragment.ShareClickHandler click = mClick;

                if (click != null) {
                    click.shareMiniProgram();
                }
                break;
            }
            // Cases 2 to 5, from mboundView11 to mboundView14, call onComingSoon1 to onComingSoon4
            // in order.
            case 2: {
                com.valrelia.xtjonline.ui.dialogfragment.ShareDialogFragment.ShareClickHandler click = mClick;

                if (click != null) {
                    click.onComingSoon1();
                }
                break;
            }
            case 3: {
                com.valrelia.xtjonline.ui.dialogfragment.ShareDialogFragment.ShareClickHandler click = mClick;

                if (click != null) {
                    click.onComingSoon2();
                }
                break;
            }
            case 4: {
                com.valrelia.xtjonline.ui.dialogfragment.ShareDialogFragment.ShareClickHandler click = mClick;

                if (click != null) {
                    click.onComingSoon3();
                }
                break;
            }
            case 5: {
                com.valrelia.xtjonline.ui.dialogfragment.ShareDialogFragment.ShareClickHandler click = mClick;

                if (click != null) {
                    click.onComingSoon4();
                }
                break;
            }
            // Case 6, from mboundView15, calls cancel; the binding takes no further action, so any
            // effect of this or any other case comes from the handler.
            case 6: {
                com.valrelia.xtjonline.ui.dialogfragment.ShareDialogFragment.ShareClickHandler click = mClick;

                if (click != null) {
                    click.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
