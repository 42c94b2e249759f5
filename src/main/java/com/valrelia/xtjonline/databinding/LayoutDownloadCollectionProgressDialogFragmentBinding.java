/*
 * Gives typed access to a progress bar and a text view of one layout, plus a click-handler
 * variable typed with the handler of the download hint dialog fragment. Static factories either
 * inflate that layout or attach to an inflated view through the androidx data binding library,
 * with DataBindingUtil's default component filled in when none is given. Setting the handler is
 * abstract, so a subclass decides how it reaches the views.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.DownloadCollectionDataHintMessageDialogFragment;

public abstract class LayoutDownloadCollectionProgressDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvDownloadProgress;

    /**
     * Uses the same handler type as the hint-message dialog binding. It is null until a subclass's
     * setClick stores one.
     */
    @Bindable
    protected DownloadCollectionDataHintMessageDialogFragment.ClickHandler mClick;

    /**
     * Only stores views the caller has already located; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    public LayoutDownloadCollectionProgressDialogFragmentBinding(Object _bindingComponent,
        View _root, int _localFieldCount, ProgressBar progress, TextView tvDownloadProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.tvDownloadProgress = tvDownloadProgress;
    }

    /**
     * Subclasses must store the handler in mClick.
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
    public static LayoutDownloadCollectionProgressDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDownloadCollectionProgressDialogFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the library choosing the binding class from this layout id.
        return (LayoutDownloadCollectionProgressDialogFragmentBinding)bind(component, view, R.layout.layout_download_collection_progress_dialog_fragment);
    }

    @NonNull
    public static LayoutDownloadCollectionProgressDialogFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDownloadCollectionProgressDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                    @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters to the inflated view.
        return (LayoutDownloadCollectionProgressDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_download_collection_progress_dialog_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDownloadCollectionProgressDialogFragmentBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDownloadCollectionProgressDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root the inflated view comes back detached, and its top-level layout
        // attributes have no parent to resolve against.
        return (LayoutDownloadCollectionProgressDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_download_collection_progress_dialog_fragment, null, false, component);
    }
}
