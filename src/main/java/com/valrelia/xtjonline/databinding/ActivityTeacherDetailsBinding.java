/*
 * Holds the views of the activity_teacher_details layout, such as an AppBarLayout, a ViewPager2
 * with a MagicIndicator and two sets of name, rating and avatar views, plus a bindable click
 * handler for the layout's expressions. Static bind and inflate overloads reach ViewDataBinding
 * with this layout id, using DataBindingUtil's default component unless a caller passes one. The
 * view fields are final and set once in the constructor. The click handler, by contrast, is left
 * null there and is changed only through the abstract setClick.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.TeacherDetailsActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

import per.wsj.library.AndRatingBar;

/**
 * Abstract type; besides resolving the concrete class, the lookup by layout id supplies the
 * setClick implementation.
 */
public abstract class ActivityTeacherDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bigContainer;

  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final ImageView firstAvater;

  @NonNull
  public final FrameLayout firstAvaterContainer;

  /**
   * Nested binding for the included common title layout; its views live on that object, not here.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final View line;

  /**
   * Tab indicator from the MagicIndicator library; it is a separate widget from viewpager below,
   * so nothing in this class links the two.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView ratingBarNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView secondAvater;

  @NonNull
  public final FrameLayout secondAvaterContainer;

  @NonNull
  public final ImageView smallAvater;

  @NonNull
  public final ConstraintLayout smallContainer;

  @NonNull
  public final View smallLine;

  @NonNull
  public final ConstraintLayout smallNameContainer;

  @NonNull
  public final AndRatingBar smallRatingBar;

  @NonNull
  public final TextView smallRatingBarNum;

  @NonNull
  public final TextView smallTeacherName;

  @NonNull
  public final TextView smallTeacherType;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherType;

  @NonNull
  public final ImageView thirdAvater;

  @NonNull
  public final FrameLayout thirdAvaterContainer;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final ImageView zhanKaiArrow;

  @Bindable
  protected TeacherDetailsActivity.ClickProxy mClick;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed local fields. The views are copied
   * into their final fields, and mClick is deliberately not among the parameters.
   */
  public ActivityTeacherDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout bigContainer,
      ConstraintLayout commentContainer, ImageView firstAvater, FrameLayout firstAvaterContainer,
      LayoutCommonTitleBinding include, View line, MagicIndicator magicIndicator,
      ConstraintLayout nameContainer, AndRatingBar ratingBar, TextView ratingBarNum,
      RecyclerView recyclerView, ConstraintLayout rootView, ImageView secondAvater,
      FrameLayout secondAvaterContainer, ImageView smallAvater, ConstraintLayout smallContainer,
      View smallLine, ConstraintLayout smallNameContainer, AndRatingBar smallRatingBar,
      TextView smallRatingBarNum, TextView smallTeacherName, TextView smallTeacherType,
      TextView teacherName, TextView teacherType, ImageView thirdAvater,
      FrameLayout thirdAvaterContainer, ViewPager2 viewpager, ImageView zhanKaiArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bigContainer = bigContainer;
    this.commentContainer = commentContainer;
    this.firstAvater = firstAvater;
    this.firstAvaterContainer = firstAvaterContainer;
    this.include = include;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.nameContainer = nameContainer;
    this.ratingBar = ratingBar;
    this.ratingBarNum = ratingBarNum;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.secondAvater = secondAvater;
    this.secondAvaterContainer = secondAvaterContainer;
    this.smallAvater = smallAvater;
    this.smallContainer = smallContainer;
    this.smallLine = smallLine;
    this.smallNameContainer = smallNameContainer;
    this.smallRatingBar = smallRatingBar;
    this.smallRatingBarNum = smallRatingBarNum;
    this.smallTeacherName = smallTeacherName;
    this.smallTeacherType = smallTeacherType;
    this.teacherName = teacherName;
    this.teacherType = teacherType;
    this.thirdAvater = thirdAvater;
    this.thirdAvaterContainer = thirdAvaterContainer;
    this.viewpager = viewpager;
    this.zhanKaiArrow = zhanKaiArrow;
  }

  /**
   * The view should be the root of a tree inflated from activity_teacher_details; the default
   * component is used.
   */
  public static ActivityTeacherDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Plain read of mClick, which stays null until setClick's implementation assigns it.
   */
  @Nullable
  public TeacherDetailsActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Implemented by the concrete class for this layout; a null argument is allowed by the
   * annotation.
   */
  public abstract void setClick(@Nullable TeacherDetailsActivity.ClickProxy click);

  /**
   * Casts ViewDataBinding.bind's result for this layout id, using the caller's component instead
   * of the default.
   */
  @Deprecated
  public static ActivityTeacherDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTeacherDetailsBinding)bind(component, view, R.layout.activity_teacher_details);
  }

  @Deprecated
  @NonNull
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTeacherDetailsBinding)inflateInternal(inflater, R.layout.activity_teacher_details, root, attachToRoot, component);
  }

  /**
   * Delegates with a null root and false, so the returned tree has no parent.
   */
  @NonNull
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the XML root's layout params are applied only once the view is added to
    // a parent.
    return (ActivityTeacherDetailsBinding)inflateInternal(inflater, R.layout.activity_teacher_details, null, false, component);
  }
}
