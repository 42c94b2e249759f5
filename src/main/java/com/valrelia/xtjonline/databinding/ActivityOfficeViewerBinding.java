/*
 * Gives typed handles to the views of the activity_office_viewer layout: a WebView, a
 * download-progress area and an error group, under a title that uses
 * LayoutOfficeViewerTitleBinding rather than the common title binding. The inflate overloads
 * inflate R.layout.activity_office_viewer through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view already inflated from that layout. The variants without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the explicit ones.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityOfficeViewerBinding extends ViewDataBinding {
  /**
   * A constraint Group: a visibility set on it applies to each view it references, here the error
   * image and text.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorTv;

  /**
   * A binding object for the office-viewer title layout rather than a View, and of a different
   * type from the includeTitle field in the other screens.
   */
  @NonNull
  public final LayoutOfficeViewerTitleBinding includeTitle;

  /**
   * A ShadowLayout named for the progress area; the indeterminate ProgressBar, the
   * LinearProgressIndicator and the download-progress text are declared as separate fields.
   */
  @NonNull
  public final ShadowLayout layoutProgressBar;

  @NonNull
  public final ProgressBar progress;

  /**
   * A Material linear indicator that sits alongside the plain ProgressBar named progress; the two
   * are separate views and are updated on their own.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final WebView webview;

  /**
   * The parameters arrive in alphabetical order of field name, so a subclass must pass each view
   * in that order and not in layout order.
   */
  public ActivityOfficeViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group errorGroup, ImageView errorIv, TextView errorTv,
      LayoutOfficeViewerTitleBinding includeTitle, ShadowLayout layoutProgressBar, ProgressBar progress,
      LinearProgressIndicator progressIndicator, TextView tvDownloadProgress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorGroup = errorGroup;
    this.errorIv = errorIv;
    this.errorTv = errorTv;
    this.includeTitle = includeTitle;
    this.layoutProgressBar = layoutProgressBar;
    this.progress = progress;
    this.progressIndicator = progressIndicator;
    this.tvDownloadProgress = tvDownloadProgress;
    this.webview = webview;
  }

  @NonNull
  public static ActivityOfficeViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it also supplies the layout params for the inflated root; attachToRoot
    // decides whether the root is added to it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfficeViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfficeViewerBinding>inflateInternal(inflater, R.layout.activity_office_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfficeViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfficeViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container.
    return ViewDataBinding.<ActivityOfficeViewerBinding>inflateInternal(inflater, R.layout.activity_office_viewer, null, false, component);
  }

  public static ActivityOfficeViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfficeViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view under this layout id and casts it to this type.
    return (ActivityOfficeViewerBinding)bind(component, view, R.layout.activity_office_viewer);
  }
}
