/*
 * Concrete binding for the course-selection dialog layout that finds its six views, passes five to
 * the superclass and keeps the root ConstraintLayout in mboundView0. It routes taps on ivClose to
 * the ClickHandler in mClick. setClick stores the handler and sets dirty bit 0x1, while
 * invalidateAll, called from the constructor, sets bit 0x2. executeBindings attaches the single
 * ClickCallback to ivClose when bit 0x2 is present. A tap reaches _internalCallbackOnClick, which
 * reads mClick at that moment and calls onCloseClick if the handler is non-null.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

public class LayoutFeedbackSelectCourseDialogFragmentBindingImpl extends LayoutFeedbackSelectCourseDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to bindings slots 2 to 5. Slots 0 and 1, the root and ivClose, have no entry
        // here but are still read by the constructor.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_title, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rv_select_course, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_container, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_iv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    // runtime flags
    private long mDirtyFlags = -1L;

    public LayoutFeedbackSelectCourseDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 6 is the bindings array size, covering indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFeedbackSelectCourseDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivClose.setTag(null);
        // The root ConstraintLayout in slot 0 is not a superclass field, so it is kept here. Like
        // ivClose, its tag is cleared before setRootTag links this binding to the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of ORing discards a pending 0x1 bit. Nothing is lost,
                // because executeBindings checks only 0x2.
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
        // Only id 2 is accepted, matching the id passed to notifyPropertyChanged in setClick. Any
        // other id returns false.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.FeedbackSelectCourseDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.FeedbackSelectCourseDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because only one callback exists. The handler is read at tap
        // time, and if it is null the tap does nothing.
        com.valrelia.xtjonline.ui.dialogfragment.FeedbackSelectCourseDialogFragment.ClickHandler Click = mClick;
        if (Click != null) {
            Click.onCloseClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setClick made during binding stays
        // pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only after invalidateAll has set 0x2. Because the callback
        // reads mClick on each tap, a later setClick does not need to reattach it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback38);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
