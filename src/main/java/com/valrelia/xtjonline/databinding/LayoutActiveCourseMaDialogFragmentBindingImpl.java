/*
 * Binds the layout_active_course_ma_dialog_fragment layout and sends clicks on one image view to
 * the stored DismissHandler. A single ClickCallback with source id 1 is created in the constructor
 * and attached to mboundView1 the first time bindings run. When it fires, _internalCallbackOnClick
 * reads mClick at that moment and calls onClick if a handler is set. Because the listener reads
 * the field at click time, setClick never has to reattach it, and clicks before any handler is set
 * do nothing.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.ActiveCourseMaDialogFragment;

import callback.ClickCallback;

public class LayoutActiveCourseMaDialogFragmentBindingImpl extends LayoutActiveCourseMaDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 2 to 5. Slots 0 and 1, the root and the clickable image,
        // are found through their binding tags instead.
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.er_wei_ma_icon, 3);
        sViewsWithIds.put(R.id.mobile_container, 4);
        sViewsWithIds.put(R.id.mobile_tv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public LayoutActiveCourseMaDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root, the clickable image and the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutActiveCourseMaDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed fields. The arguments follow the superclass order erWeiMaIcon, iv,
        // mobileContainer, mobileTv, so slot 3 comes before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clearing these tags removes the markers mapBindings used to find the two views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new ClickCallback(this, 1);
        // This must come after the callback is created, because the first executeBindings attaches
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and is the only bit that attaches the listener. Bit
                // 0x1 marks a changed click variable.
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
        // Id 2 is the click variable, the same id that setClick passes to notifyPropertyChanged.
        if (2 == variableId) {
            setClick((ActiveCourseMaDialogFragment.DismissHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ActiveCourseMaDialogFragment.DismissHandler Click) {
        this.mClick = Click;
        synchronized(this) {
                // Sets only bit 0x1. executeBindings tests only 0x2, so this rebind does not
                // reattach the listener.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings to run again. Only the flags change, because the handler is
        // read when a click happens.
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
            // Copies and resets the flags under the lock, so a change made during binding stays
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction the flags are 0x2, so the listener is attached. A later
        // setClick leaves only 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback63);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valrelia.xtjonline.ui.dialogfragment.ActiveCourseMaDialogFragment.DismissHandler click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is not checked, because the only callback here uses id 1.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            // If no handler is set, the click is simply ignored.
            click.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
