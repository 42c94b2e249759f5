/*
 * Holds typed references to the twelve views of the rv_shore_clock_square_list_item layout: an
 * avatar, a name, a counter, a delete label, content text, three images, a date, and a container
 * holding a status icon and a count. Static factories either inflate the layout or bind to a view
 * tree already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * passes the layout id to ViewDataBinding and casts the result. The fields are final and assigned
 * once in the constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class RvShoreClockSquareListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodStatus;

  @NonNull
  public final ImageFilterView ivHead;

  /**
   * The three image fields are separate references; in the constructor they come in the order One,
   * Three, Two, not One, Two, Three.
   */
  @NonNull
  public final ImageFilterView ivImgOne;

  @NonNull
  public final ImageFilterView ivImgThree;

  @NonNull
  public final ImageFilterView ivImgTwo;

  /**
   * A LinearLayout rather than a single view: it wraps ivGoodStatus and tvGoodNum, so a listener
   * set here covers both children.
   */
  @NonNull
  public final LinearLayout llAddGood;

  @NonNull
  public final TextView tvClockInNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvNickName;

  /**
   * Views are stored positionally, so a caller must match this order exactly; swapping ivImgThree
   * and ivImgTwo here would swap which widget each field names.
   */
  public RvShoreClockSquareListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoodStatus, ImageFilterView ivHead, ImageFilterView ivImgOne,
      ImageFilterView ivImgThree, ImageFilterView ivImgTwo, LinearLayout llAddGood,
      TextView tvClockInNum, TextView tvContent, TextView tvDateTime, TextView tvDelete,
      TextView tvGoodNum, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodStatus = ivGoodStatus;
    this.ivHead = ivHead;
    this.ivImgOne = ivImgOne;
    this.ivImgThree = ivImgThree;
    this.ivImgTwo = ivImgTwo;
    this.llAddGood = llAddGood;
    this.tvClockInNum = tvClockInNum;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvDelete = tvDelete;
    this.tvGoodNum = tvGoodNum;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static RvShoreClockSquareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent, so no parent-derived layout parameters are applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvShoreClockSquareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree; the cast relies on this layout
    // id mapping to this binding type.
    return (RvShoreClockSquareListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_shore_clock_square_list_item, null, false, component);
  }

  @NonNull
  public static RvShoreClockSquareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside a RecyclerView adapter, pass the parent with false so the item gets its layout
    // parameters but is attached by the RecyclerView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvShoreClockSquareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RvShoreClockSquareListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_shore_clock_square_list_item, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from rv_shore_clock_square_list_item; nothing new is inflated.
   */
  public static RvShoreClockSquareListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvShoreClockSquareListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RvShoreClockSquareListItemBinding)bind(component, view, R.layout.rv_shore_clock_square_list_item);
  }
}
