package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

public class LayoutShoppingDetailsDialogFragmentBindingImpl extends LayoutShoppingDetailsDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutShoppingDetailsDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private LayoutShoppingDetailsDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
