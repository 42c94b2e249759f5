/*
 * Declares the typed view handle for the change-name dialog layout. Its title, confirm text,
 * divider, name input and error text are public final fields set once in the constructor. A
 * bindable NameClickHandler receives the subclass's click callbacks, and the subclass supplies
 * setHandler.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.ui.dialogfragment.ChangeNameDialogFragment;

public abstract class LayoutChangeNameDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView errorText;

    @Bindable
    protected ChangeNameDialogFragment.NameClickHandler handler;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field order, so the subclass must pass views in exactly this
     * sequence.
     */
    protected LayoutChangeNameDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView confirmText, View divider, EditText nameInput, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.divider = divider;
        this.nameInput = nameInput;
        this.errorText = errorText;
    }

    public abstract void setHandler(@Nullable ChangeNameDialogFragment.NameClickHandler handler);
}
