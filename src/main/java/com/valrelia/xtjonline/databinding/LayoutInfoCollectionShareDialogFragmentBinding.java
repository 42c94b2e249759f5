/*
 * Holds typed references to seven views of layout_info_collection_share_dialog_fragment, plus one
 * bindable click variable of type InfoCollectionShareDialogFragment.ProxyClick. The inflate and
 * bind factories pass that layout id to ViewDataBinding, which returns the concrete binding cast
 * to this type. Only getClick is implemented here. setClick is abstract, so a concrete subclass
 * decides how a new ProxyClick is stored and when the views are rebound. mClick starts as null and
 * stays null until setClick runs.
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
import com.valrelia.xtjonline.ui.dialogfragment.InfoCollectionShareDialogFragment;

public abstract class LayoutInfoCollectionShareDialogFragmentBinding extends ViewDataBinding {
  /**
   * dismissBtn and shareTitle are TextViews, the four ll fields are LinearLayouts, and
   * shareContainer is the ConstraintLayout that holds them.
   */
  @NonNull
  public final TextView dismissBtn;

  @NonNull
  public final LinearLayout llMinicodeImg;

  @NonNull
  public final LinearLayout llSharePost;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxCircle;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final TextView shareTitle;

  @Bindable
  protected InfoCollectionShareDialogFragment.ProxyClick mClick;

  /**
   * The views arrive in this parameter order from the concrete binding and are stored as is; the
   * click variable is not set here.
   */
  public LayoutInfoCollectionShareDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dismissBtn, LinearLayout llMinicodeImg,
      LinearLayout llSharePost, LinearLayout llWx, LinearLayout llWxCircle,
      ConstraintLayout shareContainer, TextView shareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissBtn = dismissBtn;
    this.llMinicodeImg = llMinicodeImg;
    this.llSharePost = llSharePost;
    this.llWx = llWx;
    this.llWxCircle = llWxCircle;
    this.shareContainer = shareContainer;
    this.shareTitle = shareTitle;
  }

  /**
   * Uses the default component; a null root with attachToRoot false returns the tree unattached.
   */
  @NonNull
  public static LayoutInfoCollectionShareDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInfoCollectionShareDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoCollectionShareDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_info_collection_share_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static LayoutInfoCollectionShareDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInfoCollectionShareDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoCollectionShareDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_info_collection_share_dialog_fragment, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static LayoutInfoCollectionShareDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoCollectionShareDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutInfoCollectionShareDialogFragmentBinding)bind(component, view, R.layout.layout_info_collection_share_dialog_fragment);
  }

  /**
   * Returns null until setClick has been called with a non-null value.
   */
  @Nullable
  public InfoCollectionShareDialogFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Implemented by the concrete binding; the argument may be null.
   */
  public abstract void setClick(@Nullable InfoCollectionShareDialogFragment.ProxyClick click);
}
