/*
 * Binds the teacher comment dialog layout. It maps the root and eighteen id'd children into one
 * array, passes them to the base class, and on the first bind pass attaches two ClickCallback
 * listeners. Each click reaches _internalCallbackOnClick with that callback's source id; the
 * method reads the current TeacherCommentActions from mListener and forwards to it. setListener
 * only stores the reference, so a listener set or replaced after binding takes effect on the next
 * tap. Apart from the two listeners, no view state is bound.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

/**
 * Binding for the teacher comment dialog. It exposes the id'd views as fields; the dismiss icon
 * and the commit text call the listener's cancel and submit.
 */
public class LayoutTeacherCommentDialogFragmentBindingImpl extends LayoutTeacherCommentDialogFragmentBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 18 hold the id'd views and slot 0 is the root, which is why mapBindings is
        // sized 19.
        sViewsWithIds.put(R.id.avater, 1);
        sViewsWithIds.put(R.id.name_container, 2);
        sViewsWithIds.put(R.id.teacher_name, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.teacher_type, 5);
        sViewsWithIds.put(R.id.iv_dismiss, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.dian_ping_tv, 8);
        sViewsWithIds.put(R.id.rating_bar_container, 9);
        sViewsWithIds.put(R.id.rating_bar, 10);
        sViewsWithIds.put(R.id.rating_bar_tv, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.et_comment, 13);
        sViewsWithIds.put(R.id.tv_advice_nums, 14);
        sViewsWithIds.put(R.id.tv_commit, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvAllow, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvLabelTips, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvRatingTips, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutTeacherCommentDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutTeacherCommentDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 1 (avater)
        // comes first, then slot 8 (dian_ping_tv) as a LinearLayoutCompat, then slot 13
        // (et_comment). A type that does not match its slot fails with a ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (per.wsj.library.AndRatingBar) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Only the root's tag is cleared because every other view in this layout is found by its
        // id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 are the cases in _internalCallbackOnClick: 1 reaches cancel() and 2
        // reaches submit().
        mCallback2 = new callback.ClickCallback(this, 2);
        mCallback1 = new callback.ClickCallback(this, 1);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag marks the pass that attaches the click listeners.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int  fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets an invalidateAll that arrives during this
            // pass set the flag again and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // ivDismiss gets source id 1 and tvCommit source id 2. For example, a tap on tvCommit
            // arrives as sourceId 2 and calls listener.submit().
            this.ivDismiss.setOnClickListener(mCallback1);
            this.tvCommit.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public void setListener(@Nullable com.valrelia.xtjonline.ui.dialogfragment.TeacherCommentDialogFragment.TeacherCommentActions Listener) {
        // No dirty flag or notification is needed, since _internalCallbackOnClick reads mListener
        // at the moment of each click.
        this.mListener = Listener;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read once, so the chosen case acts on one reference even if setListener
        // runs at the same time. A null listener turns every tap into a no-op.
        com.valrelia.xtjonline.ui.dialogfragment.TeacherCommentDialogFragment.TeacherCommentActions listener = mListener;

        switch(sourceId) {
            case 1: {
                // null checks for subscribed listeners of variable listener
                if (listener != null) {
        listener.cancel();
                }
                break;
            }
            case 2: {
                // null checks for subscribed listeners of variable listener
                if (listener != null) {
        listener.submit();
                }
                break;
            }
        }
    }
}
