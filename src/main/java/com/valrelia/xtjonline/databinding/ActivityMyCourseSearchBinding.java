/*
 * Holds typed references to the views of R.layout.activity_my_course_search. Three of them,
 * commonTitle, emptyInclude and include, are nested bindings of included layouts rather than
 * views. A subclass supplies every reference once through the constructor. The static inflate and
 * bind factories create an instance either by inflating the layout or by attaching to a view tree
 * that already exists. The overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityMyCourseSearchBinding extends ViewDataBinding {
  /**
   * A nested binding: the title layout's views are reached through this object, not directly from
   * this class.
   */
  @NonNull
  public final LayoutCommonTitleBinding commonTitle;

  /**
   * Another nested binding, separate from include; each one exposes only the views of its own
   * included layout.
   */
  @NonNull
  public final LayoutEmptyOneBinding emptyInclude;

  @NonNull
  public final AppCompatImageView historyClear;

  @NonNull
  public final ConstraintLayout historyClearContainer;

  @NonNull
  public final ConstraintLayout historyContainer;

  @NonNull
  public final ConstraintLayout historyContainerInner;

  /**
   * Holds an IncludeRecyclerviewBinding, which is a nested binding distinct from the
   * searchHistoryRecyclerview view field.
   */
  @NonNull
  public final IncludeRecyclerviewBinding include;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final AppCompatImageView searchClearIcon;

  @NonNull
  public final ConstraintLayout searchContainer;

  /**
   * An AppCompatEditText, so callers can read or change the entered text through this reference.
   */
  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final RecyclerView searchHistoryRecyclerview;

  @NonNull
  public final AppCompatImageView searchIcon;

  public ActivityMyCourseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonTitleBinding commonTitle, LayoutEmptyOneBinding emptyInclude,
      AppCompatImageView historyClear, ConstraintLayout historyClearContainer,
      ConstraintLayout historyContainer, ConstraintLayout historyContainerInner,
      IncludeRecyclerviewBinding include, ConstraintLayout resultContainer,
      AppCompatImageView searchClearIcon, ConstraintLayout searchContainer,
      AppCompatEditText searchEt, RecyclerView searchHistoryRecyclerview,
      AppCompatImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.emptyInclude = emptyInclude;
    this.historyClear = historyClear;
    this.historyClearContainer = historyClearContainer;
    this.historyContainer = historyContainer;
    this.historyContainerInner = historyContainerInner;
    this.include = include;
    this.resultContainer = resultContainer;
    this.searchClearIcon = searchClearIcon;
    this.searchContainer = searchContainer;
    this.searchEt = searchEt;
    this.searchHistoryRecyclerview = searchHistoryRecyclerview;
    this.searchIcon = searchIcon;
  }

  @NonNull
  public static ActivityMyCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both paths
    // inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The layout id ties the inflated tree to this binding type; inflateInternal's result is cast
    // to it.
    return (ActivityMyCourseSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_course_search, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityMyCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Uses a null parent with attachToRoot false, the same as the single-argument form but with an
    // explicit component.
    return (ActivityMyCourseSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_course_search, null, false, _bindingComponent);
  }

  public static ActivityMyCourseSearchBinding bind(@NonNull View view) {
    // For a view already inflated from activity_my_course_search; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCourseSearchBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Passes the layout id so that the library builds the binding matching that layout for the
    // given view.
    return (ActivityMyCourseSearchBinding)bind(_bindingComponent, view, R.layout.activity_my_course_search);
  }
}
