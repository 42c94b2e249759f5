/*
 * Binds the select-address screen and turns clicks on four text views into calls on the
 * ClickHandler held in mClick. Four ClickCallback objects, carrying source ids 1 to 4, are
 * installed as listeners on the first pass after invalidateAll. When one is clicked it routes back
 * to _internalCallbackOnClick, which reads mClick at that moment and calls the matching handler
 * method. setClick, reached directly or through setVariable with id 2, stores the handler,
 * notifies and requests a rebind, but the listeners need no reinstalling because they look up the
 * current handler on every click. No included layouts or observable fields are tracked.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class ActivitySelectAddressNewBindingImpl extends ActivitySelectAddressNewBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only id-mapped views appear here; slots 1 to 4, not listed, hold the four clickable text
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_first, 5);
        sViewsWithIds.put(R.id.tv_title_second, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.constraint_location, 8);
        sViewsWithIds.put(R.id.iv_location, 9);
        sViewsWithIds.put(R.id.tv_location_city_name, 10);
        sViewsWithIds.put(R.id.tv_province_hint, 11);
        sViewsWithIds.put(R.id.rv_province, 12);
        sViewsWithIds.put(R.id.rv_city, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ActivitySelectAddressNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, the four clickable views at 1 to 4, and the id-mapped views at
        // 5 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAddressNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing observable is watched, so onFieldChange never has a case
        // to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the four clickable views.
        this.mboundView0.setTag(null);
        this.tvLocationSure.setTag(null);
        this.tvProvince.setTag(null);
        this.tvReloaction.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new ClickCallback(this, 4);
        mCallback25 = new ClickCallback(this, 2);
        mCallback26 = new ClickCallback(this, 3);
        mCallback24 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the only flag executeBindings acts on; it causes the four click
                // listeners to be installed.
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
        // Any id other than 2 returns false and changes nothing. A non-null value of another type
        // makes the cast throw ClassCastException.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.activity.SelectAddressNewActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.activity.SelectAddressNewActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 that click changed; the rebind that follows leaves the
        // listeners untouched when only flag 0x1 is set.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setClick that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: the constructor leaves 0x2 and setClick adds 0x1, giving 0x3; 0x3 & 0x2 is
        // nonzero, so the listeners are set. A later setClick alone gives 0x1, and 0x1 & 0x2 is 0,
        // so nothing is reinstalled.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvLocationSure.setOnClickListener(mCallback25);
            this.tvProvince.setOnClickListener(mCallback27);
            this.tvReloaction.setOnClickListener(mCallback26);
            this.tvSkip.setOnClickListener(mCallback24);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickCallback was built with; ids outside 1 to 4 match no case
        // and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrelia.xtjonline.ui.activity.SelectAddressNewActivity.ClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                // With no handler set, the click is dropped silently.
                if (clickJavaLangObjectNull) {




                    // Source 1 is the listener on tvSkip.
                    click.onSkipClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.activity.SelectAddressNewActivity.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 2 is the listener on tvLocationSure.
                    click.onConfirmClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrelia.xtjonline.ui.activity.SelectAddressNewActivity.ClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 3 is the listener on tvReloaction and calls the locate handler.
                    click.onLocateClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrelia.xtjonline.ui.activity.SelectAddressNewActivity.ClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 4 is the listener on tvProvince and calls the reset handler.
                    click.onResetClick();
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
