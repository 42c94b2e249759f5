/*
 * Wires the change-photo dialog's three clickable views to a
 * ChangePhotoDialogFragment.ClickHandler. Each view gets a ClickCallback with its own id. A click
 * goes to _internalCallbackOnClick, which reads the current mClick and calls the matching handler
 * method, so replacing the handler needs no re-wiring. mDirtyFlags, locked on this, carries two
 * bits: 0x1 when setClick runs and 0x2 for a full invalidation. executeBindings consumes both bits
 * but attaches listeners only on 0x2.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutChangePhotoDialogFragmentBindingImpl extends LayoutChangePhotoDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // container and line are located by id into slots 4 and 5. Here container is not the root;
        // the root sits in slot 0 as mboundView0.
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.line, 5);
    }

    /**
     * The -1L start is replaced by 2L in the constructor's invalidateAll before any binding pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback327;
    @Nullable
    private final android.view.View.OnClickListener mCallback326;
    @Nullable
    private final android.view.View.OnClickListener mCallback328;


    public LayoutChangePhotoDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutChangePhotoDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 takePicture, 2 photoAlbum, 3 dismissBtn, 4 container, 5 line,
        // with 0 observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on views that have no entry in sViewsWithIds; container and line
        // keep theirs.
        this.dismissBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoAlbum.setTag(null);
        this.takePicture.setTag(null);
        setRootTag(root);
        // listeners
        mCallback327 = new ClickCallback(this, 2);
        mCallback326 = new ClickCallback(this, 1);
        mCallback328 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops a pending 0x1, which changes nothing because executeBindings
                // tests only 0x2.
                mDirtyFlags = 2L;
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
        // Variable id 2 is click. Other ids return false, so a caller can tell the variable does
        // not belong to this layout.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.ChangePhotoDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.ChangePhotoDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Worked case: flags are 2 after construction, 3 after a first setClick and 0 after
            // executeBindings. A later setClick leaves 1, and that pass attaches nothing, which is
            // fine since clicks read mClick afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered to report here.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copying mClick into a local keeps the null check and the call on the same object even if
        // setClick runs concurrently. With no handler, or an id outside 1 to 3, the click is
        // dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.dialogfragment.ChangePhotoDialogFragment.ClickHandler Click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {

                    Click.onCameraClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.dialogfragment.ChangePhotoDialogFragment.ClickHandler Click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {

                    Click.onGalleryClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.dialogfragment.ChangePhotoDialogFragment.ClickHandler Click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {


                    Click.onCloseClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised afterwards are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first pass the flags are 2 or 3, so this branch runs and the three listeners are
        // set.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.dismissBtn.setOnClickListener(mCallback328);
                    this.photoAlbum.setOnClickListener(mCallback327);
                    this.takePicture.setOnClickListener(mCallback326);
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
