/*
 * Gives typed access to the four text views of one layout and to a click-handler variable. Static
 * factories either inflate that layout or attach to an already inflated view through the androidx
 * data binding library. Each factory without a component argument passes DataBindingUtil's default
 * component to the @Deprecated overload that takes one, and that overload casts the library's
 * result to this type. Setting the handler is abstract, so a subclass decides how a new handler
 * reaches the views.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.DeleteShoppingDialogFragment;

public abstract class LayoutDeleteShoppingDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final TextView confirmTip;

    @NonNull
    public final TextView dismissBtn;

    @NonNull
    public final TextView titleTip;

    @Bindable
    protected DeleteShoppingDialogFragment.ClickHandler mClick;

    /**
     * Only stores views the caller has already located. _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    public LayoutDeleteShoppingDialogFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView confirmBtn, TextView confirmTip, TextView dismissBtn,
        TextView titleTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.confirmTip = confirmTip;
        this.dismissBtn = dismissBtn;
        this.titleTip = titleTip;
    }

    public abstract void setClick(@Nullable DeleteShoppingDialogFragment.ClickHandler Click);

    @Nullable
    public DeleteShoppingDialogFragment.ClickHandler getClick() {
        return mClick;
    }

    /**
     * Attaches to a view already inflated from this layout, using the default binding component.
     */
    public static LayoutDeleteShoppingDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDeleteShoppingDialogFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the library picks the binding class from the layout id given
        // here.
        return (LayoutDeleteShoppingDialogFragmentBinding)bind(component, view, R.layout.layout_delete_shopping_dialog_fragment);
    }

    @NonNull
    public static LayoutDeleteShoppingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDeleteShoppingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view
        // comes back unattached.
        return (LayoutDeleteShoppingDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_delete_shopping_dialog_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDeleteShoppingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDeleteShoppingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null root with attachToRoot false returns a detached view whose top-level
        // layout attributes have no parent to resolve against.
        return (LayoutDeleteShoppingDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_delete_shopping_dialog_fragment, null, false, component);
    }
}
