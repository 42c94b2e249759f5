/*
 * Connects the cache course dialog layout to its ClickHandler, so that the close icon calls
 * onCloseClick and the text button calls onViewCacheClick. The constructor maps views into a
 * six-slot array, clears their tags, builds listeners with source ids 1 and 2, then invalidates
 * everything. Listeners are set only in the executeBindings pass that sees flag 0x2. After that,
 * each click looks up the current mClick, so replacing the handler needs no new binding pass.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutCacheCourseDialogFragmentBindingImpl extends LayoutCacheCourseDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv and both titles are found by id into slots 3 to 5; slot 0 is the root, slot 1 closeIv
        // and slot 2 btn.
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.title_one, 4);
        sViewsWithIds.put(R.id.title_two, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public LayoutCacheCourseDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCacheCourseDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order btn, closeIv, iv, titleOne, titleTwo, hence
        // slots 2, 1, 3, 4, 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.btn.setTag(null);
        this.closeIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new ClickCallback(this, 1);
        mCallback53 = new ClickCallback(this, 2);
        // Called last so the listener fields exist before the first binding pass uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, leaving only flag 0x2 pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 2 is the id of the "click" variable
            if (2 == variableId) {
                setClick((com.valrelia.xtjonline.ui.dialogfragment.CacheCourseDialogFragment.ClickHandler) variable);
        }
        else {
            // Ids other than 2 are not handled and return false; id 2 with a value of another type
            // fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.CacheCourseDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only records the change: executeBindings has no branch for flag 0x1, and listeners
            // already read mClick per click.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a flag set during binding survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners are only attached when all bindings were invalidated
        if ((dirtyFlags & 0x2L) != 0) {
            // btn gets source id 2 and closeIv source id 1, matching onViewCacheClick and
            // onCloseClick below.
            this.btn.setOnClickListener(mCallback53);
            this.closeIv.setOnClickListener(mCallback52);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.dialogfragment.CacheCourseDialogFragment.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.onCloseClick()
                // click
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // With no handler set the click is dropped; reading mClick once into a local keeps
                // the check and the call on one reference.
                if (clickJavaLangObjectNull) {
                    click.onCloseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.dialogfragment.CacheCourseDialogFragment.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.onViewCacheClick()
                // click
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onViewCacheClick();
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
