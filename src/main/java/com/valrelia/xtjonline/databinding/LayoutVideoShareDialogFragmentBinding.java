/*
 * Exposes the views of the video share dialog layout and the VideoShareClickHandler its binding
 * expressions call. A static inflate call builds the tree from
 * R.layout.layout_video_share_dialog_fragment, or bind wraps one already built. The data binding
 * library then passes the found views to the constructor, and callers hand a handler to setClick
 * so the layout's click expressions can reach it.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.VideoShareDialogFragment;

public abstract class LayoutVideoShareDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView dismissBtn;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout qqQuanContainer;

  @NonNull
  public final LinearLayout qqYouContainer;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final LinearLayout weiBoContainer;

  @NonNull
  public final LinearLayout weiXinQuanContainer;

  @NonNull
  public final LinearLayout weiXinYouContainer;

  @Bindable
  protected VideoShareDialogFragment.VideoShareClickHandler mClick;

  /**
   * Stores the nine views after passing the component and local field count to ViewDataBinding.
   * The five LinearLayout parameters share one type, so callers must keep their order matched to
   * the fields.
   */
  public LayoutVideoShareDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dismissBtn, View line, LinearLayout qqQuanContainer,
      LinearLayout qqYouContainer, ConstraintLayout shareContainer, TextView shareTitle,
      LinearLayout weiBoContainer, LinearLayout weiXinQuanContainer,
      LinearLayout weiXinYouContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissBtn = dismissBtn;
    this.line = line;
    this.qqQuanContainer = qqQuanContainer;
    this.qqYouContainer = qqYouContainer;
    this.shareContainer = shareContainer;
    this.shareTitle = shareTitle;
    this.weiBoContainer = weiBoContainer;
    this.weiXinQuanContainer = weiXinQuanContainer;
    this.weiXinYouContainer = weiXinYouContainer;
  }

  /**
   * Abstract; the concrete binding decides how the handler, possibly null, is stored and applied
   * to the views.
   */
  public abstract void setClick(
      @Nullable VideoShareDialogFragment.VideoShareClickHandler click);

  @Nullable
  public VideoShareDialogFragment.VideoShareClickHandler getClick() {
    return mClick;
  }

  /**
   * Uses the default component and, through the two-argument overload, a null parent with
   * attachToRoot false, so the root comes back detached.
   */
  @NonNull
  public static LayoutVideoShareDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static LayoutVideoShareDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoShareDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoShareDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_video_share_dialog_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVideoShareDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoShareDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_video_share_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view instead of building one. It should be the root of
   * layout_video_share_dialog_fragment, because the lookup is keyed on that layout id before the
   * cast.
   */
  public static LayoutVideoShareDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoShareDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutVideoShareDialogFragmentBinding)bind(component, view, R.layout.layout_video_share_dialog_fragment);
  }
}
