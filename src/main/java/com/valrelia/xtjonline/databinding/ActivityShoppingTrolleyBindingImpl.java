/*
 * Binds the shopping trolley screen. The constructor collects its views from the tree, creates
 * three click callbacks, and forwards taps on three TextViews that have no id entry to the
 * activity's ClickHandler. The shared state is one dirty-flag word guarded by synchronized(this):
 * setters and change notifications OR in bits, invalidateAll resets the word to the one-time bit,
 * and executeBindings takes a snapshot and clears it before applying anything. The included
 * marquee title binding is invalidated, given the lifecycle owner and executed together with this
 * one, and hasPendingBindings also reports the included binding's state.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

import callback.ClickCallback;

public class ActivityShoppingTrolleyBindingImpl extends ActivityShoppingTrolleyBinding implements ClickCallback.Listener {

    /**
     * Describes the single include: inside slot 0 (the root), slot 1 holds the
     * layout_common_marquee_title binding. The 19 is the total slot count, slots 0 to 18.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_marquee_title"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_marquee_title});
        // Maps view ids to binding slots 2 to 15. Slots 16 to 18 hold the bound TextViews that
        // have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.allSelectedIv, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.bottomContainer, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.clearInvalidContainer, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.current_price, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.current_price_container, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_container, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ji_fen_container, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ji_fen_price, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.priceContainer, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.shoppingTotalNum, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.shoppingTotalNumContainer, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.submitBtn, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.yhTv, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView16 to mboundView18 are the three TextViews that get click listeners in
     * executeBindings; each number matches the view's binding slot.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * With mCallback1 and mCallback3, this is created once in the constructor and reused on every
     * rebind. The ids 1, 2 and 3 given to ClickCallback match the cases in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers

    public ActivityShoppingTrolleyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 19 entries; slot i holds the view
        // or included binding for that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingTrolleyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for the included binding, which is the
        // only case onFieldChange handles. The arguments follow the superclass constructor's
        // order, not slot order: for example, include comes from slot 1 but is passed seventh.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.valrelia.xtjonline.databinding.LayoutCommonMarqueeTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        // Records this binding on the root view, so later lookups from the view, such as bind,
        // find it.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // The ids here must stay in step with the switch in _internalCallbackOnClick; a mismatched
        // id makes the tap do nothing.
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // Replaces the all-ones starting flags with the one-time bit, so the first executeBindings
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits 0x1 and 0x2 are dropped here; executeBindings
                // tests only 0x4.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by setClick, even though
            // executeBindings acts only on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(BR.click, handler) stores the handler and returns true, while any
        // other id leaves state unchanged and returns false. Passing a value that is not a
        // ClickHandler with BR.click throws ClassCastException at the cast.
        if (BR.click == variableId) {
            setClick((com.valrelia.xtjonline.ui.activity.ShoppingTrolleyActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.activity.ShoppingTrolleyActivity.ClickHandler Click) {
        // The field is written before the lock is taken; the lock covers only the flag update.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        // The listeners read mClick when the tap happens, so a new handler takes effect on the
        // next tap whether or not this rebind has run yet.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding observes with the same lifecycle as
        // this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; no other id is registered, so any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonMarqueeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonMarqueeTitleBinding Include, int fieldId) {
        // Only a whole-binding change (BR._all) sets the include bit and returns true, which makes
        // the framework request a rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears under the lock, so a flag set while binding runs is kept for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets the 0x4 bit, so listeners are attached on the first pass and
        // after each full invalidation, not after setClick.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView16.setOnClickListener(mCallback1);
            this.mboundView17.setOnClickListener(mCallback2);
            this.mboundView18.setOnClickListener(mCallback3);
        }
        // Runs the included binding's pending work within this same pass.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is mCallback1 on mboundView16, 2 is mCallback2 on mboundView17, and 3 is
            // mCallback3 on mboundView18; an unknown id matches no case and does nothing.
            case 1: {
                // Copied into a local so that one tap sees a single handler even if setClick runs
                // at the same moment; a null handler turns the tap into a no-op.
                com.valrelia.xtjonline.ui.activity.ShoppingTrolleyActivity.ClickHandler click = mClick;

                if (click != null) {
                    click.onSelectAllClick();
                }
                break;
            }
            case 2: {
                com.valrelia.xtjonline.ui.activity.ShoppingTrolleyActivity.ClickHandler click = mClick;

                if (click != null) {
                    click.onClearInvalidClick();
                }
                break;
            }
            case 3: {
                com.valrelia.xtjonline.ui.activity.ShoppingTrolleyActivity.ClickHandler click = mClick;

                if (click != null) {
                    click.onSubmitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
