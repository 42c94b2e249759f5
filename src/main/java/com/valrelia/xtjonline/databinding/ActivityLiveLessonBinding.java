/*
 * Holds typed references to the views of the activity_live_lesson layout, along with three
 * bindings for layouts included in it. A subclass supplies them through the single constructor,
 * which stores each argument in the public final field of the same name. The static bind and
 * inflate methods are the entry points. Each resolves to either ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_live_lesson, and then casts the result to this type. The
 * overloads without a component argument fill in DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.AutoPollRecyclerView;
import com.valrelia.xtjonline.widget.CombinePdfView;
import com.valrelia.xtjonline.widget.MyMagicIndicator;
import com.valrelia.xtjonline.widget.gsy.CustomVideoPlayer;

/**
 * Declares no variables or binding logic of its own; it only exposes views and creates instances.
 */
public abstract class ActivityLiveLessonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomClockInActivity;

  @NonNull
  public final ConstraintLayout bottomCourseCollectContainer;

  @NonNull
  public final TextView bottomJoinCourse;

  @NonNull
  public final ConstraintLayout bottomJoinCourseContainer;

  @NonNull
  public final ConstraintLayout bottomJoinQunLiao;

  @NonNull
  public final ConstraintLayout bottomZiXun;

  @NonNull
  public final ImageView clipUploadIcon;

  @NonNull
  public final ConstraintLayout clipUploadLayout;

  @NonNull
  public final CombinePdfView combinePdfView;

  @NonNull
  public final ConstraintLayout constraintLayoutRollingNotification;

  @NonNull
  public final ImageView courseCollectIv;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view it references, so this
   * field shows or hides that whole set at once.
   */
  @NonNull
  public final Group groupDiscountOriginalBuyRoot;

  /**
   * Another Group. Its visibility applies to all of its referenced views together.
   */
  @NonNull
  public final Group groupGroupOriginalBuy;

  /**
   * Another Group, with the same effect on its referenced views.
   */
  @NonNull
  public final Group groupOriginalDiscountGroupBuyRoot;

  /**
   * This is the binding of an included layout, not a view. Reach the included views through this
   * object's own fields.
   */
  @NonNull
  public final LayoutCommonMarqueeTitleBinding include;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClipUploadCourseImg;

  @NonNull
  public final ImageView ivClockIn;

  @NonNull
  public final ImageView ivCloseCourseNewVersion;

  /**
   * A RoundedImageView from the makeramen library, which draws its image clipped to rounded
   * corners. Code that needs a plain ImageView can still use it, because it extends that type.
   */
  @NonNull
  public final RoundedImageView ivCourseNewVersionImg;

  @NonNull
  public final ImageView ivHomeNotice;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivToggleNotNotPlayerVisible;

  @NonNull
  public final ConstraintLayout layoutCourseNewVersionInfoAlert;

  @NonNull
  public final ConstraintLayout layoutDiscountOriginalBuyDiscountRoot;

  @NonNull
  public final ConstraintLayout layoutDiscountOriginalBuyOriginalRoot;

  @NonNull
  public final ConstraintLayout layoutDiscountOriginalRoot;

  /**
   * Another included-layout binding. Its views and its pending bindings belong to that object.
   */
  @NonNull
  public final LayoutLessonNoteEditorBinding layoutEditNote;

  @NonNull
  public final ConstraintLayout layoutGroupDiscountOriginalOriginal;

  @NonNull
  public final ConstraintLayout layoutGroupOriginalBuyGroup;

  @NonNull
  public final ConstraintLayout layoutGroupOriginalBuyOriginal;

  @NonNull
  public final ConstraintLayout layoutGroupOriginalDiscountBuyDiscountPrice;

  @NonNull
  public final ConstraintLayout layoutGroupOriginalDiscountGroupBuy;

  /**
   * Typed only as View, so any narrower method needs a cast at the call site.
   */
  @NonNull
  public final View layoutNoNet;

  @NonNull
  public final ConstraintLayout layoutNotVideoPlayer;

  /**
   * An included-layout binding, like include and layoutEditNote.
   */
  @NonNull
  public final LayoutCourseOutlineFragmentDialogBinding layoutShowSummary;

  @NonNull
  public final ConstraintLayout layoutTitleAndVideoPlayer;

  @NonNull
  public final ImageView liveDefaultIcon;

  @NonNull
  public final MyMagicIndicator magicIndicator;

  @NonNull
  public final TextView openCourse;

  @NonNull
  public final ImageView qunLiaoIv;

  /**
   * A ConstraintLayout field named rootView. It is assigned from its own constructor argument,
   * apart from the _root view passed to super.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoPollRecyclerView rvMarquee;

  @NonNull
  public final TextView tvDiscountMinusMoney;

  @NonNull
  public final TextView tvDiscountMinusMoneyHint;

  @NonNull
  public final TextView tvDiscountOriginalBuyOriginalPrice;

  @NonNull
  public final TextView tvGroupOriginalBuyGroupPrice;

  @NonNull
  public final TextView tvGroupOriginalBuyGroupPriceHint;

  @NonNull
  public final TextView tvGroupOriginalBuyOriginalPrice;

  @NonNull
  public final TextView tvGroupOriginalBuyOriginalPriceHint;

  @NonNull
  public final TextView tvGroupOriginalDiscountBuyDiscountPrice;

  @NonNull
  public final TextView tvGroupOriginalDiscountBuyDiscountPriceHint;

  @NonNull
  public final TextView tvGroupOriginalDiscountBuyOriginalPrice;

  @NonNull
  public final TextView tvGroupOriginalDiscountBuyOriginalPriceHint;

  @NonNull
  public final TextView tvGroupOriginalDiscountGroupBuyPrice;

  @NonNull
  public final TextView tvGroupOriginalDiscountGroupBuyPriceHint;

  @NonNull
  public final TextView tvLiveNotStartTimeHint;

  @NonNull
  public final TextView videoCoverBtn;

  @NonNull
  public final ConstraintLayout videoCoverContainer;

  @NonNull
  public final TextView videoCoverTitle;

  @NonNull
  public final CustomVideoPlayer videoPlayer;

  /**
   * A ViewPager2, which shows pages from an adapter that must be set on it before anything
   * appears.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The arguments follow the field order. Many neighbouring parameters share a type
   * (ConstraintLayout, TextView, ImageView), so swapping two of them still compiles and silently
   * wires the wrong view to a field. _localFieldCount goes to ViewDataBinding and sets how many
   * observable local fields the subclass tracks.
   */
  public ActivityLiveLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomClockInActivity, ConstraintLayout bottomCourseCollectContainer,
      TextView bottomJoinCourse, ConstraintLayout bottomJoinCourseContainer,
      ConstraintLayout bottomJoinQunLiao, ConstraintLayout bottomZiXun, ImageView clipUploadIcon,
      ConstraintLayout clipUploadLayout, CombinePdfView combinePdfView,
      ConstraintLayout constraintLayoutRollingNotification, ImageView courseCollectIv,
      Group groupDiscountOriginalBuyRoot, Group groupGroupOriginalBuy,
      Group groupOriginalDiscountGroupBuyRoot, LayoutCommonMarqueeTitleBinding include, ImageView iv,
      ImageView ivClipUploadCourseImg, ImageView ivClockIn, ImageView ivCloseCourseNewVersion,
      RoundedImageView ivCourseNewVersionImg, ImageView ivHomeNotice, ImageView ivLiving,
      ImageView ivToggleNotNotPlayerVisible, ConstraintLayout layoutCourseNewVersionInfoAlert,
      ConstraintLayout layoutDiscountOriginalBuyDiscountRoot,
      ConstraintLayout layoutDiscountOriginalBuyOriginalRoot,
      ConstraintLayout layoutDiscountOriginalRoot, LayoutLessonNoteEditorBinding layoutEditNote,
      ConstraintLayout layoutGroupDiscountOriginalOriginal,
      ConstraintLayout layoutGroupOriginalBuyGroup, ConstraintLayout layoutGroupOriginalBuyOriginal,
      ConstraintLayout layoutGroupOriginalDiscountBuyDiscountPrice,
      ConstraintLayout layoutGroupOriginalDiscountGroupBuy, View layoutNoNet,
      ConstraintLayout layoutNotVideoPlayer, LayoutCourseOutlineFragmentDialogBinding layoutShowSummary,
      ConstraintLayout layoutTitleAndVideoPlayer, ImageView liveDefaultIcon,
      MyMagicIndicator magicIndicator, TextView openCourse, ImageView qunLiaoIv,
      ConstraintLayout rootView, AutoPollRecyclerView rvMarquee, TextView tvDiscountMinusMoney,
      TextView tvDiscountMinusMoneyHint, TextView tvDiscountOriginalBuyOriginalPrice,
      TextView tvGroupOriginalBuyGroupPrice, TextView tvGroupOriginalBuyGroupPriceHint,
      TextView tvGroupOriginalBuyOriginalPrice, TextView tvGroupOriginalBuyOriginalPriceHint,
      TextView tvGroupOriginalDiscountBuyDiscountPrice,
      TextView tvGroupOriginalDiscountBuyDiscountPriceHint,
      TextView tvGroupOriginalDiscountBuyOriginalPrice,
      TextView tvGroupOriginalDiscountBuyOriginalPriceHint,
      TextView tvGroupOriginalDiscountGroupBuyPrice,
      TextView tvGroupOriginalDiscountGroupBuyPriceHint, TextView tvLiveNotStartTimeHint,
      TextView videoCoverBtn, ConstraintLayout videoCoverContainer, TextView videoCoverTitle,
      CustomVideoPlayer videoPlayer, ViewPager2 viewpager) {
    // The super call must come first; only after it can the final view fields be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Nothing here checks for null, so the @NonNull annotations on these fields depend on the
    // subclass passing every view.
    this.bottomClockInActivity = bottomClockInActivity;
    this.bottomCourseCollectContainer = bottomCourseCollectContainer;
    this.bottomJoinCourse = bottomJoinCourse;
    this.bottomJoinCourseContainer = bottomJoinCourseContainer;
    this.bottomJoinQunLiao = bottomJoinQunLiao;
    this.bottomZiXun = bottomZiXun;
    this.clipUploadIcon = clipUploadIcon;
    this.clipUploadLayout = clipUploadLayout;
    this.combinePdfView = combinePdfView;
    this.constraintLayoutRollingNotification = constraintLayoutRollingNotification;
    this.courseCollectIv = courseCollectIv;
    this.groupDiscountOriginalBuyRoot = groupDiscountOriginalBuyRoot;
    this.groupGroupOriginalBuy = groupGroupOriginalBuy;
    this.groupOriginalDiscountGroupBuyRoot = groupOriginalDiscountGroupBuyRoot;
    this.include = include;
    this.iv = iv;
    this.ivClipUploadCourseImg = ivClipUploadCourseImg;
    this.ivClockIn = ivClockIn;
    this.ivCloseCourseNewVersion = ivCloseCourseNewVersion;
    this.ivCourseNewVersionImg = ivCourseNewVersionImg;
    this.ivHomeNotice = ivHomeNotice;
    this.ivLiving = ivLiving;
    this.ivToggleNotNotPlayerVisible = ivToggleNotNotPlayerVisible;
    this.layoutCourseNewVersionInfoAlert = layoutCourseNewVersionInfoAlert;
    this.layoutDiscountOriginalBuyDiscountRoot = layoutDiscountOriginalBuyDiscountRoot;
    this.layoutDiscountOriginalBuyOriginalRoot = layoutDiscountOriginalBuyOriginalRoot;
    this.layoutDiscountOriginalRoot = layoutDiscountOriginalRoot;
    this.layoutEditNote = layoutEditNote;
    this.layoutGroupDiscountOriginalOriginal = layoutGroupDiscountOriginalOriginal;
    this.layoutGroupOriginalBuyGroup = layoutGroupOriginalBuyGroup;
    this.layoutGroupOriginalBuyOriginal = layoutGroupOriginalBuyOriginal;
    this.layoutGroupOriginalDiscountBuyDiscountPrice = layoutGroupOriginalDiscountBuyDiscountPrice;
    this.layoutGroupOriginalDiscountGroupBuy = layoutGroupOriginalDiscountGroupBuy;
    this.layoutNoNet = layoutNoNet;
    this.layoutNotVideoPlayer = layoutNotVideoPlayer;
    this.layoutShowSummary = layoutShowSummary;
    this.layoutTitleAndVideoPlayer = layoutTitleAndVideoPlayer;
    this.liveDefaultIcon = liveDefaultIcon;
    this.magicIndicator = magicIndicator;
    this.openCourse = openCourse;
    this.qunLiaoIv = qunLiaoIv;
    this.rootView = rootView;
    this.rvMarquee = rvMarquee;
    this.tvDiscountMinusMoney = tvDiscountMinusMoney;
    this.tvDiscountMinusMoneyHint = tvDiscountMinusMoneyHint;
    this.tvDiscountOriginalBuyOriginalPrice = tvDiscountOriginalBuyOriginalPrice;
    this.tvGroupOriginalBuyGroupPrice = tvGroupOriginalBuyGroupPrice;
    this.tvGroupOriginalBuyGroupPriceHint = tvGroupOriginalBuyGroupPriceHint;
    this.tvGroupOriginalBuyOriginalPrice = tvGroupOriginalBuyOriginalPrice;
    this.tvGroupOriginalBuyOriginalPriceHint = tvGroupOriginalBuyOriginalPriceHint;
    this.tvGroupOriginalDiscountBuyDiscountPrice = tvGroupOriginalDiscountBuyDiscountPrice;
    this.tvGroupOriginalDiscountBuyDiscountPriceHint = tvGroupOriginalDiscountBuyDiscountPriceHint;
    this.tvGroupOriginalDiscountBuyOriginalPrice = tvGroupOriginalDiscountBuyOriginalPrice;
    this.tvGroupOriginalDiscountBuyOriginalPriceHint = tvGroupOriginalDiscountBuyOriginalPriceHint;
    this.tvGroupOriginalDiscountGroupBuyPrice = tvGroupOriginalDiscountGroupBuyPrice;
    this.tvGroupOriginalDiscountGroupBuyPriceHint = tvGroupOriginalDiscountGroupBuyPriceHint;
    this.tvLiveNotStartTimeHint = tvLiveNotStartTimeHint;
    this.videoCoverBtn = videoCoverBtn;
    this.videoCoverContainer = videoCoverContainer;
    this.videoCoverTitle = videoCoverTitle;
    this.videoPlayer = videoPlayer;
    this.viewpager = viewpager;
  }

  /**
   * Uses DataBindingUtil's default component. The view should be the root of a layout inflated
   * from activity_live_lesson, because the result is cast to this type.
   */
  public static ActivityLiveLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: root supplies the layout params for the inflated root view, and
   * attachToRoot decides whether the view is also added to root. Passing a null root ignores the
   * root's layout_ attributes.
   */
  @NonNull
  public static ActivityLiveLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component. The component is passed through
   * unchanged to ViewDataBinding.bind.
   */
  @Deprecated
  public static ActivityLiveLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The unchecked cast relies on the layout id matching this binding type.
    return (ActivityLiveLessonBinding)bind(component, view, R.layout.activity_live_lesson);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_live_lesson and returns the binding created for
    // it. With attachToRoot false, the caller is responsible for adding the view.
    return (ActivityLiveLessonBinding)ViewDataBinding.<ActivityLiveLessonBinding>inflateInternal(inflater, R.layout.activity_live_lesson, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied until the caller adds the
   * view to a container.
   */
  @NonNull
  public static ActivityLiveLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false. The returned binding's root has no parent until the
    // caller attaches it.
    return (ActivityLiveLessonBinding)ViewDataBinding.<ActivityLiveLessonBinding>inflateInternal(inflater, R.layout.activity_live_lesson, null, false, component);
  }
}
