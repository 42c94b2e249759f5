/*
 * Connects the shopping-details dialog layout to a click handler. It collects 33 id-bearing views
 * for the superclass plus nine tagged TextViews kept here, and routes taps on those nine to
 * methods of ShoppingDetailsDialogFragment.ClickHandler. The constructor builds nine ClickCallback
 * listeners numbered 1 to 9 and calls invalidateAll; that sets bit 0x2, so the first
 * executeBindings attaches them. setClick, called directly or through setVariable with BR.click,
 * only stores the handler and sets bit 0x1. Since _internalCallbackOnClick reads mClick at tap
 * time, a handler set after the first pass, or replaced later, takes effect without reattaching
 * listeners.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

import callback.ClickCallback;

public class LayoutShoppingDetailsDialogFragmentBindingImpl extends LayoutShoppingDetailsDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 33, which go to the superclass. Slots 34 to 42 have no entry here:
        // mapBindings fills them from views tagged in the layout, so they exist only as the
        // private mboundView fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.add_btn, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.bottomContainer, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.bottomGouMaiBtnContainer, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.cheMaiBtn, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.close_icon, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.current_price, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.current_price_container, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.currentPriceFlag, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.gouMaiBtn, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.gouMaiContainer, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.gouMaiFangShi, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.gouWuCheBtn, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ji_fen_container, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.jiFenIcon, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.jiFenMaiBtn, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ji_fen_price, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.line1, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.line2, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.line3, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.line4, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.mai_num, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.maiNumTip, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.minus_btn, 24);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.originalJiFenContainer, 25);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.originalJiFenIcon, 26);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.originalJiFenPrice, 27);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.original_price, 28);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.originalPriceContainer, 29);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.priceContainer, 30);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 31);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.typeTv, 32);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.yuanJiaMaiBtn, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView34 to mboundView42 are the nine tag-found TextViews. Each gets exactly one
     * listener: mboundView34 takes mCallback1, and so on up to mboundView42 with mCallback9.
     */
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 to mCallback9 are final, and all nine are created in the constructor. The number
     * in each name matches the number given to its ClickCallback and the case it selects in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers

    public LayoutShoppingDetailsDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots: the root at 0, id views at 1 to 33 and tagged TextViews at 34 to 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private LayoutShoppingDetailsDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor. For example, bindings[1]
        // (add_btn) is passed first as an ImageView and bindings[33] (yuanJiaMaiBtn) last as a
        // TextView. A view whose type disagrees with its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once it is captured, which removes the layout markers
        // mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        mCallback7 = new ClickCallback(this, 7);
        mCallback8 = new ClickCallback(this, 8);
        mCallback9 = new ClickCallback(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the listener pass, replacing the all-ones starting value. A
                // full invalidate therefore reattaches the listeners but does not mark the handler
                // as changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while either bit is set; for example, after setClick sets 0x1 it stays
            // true until the next pass, even though that pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.click. Any other id leaves everything unchanged and returns
        // false. A value of the wrong type for BR.click throws ClassCastException at the cast.
        if (BR.click == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.ShoppingDetailsDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.ShoppingDetailsDialogFragment.ClickHandler Click) {
        // executeBindings never reads mClick, so bit 0x1 triggers no view update; the new handler
        // simply becomes visible to the next tap. Null is accepted and turns every tap into a
        // no-op.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding are told about BR.click before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count is 0), so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setClick on another thread during
        // the pass keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches listeners. After construction the flags are 0x2, so all nine are
        // set. After a later setClick the flags are 0x1 and this block is skipped, because the
        // listeners already in place read mClick themselves.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView34.setOnClickListener(mCallback1);
            this.mboundView35.setOnClickListener(mCallback2);
            this.mboundView36.setOnClickListener(mCallback3);
            this.mboundView37.setOnClickListener(mCallback4);
            this.mboundView38.setOnClickListener(mCallback5);
            this.mboundView39.setOnClickListener(mCallback6);
            this.mboundView40.setOnClickListener(mCallback7);
            this.mboundView41.setOnClickListener(mCallback8);
            this.mboundView42.setOnClickListener(mCallback9);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId values 1 to 9 select the handler method for the view that received mCallback1
        // to mCallback9, and any other id does nothing. Each case copies mClick to a local before
        // the null check, so a setClick(null) between the check and the call cannot lead to a null
        // dereference.
        switch(sourceId) {
            // Case 1 comes from mboundView34 and case 2 from mboundView35; the pattern continues
            // up to case 9 from mboundView42.
            case 1: {
                com.valrelia.xtjonline.ui.dialogfragment.ShoppingDetailsDialogFragment.ClickHandler click = mClick;

                if (click != null) {
                    click.onBuyNowClick();
                }
                break;
            }
            case 2: {
                com.valrelia.xtjonline.ui.dialogfragment.ShoppingDetailsDialogFragment.ClickHandler click = mClick;

                if (click != null) {
                    click.onAddCartClick();
                }
                break;
            }
            case 3: {
                com.valrelia.xtjonline.ui.dialogfragment.ShoppingDetailsDialogFragment.ClickHandler click = mClick;

                if (click != null) {
                    click.onPrimaryButtonClick();
                }
                break;
            }
            case 4: {
                com.valrelia.xtjonline.ui.dialogfragment.ShoppingDetailsDialogFragment.ClickHandler click = mClick;

                if (click != null) {
                    click.onShowLargeImage();
                }
                break;
            }
            // Cases 5 and 6, from mboundView38 and mboundView39, only report which payment choice
            // was tapped. No selection state is kept in this class.
            case 5: {
                com.valrelia.xtjonline.ui.dialogfragment.ShoppingDetailsDialogFragment.ClickHandler click = mClick;

                if (click != null) {
                    click.onSelectJiFenBuy();
                }
                break;
            }
            case 6: {
                com.valrelia.xtjonline.ui.dialogfragment.ShoppingDetailsDialogFragment.ClickHandler click = mClick;

                if (click != null) {
                    click.onSelectCashBuy();
                }
                break;
            }
            // Case 7 comes from mboundView40; with no handler set, the tap is ignored and nothing
            // closes from here.
            case 7: {
                com.valrelia.xtjonline.ui.dialogfragment.ShoppingDetailsDialogFragment.ClickHandler click = mClick;

                if (click != null) {
                    click.onClose();
                }
                break;
            }
            // Cases 8 and 9 come from mboundView41 and mboundView42. This class neither tracks nor
            // bounds any quantity, and increaseQuantity and decreaseQuantity receive no arguments.
            case 8: {
                com.valrelia.xtjonline.ui.dialogfragment.ShoppingDetailsDialogFragment.ClickHandler click = mClick;

                if (click != null) {
                    click.increaseQuantity();
                }
                break;
            }
            case 9: {
                com.valrelia.xtjonline.ui.dialogfragment.ShoppingDetailsDialogFragment.ClickHandler click = mClick;

                if (click != null) {
                    click.decreaseQuantity();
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
    //end
}
