/*
 * Connects the video share dialog layout to a VideoShareClickHandler. The constructor resolves ten
 * view slots with mapBindings, creates six click listeners numbered 1 to 6 and marks the binding
 * dirty. The first executeBindings pass attaches them to the five share containers and to
 * dismissBtn. Each tap lands in _internalCallbackOnClick, which reads mClick at that moment and
 * calls one handler method, or does nothing when mClick is null. mDirtyFlags, guarded by the
 * object's lock, is the state shared between setClick, invalidateAll and executeBindings.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

public class LayoutVideoShareDialogFragmentBindingImpl extends LayoutVideoShareDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // share_title, share_container and line have fixed slots 7 to 9. Slots 0 to 6 hold the
        // root and the six clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.share_title, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.share_container, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.line, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback128;
    @Nullable
    private final View.OnClickListener mCallback129;
    @Nullable
    private final View.OnClickListener mCallback127;
    @Nullable
    private final View.OnClickListener mCallback131;
    @Nullable
    private final View.OnClickListener mCallback132;
    @Nullable
    private final View.OnClickListener mCallback130;

    public LayoutVideoShareDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9; line, at 9, is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutVideoShareDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clear the tags that mapBindings used to locate the clickable views and the root, then
        // store this binding on the root view.
        this.dismissBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qqQuanContainer.setTag(null);
        this.qqYouContainer.setTag(null);
        this.weiBoContainer.setTag(null);
        this.weiXinQuanContainer.setTag(null);
        this.weiXinYouContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new ClickCallback(this, 2);
        mCallback129 = new ClickCallback(this, 3);
        mCallback127 = new ClickCallback(this, 1);
        mCallback131 = new ClickCallback(this, 5);
        mCallback132 = new ClickCallback(this, 6);
        mCallback130 = new ClickCallback(this, 4);
        // Replaces the all-ones initial flags with 0x2, so the first pass attaches all six
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 2 is accepted. The value is cast to VideoShareClickHandler, so a value
        // of the wrong type throws ClassCastException, and other ids return false without changes.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.VideoShareDialogFragment.VideoShareClickHandler) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.VideoShareDialogFragment.VideoShareClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 alone causes no view work in executeBindings. The new handler takes effect
            // on the next tap, because the listeners read mClick at that point.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable id 2, then schedules a binding pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and zero the flags in one locked step, so a setter that runs during the pass queues
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener wiring runs only when bit 0x2 is set, which happens in invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.dismissBtn.setOnClickListener(mCallback132);
            this.qqQuanContainer.setOnClickListener(mCallback130);
            this.qqYouContainer.setOnClickListener(mCallback129);
            this.weiBoContainer.setOnClickListener(mCallback131);
            this.weiXinQuanContainer.setOnClickListener(mCallback127);
            this.weiXinYouContainer.setOnClickListener(mCallback128);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // weiXinQuanContainer: the handler is copied to a local so the null check and the call
            // use the same value. With no handler set, the tap is dropped.
            case 1: {
                // localize variables for thread safety
                com.valrelia.xtjonline.ui.dialogfragment.VideoShareDialogFragment.VideoShareClickHandler clickOnWechatShare = mClick;
                // clickOnWechatShare != null
                boolean clickOnWechatShareJavaLangObjectNull = false;



                clickOnWechatShareJavaLangObjectNull = (clickOnWechatShare) != (null);
                if (clickOnWechatShareJavaLangObjectNull) {




                    clickOnWechatShare.onWechatShare();
                }
                break;
            }
            // weiXinYouContainer: calls onShareMiniProgram.
            case 2: {
                // localize variables for thread safety
                com.valrelia.xtjonline.ui.dialogfragment.VideoShareDialogFragment.VideoShareClickHandler clickOnShareMiniProgram = mClick;
                // clickOnShareMiniProgram != null
                boolean clickOnShareMiniProgramJavaLangObjectNull = false;



                clickOnShareMiniProgramJavaLangObjectNull = (clickOnShareMiniProgram) != (null);
                if (clickOnShareMiniProgramJavaLangObjectNull) {




                    clickOnShareMiniProgram.onShareMiniProgram();
                }
                break;
            }
            // qqYouContainer: calls onMomentsShare.
            case 3: {
                // localize variables for thread safety
                com.valrelia.xtjonline.ui.dialogfragment.VideoShareDialogFragment.VideoShareClickHandler clickOnMomentsShare = mClick;
                // clickOnMomentsShare != null
                boolean clickOnMomentsShareJavaLangObjectNull = false;



                clickOnMomentsShareJavaLangObjectNull = (clickOnMomentsShare) != (null);
                if (clickOnMomentsShareJavaLangObjectNull) {




                    clickOnMomentsShare.onMomentsShare();
                }
                break;
            }
            // qqQuanContainer: calls onQqShare.
            case 4: {
                // localize variables for thread safety
                com.valrelia.xtjonline.ui.dialogfragment.VideoShareDialogFragment.VideoShareClickHandler clickOnQqShare = mClick;
                // clickOnQqShare != null
                boolean clickOnQqShareJavaLangObjectNull = false;



                clickOnQqShareJavaLangObjectNull = (clickOnQqShare) != (null);
                if (clickOnQqShareJavaLangObjectNull) {




                    clickOnQqShare.onQqShare();
                }
                break;
            }
            // weiBoContainer: calls onQzoneShare.
            case 5: {
                // localize variables for thread safety
                com.valrelia.xtjonline.ui.dialogfragment.VideoShareDialogFragment.VideoShareClickHandler clickOnQzoneShare = mClick;
                // clickOnQzoneShare != null
                boolean clickOnQzoneShareJavaLangObjectNull = false;



                clickOnQzoneShareJavaLangObjectNull = (clickOnQzoneShare) != (null);
                if (clickOnQzoneShareJavaLangObjectNull) {




                    clickOnQzoneShare.onQzoneShare();
                }
                break;
            }
            // dismissBtn: calls onCancel, behind the same null check as the share cases.
            case 6: {
                // localize variables for thread safety
                com.valrelia.xtjonline.ui.dialogfragment.VideoShareDialogFragment.VideoShareClickHandler clickOnQzoneShare = mClick;
                // clickOnQzoneShare != null
                boolean clickOnQzoneShareJavaLangObjectNull = false;



                clickOnQzoneShareJavaLangObjectNull = (clickOnQzoneShare) != (null);
                if (clickOnQzoneShareJavaLangObjectNull) {




                    clickOnQzoneShare.onCancel();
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
