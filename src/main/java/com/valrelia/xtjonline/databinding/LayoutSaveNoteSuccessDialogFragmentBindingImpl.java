/*
 * Binds the save-note success dialog layout to a SaveNoteSuccessDialogFragment.ClickHandler by
 * wiring three views to click listeners that forward to that handler. The constructor maps the
 * views, clears their tags, creates one ClickCallback per clickable view with its own source id,
 * and calls invalidateAll so that the first executeBindings attaches the listeners. After that,
 * setClick or setVariable only stores the handler. Each click reads mClick at the moment it
 * happens, so a later handler takes effect without rewiring any view. mDirtyFlags, guarded by
 * synchronized(this), is the state shared between the setters and executeBindings.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutSaveNoteSuccessDialogFragmentBindingImpl extends LayoutSaveNoteSuccessDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The background image has no binding expression, so mapBindings finds it by id and puts
        // it in slot 4 of the array it returns; the lower slots are filled from the layout's
        // binding markers.
        sViewsWithIds.put(R.id.iv_bg, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback304;
    @Nullable
    private final android.view.View.OnClickListener mCallback302;
    @Nullable
    private final android.view.View.OnClickListener mCallback303;

    public LayoutSaveNoteSuccessDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four views handed to super at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSaveNoteSuccessDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so the
        // tags are free for other use.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDoNotShowAgain.setTag(null);
        this.tvIKnow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback304 = new ClickCallback(this, 3);
        mCallback302 = new ClickCallback(this, 1);
        mCallback303 = new ClickCallback(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit that executeBindings tests; the assignment replaces
                // any pending bits rather than adding to them.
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
        // 2 is the variable id of click
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.SaveNoteSuccessDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.SaveNoteSuccessDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records the handler change, but executeBindings does not test it. For
            // example, after the first bind a setClick leaves mDirtyFlags at 0x1, and the next
            // pass clears it without touching any view, since 0x1 & 0x2 is 0; the listeners
            // already read mClick on each click.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the id of the click property, the same id that setVariable checks.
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
            // Reading and zeroing the flags under the lock means a setter running during this pass
            // keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(mCallback302);
            this.tvDoNotShowAgain.setOnClickListener(mCallback304);
            this.tvIKnow.setOnClickListener(mCallback303);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null handler turns any click into a no-op. Ids 1 and 2 both call onCloseClick, so the
        // close icon and the I-know text act alike; only id 3 calls onConfirmClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull;
                // click
                com.valrelia.xtjonline.ui.dialogfragment.SaveNoteSuccessDialogFragment.ClickHandler click = mClick;



                // Testing the local copy instead of the field means a setClick(null) between the
                // check and the call cannot cause a NullPointerException.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onCloseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.dialogfragment.SaveNoteSuccessDialogFragment.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onCloseClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.dialogfragment.SaveNoteSuccessDialogFragment.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onConfirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
