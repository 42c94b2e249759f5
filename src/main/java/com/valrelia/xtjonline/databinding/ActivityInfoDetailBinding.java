/*
 * Holds typed, final references to the views of the activity_info_detail layout, including one
 * nested binding for an included layout. The static inflate methods build the view tree from that
 * resource, and bind wraps a tree that already exists; both hand the views to the constructor,
 * which stores each in its field. Overloads without a component argument pass on DataBindingUtil's
 * default component. As a result, every path ends in one ViewDataBinding call with the
 * activity_info_detail layout id.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

/**
 * Abstract: only the view fields and factory methods are declared here, while ViewDataBinding
 * provides the binding behaviour.
 */
public abstract class ActivityInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A Barrier is never drawn; it sits at the outer edge of the views it references, so views
   * constrained to it shift as those views grow or shrink.
   */
  @NonNull
  public final Barrier barrierLookButton;

  /**
   * Setting this Group's visibility applies it to every view the group references, so they can be
   * shown or hidden with a single call.
   */
  @NonNull
  public final Group groupSummary;

  /**
   * A whole binding for an included layout rather than a single view, so the views inside that
   * layout are reached through include's own fields, not through this class.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivEnrollEntrance;

  @NonNull
  public final ImageView ivInfoHelperEntrance;

  @NonNull
  public final ImageView ivJobList;

  @NonNull
  public final ImageView ivMultiAlbumArrow;

  @NonNull
  public final ImageView ivSignUpStatus;

  @NonNull
  public final ImageView ivSummaryBg;

  @NonNull
  public final ImageView ivSummaryIconLeft;

  @NonNull
  public final ImageView ivToSummary;

  @NonNull
  public final ConstraintLayout layoutArticleBottom;

  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutTabGuidance;

  @NonNull
  public final ConstraintLayout layoutTopTabs;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llJobAndPeopleNum;

  @NonNull
  public final LinearLayout llMultiSummary;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ShadowLayout shadowLayoutJobAndPeopleNum;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDividerJobPeopleNum;

  @NonNull
  public final TextView tvExamGuideBubble;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromTitle;

  @NonNull
  public final TextView tvJobNum;

  @NonNull
  public final TextView tvJobNumTitleLeft;

  @NonNull
  public final TextView tvJobNumTitleRight;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPeopleNumTitleLeft;

  @NonNull
  public final TextView tvPeopleNumTitleRight;

  @NonNull
  public final TextView tvSummaryTitle;

  @NonNull
  public final TextView tvTabArticle;

  @NonNull
  public final TextView tvTabGuidance;

  @NonNull
  public final TextView tvTabJobList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewBottomShareCollectBg;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * _localFieldCount goes to ViewDataBinding, which tracks that many observable local fields. Each
   * view, and the include binding, is stored once here, so the references stay fixed while the
   * binding lives.
   */
  public ActivityInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Barrier barrierLookButton, Group groupSummary,
      LayoutCommonTitleBinding include, ImageView ivCollect, ImageView ivEnrollEntrance,
      ImageView ivInfoHelperEntrance, ImageView ivJobList, ImageView ivMultiAlbumArrow,
      ImageView ivSignUpStatus, ImageView ivSummaryBg, ImageView ivSummaryIconLeft,
      ImageView ivToSummary, ConstraintLayout layoutArticleBottom, ConstraintLayout layoutMiddle,
      ConstraintLayout layoutTabGuidance, ConstraintLayout layoutTopTabs, LinearLayout llCollect,
      LinearLayout llJobAndPeopleNum, LinearLayout llMultiSummary, LinearLayout llShare,
      ShadowLayout shadowLayoutJobAndPeopleNum, TextView tvCollect, TextView tvDateTime,
      TextView tvDividerJobPeopleNum, TextView tvExamGuideBubble, TextView tvFrom,
      TextView tvFromTitle, TextView tvJobNum, TextView tvJobNumTitleLeft,
      TextView tvJobNumTitleRight, TextView tvLookNum, TextView tvPeopleNum,
      TextView tvPeopleNumTitleLeft, TextView tvPeopleNumTitleRight, TextView tvSummaryTitle,
      TextView tvTabArticle, TextView tvTabGuidance, TextView tvTabJobList, TextView tvTitle,
      LinearLayout viewBottomShareCollectBg, ViewPager2 viewpager) {
    // Java requires the super call first; it ties the binding to _root before any field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barrierLookButton = barrierLookButton;
    this.groupSummary = groupSummary;
    this.include = include;
    this.ivCollect = ivCollect;
    this.ivEnrollEntrance = ivEnrollEntrance;
    this.ivInfoHelperEntrance = ivInfoHelperEntrance;
    this.ivJobList = ivJobList;
    this.ivMultiAlbumArrow = ivMultiAlbumArrow;
    this.ivSignUpStatus = ivSignUpStatus;
    this.ivSummaryBg = ivSummaryBg;
    this.ivSummaryIconLeft = ivSummaryIconLeft;
    this.ivToSummary = ivToSummary;
    this.layoutArticleBottom = layoutArticleBottom;
    this.layoutMiddle = layoutMiddle;
    this.layoutTabGuidance = layoutTabGuidance;
    this.layoutTopTabs = layoutTopTabs;
    this.llCollect = llCollect;
    this.llJobAndPeopleNum = llJobAndPeopleNum;
    this.llMultiSummary = llMultiSummary;
    this.llShare = llShare;
    this.shadowLayoutJobAndPeopleNum = shadowLayoutJobAndPeopleNum;
    this.tvCollect = tvCollect;
    this.tvDateTime = tvDateTime;
    this.tvDividerJobPeopleNum = tvDividerJobPeopleNum;
    this.tvExamGuideBubble = tvExamGuideBubble;
    this.tvFrom = tvFrom;
    this.tvFromTitle = tvFromTitle;
    this.tvJobNum = tvJobNum;
    this.tvJobNumTitleLeft = tvJobNumTitleLeft;
    this.tvJobNumTitleRight = tvJobNumTitleRight;
    this.tvLookNum = tvLookNum;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPeopleNumTitleLeft = tvPeopleNumTitleLeft;
    this.tvPeopleNumTitleRight = tvPeopleNumTitleRight;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvTabArticle = tvTabArticle;
    this.tvTabGuidance = tvTabGuidance;
    this.tvTabJobList = tvTabJobList;
    this.tvTitle = tvTitle;
    this.viewBottomShareCollectBg = viewBottomShareCollectBg;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and no attachment, so
    // the caller must attach the returned root view itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated view, and attachToRoot true also
    // adds the view to root. When root is null, the layout's top-level layout parameters are
    // dropped.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call; component goes through unchanged and is null if no
    // default component was set.
    return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to root null and attachToRoot false, which is how the single-argument inflate gets its
    // unattached result.
    return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, null, false, component);
  }

  public static ActivityInfoDetailBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from activity_info_detail; bind checks it
    // against that layout id.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the base ViewDataBinding returned by the inherited bind into this type. It is
    // valid only when the view comes from activity_info_detail.
    return (ActivityInfoDetailBinding)bind(component, view, R.layout.activity_info_detail);
  }
}
