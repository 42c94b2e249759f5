/*
 * Exposes the views of the activity_shore_clock_activity_detail layout as public final fields:
 * image views, linear layouts, text views, plain views and one nested binding. Callers get an
 * instance either by inflating the layout through an inflate overload or by wrapping an existing
 * root view with bind. The overloads without a component fill in the default binding component and
 * delegate to the deprecated forms that take it explicitly. The constructor is the one place where
 * these fields are assigned.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

/**
 * Abstract, so instances come through the static factories rather than new. The fields are public
 * and final, so callers can read them but not reassign them.
 */
public abstract class ActivityShoreClockActivityDetailBinding extends ViewDataBinding {
  /**
   * Typed as the AppCompat LinearLayoutCompat, unlike the plain LinearLayout used by the other
   * layout fields.
   */
  @NonNull
  public final LinearLayoutCompat imgLl;

  /**
   * A nested binding, not a view; the views it covers are reached through its own fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivInfoArrow;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutDescribe;

  @NonNull
  public final LinearLayout llCourseDetail;

  @NonNull
  public final LinearLayout llDescribeFoldOpen;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvActivityTimeTitle;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvDescribeFold;

  @NonNull
  public final TextView tvDescribeFoldOpenStatus;

  @NonNull
  public final TextView tvDescribeOpen;

  @NonNull
  public final TextView tvFinishStatus;

  @NonNull
  public final TextView tvGoToSquare;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvNumberOfParticipants;

  @NonNull
  public final TextView tvNumberOfParticipantsTitle;

  @NonNull
  public final TextView tvParticipateStatus;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvShoreClockInDescribe;

  @NonNull
  public final TextView tvTaskName;

  /**
   * This field and the five after it are typed as plain View, so only base View methods are
   * available without a cast.
   */
  @NonNull
  public final View viewBlueLinePeople;

  @NonNull
  public final View viewBlueLineTime;

  @NonNull
  public final View viewDividerDescribeAndSquare;

  @NonNull
  public final View viewDividerSquareIntroImg;

  @NonNull
  public final View viewGoToSquareBg;

  @NonNull
  public final View viewGrayLine;

  /**
   * Takes 34 references after the three leading arguments, and stores each in its same-named field
   * in the same order. Swapping two arguments of the same type would compile and silently bind the
   * wrong view.
   */
  public ActivityShoreClockActivityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat imgLl, LayoutCommonTitleBinding include,
      ImageView ivCalendar, ImageView ivCourseCover, ImageView ivGroup, ImageView ivInfoArrow,
      ImageView ivRank, ImageView ivShare, LinearLayout layoutDescribe, LinearLayout llCourseDetail,
      LinearLayout llDescribeFoldOpen, TextView tvActivityName, TextView tvActivityTime,
      TextView tvActivityTimeTitle, TextView tvCalendar, TextView tvCheckStatus,
      TextView tvDescribeFold, TextView tvDescribeFoldOpenStatus, TextView tvDescribeOpen,
      TextView tvFinishStatus, TextView tvGoToSquare, TextView tvGroup,
      TextView tvNumberOfParticipants, TextView tvNumberOfParticipantsTitle,
      TextView tvParticipateStatus, TextView tvRank, TextView tvShoreClockInDescribe,
      TextView tvTaskName, View viewBlueLinePeople, View viewBlueLineTime,
      View viewDividerDescribeAndSquare, View viewDividerSquareIntroImg, View viewGoToSquareBg,
      View viewGrayLine) {
    // Java requires this call to come first; it hands the root view and the local field count to
    // ViewDataBinding before any reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLl = imgLl;
    this.include = include;
    this.ivCalendar = ivCalendar;
    this.ivCourseCover = ivCourseCover;
    this.ivGroup = ivGroup;
    this.ivInfoArrow = ivInfoArrow;
    this.ivRank = ivRank;
    this.ivShare = ivShare;
    this.layoutDescribe = layoutDescribe;
    this.llCourseDetail = llCourseDetail;
    this.llDescribeFoldOpen = llDescribeFoldOpen;
    this.tvActivityName = tvActivityName;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityTimeTitle = tvActivityTimeTitle;
    this.tvCalendar = tvCalendar;
    this.tvCheckStatus = tvCheckStatus;
    this.tvDescribeFold = tvDescribeFold;
    this.tvDescribeFoldOpenStatus = tvDescribeFoldOpenStatus;
    this.tvDescribeOpen = tvDescribeOpen;
    this.tvFinishStatus = tvFinishStatus;
    this.tvGoToSquare = tvGoToSquare;
    this.tvGroup = tvGroup;
    this.tvNumberOfParticipants = tvNumberOfParticipants;
    this.tvNumberOfParticipantsTitle = tvNumberOfParticipantsTitle;
    this.tvParticipateStatus = tvParticipateStatus;
    this.tvRank = tvRank;
    this.tvShoreClockInDescribe = tvShoreClockInDescribe;
    this.tvTaskName = tvTaskName;
    this.viewBlueLinePeople = viewBlueLinePeople;
    this.viewBlueLineTime = viewBlueLineTime;
    this.viewDividerDescribeAndSquare = viewDividerDescribeAndSquare;
    this.viewDividerSquareIntroImg = viewDividerSquareIntroImg;
    this.viewGoToSquareBg = viewGoToSquareBg;
    this.viewGrayLine = viewGrayLine;
  }

  @NonNull
  public static ActivityShoreClockActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this path behaves like the deprecated overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoreClockActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_shore_clock_activity_detail. With attachToRoot true the tree is added to
    // root; with false, root is used only for layout parameters.
    return ViewDataBinding.<ActivityShoreClockActivityDetailBinding>inflateInternal(inflater, R.layout.activity_shore_clock_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoreClockActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form below, which inflates with no parent and does not
    // attach the tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoreClockActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShoreClockActivityDetailBinding>inflateInternal(inflater, R.layout.activity_shore_clock_activity_detail, null, false, component);
  }

  public static ActivityShoreClockActivityDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoreClockActivityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding by this layout id and the cast narrows the general result,
    // so the view should be the root of this layout.
    return (ActivityShoreClockActivityDetailBinding)bind(component, view, R.layout.activity_shore_clock_activity_detail);
  }
}
