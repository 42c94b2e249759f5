/*
 * Abstract binding for the exam countdown fragment layout, holding 56 public final view references
 * so fragment code can reach each view without a lookup. The protected constructor receives every
 * view in a fixed order and assigns them one by one, and a subclass supplies that order from its
 * mapped array. Static inflate and bind factories return the binding. The overloads without a
 * component add the default one and forward to the deprecated versions, which hand
 * R.layout.fragment_guokao_count_down_timer_main to ViewDataBinding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.AutoIntervalPollRecyclerView;
import com.valrelia.xtjonline.widget.AutoIntervalPollStaggeredRecyclerView;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class FragmentGuokaoCountDownTimerMainBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier38;

  @NonNull
  public final ConstraintLayout layout1;

  /**
   * countingDownLayout and countDownEndLayout are ConstraintLayout Groups. A visibility change on
   * either applies to every view that group references, so the two sets of views can be shown or
   * hidden independently.
   */
  @NonNull
  public final Group countingDownLayout;

  @NonNull
  public final Group countDownEndLayout;

  @NonNull
  public final ImageView image35;

  @NonNull
  public final ImageView endShareIcon;

  @NonNull
  public final ImageView image34;

  @NonNull
  public final ImageView courseMore;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView handoutMore;

  @NonNull
  public final ImageView shareCountDownIcon;

  @NonNull
  public final ImageView image10;

  @NonNull
  public final ImageView image52;

  @NonNull
  public final ImageView image13;

  @NonNull
  public final ImageView image43;

  @NonNull
  public final ImageView image16;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image54;

  @NonNull
  public final ImageView image42;

  @NonNull
  public final ImageView image53;

  @NonNull
  public final ImageView image44;

  /**
   * courseIndicator and handoutIndicator come from the banner library's RectangleIndicator and sit
   * apart from the lists, so code must update them separately from rvCourse and rvHandout.
   */
  @NonNull
  public final RectangleIndicator courseIndicator;

  /**
   * rvCourse and rvHandout share the AutoIntervalPollRecyclerView type, while rvEndDanmu uses the
   * staggered variant. Code that reaches them through a common supertype must cast to the matching
   * class.
   */
  @NonNull
  public final AutoIntervalPollRecyclerView rvCourse;

  @NonNull
  public final AutoIntervalPollStaggeredRecyclerView rvEndDanmu;

  @NonNull
  public final AutoIntervalPollRecyclerView rvHandout;

  @NonNull
  public final RectangleIndicator handoutIndicator;

  @NonNull
  public final TextView courseSubLabel;

  @NonNull
  public final TextView endTitle;

  @NonNull
  public final TextView handoutSubLabel;

  @NonNull
  public final TextView endDanmuLabel;

  @NonNull
  public final TextView text31;

  /**
   * tvDayTime, tvHourTime, tvMiniuteTime and tvSecondTime are separate TextViews, so each
   * countdown unit is written on its own and none is derived from another.
   */
  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvHourTime;

  @NonNull
  public final TextView courseLabel;

  @NonNull
  public final TextView handoutLabel;

  @NonNull
  public final TextView text21;

  @NonNull
  public final TextView text19;

  @NonNull
  public final TextView tvMiniuteTime;

  @NonNull
  public final TextView tvSecondTime;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskSubTitle;

  @NonNull
  public final TextView text20;

  @NonNull
  public final TextView taskDesc;

  @NonNull
  public final TextView text18;

  @NonNull
  public final TextView tvExamIntro;

  @NonNull
  public final TextView tvExamTitle;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final TextView text24;

  /**
   * taskEntry, shareCountDownEntry and endShareEntry are typed as plain View, so only View methods
   * such as click listeners and visibility are available without a cast.
   */
  @NonNull
  public final View taskEntry;

  @NonNull
  public final View shareCountDownEntry;

  @NonNull
  public final View endShareEntry;

  @NonNull
  public final View view45;

  @NonNull
  public final View view48;

  @NonNull
  public final View view39;

  @NonNull
  public final View view49;

  /**
   * Arguments arrive positionally from the subclass. Swapping two parameters of the same type,
   * such as rvCourse and rvHandout or two TextViews, would still compile but would wire the wrong
   * views.
   */
  protected FragmentGuokaoCountDownTimerMainBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier38, ConstraintLayout layout1, Group countingDownLayout, Group countDownEndLayout, ImageView image35, ImageView endShareIcon, ImageView image34, ImageView courseMore, ImageView image7, ImageView handoutMore, ImageView shareCountDownIcon, ImageView image10, ImageView image52, ImageView image13, ImageView image43, ImageView image16, ImageView image6, ImageView image54, ImageView image42, ImageView image53, ImageView image44, RectangleIndicator courseIndicator, AutoIntervalPollRecyclerView rvCourse, AutoIntervalPollStaggeredRecyclerView rvEndDanmu, AutoIntervalPollRecyclerView rvHandout, RectangleIndicator handoutIndicator, TextView courseSubLabel, TextView endTitle, TextView handoutSubLabel, TextView endDanmuLabel, TextView text31, TextView tvDayTime, TextView tvHourTime, TextView courseLabel, TextView handoutLabel, TextView text21, TextView text19, TextView tvMiniuteTime, TextView tvSecondTime, TextView text22, TextView taskTitle, TextView taskSubTitle, TextView text20, TextView taskDesc, TextView text18, TextView tvExamIntro, TextView tvExamTitle, TextView tvDistanceTitle, TextView text24, View taskEntry, View shareCountDownEntry, View endShareEntry, View view45, View view48, View view39, View view49) {
    // _localFieldCount tells ViewDataBinding how many observed-field slots to allocate for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and assigned exactly once here, so the references stay fixed for the
    // binding's lifetime.
    this.barrier38 = barrier38;
    this.layout1 = layout1;
    this.countingDownLayout = countingDownLayout;
    this.countDownEndLayout = countDownEndLayout;
    this.image35 = image35;
    this.endShareIcon = endShareIcon;
    this.image34 = image34;
    this.courseMore = courseMore;
    this.image7 = image7;
    this.handoutMore = handoutMore;
    this.shareCountDownIcon = shareCountDownIcon;
    this.image10 = image10;
    this.image52 = image52;
    this.image13 = image13;
    this.image43 = image43;
    this.image16 = image16;
    this.image6 = image6;
    this.image54 = image54;
    this.image42 = image42;
    this.image53 = image53;
    this.image44 = image44;
    this.courseIndicator = courseIndicator;
    this.rvCourse = rvCourse;
    this.rvEndDanmu = rvEndDanmu;
    this.rvHandout = rvHandout;
    this.handoutIndicator = handoutIndicator;
    this.courseSubLabel = courseSubLabel;
    this.endTitle = endTitle;
    this.handoutSubLabel = handoutSubLabel;
    this.endDanmuLabel = endDanmuLabel;
    this.text31 = text31;
    this.tvDayTime = tvDayTime;
    this.tvHourTime = tvHourTime;
    this.courseLabel = courseLabel;
    this.handoutLabel = handoutLabel;
    this.text21 = text21;
    this.text19 = text19;
    this.tvMiniuteTime = tvMiniuteTime;
    this.tvSecondTime = tvSecondTime;
    this.text22 = text22;
    this.taskTitle = taskTitle;
    this.taskSubTitle = taskSubTitle;
    this.text20 = text20;
    this.taskDesc = taskDesc;
    this.text18 = text18;
    this.tvExamIntro = tvExamIntro;
    this.tvExamTitle = tvExamTitle;
    this.tvDistanceTitle = tvDistanceTitle;
    this.text24 = text24;
    this.taskEntry = taskEntry;
    this.shareCountDownEntry = shareCountDownEntry;
    this.endShareEntry = endShareEntry;
    this.view45 = view45;
    this.view48 = view48;
    this.view39 = view39;
    this.view49 = view49;
  }

  @NonNull
  public static FragmentGuokaoCountDownTimerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuokaoCountDownTimerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the countdown layout into a new binding. root supplies layout parameters even when
    // the view is not attached.
    return ViewDataBinding.<FragmentGuokaoCountDownTimerMainBinding>inflateInternal(inflater, R.layout.fragment_guokao_count_down_timer_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuokaoCountDownTimerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuokaoCountDownTimerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is detached and the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentGuokaoCountDownTimerMainBinding>inflateInternal(inflater, R.layout.fragment_guokao_count_down_timer_main, null, false, component);
  }

  public static FragmentGuokaoCountDownTimerMainBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuokaoCountDownTimerMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view, and the cast narrows the
    // base type that bind returns.
    return (FragmentGuokaoCountDownTimerMainBinding)bind(component, view, R.layout.fragment_guokao_count_down_timer_main);
  }
}
