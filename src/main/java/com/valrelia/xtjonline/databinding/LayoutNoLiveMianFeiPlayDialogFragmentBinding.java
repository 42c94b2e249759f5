/*
 * Gives typed access to the views of the layout_no_live_mian_fei_play_dialog_fragment layout, and
 * holds the click handler that the dialog supplies. The static inflate and bind factories all end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and use
 * DataBindingUtil.getDefaultComponent() when no component is passed. The concrete subclass creates
 * the view references and implements setClick. A caller first obtains an instance through inflate
 * or bind, then hands over its handler with setClick.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.NoLiveMianFeiPlayDialogFragment;

public abstract class LayoutNoLiveMianFeiPlayDialogFragmentBinding extends ViewDataBinding {

    public final TextView confirmBtn;

    public final TextView confirmTip;

    public final LinearLayout timeContainer;

    public final TextView timeTv;

    public final TextView titleTip;

    /**
     * The handler that clicks are forwarded to. It is written only by the subclass's setClick and
     * read by getClick; null means clicks do nothing.
     */
    @Bindable
    protected NoLiveMianFeiPlayDialogFragment.ClickHandler mClick;

    /**
     * The subclass looks the views up in the inflated tree before passing them in.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public LayoutNoLiveMianFeiPlayDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmBtn, TextView confirmTip, LinearLayout timeContainer, TextView timeTv, TextView titleTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.confirmTip = confirmTip;
        this.timeContainer = timeContainer;
        this.timeTv = timeTv;
        this.titleTip = titleTip;
    }

    /**
     * Implementations must store the handler in mClick, because getClick reads that field.
     */
    public abstract void setClick(@Nullable NoLiveMianFeiPlayDialogFragment.ClickHandler Click);

    @Nullable
    public NoLiveMianFeiPlayDialogFragment.ClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static LayoutNoLiveMianFeiPlayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached to any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNoLiveMianFeiPlayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNoLiveMianFeiPlayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false yields a detached view tree whose layout params come
        // from no parent.
        return (LayoutNoLiveMianFeiPlayDialogFragmentBinding)ViewDataBinding.<LayoutNoLiveMianFeiPlayDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_no_live_mian_fei_play_dialog_fragment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutNoLiveMianFeiPlayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutNoLiveMianFeiPlayDialogFragmentBinding)ViewDataBinding.<LayoutNoLiveMianFeiPlayDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_no_live_mian_fei_play_dialog_fragment, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view must have
     * come from this same layout.
     */
    public static LayoutNoLiveMianFeiPlayDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNoLiveMianFeiPlayDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNoLiveMianFeiPlayDialogFragmentBinding)bind(component, view, R.layout.layout_no_live_mian_fei_play_dialog_fragment);
    }
}
