/*
 * Binds the shipping address screen: it attaches one click callback to the add-address text and
 * forwards clicks to the current NewAddressNavigator. The constructor maps tagged views into seven
 * slots and keeps the root and add-address text as private fields. It then creates the callback
 * with source id 1 and calls invalidateAll so the first executeBindings attaches it. The listener
 * is read on each click, so setListener only records it and marks a dirty bit. Every pass also
 * runs the included title binding.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityShippingAddressBindingImpl extends ActivityShippingAddressBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root layout, 1 the add-address text, 2 the title include, 3 the
        // address list, 4 add_title_area, 5 add_icon and 6 the empty view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {2},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        // Views with ids take slots 3 to 6; slot 1, the add-address text, is absent here and is
        // found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.address_list, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.add_title_area, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.add_icon, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ll_no_ship, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView addAddressText;
    @Nullable
    private final android.view.View.OnClickListener addAddressClickListener;

    public ActivityShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (add_title_area) becomes the container field and slot 5 (add_icon) the image view
        // argument, so container is not the root; the root stays private in rootLayout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addAddressText = (android.widget.TextView) bindings[1];
        this.addAddressText.setTag(null);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // listeners
        addAddressClickListener = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 so the next pass reattaches the click listener and refreshes the
                // title.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setListener((com.valrelia.xtjonline.ui.activity.ShoppingAddressActivity.NewAddressNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.valrelia.xtjonline.ui.activity.ShoppingAddressActivity.NewAddressNavigator Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings does not check flag 0x2; clicks pick up the new listener because the
            // callback reads mListener each time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(LayoutCommonTitleBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 from the title sets flag 0x1; other ids return false and
                        // request no rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so bits set during the pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attached only on a full invalidation (0x4), such as the pass scheduled by the
        // constructor; a pass with only 0x2 or 0x1 leaves the listener in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addAddressText.setOnClickListener(addAddressClickListener);
        }
        executeBindingsOn(titleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valrelia.xtjonline.ui.activity.ShoppingAddressActivity.NewAddressNavigator listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // If no navigator has been set, the click does nothing.
        if (listenerJavaLangObjectNull) {
            listener.openNewAddress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
