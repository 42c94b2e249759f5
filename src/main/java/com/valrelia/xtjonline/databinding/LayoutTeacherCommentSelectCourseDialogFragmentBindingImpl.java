/*
 * Maps the select-course dialog's root and twelve id'd views into a 13-slot array and hands them
 * to the base class in its parameter order. On the first bind pass it puts one ClickCallback on
 * ivClose. That callback calls _internalCallbackOnClick, which reads the current DismissAction
 * from mAction at click time. setAction just stores the reference, so it can be called before or
 * after binding. The remaining views, confirmBtn among them, get no listener from this class.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

/**
 * Fills the base fields from the mapped views; the close icon calls the action's dismissDialog.
 */
public class LayoutTeacherCommentSelectCourseDialogFragmentBindingImpl extends LayoutTeacherCommentSelectCourseDialogFragmentBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 hold the id'd views and slot 0 is the root, which is why mapBindings is
        // sized 13.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rv_select_course, 3);
        sViewsWithIds.put(R.id.ceiling_container, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.ceiling_title, 6);
        sViewsWithIds.put(R.id.arrow, 7);
        sViewsWithIds.put(R.id.empty_container, 8);
        sViewsWithIds.put(R.id.empty_iv, 9);
        sViewsWithIds.put(R.id.empty_tv, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.classTag, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.confirmBtn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutTeacherCommentSelectCourseDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutTeacherCommentSelectCourseDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 7 (arrow) goes first,
        // slot 1 (tv_title) becomes tvTitle near the end, and classTag and confirmBtn take slots
        // 11 and 12.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Only the root's tag is cleared, since every child was found through its id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one in use, which is why _internalCallbackOnClick never looks at
        // sourceId.
        mCallback1 = new callback.ClickCallback(this, 1);
        // Overwrites the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag marks the pass that attaches the close listener.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means the close listener has not been attached since the last
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable id is handled here; the action is set only through setAction.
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
            // Copying and clearing under the lock means an invalidation during this pass sets the
            // flag again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.ivClose.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public void setAction(@Nullable com.valrelia.xtjonline.ui.dialogfragment.TeacherCommentSelectCourseDialogFragment.DismissAction Action) {
        // No flag or notification is raised; the click handler reads mAction when a tap happens.
        this.mAction = Action;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The action is read once into a local, so a concurrent setAction cannot null it between
        // the check and the call. With no action set, tapping ivClose does nothing.
        com.valrelia.xtjonline.ui.dialogfragment.TeacherCommentSelectCourseDialogFragment.DismissAction action = mAction;
        // null checks for subscribed listeners of variable action
        if (action != null) {
            action.dismissDialog();
        }
    }
}
