/*
 * Concrete binding for the feedback dialog layout that locates its 26 views once, hands them to
 * the superclass, and wires two click targets to the FeedbackClickListener held in mClick. Setting
 * the listener through setClick or setVariable sets dirty bit 0x1 and requests a rebind.
 * Construction ends with invalidateAll, which sets bit 0x2. When executeBindings then sees 0x2, it
 * attaches the two prebuilt ClickCallback listeners to ivClose and tvCommitFeedback. Clicks return
 * through _internalCallbackOnClick with the source id given to each ClickCallback, and mClick is
 * read at click time. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

public class LayoutFeedbackFragmentDialogBindingImpl extends LayoutFeedbackFragmentDialogBinding implements ClickCallback.Listener {

    /**
     * A null value means no included layouts are mapped for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. Slots 0 to 2
        // have no entry here, yet the constructor still reads the ScrollView, ivClose and
        // tvCommitFeedback from them and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.root, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_feedback_title, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_dear_students, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_welcome_advice, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_constraint_feedback_type, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_star_feedtype, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_feedback_type_title, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rv_feedback_type, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.et_advice, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_advice_nums, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_select_course, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_select_course_star, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_select_course_title, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_selected_course, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_select_course_img, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_select_course_name, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_constraint_imgs, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_imgs_title, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_imgs_nums, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rv_imgs, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_constraint_contact, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_contact, 24);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.et_contact, 25);
    }
    /**
     * Attached to ivClose; its source id 1 makes _internalCallbackOnClick call close.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    /**
     * Attached to tvCommitFeedback; its source id 2 makes _internalCallbackOnClick call submit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    // runtime flags
    private long mDirtyFlags = -1L;

    public LayoutFeedbackFragmentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 26 is the bindings array size, one slot for each index from 0 to 25 used by
        // the private constructor. It must stay larger than the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutFeedbackFragmentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange always returns
        // false. The casts must follow the superclass parameter order, and each index must match
        // the slot assigned to that view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The three views taken from slots 0 to 2 have their tags cleared. setRootTag then
        // associates this binding with the root view.
        this.ivClose.setTag(null);
        this.scrollviewRoot.setTag(null);
        this.tvCommitFeedback.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new ClickCallback(this, 1);
        mCallback81 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops a pending 0x1 bit. For example, flags of 0x1
                // become 0x2. Nothing is lost, because executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial value of -1L also counts as pending until the constructor's
            // invalidateAll replaces it with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts, the same id that setClick passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.FeedbackDialogFragment.FeedbackClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.FeedbackDialogFragment.FeedbackClickListener Click) {
        // The field is written before the dirty bit is set, so a click handled after this line
        // already reaches the new listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told that the click handler changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickCallback in the constructor: 1 runs close and
        // 2 runs submit. Any other id does nothing, and a null mClick at click time makes the tap
        // a no-op.
        switch(sourceId) {
            case 1: {
                com.valrelia.xtjonline.ui.dialogfragment.FeedbackDialogFragment.FeedbackClickListener Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                // mClick is copied into a local once, so the null check and the call use the same
                // reference even if setClick runs in between.
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.close();
                }
                break;
            }
            case 2: {
                com.valrelia.xtjonline.ui.dialogfragment.FeedbackDialogFragment.FeedbackClickListener Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.submit();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set while binding runs stay
        // pending for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches the listeners, which happens on the first bind after
        // invalidateAll. A later setClick sets only 0x1 and needs no reattachment, because the
        // callbacks read mClick when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback80);
            this.tvCommitFeedback.setOnClickListener(mCallback81);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
