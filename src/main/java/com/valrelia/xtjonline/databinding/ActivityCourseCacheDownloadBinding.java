/*
 * Holds typed references to every view and included binding of the course cache download layout,
 * and supplies static factories that either inflate that layout or wrap an already inflated view.
 * The abstract class only stores what its constructor is given. The concrete subclass locates the
 * views and does the rebinding work. Callers get an instance through inflate or bind rather than
 * the constructor, and can then reach the views directly through the final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valrelia.xtjonline.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Every field is final and assigned once in the constructor, so the references stay fixed for the
 * life of the binding.
 */
public abstract class ActivityCourseCacheDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout bottomContainerAllContinueOrPause;

  @NonNull
  public final TextView deleteTv;

  /**
   * Refers to a nested binding for an included layout rather than a view; that layout's own views
   * are reached through this object.
   */
  @NonNull
  public final LayoutEmptyOneBinding emptyInclude;

  /**
   * This is the included title bar's binding, not a plain view, and it is rebound together with
   * this binding.
   */
  @NonNull
  public final LayoutCommonMarqueeTitleRightButtonBinding include;

  @NonNull
  public final ImageView ivStickyChapterArrow;

  @NonNull
  public final AppCompatImageView ivStickyChapterSelected;

  @NonNull
  public final ConstraintLayout layoutStickyChapterSelectedIvContainer;

  @NonNull
  public final View line;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final LinearLayout scrollview;

  @NonNull
  public final TextView selectedAllTv;

  @NonNull
  public final ConstraintLayout stickyHeaderContainer;

  @NonNull
  public final TextView tvAllContinue;

  @NonNull
  public final TextView tvAllPause;

  @NonNull
  public final TextView tvStickyChapterTitle;

  /**
   * The local field count goes to ViewDataBinding to size its table of observed fields; the
   * subclass passes 2, one slot per included binding it watches.
   */
  public ActivityCourseCacheDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomContainer,
      ConstraintLayout bottomContainerAllContinueOrPause, TextView deleteTv,
      LayoutEmptyOneBinding emptyInclude, LayoutCommonMarqueeTitleRightButtonBinding include,
      ImageView ivStickyChapterArrow, AppCompatImageView ivStickyChapterSelected,
      ConstraintLayout layoutStickyChapterSelectedIvContainer, View line,
      LottieAnimationView lottieView, SwipeRecyclerView recyclerView, LinearLayout scrollview,
      TextView selectedAllTv, ConstraintLayout stickyHeaderContainer, TextView tvAllContinue,
      TextView tvAllPause, TextView tvStickyChapterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.bottomContainerAllContinueOrPause = bottomContainerAllContinueOrPause;
    this.deleteTv = deleteTv;
    this.emptyInclude = emptyInclude;
    this.include = include;
    this.ivStickyChapterArrow = ivStickyChapterArrow;
    this.ivStickyChapterSelected = ivStickyChapterSelected;
    this.layoutStickyChapterSelectedIvContainer = layoutStickyChapterSelectedIvContainer;
    this.line = line;
    this.lottieView = lottieView;
    this.recyclerView = recyclerView;
    this.scrollview = scrollview;
    this.selectedAllTv = selectedAllTv;
    this.stickyHeaderContainer = stickyHeaderContainer;
    this.tvAllContinue = tvAllContinue;
    this.tvAllPause = tvAllPause;
    this.tvStickyChapterTitle = tvStickyChapterTitle;
  }

  @NonNull
  public static ActivityCourseCacheDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so no custom component is involved; when attachToRoot is
    // true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseCacheDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_course_cache_download and returns the binding
    // built for it; the type argument only fixes the return type.
    return ViewDataBinding.<ActivityCourseCacheDownloadBinding>inflateInternal(inflater, R.layout.activity_course_cache_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseCacheDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, so the root element's layout
    // parameters are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseCacheDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false matches the detached case of the three-argument overload.
    return ViewDataBinding.<ActivityCourseCacheDownloadBinding>inflateInternal(inflater, R.layout.activity_course_cache_download, null, false, component);
  }

  public static ActivityCourseCacheDownloadBinding bind(@NonNull View view) {
    // Expects the root view of activity_course_cache_download, not an arbitrary view, since the
    // lookup is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseCacheDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (ActivityCourseCacheDownloadBinding)bind(component, view, R.layout.activity_course_cache_download);
  }
}
