/*
 * Abstract typed handle for the normal collected-data child item. Its seventeen final fields
 * expose a Group, six ImageViews, six ConstraintLayouts and four TextViews, which a concrete
 * subclass supplies through the protected constructor after locating them. The static inflate
 * overloads produce the binding from a LayoutInflater, and the bind overloads wrap a view that is
 * already inflated. The non-deprecated overloads fetch DataBindingUtil's default component and
 * delegate to the deprecated ones, so all paths use the same layout resource.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class RvMainDataNormalCollectChildItemBinding extends ViewDataBinding {
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ImageView ivCancelCollect;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDataImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final ConstraintLayout layoutCollectCopyBottom;

  @NonNull
  public final ConstraintLayout layoutDownload;

  @NonNull
  public final ConstraintLayout layoutPrint;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutUpToTop;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToTop;

  /**
   * The seventeen views must arrive in exactly this parameter order. With six ImageViews and six
   * ConstraintLayouts in a row, a swapped argument still compiles but binds a field such as ivCopy
   * to the wrong view. _localFieldCount tells the base class how many observable fields to track.
   */
  protected RvMainDataNormalCollectChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupBottom, ImageView ivCancelCollect, ImageView ivCheckBox, ImageView ivCopy, ImageView ivDataImg, ImageView ivMore, ImageView ivToTop, ConstraintLayout layoutCollectCopyBottom, ConstraintLayout layoutDownload, ConstraintLayout layoutPrint, ConstraintLayout layoutShare, ConstraintLayout layoutTop, ConstraintLayout layoutUpToTop, TextView tvDownload, TextView tvLookNum, TextView tvTitle, TextView tvToTop) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is set exactly once here, so the order of these assignments has no effect.
    this.groupBottom = groupBottom;
    this.ivCancelCollect = ivCancelCollect;
    this.ivCheckBox = ivCheckBox;
    this.ivCopy = ivCopy;
    this.ivDataImg = ivDataImg;
    this.ivMore = ivMore;
    this.ivToTop = ivToTop;
    this.layoutCollectCopyBottom = layoutCollectCopyBottom;
    this.layoutDownload = layoutDownload;
    this.layoutPrint = layoutPrint;
    this.layoutShare = layoutShare;
    this.layoutTop = layoutTop;
    this.layoutUpToTop = layoutUpToTop;
    this.tvDownload = tvDownload;
    this.tvLookNum = tvLookNum;
    this.tvTitle = tvTitle;
    this.tvToTop = tvToTop;
  }

  @NonNull
  public static RvMainDataNormalCollectChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetching the default component here lets callers skip it. attachToRoot decides whether the
    // inflated item joins root now or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMainDataNormalCollectChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding created for it.
    return ViewDataBinding.<RvMainDataNormalCollectChildItemBinding>inflateInternal(inflater, R.layout.rv_main_data_normal_collect_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvMainDataNormalCollectChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards with the default component and no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMainDataNormalCollectChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the root gets no container layout parameters until it is attached
    // later.
    return ViewDataBinding.<RvMainDataNormalCollectChildItemBinding>inflateInternal(inflater, R.layout.rv_main_data_normal_collect_child_item, null, false, component);
  }

  public static RvMainDataNormalCollectChildItemBinding bind(@NonNull View view) {
    // This binds an existing view using the default component, and nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMainDataNormalCollectChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the cast
    // narrows the result to this type.
    return (RvMainDataNormalCollectChildItemBinding)bind(component, view, R.layout.rv_main_data_normal_collect_child_item);
  }
}
