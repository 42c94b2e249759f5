/*
 * Holds typed references to the views of the live_lesson_interact_fragment layout, plus a bindable
 * click handler of type LiveLessonInteractFragment.ProxyClick. The static inflate and bind methods
 * create instances through ViewDataBinding, either by inflating that layout or by wrapping an
 * existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. The
 * constructor receives every view already resolved and stores each one in a public final field. A
 * concrete subclass supplies setClick, while getClick reads the shared mClick field.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.fragment.LiveLessonInteractFragment;

public abstract class LiveLessonInteractFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awardMingDanIcon;

  /**
   * Barrier takes its position from the views it references, so it is held here for layout
   * purposes rather than for content.
   */
  @NonNull
  public final Barrier barrierFeedback;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView chouJiangBtn;

  @NonNull
  public final FrameLayout chouJiangContainer;

  @NonNull
  public final FrameLayout giftContainer;

  /**
   * A Group applies a visibility change to all the views it references, so toggling this one shows
   * or hides that whole set together.
   */
  @NonNull
  public final Group groupAtMeBottom;

  @NonNull
  public final Group groupCloseinStudyGroup;

  @NonNull
  public final Group groupFeedbackClockin;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAtMeBottomAtText;

  @NonNull
  public final ImageView ivCloseMoreLivesHint;

  @NonNull
  public final ImageView ivCloseinStudyGroup;

  @NonNull
  public final ImageView ivCloseinStudyGroupClose;

  @NonNull
  public final ImageView ivFeedBackAndClockin;

  @NonNull
  public final ImageView ivFeedBackCourse;

  @NonNull
  public final ConstraintLayout layoutMoreLiveLesson;

  @NonNull
  public final ImageView leftIv;

  /**
   * Typed as plain View, so only View-level operations such as visibility and clicks are available
   * without a cast.
   */
  @NonNull
  public final View loginLevel;

  @NonNull
  public final AppCompatTextView notiveTv;

  @NonNull
  public final FrameLayout notiveTvContainer;

  @NonNull
  public final AppCompatTextView notiveTvTwo;

  @NonNull
  public final TextView onlyLookTeacher;

  @NonNull
  public final ImageView onlyLookTeacherBtn;

  @NonNull
  public final AppCompatImageView packUpIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout sendContainer;

  @NonNull
  public final EditText sendGiftEt;

  @NonNull
  public final ImageView sendGiftIcon;

  @NonNull
  public final TextView sendGiftTv;

  @NonNull
  public final ImageView sendMsgIcon;

  @NonNull
  public final AppCompatImageView spreadTv;

  @NonNull
  public final TextView tvAtMeNums;

  @NonNull
  public final TextView tvChatHistoryMsgNumsHint;

  @NonNull
  public final TextView tvMoreLiveLessonGo;

  @NonNull
  public final TextView tvMoreLiveLessonHint;

  @NonNull
  public final LinearLayout unreadMsgContainer;

  @NonNull
  public final TextView unreadMsgTv;

  @NonNull
  public final View viewAtMeBottomBg;

  @NonNull
  public final View viewAtMeTopBg;

  @NonNull
  public final View viewClockIn;

  @NonNull
  public final View viewEdittextSendGiftBg;

  @NonNull
  public final View viewFeedBack;

  @NonNull
  public final ConstraintLayout zheZhao;

  /**
   * Starts as null and stays null until something assigns it; getClick returns it as is, so
   * callers must handle null.
   */
  @Bindable
  protected LiveLessonInteractFragment.ProxyClick mClick;

  /**
   * Every view argument is assigned to the field with the same name. Callers must pass the views
   * in exactly this parameter order, because several neighbouring parameters share a type (for
   * example, the many ImageView arguments), so a swap would still compile while wiring the wrong
   * view.
   */
  public LiveLessonInteractFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView awardMingDanIcon, Barrier barrierFeedback,
      Barrier barrierTop, ConstraintLayout bottomContainer, CardView cardView,
      TextView chouJiangBtn, FrameLayout chouJiangContainer, FrameLayout giftContainer,
      Group groupAtMeBottom, Group groupCloseinStudyGroup, Group groupFeedbackClockin, ImageView iv,
      ImageView ivAtMeBottomAtText, ImageView ivCloseMoreLivesHint, ImageView ivCloseinStudyGroup,
      ImageView ivCloseinStudyGroupClose, ImageView ivFeedBackAndClockin,
      ImageView ivFeedBackCourse, ConstraintLayout layoutMoreLiveLesson, ImageView leftIv,
      View loginLevel, AppCompatTextView notiveTv, FrameLayout notiveTvContainer,
      AppCompatTextView notiveTvTwo, TextView onlyLookTeacher, ImageView onlyLookTeacherBtn,
      AppCompatImageView packUpIv, RecyclerView recyclerView, ConstraintLayout sendContainer,
      EditText sendGiftEt, ImageView sendGiftIcon, TextView sendGiftTv, ImageView sendMsgIcon,
      AppCompatImageView spreadTv, TextView tvAtMeNums, TextView tvChatHistoryMsgNumsHint,
      TextView tvMoreLiveLessonGo, TextView tvMoreLiveLessonHint, LinearLayout unreadMsgContainer,
      TextView unreadMsgTv, View viewAtMeBottomBg, View viewAtMeTopBg, View viewClockIn,
      View viewEdittextSendGiftBg, View viewFeedBack, ConstraintLayout zheZhao) {
    // Passes the component, root view and local field count to ViewDataBinding before any field is
    // set. Java requires the super call to come first in a constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.awardMingDanIcon = awardMingDanIcon;
    this.barrierFeedback = barrierFeedback;
    this.barrierTop = barrierTop;
    this.bottomContainer = bottomContainer;
    this.cardView = cardView;
    this.chouJiangBtn = chouJiangBtn;
    this.chouJiangContainer = chouJiangContainer;
    this.giftContainer = giftContainer;
    this.groupAtMeBottom = groupAtMeBottom;
    this.groupCloseinStudyGroup = groupCloseinStudyGroup;
    this.groupFeedbackClockin = groupFeedbackClockin;
    this.iv = iv;
    this.ivAtMeBottomAtText = ivAtMeBottomAtText;
    this.ivCloseMoreLivesHint = ivCloseMoreLivesHint;
    this.ivCloseinStudyGroup = ivCloseinStudyGroup;
    this.ivCloseinStudyGroupClose = ivCloseinStudyGroupClose;
    this.ivFeedBackAndClockin = ivFeedBackAndClockin;
    this.ivFeedBackCourse = ivFeedBackCourse;
    this.layoutMoreLiveLesson = layoutMoreLiveLesson;
    this.leftIv = leftIv;
    this.loginLevel = loginLevel;
    this.notiveTv = notiveTv;
    this.notiveTvContainer = notiveTvContainer;
    this.notiveTvTwo = notiveTvTwo;
    this.onlyLookTeacher = onlyLookTeacher;
    this.onlyLookTeacherBtn = onlyLookTeacherBtn;
    this.packUpIv = packUpIv;
    this.recyclerView = recyclerView;
    this.sendContainer = sendContainer;
    this.sendGiftEt = sendGiftEt;
    this.sendGiftIcon = sendGiftIcon;
    this.sendGiftTv = sendGiftTv;
    this.sendMsgIcon = sendMsgIcon;
    this.spreadTv = spreadTv;
    this.tvAtMeNums = tvAtMeNums;
    this.tvChatHistoryMsgNumsHint = tvChatHistoryMsgNumsHint;
    this.tvMoreLiveLessonGo = tvMoreLiveLessonGo;
    this.tvMoreLiveLessonHint = tvMoreLiveLessonHint;
    this.unreadMsgContainer = unreadMsgContainer;
    this.unreadMsgTv = unreadMsgTv;
    this.viewAtMeBottomBg = viewAtMeBottomBg;
    this.viewAtMeTopBg = viewAtMeTopBg;
    this.viewClockIn = viewClockIn;
    this.viewEdittextSendGiftBg = viewEdittextSendGiftBg;
    this.viewFeedBack = viewFeedBack;
    this.zheZhao = zheZhao;
  }

  /**
   * Inflates R.layout.live_lesson_interact_fragment through ViewDataBinding.inflateInternal. If
   * attachToRoot is true the inflated tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static LiveLessonInteractFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveLessonInteractFragmentBinding>inflateInternal(inflater, R.layout.live_lesson_interact_fragment, root, attachToRoot, component);
  }

  /**
   * Preferred form of the inflate call above; it fills in the default binding component.
   */
  @NonNull
  public static LiveLessonInteractFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding with no parent, so the root view is left unattached and gets no parent
   * layout parameters. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LiveLessonInteractFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveLessonInteractFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the result matches the single-argument
    // inflate apart from the component supplied.
    return ViewDataBinding.<LiveLessonInteractFragmentBinding>inflateInternal(inflater, R.layout.live_lesson_interact_fragment, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, instead of inflating a new one. The view is
   * expected to come from live_lesson_interact_fragment, since that layout id is passed along.
   */
  @Deprecated
  public static LiveLessonInteractFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so its result is cast down to this
    // class.
    return (LiveLessonInteractFragmentBinding)bind(component, view, R.layout.live_lesson_interact_fragment);
  }

  /**
   * Non-deprecated form of bind; it passes the default component to the overload above.
   */
  public static LiveLessonInteractFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only the contract is declared here. The subclass implementation decides how the handler is
   * stored and applied to the views, and passing null is allowed.
   */
  public abstract void setClick(@Nullable LiveLessonInteractFragment.ProxyClick click);

  /**
   * Returns the current value of mClick without copying it or checking it, so the result is null
   * until a handler has been stored.
   */
  @Nullable
  public LiveLessonInteractFragment.ProxyClick getClick() {
    return mClick;
  }
}
