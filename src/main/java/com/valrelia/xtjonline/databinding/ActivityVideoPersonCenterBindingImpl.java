/*
 * Connects two tappable views of activity_video_person_center to a
 * VideoPersonCenterActivity.ClickHandler. The constructor fills 13 view slots, builds two
 * ClickCallback listeners and marks a full rebind. executeBindings then attaches the listeners to
 * attentionBtn and backBtn. Each tap goes through _internalCallbackOnClick to the handler that
 * setClick stored at that moment. mDirtyFlags, guarded by synchronizing on this, coordinates the
 * setter with the rebind pass.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.ui.activity.VideoPersonCenterActivity;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that taps come back here and mClick is read when each tap
 * happens.
 */
public class ActivityVideoPersonCenterBindingImpl extends ActivityVideoPersonCenterBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 1 and 2 are attentionBtn and backBtn, the ten ids
        // below take slots 3 to 12, and slot 0 is the root, 13 slots in all.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.name_container, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.name_tv, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.info_content, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_empty, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.attention_empty_icon, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_advice, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.head_container, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.head_iv, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback254;
    /**
     * Listener for sourceId 1, attached to attentionBtn; mCallback254 above is sourceId 2,
     * attached to backBtn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback253;

    public ActivityVideoPersonCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPersonCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the click handler is a plain variable, not an observed field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the mapping tags on the two clickable views and on the root, which has no public
        // field and is held privately.
        this.attentionBtn.setTag(null);
        this.backBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback254 = new ClickCallback(this, 2);
        mCallback253 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag here, and it is the only bit that leads
                // executeBindings to attach listeners.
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
        // Accepts only variable id 2 (click). Other ids return false; a value that is not a
        // ClickHandler throws ClassCastException.
        boolean variableSet = true;
        // 2 is the binding id of the click variable
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.activity.VideoPersonCenterActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.activity.VideoPersonCenterActivity.ClickHandler Click) {
        // Bit 0x1 records the change, but executeBindings does not test it. Taps read mClick when
        // they happen, so a new handler is used without reattaching listeners.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can be reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setClick during the pass sets bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll; a setClick alone (bit 0x1) attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.attentionBtn.setOnClickListener(mCallback253);
            this.backBtn.setOnClickListener(mCallback254);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is attentionBtn calling onAttentionClick, and case 2 is backBtn calling
        // onBackClick. The handler is read once into a local, and a tap with no handler set does
        // nothing.
        switch(sourceId) {
            case 1: {
                VideoPersonCenterActivity.ClickHandler click = mClick;
                if (click != null) {
                    click.onAttentionClick();
                }
                break;
            }
            case 2: {
                VideoPersonCenterActivity.ClickHandler click = mClick;
                if (click != null) {
                    click.onBackClick();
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
