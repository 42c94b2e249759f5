/*
 * Holds typed references for a daily-practice centre item that nests eight included day-item
 * layouts alongside two constraint groups and several image views. A subclass supplies every
 * reference through the protected constructor, and the public final fields expose them afterwards.
 * The inflate and bind factories without a component forward with the default binding component,
 * and the deprecated overloads inflate R.layout.layout_rv_every_day_practice_item_center or attach
 * to a view of it through ViewDataBinding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvEveryDayPracticeItemCenterBinding extends ViewDataBinding {
  /**
   * Each dayItem field is the binding of an included day-item layout, so its inner views are
   * reached through that binding and not through this class.
   */
  @NonNull
  public final LayoutEveryDayPracticeDayItemBinding dayItemEight;

  @NonNull
  public final LayoutEveryDayPracticeDayItemBinding dayItemFive;

  @NonNull
  public final LayoutEveryDayPracticeDayItemBinding dayItemFour;

  @NonNull
  public final LayoutEveryDayPracticeDayItemBinding dayItemOne;

  @NonNull
  public final LayoutEveryDayPracticeDayItemBinding dayItemSeven;

  @NonNull
  public final LayoutEveryDayPracticeDayItemBinding dayItemSix;

  @NonNull
  public final LayoutEveryDayPracticeDayItemBinding dayItemThree;

  @NonNull
  public final LayoutEveryDayPracticeDayItemBinding dayItemTwo;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupComplex;

  /**
   * A second group, so two sets of views can be shown or hidden independently of each other.
   */
  @NonNull
  public final Group groupSingular;

  @NonNull
  public final ImageView ivPicClock;

  @NonNull
  public final ImageView ivPicCloudBottom;

  @NonNull
  public final ImageView ivPicCloudTop;

  @NonNull
  public final ImageView ivPicGrassBottom;

  @NonNull
  public final ImageView ivPicTreeSmall;

  @NonNull
  public final ImageView ivPicTwoTree;

  @NonNull
  public final ImageView ivRoad;

  /**
   * Arguments arrive sorted by name, not by day number: Eight, Five, Four, One, Seven, Six, Three,
   * Two. A caller must follow this order, or the day bindings will be assigned to the wrong
   * fields.
   */
  protected LayoutRvEveryDayPracticeItemCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutEveryDayPracticeDayItemBinding dayItemEight, LayoutEveryDayPracticeDayItemBinding dayItemFive, LayoutEveryDayPracticeDayItemBinding dayItemFour, LayoutEveryDayPracticeDayItemBinding dayItemOne, LayoutEveryDayPracticeDayItemBinding dayItemSeven, LayoutEveryDayPracticeDayItemBinding dayItemSix, LayoutEveryDayPracticeDayItemBinding dayItemThree, LayoutEveryDayPracticeDayItemBinding dayItemTwo, Group groupComplex, Group groupSingular, ImageView ivPicClock, ImageView ivPicCloudBottom, ImageView ivPicCloudTop, ImageView ivPicGrassBottom, ImageView ivPicTreeSmall, ImageView ivPicTwoTree, ImageView ivRoad) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayItemEight = dayItemEight;
    this.dayItemFive = dayItemFive;
    this.dayItemFour = dayItemFour;
    this.dayItemOne = dayItemOne;
    this.dayItemSeven = dayItemSeven;
    this.dayItemSix = dayItemSix;
    this.dayItemThree = dayItemThree;
    this.dayItemTwo = dayItemTwo;
    this.groupComplex = groupComplex;
    this.groupSingular = groupSingular;
    this.ivPicClock = ivPicClock;
    this.ivPicCloudBottom = ivPicCloudBottom;
    this.ivPicCloudTop = ivPicCloudTop;
    this.ivPicGrassBottom = ivPicGrassBottom;
    this.ivPicTreeSmall = ivPicTreeSmall;
    this.ivPicTwoTree = ivPicTwoTree;
    this.ivRoad = ivRoad;
  }

  @NonNull
  public static LayoutRvEveryDayPracticeItemCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvEveryDayPracticeItemCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<LayoutRvEveryDayPracticeItemCenterBinding>inflateInternal(inflater, R.layout.layout_rv_every_day_practice_item_center, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvEveryDayPracticeItemCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvEveryDayPracticeItemCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root is not attached anywhere.
    return ViewDataBinding.<LayoutRvEveryDayPracticeItemCenterBinding>inflateInternal(inflater, R.layout.layout_rv_every_day_practice_item_center, null, false, component);
  }

  public static LayoutRvEveryDayPracticeItemCenterBinding bind(@NonNull View view) {
    // Attaches to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvEveryDayPracticeItemCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_rv_every_day_practice_item_center.
    return (LayoutRvEveryDayPracticeItemCenterBinding)bind(component, view, R.layout.layout_rv_every_day_practice_item_center);
  }
}
