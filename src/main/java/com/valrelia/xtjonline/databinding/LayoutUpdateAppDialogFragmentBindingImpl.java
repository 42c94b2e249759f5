/*
 * Wires the update-app dialog layout to an UpdateAppClickHandler. The constructor resolves ten
 * view slots with mapBindings, keeps the root and two image views without fields of their own,
 * creates three listeners numbered 1 to 3 and marks the binding dirty. The first executeBindings
 * pass attaches those listeners to mboundView1, mboundView2 and qiangZhiBtn. Every tap then goes
 * through _internalCallbackOnClick, which reads mClick at that moment. mDirtyFlags is shared
 * between setClick, invalidateAll and executeBindings and is guarded by the object's lock.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

public class LayoutUpdateAppDialogFragmentBindingImpl extends LayoutUpdateAppDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 are fixed for views known only by their id. Slots 0 to 3 hold the root,
        // mboundView1, mboundView2 and qiangZhiBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.top_icon, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.xin_ban_ben_tv, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.xin_ban_ben_num_tv, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.fei_ji_icon, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.fei_qiang_zhi_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These image views are not listed in sViewsWithIds, so the binding keeps its own references
     * to attach the close and confirm listeners to them.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback190;
    @Nullable
    private final View.OnClickListener mCallback191;
    @Nullable
    private final View.OnClickListener mCallback192;

    public LayoutUpdateAppDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9; the highest is fei_qiang_zhi_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutUpdateAppDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order as used here: 7 is feiJiIcon, 9 is feiQiangZhiContainer, 3 is qiangZhiBtn, 8
        // is recyclerView, 4 is topIcon, 6 is xinBanBenNumTv and 5 is xinBanBenTv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clear the tags that mapBindings used to find these views, then store this binding on the
        // root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.qiangZhiBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback190 = new ClickCallback(this, 1);
        mCallback191 = new ClickCallback(this, 2);
        mCallback192 = new ClickCallback(this, 3);
        // Replaces the all-ones initial flags with 0x2, so the first binding pass attaches all
        // three listeners.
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
        // Accepts only variable id 2 and casts the value to UpdateAppClickHandler. A value of
        // another type throws ClassCastException, and other ids return false.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.UpdateAppDialogFragment.UpdateAppClickHandler) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.UpdateAppDialogFragment.UpdateAppClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings acts only on 0x2. No rewiring is
            // needed, because the listeners look up mClick on each tap.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable id 2 changed, then schedules a binding pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no fields are observed and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and reset the flags in one locked step; anything set after this point waits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation. A pass caused by setClick alone
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback190);
            this.mboundView2.setOnClickListener(mCallback191);
            this.qiangZhiBtn.setOnClickListener(mCallback192);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // mboundView1: with a handler set, this calls onClose; when mClick is null, nothing
            // happens.
            case 1: {
                // localize variables for thread safety
                com.valrelia.xtjonline.ui.dialogfragment.UpdateAppDialogFragment.UpdateAppClickHandler clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnClose = mClick;
                // clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnClose != null
                boolean clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnCloseJavaLangObjectNull = false;



                clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnCloseJavaLangObjectNull = (clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnClose) != (null);
                if (clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnCloseJavaLangObjectNull) {




                    clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnClose.onClose();
                }
                break;
            }
            // mboundView2 here and qiangZhiBtn below both call onConfirm. Each reads mClick into a
            // local, so the check and the call see the same value.
            case 2: {
                // localize variables for thread safety
                com.valrelia.xtjonline.ui.dialogfragment.UpdateAppDialogFragment.UpdateAppClickHandler clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnConfirm = mClick;
                // clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnConfirm != null
                boolean clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnConfirmJavaLangObjectNull = false;



                clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnConfirmJavaLangObjectNull = (clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnConfirm) != (null);
                if (clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnConfirmJavaLangObjectNull) {




                    clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnConfirm.onConfirm();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.valrelia.xtjonline.ui.dialogfragment.UpdateAppDialogFragment.UpdateAppClickHandler clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnConfirm = mClick;
                // clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnConfirm != null
                boolean clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnConfirmJavaLangObjectNull = false;



                clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnConfirmJavaLangObjectNull = (clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnConfirm) != (null);
                if (clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnConfirmJavaLangObjectNull) {




                    clickBtnAlertUpdateDialogWithCancelOnClickHandlerOnConfirm.onConfirm();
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
