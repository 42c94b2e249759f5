/*
 * Declares typed view handles for the fragment_person_main layout, plus static entry points that
 * inflate or bind that layout into a concrete subclass. The constructor receives every view from
 * the subclass in a fixed order and stores each one once, after first passing the component, root
 * and local field count to ViewDataBinding. The only bound variable is the click handler in
 * mClick; it is written through the abstract setClick and read through getClick. Inflate and bind
 * overloads without a component use DataBindingUtil's default component. They delegate to the
 * deprecated overloads, which pass R.layout.fragment_person_main to ViewDataBinding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.fragment.MainPersonFragment;
import com.valrelia.xtjonline.widget.ObservableScrollView;

public abstract class FragmentPersonMainBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is non-null and final: the constructor assigns it once from
   * the argument of the same name, so the reference never changes for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout aboutMeContainer;

  @NonNull
  public final AppCompatImageView aboutMeIcon;

  @NonNull
  public final ConstraintLayout avaterContainer;

  @NonNull
  public final ImageView bigIv;

  @NonNull
  public final ConstraintLayout constraintUserMarkParent;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout courseDonwlooadContainer;

  @NonNull
  public final ConstraintLayout courseExchange;

  @NonNull
  public final ConstraintLayout dingDanContainer;

  @NonNull
  public final AppCompatImageView dingDanIcon;

  @NonNull
  public final ConstraintLayout feedbackContainer;

  @NonNull
  public final AppCompatImageView feedbackIcon;

  @NonNull
  public final ConstraintLayout gouWuCheContainer;

  @NonNull
  public final ConstraintLayout groupOrder;

  /**
   * A ConstraintLayout Group rather than a view that draws itself: setting its visibility applies
   * to every view it references in the layout.
   */
  @NonNull
  public final Group groupVipRights;

  @NonNull
  public final TextView guWuCheNum;

  @NonNull
  public final ConstraintLayout guanzhuContainer;

  @NonNull
  public final AppCompatImageView guanzhuIcon;

  @NonNull
  public final AppCompatImageView ivCollectData;

  @NonNull
  public final AppCompatImageView ivCollectDataCollection;

  @NonNull
  public final AppCompatImageView ivCourseExchange;

  @NonNull
  public final AppCompatImageView ivCourseOrder;

  @NonNull
  public final AppCompatImageView ivDataWatchHistory;

  @NonNull
  public final AppCompatImageView ivFeedbackNext;

  @NonNull
  public final AppCompatImageView ivGroupOrder;

  @NonNull
  public final ImageView ivHeadMyData;

  @NonNull
  public final ImageView ivHeadMyExam;

  @NonNull
  public final AppCompatImageView ivLearningReportEntry;

  @NonNull
  public final AppCompatImageView ivMyExamWriteHistory;

  @NonNull
  public final AppCompatImageView ivMyFastExerciseHistory;

  @NonNull
  public final ImageView ivOpinionGetPoint;

  @NonNull
  public final ImageView ivSignComplete;

  @NonNull
  public final ImageView ivSmartPenEntrance;

  @NonNull
  public final ImageView ivToShop;

  @NonNull
  public final ImageView ivVipRightsFloat;

  @NonNull
  public final ImageView ivVipRightsFloatClose;

  @NonNull
  public final AppCompatImageView ivWechatCodeArrowRight;

  @NonNull
  public final AppCompatImageView ivWrongWriteQuestions;

  @NonNull
  public final AppCompatImageView ivWrongWriteQuestionsCollect;

  @NonNull
  public final ConstraintLayout jfContainer;

  @NonNull
  public final TextView jfNum;

  @NonNull
  public final ConstraintLayout jiFenLayoutContainer;

  @NonNull
  public final ConstraintLayout layoutCourseOrder;

  @NonNull
  public final LinearLayout llHeadMyDataBottom;

  @NonNull
  public final LinearLayout llHeadMyExamBottom;

  /**
   * A Lottie animation view; nothing in this class starts or stops it, so callers drive its
   * playback directly.
   */
  @NonNull
  public final LottieAnimationView lottieSignIn;

  @NonNull
  public final ConstraintLayout mimiProgramContainer;

  @NonNull
  public final AppCompatImageView miniProgramIcon;

  @NonNull
  public final LinearLayout myKeChengContainer;

  @NonNull
  public final LinearLayout myLiShiContainer;

  @NonNull
  public final LinearLayout myShouCangContainer;

  @NonNull
  public final ConstraintLayout noteContainer;

  @NonNull
  public final AppCompatImageView noteIcon;

  @NonNull
  public final ImageView personKefu;

  @NonNull
  public final ImageView personMsg;

  @NonNull
  public final TextView personName;

  @NonNull
  public final ImageView personPhoto;

  @NonNull
  public final ImageView personSetting;

  /**
   * Typed as the app's ObservableScrollView rather than the platform ScrollView, so callers reach
   * that class's own methods through this field without a cast.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView unreadMsgNum;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final AppCompatImageView videoIcon;

  @NonNull
  public final ImageView viewPromotionAmbassador;

  @NonNull
  public final ImageView viewVip;

  @NonNull
  public final ConstraintLayout vipRightsContainer;

  @NonNull
  public final AppCompatImageView vipRightsIcon;

  @NonNull
  public final ConstraintLayout yhqContainer;

  @NonNull
  public final TextView yhqNum;

  @Bindable
  protected MainPersonFragment.ProxyClick mClick;

  /**
   * Called by the concrete subclass with views taken from its mapped bindings array. The argument
   * order must match exactly, because swapping neighbours of the same type, such as two
   * ConstraintLayout or ImageView parameters, still compiles but wires the wrong view.
   * _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks.
   */
  public FragmentPersonMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aboutMeContainer, AppCompatImageView aboutMeIcon,
      ConstraintLayout avaterContainer, ImageView bigIv, ConstraintLayout constraintUserMarkParent,
      ConstraintLayout container, LinearLayout courseDonwlooadContainer,
      ConstraintLayout courseExchange, ConstraintLayout dingDanContainer,
      AppCompatImageView dingDanIcon, ConstraintLayout feedbackContainer,
      AppCompatImageView feedbackIcon, ConstraintLayout gouWuCheContainer,
      ConstraintLayout groupOrder, Group groupVipRights, TextView guWuCheNum,
      ConstraintLayout guanzhuContainer, AppCompatImageView guanzhuIcon,
      AppCompatImageView ivCollectData, AppCompatImageView ivCollectDataCollection,
      AppCompatImageView ivCourseExchange, AppCompatImageView ivCourseOrder,
      AppCompatImageView ivDataWatchHistory, AppCompatImageView ivFeedbackNext,
      AppCompatImageView ivGroupOrder, ImageView ivHeadMyData, ImageView ivHeadMyExam,
      AppCompatImageView ivLearningReportEntry, AppCompatImageView ivMyExamWriteHistory,
      AppCompatImageView ivMyFastExerciseHistory, ImageView ivOpinionGetPoint,
      ImageView ivSignComplete, ImageView ivSmartPenEntrance, ImageView ivToShop,
      ImageView ivVipRightsFloat, ImageView ivVipRightsFloatClose,
      AppCompatImageView ivWechatCodeArrowRight, AppCompatImageView ivWrongWriteQuestions,
      AppCompatImageView ivWrongWriteQuestionsCollect, ConstraintLayout jfContainer, TextView jfNum,
      ConstraintLayout jiFenLayoutContainer, ConstraintLayout layoutCourseOrder,
      LinearLayout llHeadMyDataBottom, LinearLayout llHeadMyExamBottom,
      LottieAnimationView lottieSignIn, ConstraintLayout mimiProgramContainer,
      AppCompatImageView miniProgramIcon, LinearLayout myKeChengContainer,
      LinearLayout myLiShiContainer, LinearLayout myShouCangContainer,
      ConstraintLayout noteContainer, AppCompatImageView noteIcon, ImageView personKefu,
      ImageView personMsg, TextView personName, ImageView personPhoto, ImageView personSetting,
      ObservableScrollView scrollView, TextView title, ConstraintLayout titleContainer,
      TextView tvFeedbackTitle, TextView unreadMsgNum, ConstraintLayout videoContainer,
      AppCompatImageView videoIcon, ImageView viewPromotionAmbassador, ImageView viewVip,
      ConstraintLayout vipRightsContainer, AppCompatImageView vipRightsIcon,
      ConstraintLayout yhqContainer, TextView yhqNum) {
    // The base constructor must run before the assignments below, which only copy references and
    // check nothing, so a null argument would leave a @NonNull field null.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutMeContainer = aboutMeContainer;
    this.aboutMeIcon = aboutMeIcon;
    this.avaterContainer = avaterContainer;
    this.bigIv = bigIv;
    this.constraintUserMarkParent = constraintUserMarkParent;
    this.container = container;
    this.courseDonwlooadContainer = courseDonwlooadContainer;
    this.courseExchange = courseExchange;
    this.dingDanContainer = dingDanContainer;
    this.dingDanIcon = dingDanIcon;
    this.feedbackContainer = feedbackContainer;
    this.feedbackIcon = feedbackIcon;
    this.gouWuCheContainer = gouWuCheContainer;
    this.groupOrder = groupOrder;
    this.groupVipRights = groupVipRights;
    this.guWuCheNum = guWuCheNum;
    this.guanzhuContainer = guanzhuContainer;
    this.guanzhuIcon = guanzhuIcon;
    this.ivCollectData = ivCollectData;
    this.ivCollectDataCollection = ivCollectDataCollection;
    this.ivCourseExchange = ivCourseExchange;
    this.ivCourseOrder = ivCourseOrder;
    this.ivDataWatchHistory = ivDataWatchHistory;
    this.ivFeedbackNext = ivFeedbackNext;
    this.ivGroupOrder = ivGroupOrder;
    this.ivHeadMyData = ivHeadMyData;
    this.ivHeadMyExam = ivHeadMyExam;
    this.ivLearningReportEntry = ivLearningReportEntry;
    this.ivMyExamWriteHistory = ivMyExamWriteHistory;
    this.ivMyFastExerciseHistory = ivMyFastExerciseHistory;
    this.ivOpinionGetPoint = ivOpinionGetPoint;
    this.ivSignComplete = ivSignComplete;
    this.ivSmartPenEntrance = ivSmartPenEntrance;
    this.ivToShop = ivToShop;
    this.ivVipRightsFloat = ivVipRightsFloat;
    this.ivVipRightsFloatClose = ivVipRightsFloatClose;
    this.ivWechatCodeArrowRight = ivWechatCodeArrowRight;
    this.ivWrongWriteQuestions = ivWrongWriteQuestions;
    this.ivWrongWriteQuestionsCollect = ivWrongWriteQuestionsCollect;
    this.jfContainer = jfContainer;
    this.jfNum = jfNum;
    this.jiFenLayoutContainer = jiFenLayoutContainer;
    this.layoutCourseOrder = layoutCourseOrder;
    this.llHeadMyDataBottom = llHeadMyDataBottom;
    this.llHeadMyExamBottom = llHeadMyExamBottom;
    this.lottieSignIn = lottieSignIn;
    this.mimiProgramContainer = mimiProgramContainer;
    this.miniProgramIcon = miniProgramIcon;
    this.myKeChengContainer = myKeChengContainer;
    this.myLiShiContainer = myLiShiContainer;
    this.myShouCangContainer = myShouCangContainer;
    this.noteContainer = noteContainer;
    this.noteIcon = noteIcon;
    this.personKefu = personKefu;
    this.personMsg = personMsg;
    this.personName = personName;
    this.personPhoto = personPhoto;
    this.personSetting = personSetting;
    this.scrollView = scrollView;
    this.title = title;
    this.titleContainer = titleContainer;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.unreadMsgNum = unreadMsgNum;
    this.videoContainer = videoContainer;
    this.videoIcon = videoIcon;
    this.viewPromotionAmbassador = viewPromotionAmbassador;
    this.viewVip = viewVip;
    this.vipRightsContainer = vipRightsContainer;
    this.vipRightsIcon = vipRightsIcon;
    this.yhqContainer = yhqContainer;
    this.yhqNum = yhqNum;
  }

  public abstract void setClick(@Nullable MainPersonFragment.ProxyClick click);

  /**
   * Returns whatever the subclass last stored in mClick, or null if no handler has been set.
   */
  @Nullable
  public MainPersonFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the new view is added
   * to root, otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentPersonMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given layout params from a
   * container; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentPersonMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here, handing this layout's resource id to inflateInternal along with
   * the component, which is typed as Object and passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonMainBinding>inflateInternal(inflater, R.layout.fragment_person_main, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonMainBinding>inflateInternal(inflater, R.layout.fragment_person_main, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_person_main, using the default component.
   */
  public static FragmentPersonMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind looks up the binding for this layout id on the given view, and the result
   * is cast to this type.
   */
  @Deprecated
  public static FragmentPersonMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonMainBinding)bind(component, view, R.layout.fragment_person_main);
  }
}
