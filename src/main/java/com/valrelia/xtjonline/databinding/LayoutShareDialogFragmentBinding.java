/*
 * Holds typed references to the nine views of layout_share_dialog_fragment, plus a bindable
 * ShareDialogFragment.ShareClickHandler. Callers get an instance by binding an already inflated
 * view or by inflating the layout. Every path ends in a ViewDataBinding helper keyed by
 * R.layout.layout_share_dialog_fragment, whose result is cast to this type. The handler is read
 * through getClick, and storing it is left to the concrete subclass's setClick.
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
import com.valrelia.xtjonline.ui.dialogfragment.ShareDialogFragment;

public abstract class LayoutShareDialogFragmentBinding extends ViewDataBinding {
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
  protected ShareDialogFragment.ShareClickHandler mClick;

  /**
   * The views arrive by position, in the same alphabetical order as the fields. Five are
   * LinearLayouts, so swapping two of them still compiles but stores the wrong view.
   */
  public LayoutShareDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dismissBtn, View line, LinearLayout qqQuanContainer, LinearLayout qqYouContainer,
      ConstraintLayout shareContainer, TextView shareTitle, LinearLayout weiBoContainer,
      LinearLayout weiXinQuanContainer, LinearLayout weiXinYouContainer) {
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
   * Abstract, so the concrete subclass decides how a handler reaches mClick and the views. Null is
   * accepted.
   */
  public abstract void setClick(@Nullable ShareDialogFragment.ShareClickHandler click);

  @Nullable
  public ShareDialogFragment.ShareClickHandler getClick() {
    return mClick;
  }

  public static LayoutShareDialogFragmentBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component and funnels into the two-argument overload, so
    // both bind entry points share one path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShareDialogFragmentBinding)bind(component, view, R.layout.layout_share_dialog_fragment);
  }

  @NonNull
  public static LayoutShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, a non-null root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutShareDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_share_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the returned root view is detached and has no
    // parent-derived layout parameters.
    return (LayoutShareDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_share_dialog_fragment, null, false, component);
  }
}
