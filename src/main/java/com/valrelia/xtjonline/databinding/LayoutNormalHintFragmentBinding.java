/*
 * Gives typed access to the confirm button, container, title and message text of the
 * layout_normal_hint_fragment layout, along with the dismiss handler from
 * NormalHintDialogFragment. All inflate and bind overloads hand this layout id to ViewDataBinding,
 * and use the default DataBindingUtil component when none is passed. The subclass supplies the
 * views and implements setClick. A caller inflates or binds first and then sets the handler.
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
import com.valrelia.xtjonline.ui.dialogfragment.NormalHintDialogFragment;

public abstract class LayoutNormalHintFragmentBinding extends ViewDataBinding {

    public final TextView confirmBtn;

    public final LinearLayout timeContainer;

    public final TextView titleTip;

    public final TextView tvMsg;

    /**
     * The dismiss handler that clicks reach. It is written only through setClick; null makes
     * clicks do nothing.
     */
    @Bindable
    protected NormalHintDialogFragment.DismissClickHandler mClick;

    /**
     * The subclass passes in views it has already resolved; _localFieldCount is forwarded to
     * ViewDataBinding.
     */
    public LayoutNormalHintFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmBtn, LinearLayout timeContainer, TextView titleTip, TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.timeContainer = timeContainer;
        this.titleTip = titleTip;
        this.tvMsg = tvMsg;
    }

    /**
     * Implementations are expected to write mClick, which getClick returns.
     */
    public abstract void setClick(@Nullable NormalHintDialogFragment.DismissClickHandler Click);

    @Nullable
    public NormalHintDialogFragment.DismissClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static LayoutNormalHintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNormalHintFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNormalHintFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false gives a tree that the caller must add to a parent.
        return (LayoutNormalHintFragmentBinding)ViewDataBinding.<LayoutNormalHintFragmentBinding>inflateInternal(inflater, R.layout.layout_normal_hint_fragment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutNormalHintFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutNormalHintFragmentBinding)ViewDataBinding.<LayoutNormalHintFragmentBinding>inflateInternal(inflater, R.layout.layout_normal_hint_fragment, root, attachToRoot, component);
    }

    /**
     * Binds to an existing view instead of inflating; the view must come from this layout.
     */
    public static LayoutNormalHintFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNormalHintFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNormalHintFragmentBinding)bind(component, view, R.layout.layout_normal_hint_fragment);
    }
}
