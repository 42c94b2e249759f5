/*
 * Binds the address selection dialog to a SelectedAddressFragment.ClickHandler by attaching four
 * click listeners that forward to it. The constructor maps fourteen view slots, clears the tags of
 * the five views that carried binding markers, builds one ClickCallback per clickable view and
 * calls invalidateAll, so the first executeBindings sets the listeners. Afterwards setClick only
 * replaces mClick. Each click reads the handler at that moment, so a new handler applies without
 * rebinding any view. mDirtyFlags, locked on this, is the state shared between the setters and
 * executeBindings.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutSelectedAddressDialogFragmentBindingImpl extends LayoutSelectedAddressDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These nine views carry no binding expression, so mapBindings finds them by id and puts
        // them in slots 5 to 13; slot 0 is the root and slots 1 to 4 are the four clickable views.
        sViewsWithIds.put(R.id.config_container, 5);
        sViewsWithIds.put(R.id.current_location_container, 6);
        sViewsWithIds.put(R.id.current_location_tip_tv, 7);
        sViewsWithIds.put(R.id.current_location_tv, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.selected_city_container, 10);
        sViewsWithIds.put(R.id.selected_city_tv, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.recyclerView_city, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutSelectedAddressDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutSelectedAddressDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order. For example, resetLocationContainer comes
        // from slot 3 and selectedProvincialTv from slot 4, while the id-mapped views fill slots 5
        // to 13.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.addressCancel.setTag(null);
        this.addressConfig.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resetLocationContainer.setTag(null);
        this.selectedProvincialTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit that executeBindings tests, replacing any pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including a 0x1 left by setClick, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of click
        if (2 == variableId) {
            // A value that is not a ClickHandler fails the cast with ClassCastException; null
            // passes through.
            setClick((com.valrelia.xtjonline.ui.dialogfragment.SelectedAddressFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.SelectedAddressFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x1 marks the handler change, but executeBindings ignores it. A setClick after the
            // first bind leaves mDirtyFlags at 0x1, and the next pass just clears it, since 0x1 &
            // 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the click property id, the same one setVariable checks.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The four listeners do not depend on mClick, which is why only the full-rebind bit
            // 0x2 leads to setting them.
            this.addressCancel.setOnClickListener(mCallback1);
            this.addressConfig.setOnClickListener(mCallback2);
            this.resetLocationContainer.setOnClickListener(mCallback3);
            this.selectedProvincialTv.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId outside 1 to 4 matches no case and does nothing; a null handler also makes
        // the click a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.dialogfragment.SelectedAddressFragment.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull;



                // Testing the local copy instead of the field means a setClick(null) between the
                // check and the call cannot cause a NullPointerException.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onCancelClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.dialogfragment.SelectedAddressFragment.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onConfirmClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.dialogfragment.SelectedAddressFragment.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onLocateClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull;
                // click
                com.valrelia.xtjonline.ui.dialogfragment.SelectedAddressFragment.ClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
