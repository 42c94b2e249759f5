/*
 * Concrete binding for the share dialog that routes clicks on five views to the ProxyClick handler
 * held in mClick. The constructor maps eight slots, passes them to the superclass, clears the tags
 * on the six tagged views and builds five ClickCallback objects. Each ClickCallback carries a
 * number from 1 to 5 that matches a case in _internalCallbackOnClick. executeBindings attaches
 * those listeners only when the 0x2 flag is set, which happens in invalidateAll. The handler is
 * read on each click, not at bind time. setClick therefore changes behavior without re-attaching
 * anything, and a click with no handler set does nothing.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutInfoShareDialogFragmentBindingImpl extends LayoutInfoShareDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views without click handling are mapped by id; slots 0 to 5 are found by
        // their binding tags, which is why those views get setTag(null) below.
        sViewsWithIds.put(R.id.share_title, 6);
        sViewsWithIds.put(R.id.share_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback316;
    @Nullable
    private final android.view.View.OnClickListener mCallback315;
    @Nullable
    private final android.view.View.OnClickListener mCallback318;
    @Nullable
    private final android.view.View.OnClickListener mCallback317;
    @Nullable
    private final android.view.View.OnClickListener mCallback319;

    public LayoutInfoShareDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the five clickable views at 1 to 5, and the two id-mapped views
        // at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutInfoShareDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, for example dismissBtn from slot 5, llWx from
        // slot 1 and shareContainer from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.dismissBtn.setTag(null);
        this.llSharePost.setTag(null);
        this.llWx.setTag(null);
        this.llWxCircle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qqQuanContainer.setTag(null);
        // Records this binding on the root after the tags used for mapping have been cleared.
        setRootTag(root);
        // listeners
        mCallback316 = new ClickCallback(this, 2);
        // The number in each callback is the case it hits in _internalCallbackOnClick: 1 is llWx,
        // 2 llWxCircle, 3 llSharePost, 4 qqQuanContainer and 5 dismissBtn, as attached in
        // executeBindings.
        mCallback315 = new ClickCallback(this, 1);
        mCallback318 = new ClickCallback(this, 4);
        mCallback317 = new ClickCallback(this, 3);
        mCallback319 = new ClickCallback(this, 5);
        // Must come after the callbacks exist, because the first pass attaches them and a null
        // field there would leave the views without listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the flag that gates attaching listeners; the click flag 0x1 is
                // set separately by setClick.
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
        // Id 2 is the only variable this binding accepts; any other id returns false so the caller
        // can tell that nothing was stored.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.InfoShareDialogFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.InfoShareDialogFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marking 0x1 alone does not re-attach listeners in executeBindings, because that step
            // checks only 0x2; no re-attach is needed, since each click reads mClick afresh.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2 before scheduling the rebind, so listeners on this
        // binding see the new handler.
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
            // Copies and clears the flags under the lock, so a setClick that arrives during the
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after construction the flags are 0x2, so the first pass attaches all five
        // listeners; a later setClick leaves the flags at 0x1, and that pass attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dismissBtn.setOnClickListener(mCallback319);
            this.llSharePost.setOnClickListener(mCallback317);
            this.llWx.setOnClickListener(mCallback315);
            this.llWxCircle.setOnClickListener(mCallback316);
            this.qqQuanContainer.setOnClickListener(mCallback318);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the handler at click time into a local, so a setClick between the null
                // check and the call cannot swap the object being called.
                com.valrelia.xtjonline.ui.dialogfragment.InfoShareDialogFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // With no handler set, the click is dropped without error; each of the five cases
                // repeats this check.
                if (clickJavaLangObjectNull) {




                    click.clickShareImage();
                }
                break;
            }
            case 2: {
                com.valrelia.xtjonline.ui.dialogfragment.InfoShareDialogFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Case 2 comes from llWxCircle, as wired through the callback with that
                    // number.
                    click.clickShareUrlCircle();
                }
                break;
            }
            case 3: {
                com.valrelia.xtjonline.ui.dialogfragment.InfoShareDialogFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Case 3 comes from llSharePost.
                    click.clickPost();
                }
                break;
            }
            case 4: {
                com.valrelia.xtjonline.ui.dialogfragment.InfoShareDialogFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Case 4 comes from qqQuanContainer.
                    click.clickShareUrl();
                }
                break;
            }
            case 5: {
                com.valrelia.xtjonline.ui.dialogfragment.InfoShareDialogFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Case 5 comes from dismissBtn; any number other than 1 to 5 matches no case
                    // and does nothing.
                    click.clickClose();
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
}
