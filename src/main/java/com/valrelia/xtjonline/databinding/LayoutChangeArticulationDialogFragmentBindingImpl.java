/*
 * Binds the articulation dialog layout to a ChangeArticulationDialogFragment.ClickHandler. Each of
 * four clickable views gets a ClickCallback that carries a fixed id. A click on any of them
 * reaches _internalCallbackOnClick, which maps that id to one handler method. The handler sits in
 * mClick and is read only when a click arrives, so setClick can swap it without re-attaching
 * listeners. mDirtyFlags, guarded by synchronized(this), records pending work: setClick and
 * invalidateAll raise bits and request a rebind, and executeBindings takes and clears them,
 * attaching listeners when bit 0x2 is set.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutChangeArticulationDialogFragmentBindingImpl extends LayoutChangeArticulationDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.line goes to slot 5 of the six-slot bindings array, and the constructor below casts
        // that slot to the line view.
        sViewsWithIds.put(R.id.line, 5);
    }

    /**
     * Starts at -1L with every bit set, but the constructor's invalidateAll replaces it with 2L
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;


    public LayoutChangeArticulationDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutChangeArticulationDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 container, 1 biaoQingTv, 2 gaoQingTv, 3 chaoQingTv, 4 dismissBtn, 5
        // line. The 0 passed first is the local field count, since nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.biaoQingTv.setTag(null);
        this.chaoQingTv.setTag(null);
        this.container.setTag(null);
        this.dismissBtn.setTag(null);
        this.gaoQingTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new ClickCallback(this, 4);
        mCallback184 = new ClickCallback(this, 2);
        mCallback185 = new ClickCallback(this, 3);
        mCallback183 = new ClickCallback(this, 1);
        // Puts 0x2 in the flags so the first executeBindings attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit. That is harmless because
                // executeBindings acts on 0x2 alone.
                mDirtyFlags = 2L;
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
        // 2 is the id used for click, the same one setClick passes to notifyPropertyChanged. Any
        // other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.ChangeArticulationDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.ChangeArticulationDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: flags are 2 after construction, setClick makes them 3, and the next
            // executeBindings clears them to 0. A later setClick leaves 1, and that pass attaches
            // nothing, which is fine because listeners read mClick at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to and false is returned.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local before the null check, so a concurrent
        // setClick(null) cannot clear it between check and call. With no handler, or a sourceId
        // outside 1 to 4, the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.dialogfragment.ChangeArticulationDialogFragment.ClickHandler Click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {

                    Click.onBiaoQingClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.dialogfragment.ChangeArticulationDialogFragment.ClickHandler Click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {

                    Click.onGaoQingClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.dialogfragment.ChangeArticulationDialogFragment.ClickHandler Click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {

                    Click.onChaoQingClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.dialogfragment.ChangeArticulationDialogFragment.ClickHandler Click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {


                    Click.onCloseClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen under the same lock the setters use, so a bit raised after
            // this point stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x2) attaches listeners; a handler change (0x1) alone needs no
        // view work.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.biaoQingTv.setOnClickListener(mCallback183);
                    this.chaoQingTv.setOnClickListener(mCallback185);
                    this.dismissBtn.setOnClickListener(mCallback186);
                    this.gaoQingTv.setOnClickListener(mCallback184);
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
