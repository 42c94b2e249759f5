/*
 * Binds the shopping-classify screen layout: the inflated views are mapped into an array, handed
 * to the superclass fields, and the back button and search shade are wired to one click handler.
 * All state lives in mDirtyFlags, guarded by synchronized(this). invalidateAll and setClick set
 * bits and request a rebind, and executeBindings takes a snapshot of the bits and clears them.
 * Listeners are attached only on passes where bit 0x2 is set, which only invalidateAll sets. Each
 * ClickCallback routes back into _internalCallbackOnClick with its source id, and that method
 * reads the current handler at click time, so replacing the handler needs no reattachment.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class ActivityShoppingClassifyBindingImpl extends ActivityShoppingClassifyBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids map to slots 3 through 10 of the bindings array. Slots 0 to 2 hold the root,
        // backBtn and searchShade, which are found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_container, 3);
        sViewsWithIds.put(R.id.search_icon, 4);
        sViewsWithIds.put(R.id.search_et, 5);
        sViewsWithIds.put(R.id.left_recyclerview, 6);
        sViewsWithIds.put(R.id.right_recyclerview, 7);
        sViewsWithIds.put(R.id.empty_container, 8);
        sViewsWithIds.put(R.id.empty_iv, 9);
        sViewsWithIds.put(R.id.tv_hint_name, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback54;
    @Nullable
    private final View.OnClickListener mCallback55;

    public ActivityShoppingClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 must exceed the highest slot index used, 10 for tv_hint_name, so that
        // every mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field or included binding is tracked
        // here, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the tagged views once they have been mapped. The root view is then
        // tagged with this binding by setRootTag.
        this.backBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchShade.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new ClickCallback(this, 1);
        // Source ids 1 and 2 select the back and search branches of _internalCallbackOnClick.
        mCallback55 = new ClickCallback(this, 2);
        // Sets only bit 0x2, which replaces the all-ones initial value of mDirtyFlags, and
        // schedules the first executeBindings.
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
        // Id 2 is the variable id this binding routes to setClick, and the same id is sent by
        // notifyPropertyChanged. Any other id returns false, so callers can tell the variable is
        // not part of this layout.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.activity.ShoppingClassifyActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.activity.ShoppingClassifyActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings ignores it because the listeners read
            // mClick on each click. Example: after construction the flags are 0x2, and setClick
            // makes them 0x3. executeBindings then sees that 0x3 & 0x2 is nonzero, attaches the
            // listeners and resets the flags to 0.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setClick arriving while bindings run
        // marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.backBtn.setOnClickListener(mCallback54);
            this.searchShade.setOnClickListener(mCallback55);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // mClick != null
            boolean mClickJavaLangObjectNull = false;
            // mClick
            com.valrelia.xtjonline.ui.activity.ShoppingClassifyActivity.ClickHandler mClick = this.mClick;



            // The handler is read into a local once, so a handler set to null between the check
            // and the call cannot throw. With a null handler the click does nothing.
            mClickJavaLangObjectNull = (mClick) != (null);
            if (mClickJavaLangObjectNull) {


                mClick.onBackClick();
            }
            break;
        }
        // Source id 2 comes from mCallback55, which is attached to searchShade.
        case 2: {
            // localize variables for thread safety
            // mClick != null
            boolean mClickJavaLangObjectNull = false;
            // mClick
            com.valrelia.xtjonline.ui.activity.ShoppingClassifyActivity.ClickHandler mClick = this.mClick;



            mClickJavaLangObjectNull = (mClick) != (null);
            if (mClickJavaLangObjectNull) {


                mClick.onSearchClick();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
