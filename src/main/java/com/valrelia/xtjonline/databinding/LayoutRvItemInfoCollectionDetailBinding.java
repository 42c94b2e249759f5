/*
 * Gives typed access to the views of the collection-detail list item layout: one image, the
 * layoutRoot container and eleven text views. A caller either inflates the layout through an
 * inflate overload or wraps an already inflated view with bind. Both paths end in the data binding
 * base class, which creates the concrete binding and hands each mapped view to the protected
 * constructor. The fields are final and filled once, so a binding stays tied to the views it was
 * created with.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvItemInfoCollectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Declared as a TextView, so the view that carries this id in the layout has to be a TextView,
   * or the cast in the implementation fails when the binding is built.
   */
  @NonNull
  public final TextView llJobAndPeopleNum;

  @NonNull
  public final TextView tvDividerJobPeopleNum;

  @NonNull
  public final TextView tvJobNum;

  @NonNull
  public final TextView tvJobNumTitleLeft;

  @NonNull
  public final TextView tvJobNumTitleRight;

  @NonNull
  public final TextView tvLocCategory;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPeopleNumTitleLeft;

  @NonNull
  public final TextView tvPeopleNumTitleRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views the subclass already looked up, in the fixed order of these parameters.
   * _localFieldCount tells the base class how many observable fields it tracks; the implementation
   * passes 0.
   */
  protected LayoutRvItemInfoCollectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStatus, ConstraintLayout layoutRoot, TextView llJobAndPeopleNum, TextView tvDividerJobPeopleNum, TextView tvJobNum, TextView tvJobNumTitleLeft, TextView tvJobNumTitleRight, TextView tvLocCategory, TextView tvPeopleNum, TextView tvPeopleNumTitleLeft, TextView tvPeopleNumTitleRight, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.layoutRoot = layoutRoot;
    this.llJobAndPeopleNum = llJobAndPeopleNum;
    this.tvDividerJobPeopleNum = tvDividerJobPeopleNum;
    this.tvJobNum = tvJobNum;
    this.tvJobNumTitleLeft = tvJobNumTitleLeft;
    this.tvJobNumTitleRight = tvJobNumTitleRight;
    this.tvLocCategory = tvLocCategory;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPeopleNumTitleLeft = tvPeopleNumTitleLeft;
    this.tvPeopleNumTitleRight = tvPeopleNumTitleRight;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Fills in the default binding component and defers to the four-argument overload, so callers
   * that never set a component get the same result.
   */
  @NonNull
  public static LayoutRvItemInfoCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemInfoCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters and the view comes back detached.
    return ViewDataBinding.<LayoutRvItemInfoCollectionDetailBinding>inflateInternal(inflater, R.layout.layout_rv_item_info_collection_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvItemInfoCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemInfoCollectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the layout's root element are not
    // turned into layout parameters, and the view stays detached.
    return ViewDataBinding.<LayoutRvItemInfoCollectionDetailBinding>inflateInternal(inflater, R.layout.layout_rv_item_info_collection_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static LayoutRvItemInfoCollectionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvItemInfoCollectionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that the base class builds the binding that matches the layout
    // the view holds.
    return (LayoutRvItemInfoCollectionDetailBinding)bind(component, view, R.layout.layout_rv_item_info_collection_detail);
  }
}
