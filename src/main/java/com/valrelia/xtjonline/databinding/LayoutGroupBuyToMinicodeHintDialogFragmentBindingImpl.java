/*
 * Maps eight views out of the inflated tree, passes seven of them to the base class, and wires the
 * two pay text views to click callbacks. A click lands in _internalCallbackOnClick, which switches
 * on the callback id to call confirm or close on the current ClickHandler. Dirty flags in
 * mDirtyFlags, guarded by synchronized(this), decide when executeBindings attaches the listeners;
 * invalidateAll and setClick set bits and request a rebind.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutGroupBuyToMinicodeHintDialogFragmentBindingImpl extends LayoutGroupBuyToMinicodeHintDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tip, 3);
        sViewsWithIds.put(R.id.integral_container, 4);
        sViewsWithIds.put(R.id.tv_course_original_price, 5);
        sViewsWithIds.put(R.id.tv_course_group_buy_price, 6);
        // Slots 3 to 7 come from these ids. Slots 1 and 2 are the two pay text views, which have
        // no entry here, and slot 0 is the root, giving the 8 slots asked of mapBindings.
        sViewsWithIds.put(R.id.title_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback256;
    @Nullable
    private final android.view.View.OnClickListener mCallback255;

    public LayoutGroupBuyToMinicodeHintDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutGroupBuyToMinicodeHintDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGroupPay.setTag(null);
        // Like the root, both pay views have their tags cleared after lookup.
        this.tvPriginalPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback256 = new ClickCallback(this, 2);
        mCallback255 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the initial all-ones value to only the 0x2 bit, which gates listener
                // attachment.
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
        // Id 2 is the click variable; other ids return false, and a value of the wrong type fails
        // the cast.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.GroupBuyToMiniCodeHintDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.GroupBuyToMiniCodeHintDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, the same id setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit attaches listeners. Example: construction plus setClick leave 0x3, so
        // both listeners are attached. A later setClick alone gives 0x1, and 0x1 & 0x2 is 0, so
        // nothing is reattached; none is needed, because each click reads mClick afresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvGroupPay.setOnClickListener(mCallback256);
            this.tvPriginalPay.setOnClickListener(mCallback255);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 2 is the tvGroupPay callback and calls confirm; case 1 is the tvPriginalPay
        // callback and calls close; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.dialogfragment.GroupBuyToMiniCodeHintDialogFragment.ClickHandler mClick = this.mClick;
                // click != null
                boolean mClickJavaLangObjectNull = false;



                // The handler is read into a local once per click, so the null check and the call
                // use the same object even if setClick runs meanwhile; a null handler drops the
                // click.
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {


                    mClick.confirm();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.dialogfragment.GroupBuyToMiniCodeHintDialogFragment.ClickHandler mClick = this.mClick;
                // click != null
                boolean mClickJavaLangObjectNull = false;



                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {


                    mClick.close();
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
