/*
 * Gives typed access to the confirm button, time row, time text and title of the
 * layout_no_live_play_dialog_fragment layout, together with the dismiss handler from
 * NoLivePlayDialogFragment. Every inflate and bind overload passes this layout id to
 * ViewDataBinding, and uses the default DataBindingUtil component when none is given. The subclass
 * builds the view references and implements setClick. Callers obtain an instance from a factory
 * and then call setClick.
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
import com.valrelia.xtjonline.ui.dialogfragment.NoLivePlayDialogFragment;

public abstract class LayoutNoLivePlayDialogFragmentBinding extends ViewDataBinding {

    public final TextView confirmBtn;

    public final LinearLayout timeContainer;

    public final TextView timeTv;

    public final TextView titleTip;

    /**
     * Receives the dismiss action. Only the subclass's setClick writes it; null leaves clicks
     * without effect.
     */
    @Bindable
    protected NoLivePlayDialogFragment.DismissClickHandler mClick;

    /**
     * The views arrive already looked up by the subclass; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public LayoutNoLivePlayDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmBtn, LinearLayout timeContainer, TextView timeTv, TextView titleTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.timeContainer = timeContainer;
        this.timeTv = timeTv;
        this.titleTip = titleTip;
    }

    /**
     * Implementations must write mClick, because getClick returns that field.
     */
    public abstract void setClick(@Nullable NoLivePlayDialogFragment.DismissClickHandler Click);

    @Nullable
    public NoLivePlayDialogFragment.DismissClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static LayoutNoLivePlayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNoLivePlayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNoLivePlayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns a view tree that no ViewGroup holds.
        return (LayoutNoLivePlayDialogFragmentBinding)ViewDataBinding.<LayoutNoLivePlayDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_no_live_play_dialog_fragment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutNoLivePlayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutNoLivePlayDialogFragmentBinding)ViewDataBinding.<LayoutNoLivePlayDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_no_live_play_dialog_fragment, root, attachToRoot, component);
    }

    /**
     * Binds to a view that already exists; it must have been inflated from this layout.
     */
    public static LayoutNoLivePlayDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNoLivePlayDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNoLivePlayDialogFragmentBinding)bind(component, view, R.layout.layout_no_live_play_dialog_fragment);
    }
}
