/*
 * Declares typed references to five views of the APK download dialog, plus a bindable click
 * handler, and creates the binding from an inflater or an existing view. The handler is read
 * through getClick and written only through the abstract setClick.
 * LayoutDownloadingApkDialogFragmentBindingImpl implements setClick to also set a dirty flag,
 * notify observers and request a rebind. Overloads without a component pass DataBindingUtil's
 * default one, and all of them name the same layout id.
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
import com.valrelia.xtjonline.ui.dialogfragment.DownloadingApkDialogFragment;

public abstract class LayoutDownloadingApkDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView xinBanBenNumTv;

  @NonNull
  public final TextView xinBanBenTv;

  @Bindable
  protected DownloadingApkDialogFragment.ClickHandler mClick;

  protected LayoutDownloadingApkDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbDownload, TextView tvDownloadProgress, TextView tvInstall, TextView xinBanBenNumTv, TextView xinBanBenTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbDownload = pbDownload;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvInstall = tvInstall;
    this.xinBanBenNumTv = xinBanBenNumTv;
    this.xinBanBenTv = xinBanBenTv;
  }

  /**
   * Abstract so the concrete binding can mark the flags and notify observers together with storing
   * the handler.
   */
  public abstract void setClick(@Nullable DownloadingApkDialogFragment.ClickHandler click);

  @Nullable
  public DownloadingApkDialogFragment.ClickHandler getClick() {
    // Returns null when no handler has been set yet.
    return mClick;
  }

  @NonNull
  public static LayoutDownloadingApkDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDownloadingApkDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDownloadingApkDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_downloading_apk_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDownloadingApkDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDownloadingApkDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view has no container layout parameters until the caller attaches
    // it.
    return ViewDataBinding.<LayoutDownloadingApkDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_downloading_apk_dialog_fragment, null, false, component);
  }

  public static LayoutDownloadingApkDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDownloadingApkDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the generic result is cast straight to
    // this type.
    return (LayoutDownloadingApkDialogFragmentBinding)bind(component, view, R.layout.layout_downloading_apk_dialog_fragment);
  }
}
