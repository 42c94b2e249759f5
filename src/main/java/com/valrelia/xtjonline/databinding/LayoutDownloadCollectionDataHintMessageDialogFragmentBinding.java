/*
 * Gives typed access to two text views of one layout and to a click-handler variable, with static
 * factories that inflate the layout or attach to an inflated view through the androidx data
 * binding library. The overloads without a component argument pass DataBindingUtil's default
 * component to the @Deprecated ones, which cast the library result to this type. Setting the
 * handler is abstract; getClick only reads the protected field.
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
import com.valrelia.xtjonline.ui.dialogfragment.DownloadCollectionDataHintMessageDialogFragment;

public abstract class LayoutDownloadCollectionDataHintMessageDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameTip;

    @NonNull
    public final TextView tvMessage;

    @Bindable
    protected DownloadCollectionDataHintMessageDialogFragment.ClickHandler mClick;

    /**
     * Only stores views the caller has already located; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    public LayoutDownloadCollectionDataHintMessageDialogFragmentBinding(Object _bindingComponent,
        View _root, int _localFieldCount, TextView nameTip, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTip = nameTip;
        this.tvMessage = tvMessage;
    }

    /**
     * Subclasses must store the handler and schedule a rebind.
     */
    public abstract void setClick(
            @Nullable DownloadCollectionDataHintMessageDialogFragment.ClickHandler Click);

    @Nullable
    public DownloadCollectionDataHintMessageDialogFragment.ClickHandler getClick() {
        return mClick;
    }

    /**
     * Attaches to a view already inflated from this layout, using the default binding component.
     */
    public static LayoutDownloadCollectionDataHintMessageDialogFragmentBinding bind(
        @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDownloadCollectionDataHintMessageDialogFragmentBinding bind(
            @NonNull View view, @Nullable Object component) {
        // The cast holds because the library picks the binding class from this layout id.
        return (LayoutDownloadCollectionDataHintMessageDialogFragmentBinding)bind(component, view, R.layout.layout_download_collection_data_hint_message_dialog_fragment);
    }

    @NonNull
    public static LayoutDownloadCollectionDataHintMessageDialogFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDownloadCollectionDataHintMessageDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                    @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // returned unattached.
        return (LayoutDownloadCollectionDataHintMessageDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_download_collection_data_hint_message_dialog_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDownloadCollectionDataHintMessageDialogFragmentBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDownloadCollectionDataHintMessageDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached view whose top-level layout
        // attributes have no parent to resolve against.
        return (LayoutDownloadCollectionDataHintMessageDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_download_collection_data_hint_message_dialog_fragment, null, false, component);
    }
}
